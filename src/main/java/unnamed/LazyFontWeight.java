/*
 * Acts as the ViewScope held in delegate: each of the four edge getters reads the delegate's value
 * and forwards the call with the same argument.
 */
package unnamed;

public final class LazyFontWeight implements ViewScope {
   public LazyValue delegate;

   @Override
   public final float getStart(HorizontalDirection direction) {
      return ((ViewScope)this.delegate.getValue()).getStart(direction);
   }

   @Override
   public final float getEnd(HorizontalDirection direction) {
      return ((ViewScope)this.delegate.getValue()).getEnd(direction);
   }

   @Override
   public final float getTop() {
      return ((ViewScope)this.delegate.getValue()).getTop();
   }

   @Override
   public final float getBottom() {
      return ((ViewScope)this.delegate.getValue()).getBottom();
   }
}
