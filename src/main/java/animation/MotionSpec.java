/*
 * Builds a per-property record of animation timing and values from ObjectAnimators, either
 * inflated from an animator resource or handed in as a list. Each animator is keyed by its
 * property name in two parallel maps: one holds its PropertyValuesHolder array, the other a
 * MotionTiming with delay, duration, interpolator and repeat settings. Equality and hashing look
 * only at the timing map.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class MotionSpec {
  /**
   * Both maps are keyed by ObjectAnimator property name; a later animator with a repeated name
   * overwrites the earlier entry in each map.
   */
  public final SimpleArrayMap<String, MotionTiming> timings = new SimpleArrayMap<>();
  public final SimpleArrayMap<String, PropertyValuesHolder[]> propertyValues = new SimpleArrayMap<>();

  /**
   * Returns null when inflation throws or yields no animator. An AnimatorSet contributes only its
   * direct children, so a nested set reaches createFromAnimators as a non-ObjectAnimator, and the
   * IllegalArgumentException it throws is caught and logged here.
   */
  public static MotionSpec loadFromResource(final int id, Context context) {
    try {
      Animator animator = AnimatorInflater.loadAnimator(context, id);
      if(animator instanceof AnimatorSet) {
        return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
      }
      if(animator != null) {
        final ArrayList<Animator> list = new ArrayList<>();
        list.add(animator);
        return createFromAnimators(list);
      }
    } catch(Exception e) {
      Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
    }
    return null;
  }

  public static MotionSpec createFromAnimators(final ArrayList<Animator> animators) {
    final MotionSpec motionSpec = new MotionSpec();
    for(int i = 0, d = animators.size(); i < d; i++) {
      final Animator animator = animators.get(i);
      // The first animator of another type aborts the whole build; entries already stored for
      // earlier animators are lost with the spec.
      if(!(animator instanceof ObjectAnimator)) {
        throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
      }
      ObjectAnimator objectAnimator = (ObjectAnimator) animator;
      final String propertyName = objectAnimator.getPropertyName();
      final PropertyValuesHolder[] propertyValuesHolders = objectAnimator.getValues();
      motionSpec.propertyValues.put(propertyName, propertyValuesHolders);
      final long startDelay = objectAnimator.getStartDelay();
      final long duration = objectAnimator.getDuration();
      TimeInterpolator animatorInterpolator = objectAnimator.getInterpolator();
      TimeInterpolator interpolator;
      // A platform accelerate, decelerate or accelerate-decelerate interpolator, or none at all,
      // is replaced by the matching Interpolators constant; any other interpolator is kept as is.
      if(animatorInterpolator instanceof AccelerateDecelerateInterpolator ||
          animatorInterpolator == null) {
        interpolator = Interpolators.ACCELERATE_DECELERATE;
      } else if(animatorInterpolator instanceof AccelerateInterpolator) {
        interpolator = Interpolators.ACCELERATE;
      } else if(animatorInterpolator instanceof DecelerateInterpolator) {
        interpolator = Interpolators.DECELERATE;
      } else {
        interpolator = animatorInterpolator;
      }
      MotionTiming motionTiming = new MotionTiming();
      // These starting values are overwritten below by the animator's own repeat count and mode.
      motionTiming.repeatCount = 0;
      motionTiming.repeatMode = 1;
      motionTiming.startDelay = startDelay;
      motionTiming.duration = duration;
      motionTiming.interpolator = interpolator;
      motionTiming.repeatCount = objectAnimator.getRepeatCount();
      motionTiming.repeatMode = objectAnimator.getRepeatMode();
      motionSpec.timings.put(propertyName, motionTiming);
    }
    return motionSpec;
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    }
    if(!(o instanceof MotionSpec)) {
      return false;
    }
    final MotionSpec that = (MotionSpec) o;
    // propertyValues takes no part, so two specs with equal timings but different values compare
    // equal, and hashCode follows the same rule.
    return timings.equals(that.timings);
  }

  @Override
  public int hashCode() {
    return timings.hashCode();
  }

  @Override
  public String toString() {
    // Includes the identity hash, so two specs that are equal still print differently.
    return "\n"
        + MotionSpec.class.getName()
        + '{'
        + Integer.toHexString(System.identityHashCode(this))
        + " timings: "
        + timings
        + "}\n";
  }
}
