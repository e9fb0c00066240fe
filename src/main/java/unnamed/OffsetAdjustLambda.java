/*
 * Placement callback for the two measured children of a ContentAlignNode, chosen by kind. Kind 0
 * places secondChild against secondSize; any other value places firstChild against firstSize.
 * Sizes are packed with width in the high 32 bits and height in the low 32, and the placement
 * offset is packed the same way.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetAdjustLambda extends ByteCodedEnum implements OneArgFunction {
   public final byte kind;
   public final ContentAlignNode owner;

   public OffsetAdjustLambda(ContentAlignNode owner, byte kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      ContentAlignNode owner = this.owner;
      switch (kind) {
         case 0: {
            PlaceScope scope = (PlaceScope) input;
            MeasuredChild child = owner.secondChild;
            // getClass only forces a null check, here on the child and below on the alignment.
            child.getClass();
            long available = owner.secondSize;
            owner.alignment.getClass();
            // The offset on each axis is round((1 + -1) * (available - child) / 2), and the factor
            // is zero. So with 100 available and a child 60 wide the offset is 0, and the child
            // lands at (0, 0).
            long childSize = (long) child.width << 32 | child.height & 0xffffffffL;
            LayoutDir layoutDirection = LayoutDir.Ltr;
            LayoutDir placeDirection = LayoutDir.Ltr;
            PlaceScope.place(scope, child,
                    (long) Math.round((1.0F + -1.0F) * (((int) (available >> 32) - (int) (childSize >> 32)) / 2.0F)) << 32
                    | 0xffffffffL
                    & Math.round((1.0F + -1.0F) * (((int) (available & 0xffffffffL) - (int) (childSize & 0xffffffffL)) / 2.0F)));
            return result;
         }
         default: {
            PlaceScope scope = (PlaceScope) input;
            MeasuredChild child = owner.firstChild;
            child.getClass();
            long available = owner.firstSize;
            owner.alignment.getClass();
            int width = child.width;
            long childSize = child.height & 0xffffffffL | (long) width << 32;
            LayoutDir layoutDirection = LayoutDir.Ltr;
            LayoutDir placeDirection = LayoutDir.Ltr;
            PlaceScope.place(scope, child,
                    (long) Math.round((1.0F + -1.0F) * (((int) (available >> 32) - (int) (childSize >> 32)) / 2.0F)) << 32
                    | Math.round((1.0F + -1.0F) * (((int) (available & 0xffffffffL) - (int) (childSize & 0xffffffffL)) / 2.0F))
                    & 0xffffffffL);
            return result;
         }
      }
   }
}
