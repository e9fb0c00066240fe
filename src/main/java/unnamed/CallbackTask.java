/*
 * Turns a one-argument action into a no-argument callback: run passes the stored argument to
 * action and returns Unit, the same way for every kind.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackTask implements Callback0 {
   public Action0 action;
   public Payload argument;
   public final int kind;

   public CallbackTask(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object run() {
      switch (this.kind) {
         case 0:
            this.action.invoke(this.argument);
            return Unit.INSTANCE;
         default:
            this.action.invoke(this.argument);
            return Unit.INSTANCE;
      }
   }
}
