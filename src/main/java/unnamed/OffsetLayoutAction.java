/*
 * Placement lambda that prepares the placeable, adds the two packed int pairs held in offsetX and
 * offsetY component by component, shifts the sum by the placeable's placementOffset, and places it
 * at z 0 with the stored callback.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetLayoutAction extends ArityLambda implements Action0 {
   public final Placeable placeable;
   public final long offsetX;
   public final long offsetY;
   public final OffsetCallback callback;

   public OffsetLayoutAction(Placeable placeable, long offsetX, long offsetY, OffsetCallback callback) {
      super(1);
      this.placeable = placeable;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object argObject) {
      PlacementScope receiver = (PlacementScope)argObject;
      long base = this.offsetX;
      long offset = this.offsetY;
      Placeable placeable = this.placeable;

      receiver.prepare(placeable);

      // component-wise sum of the two packed (high, low) int pairs
      long position = (long) ((int) (base >> 32) + (int) (offset >> 32)) << 32
            | (int) (base & 0xffffffffL) + (int) (offset & 0xffffffffL) & 0xffffffffL;
      // For base (10, 20) and offset (5, -3) the position is (15, 17); masking the low half keeps
      // a negative sum out of the high half.
      placeable.place(PopupPosition.plus(position, placeable.placementOffset), 0.0F, callback);
      return Unit.INSTANCE;
   }
}
