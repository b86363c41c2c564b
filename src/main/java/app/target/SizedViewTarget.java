/*
 * A Glide DrawableImageViewTarget for an ImageView that also records an integer size given at
 * construction.
 */
package app.target;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

public final class SizedViewTarget extends DrawableImageViewTarget {
  public final int size;

  public SizedViewTarget(ImageView view, int size) {
    super(view);
    this.size = size;
  }

}
