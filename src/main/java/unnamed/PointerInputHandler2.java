/*
 * Pointer input handler that builds a new SelectGesture from the current field values on each
 * invocation and runs it through AppHelpers.runBlockingScope. It returns the suspension marker
 * when that call suspends and Unit otherwise, so field changes made between invocations apply to
 * the next gesture.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PointerInputHandler2 implements PointerInputEventHandler {
   public Action label;
   public Function1 onSelect;
   public float[] weights;
   public Action trailing;
   public boolean enabled;
   public Function1 onLongPress;
   public Function1 onDismiss;

   @Override
   public final Object invoke(PointerScope scope, Continuation continuation) {
      Object result = AppHelpers.runBlockingScope(new SelectGesture(scope, this.label, this.onSelect, this.weights, this.trailing, this.enabled, this.onLongPress, this.onDismiss, null), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
