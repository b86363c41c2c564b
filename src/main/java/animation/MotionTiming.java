/*
 * Holds the timing of one animated property in plain mutable fields and compares timings by value,
 * so two timings are equal when all five fields match.
 */
package animation;

import android.animation.TimeInterpolator;

import java.util.Objects;

/**
 * Timing of one animated property in a MotionSpec (Material's own MotionTiming keeps these fields
 * private).
 */
public final class MotionTiming {
  public long startDelay;
  public long duration;
  public TimeInterpolator interpolator;
  public int repeatCount;
  public int repeatMode;

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof MotionTiming)) {
      return false;
    }
    MotionTiming that = (MotionTiming) o;
    // Interpolators are compared with Objects.equals, which falls back to identity for classes
    // without their own equals, so sharing one instance such as those in Interpolators keeps
    // timings equal.
    return startDelay == that.startDelay && duration == that.duration && repeatCount == that.repeatCount
        && repeatMode == that.repeatMode && Objects.equals(interpolator, that.interpolator);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal timings give equal hashes.
    return Objects.hash(startDelay, duration, interpolator, repeatCount, repeatMode);
  }
}
