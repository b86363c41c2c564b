package app.target;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

/**
 * The view and pending size callbacks that ViewSizeListener serves (Glide keeps its own,
 * ViewTarget.SizeDeterminer, package-private).
 */
public final class ViewSizeResolver {
    public final View view;
    public final ArrayList callbacks = new ArrayList<>();
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * The laid-out size less padding, or the layout param size when that is set; 0 while the size is
     * not known yet, Target.SIZE_ORIGINAL for WRAP_CONTENT.
     */
    public int resolveDimension(int viewSize, int paramSize, int paddingSize) {
        // A positive param size wins: 300 with 20 padding gives 280.
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        // WRAP_CONTENT after layout means the view takes the image's own size.
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Target.SIZE_ORIGINAL;
        }
        // 0 means the size is not known yet; wait for the next layout pass.
        return 0;
    }
}
