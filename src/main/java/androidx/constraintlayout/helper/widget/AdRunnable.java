package androidx.constraintlayout.helper.widget;

import com.bumptech.glide.SdkHolder;

/**
 * The app's merged runnables: kind picks the body, target is what it acts on.
 * 3: MyfdjMain's task, posted 3 s after it resumes → interstitial trigger (SdkHolder.adHomeHelper.resetHandler()).
 * 4, 6: AddDevActivity's and HuantuActivity's task, posted 2 s after they are created → the same interstitial trigger.
 * 11: a native ad request (views.ViewWrapper) → the ad SDK's native ad for its placement into its container.
 */
public final class AdRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AdRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kinds 3, 4 and 6 differ only in who posts them, and target is never read.
            case 3:
            case 4:
            case 6: {
                // This runs on whichever thread the poster's handler uses, which for the posted
                // tasks above is the main thread.
                SdkHolder.adHomeHelper.resetHandler();
                return;
            }
            case 11: {
                // The target must be a ViewWrapper, or the cast throws ClassCastException.
                views.ViewWrapper wrapper = (views.ViewWrapper) target;
                // This runs from container.post, so the request waits until the container is
                // attached.
                app.core.AdManager.INSTANCE.showNativeAd(wrapper.container, wrapper.placement);
                return;
            }
            default:
                throw new IllegalStateException("AdRunnable kind " + kind);
        }
    }
}
