/*
 * Implements Measurer by forwarding each of the four size queries, with their arguments unchanged,
 * to a Measurer fetched from the lazy delegate on every call.
 */
package unnamed;

public final class DelegatingMeasurer implements Measurer {
   /**
    * Must yield a Measurer, or every query throws ClassCastException at the cast.
    */
   public LazyValue delegate;

   @Override
   public final int minWidth(ScreenDensity target) {
      return ((Measurer) this.delegate.getValue()).minWidth(target);
   }

   @Override
   public final int maxWidth(ScreenDensity target) {
      return ((Measurer) this.delegate.getValue()).maxWidth(target);
   }

   @Override
   public final int minHeight(ScreenDensity width, DirectionMode height) {
      return ((Measurer) this.delegate.getValue()).minHeight(width, height);
   }

   @Override
   public final int maxHeight(ScreenDensity width, DirectionMode height) {
      return ((Measurer) this.delegate.getValue()).maxHeight(width, height);
   }
}
