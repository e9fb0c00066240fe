/*
 * Pointer input handler with two shared instances that differ only in kind. invoke reads kind but
 * returns Unit at once, ignoring the scope and the continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class PointerEventMode implements PointerInputEventHandler {
   public static final PointerEventMode EMPTY = new PointerEventMode((byte)0);
   public static final PointerEventMode EMPTY_SECONDARY = new PointerEventMode((byte)1);
   public final byte kind;

   public PointerEventMode(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(PointerScope scope, SuspendContinuation continuation) {
      byte kind = this.kind;
      return Unit.INSTANCE;
   }
}
