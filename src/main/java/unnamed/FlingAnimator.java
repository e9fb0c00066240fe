/*
 * Runs a decay fling for a velocity and returns the resulting float.
 */
package unnamed;

public final class FlingAnimator implements FloatMapper {
   public DecayAnimation decay;
   public Scroller scroller;

   @Override
   public final float map(float velocity) {
      DecayAnimation decay = this.decay;
      // Zero velocity skips the cancel check; otherwise a false result from cancelable throws
      // before any scrolling.
      if (Math.abs(velocity) != 0.0F && !(Boolean)decay.cancelable.call()) {
         throw new FlingCancelledException("The fling animation was cancelled", 0);
      }

      // Velocity becomes the decay's initial value and time state, is scrolled, then is converted
      // back to a float.
      return decay.toFloatValue(decay.fromTimeState(this.scroller.scroll(decay.toTimeState(decay.initialValue(velocity)), 2)));
   }
}
