/*
 * Places the anchor placeable: the space left after the anchor in an anchorX by anchorY area is
 * packed into one long, x high and y low, and handed with the layout direction to the popup's
 * position provider, whose returned offset is used.
 */
package unnamed;

import kotlin.Unit;

public final class ClipTranslateAction implements Action0 {
   public int anchorX;
   public int anchorY;
   public Placeable anchor;
   public PopupState popupState;
   public MeasureContext layout;

   @Override
   public final Object invoke(Object receiver) {
      PlacementScope scope = (PlacementScope)receiver;
      PopupState popupState = this.popupState;
      int x = this.anchorX;
      Placeable anchor = this.anchor;
      int y = this.anchorY;
      LayoutDirectionOwner layout = this.layout;
      // For example, anchorX 100, width 40, anchorY 50 and height 30 pack as (60, 20).
      long packedSize = OffsetPacking.pack((long) (x - anchor.width) << 32 | y - anchor.height & 0xffffffffL);
      PlacementScope.placeAt(scope, anchor, ((PopupPosition)popupState.positionProvider.invoke(packedSize, layout.getLayoutDirection())).offset);
      return Unit.INSTANCE;
   }
}
