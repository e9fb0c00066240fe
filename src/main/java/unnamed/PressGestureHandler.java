/*
 * Pointer-input handler for a press gesture. When enabled, it runs a PressGestureBlock holding the
 * view and the key, press, popup, drag, offset and repeat states. When disabled, it returns Unit
 * at once and observes nothing.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

public final class PressGestureHandler implements PointerInputEventHandler {
   public boolean enabled;
   public MutableState keyState;
   public MutableState pressState;
   public View view;
   public MutableState popupState;
   public MutableState dragState;
   public MutableState offsetState;
   public MutableState repeatState;

   @Override
   public final Object invoke(si2 pointerScope, Continuation continuation) {
      if (this.enabled) {
         wg3 scope = (wg3)pointerScope;
         // The slop is scope.b() times 10 and the timeout comes from the scope's q0 settings; both
         // are read once per invocation.
         float slop = scope.b() * 10.0F;
         long timeout = ParseUtils.Y(scope).q0.c();
         Object outcome = AppHelpers.runBlockingScope(new PressGestureBlock(scope, slop, this.keyState, this.pressState, this.view, this.popupState, this.dragState, this.offsetState, this.repeatState, timeout, null), continuation);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }
      }

      return Unit.INSTANCE;
   }
}
