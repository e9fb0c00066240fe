package unnamed;

import java.util.ArrayList;

public final class ConstantSizeStrategy implements SizeStrategy {
   @Override
   public final ArrayList computeSizes(Measurer measurer, int count, int slotSpacing) {
      // Slot count is how many 42dp slots plus spacing fit into count plus spacing, and never less
      // than 1.
      return NumberUtils.buildList(count, Math.max((count + slotSpacing) / (measurer.dpToPx(42.0F) + slotSpacing), 1), slotSpacing);
   }

   @Override
   public final boolean equals(Object other) {
      // The size is fixed, so any two instances are equal.
      return other instanceof ConstantSizeStrategy && FloatUtils.approxEquals(42.0F, 42.0F);
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(42.0F);
   }
}
