/*
 * Returns a constant chosen by kind: 0 boxes a fixed color long, 1 boxes LongValue.DEFAULT, and
 * any other kind gives Unit; three shared instances cover those kinds.
 */
package unnamed;

import kotlin.Unit;

public final class ConstantSupplier implements ContinuationCallback {
   public final int kind;
   public static final ConstantSupplier ZERO_KIND = new ConstantSupplier(0);
   public static final ConstantSupplier ONE_KIND = new ConstantSupplier(1);
   public static final ConstantSupplier TWO_KIND = new ConstantSupplier(2);

   public ConstantSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object call() {
      switch(kind) {
      case 0:
         return LongValue.of(NumberUtils.colorOf(1308617531));
      case 1:
         return LongValue.of(LongValue.DEFAULT);
      default:
         return Unit.INSTANCE;
      }
   }
}
