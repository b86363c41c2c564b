package app.target;

import android.graphics.drawable.Drawable;

import lifecycle.LifecycleAware;
import request.LoadRequest;

public interface ImageTarget extends LifecycleAware {

  void getSize(SizeCallback callback);

  void removeCallback(SizeCallback callback);

  void setResource(Object resource);

  void onLoadCleared(Drawable placeholder);

  void setRequest(LoadRequest request);

  void onLoadFailed(Drawable errorDrawable);

  LoadRequest getRequest();

  void onLoadStarted(Drawable placeholder);
}
