/*
 * Declares what an image load target must provide: size measurement through SizeReadyCallback, the
 * load start, failure and clear events, the resource to show, and the Request bound to it. It also
 * receives Glide lifecycle callbacks through LifecycleListener.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface ImageTarget extends LifecycleListener {

  void getSize(SizeReadyCallback callback);

  void removeCallback(SizeReadyCallback callback);

  void setResource(Object resource);

  void onLoadCleared(Drawable placeholder);

  void setRequest(Request request);

  void onLoadFailed(Drawable errorDrawable);

  Request getRequest();

  void onLoadStarted(Drawable placeholder);
}
