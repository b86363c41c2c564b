/*
 * Plays a list of animators together in an AnimatorSet, padded with a do-nothing animator that
 * spans the latest end time among them.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public abstract class AnimatorUtils {

  public static void addDelayAndPlayTogether(
      AnimatorSet animatorSet, ArrayList<Animator> animators
  ) {
    long maxLength = 0;
    Animator animator;
    for(int i = 0, d = animators.size(); i < d; i++) {
      animator = animators.get(i);
      // End time is start delay plus duration: delays 100 and 0 with durations 200 and 250 end at
      // 300 and 250, so maxLength is 300.
      maxLength = Math.max(maxLength, animator.getStartDelay() + animator.getDuration());
    }
    animator = ValueAnimator.ofInt(0, 0);
    animator.setDuration(maxLength);
    // The caller's list is changed here, with the padding animator added first.
    animators.add(0, animator);
    animatorSet.playTogether(animators);
  }
}
