/*
 * Reads the number held in the public state box and returns it in the form that the variant fixed
 * at construction selects.
 */
package unnamed;

public final class ComputedValue implements ContinuationCallback {
   public StateBox state;
   public final int variant;

   public ComputedValue(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      // Variants 0 and 1 give the float; 2 re-boxes PackedValue.packed; 3 and any other variant
      // give true only above zero, so 0.5 gives true and 0 gives false.
      int i = variant;
      boolean fallback = false;
      StateBox box = state;
      switch (i) {
         case 0:
            return ((Number) box.getValue()).floatValue();
         case 1:
            return ((Number) box.getValue()).floatValue();
         case 2:
            {
               ValueConverter converter = ValueConverters.DEFAULT;
               return PackedValue.box(((PackedValue) box.getValue()).packed);
            }
         case 3:
            return ((Number) box.getValue()).floatValue() > 0.0F ? true : fallback;
         default:
            return ((Number) box.getValue()).floatValue() > 0.0F ? true : fallback;
      }
   }
}
