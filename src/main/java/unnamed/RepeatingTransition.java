/*
 * Infinite animation that repeats baseAnimation every period. The play time is shifted by offset
 * and folded into a single period by repeatedTime, and then the value and velocity are read from
 * the base animation at that folded time. Outside Restart mode, odd iterations play backwards.
 */
package unnamed;

public final class RepeatingTransition implements VectorAnimation {
   public DurationAnimation baseAnimation;
   public long offset;
   public long period;
   public RepeatMode repeatMode;

   @Override
   public boolean isInfinite() {
      return true;
   }

   @Override
   public long durationNanos(FloatBuffer initialValue, FloatBuffer initialVelocity, FloatBuffer targetValue) {
      return Long.MAX_VALUE;
   }

   /**
    * Worked example with period 100 and offset 0: a play time of 250 gives iteration 2 and returns
    * 50. A play time of 150 gives iteration 1 and returns 200-150=50 in reverse mode, or 50 in
    * Restart mode. A shifted time of zero or less returns 0. The period must be non-zero for the
    * division.
    */
   public final long repeatedTime(long playTime) {
      if (playTime + this.offset <= 0L) {
         return 0L;
      }

      playTime += this.offset;
      long duration = this.period;
      long iteration = playTime / duration;
      // Odd iterations run backwards unless the mode restarts each cycle.
      if (this.repeatMode != RepeatMode.Restart && iteration % 2L != 0L) {
         return (iteration + 1L) * duration - playTime;
      }

      return playTime - duration * iteration;
   }

   /**
    * Once the shifted time passes one period, the initial velocity is replaced by the base's
    * velocity at the unshifted time period - offset; before that, the given initial velocity is
    * used.
    */
   public final FloatBuffer remainderValue(long playTime, FloatBuffer initialValue, FloatBuffer initialVelocity, FloatBuffer targetValue) {
      return playTime + this.offset > this.period ? this.baseAnimation.velocityAt(this.period - this.offset, initialValue, targetValue, initialVelocity) : initialVelocity;
   }

   @Override
   public FloatBuffer velocityAt(long playTime, FloatBuffer initialValue, FloatBuffer targetValue, FloatBuffer initialVelocity) {
      // remainderValue takes initialVelocity before targetValue, the reverse of this method's
      // order.
      return this.baseAnimation.velocityAt(this.repeatedTime(playTime), initialValue, targetValue, this.remainderValue(playTime, initialValue, initialVelocity, targetValue));
   }

   @Override
   public FloatBuffer valueAt(long playTime, FloatBuffer initialValue, FloatBuffer targetValue, FloatBuffer initialVelocity) {
      return this.baseAnimation.valueAt(this.repeatedTime(playTime), initialValue, targetValue, this.remainderValue(playTime, initialValue, initialVelocity, targetValue));
   }
}
