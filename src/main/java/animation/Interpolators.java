package animation;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The interpolators MotionSpec puts in place of the platform ones, as Material's AnimationUtils
 * defines them.
 */
public abstract class Interpolators {
  /**
   * The fields keep the names of the platform classes they replace, but the curves are Material's
   * curves.
   */
  public static final TimeInterpolator ACCELERATE_DECELERATE = new FastOutSlowInInterpolator();
  /**
   * This one accelerates from rest and leaves at full speed.
   */
  public static final TimeInterpolator ACCELERATE = new FastOutLinearInInterpolator();
  /**
   * This one enters at full speed and eases to a stop.
   */
  public static final TimeInterpolator DECELERATE = new LinearOutSlowInInterpolator();
}
