/*
 * Routes ValueAnimator frame updates to one of three targets picked by an integer mode fixed at
 * construction. Modes 0 and 1 drive the progress bar of two ad activities, and any other mode
 * fades the view held by a FadeHolder.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import app.binding.PlayerBinding;
import app.fade.FadeHolder;

import com.sytero.player.Welcow2AdActivity;
import com.sytero.player.WelcowAdActivity;

public final class DispatchingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public DispatchingAnimatorListener(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The mode must match the target's type, because a mismatch fails with ClassCastException
        // on the first frame.
        switch (this.mode) {
            case 0: {
                Welcow2AdActivity activity = (Welcow2AdActivity) target;
                ProgressBar progressBar = ((PlayerBinding) activity.getBinding()).progressBar;
                // The fraction is scaled to 0–100 and truncated. For example, 0.456 becomes 45.6
                // and then 45.
                progressBar.setProgress(((int) (animation.getAnimatedFraction() * 100f)));
                break;
            }
            case 1: {
                WelcowAdActivity activity = (WelcowAdActivity) target;
                ProgressBar progressBar = ((PlayerBinding) activity.getBinding()).progressBar;
                progressBar.setProgress(((int) (animation.getAnimatedFraction() * 100f)));
                return;
            }
            default: {
                FadeHolder holder = (FadeHolder) target;
                // Unboxing needs the animator to produce Float values, as one built with ofFloat
                // does. Any other value type throws on this cast.
                float alpha = (Float) animation.getAnimatedValue();
                holder.view.setAlpha(alpha);
            }
        }
    }
}
