package app.target;

import android.widget.ImageView;

public final class SizedViewTarget extends ViewImageTarget {
  public final int size;

  public SizedViewTarget(ImageView view, int size) {
    super(view);
    this.size = size;
  }

}
