/*
 * Waits until a view has been laid out before reporting its size to pending image loads. On each
 * pre-draw pass it reads the resolver's view, padding and layout params and resolves width and
 * height through the resolver. Once both are usable, it hands them to every queued
 * SizeReadyCallback. It then unregisters the resolver's pre-draw listener, nulls that field and
 * empties the queue, so later passes do nothing.
 */
package app.target;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import com.bumptech.glide.request.target.SizeReadyCallback;

/**
 * Notifies the pending size callbacks once the view has usable dimensions.
 */
public final class ViewSizeListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Weak, so the view tree observer holding this listener does not keep the resolver alive; once
     * the resolver is collected, each pass does nothing.
     */
    public final WeakReference targetRef;

    public ViewSizeListener(ViewSizeResolver target) {
        targetRef = new WeakReference<>(target);
    }

    @Override
    public final boolean onPreDraw() {
        if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
            Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
        }
        ViewSizeResolver target = (ViewSizeResolver) targetRef.get();
        if (target != null) {
            ArrayList callbacks = target.callbacks;
            if (!callbacks.isEmpty()) {
                View view = target.view;
                int horizontalPadding = view.getPaddingRight() + view.getPaddingLeft();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Missing layout params count as 0.
                int paramWidth = layoutParams != null ? layoutParams.width : 0;
                int width = target.resolveDimension(view.getWidth(), paramWidth, horizontalPadding);
                int verticalPadding = view.getPaddingBottom() + view.getPaddingTop();
                ViewGroup.LayoutParams heightParams = view.getLayoutParams();
                int paramHeight = heightParams != null ? heightParams.height : 0;
                int height = target.resolveDimension(view.getHeight(), paramHeight, verticalPadding);
                // A dimension qualifies when it is positive or equals Integer.MIN_VALUE; any other
                // result, such as 0 before layout, leaves the callbacks queued for a later pass.
                if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                    // The loop runs over a copy, so a callback that changes target.callbacks
                    // cannot break it; the queue is cleared only after all callbacks have run.
                    for (Iterator iterator = new ArrayList<>(callbacks).iterator(); iterator.hasNext();) {
                        SizeReadyCallback callback = (SizeReadyCallback) iterator.next();
                        callback.onSizeReady(width, height);
                    }
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    // ViewTreeObserver throws when asked to remove a listener after it is no
                    // longer alive, hence the check.
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnPreDrawListener(target.preDrawListener);
                    }
                    target.preDrawListener = null;
                    callbacks.clear();
                }
            }
        }
        // Returning true lets the current draw go ahead whether or not the size was ready.
        return true;
    }
}
