/*
 * Runs the stored one-argument function on the stored name and returns Unit; the kind byte picks a
 * switch branch, and every kind takes the same steps.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaAction implements Action {
   public String name;
   /**
    * Must be set before call, which ignores its return value.
    */
   public OneArgFunction function;
   public final byte kind;

   @Override
   public final Object call() {
      String value;
      Unit result;
      switch (this.kind) {
         case 0:
            value = this.name;
            function.invoke(value);
            result = Unit.INSTANCE;
            break;

         default:
            value = this.name;
            function.invoke(value);
            result = Unit.INSTANCE;
      }

      return result;
   }

   public LambdaAction(byte kind) {
      this.kind = kind;
   }
}
