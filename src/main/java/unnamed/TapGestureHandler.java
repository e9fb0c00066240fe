/*
 * Pointer-input handler that always starts a TapGestureBlock with the tap, press, cancel, drag and
 * swipe callbacks. It returns COROUTINE_SUSPENDED when that block suspends and Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TapGestureHandler implements PointerInputEventHandler {
   public ly0 onTap;
   public Action onPressStart;
   public Action onPressEnd;
   public Action onCancel;
   public ly0 onDrag;
   public zy0 onDragDelta;
   public Action onDragEnd;
   public Action onSwipeUp;
   public Action onSwipeDown;

   @Override
   public final Object invoke(si2 pointerScope, Continuation continuation) {
      wg3 scope = (wg3)pointerScope;
      // Tap slop is 12 times scope.b() and the swipe threshold 20 times, so a b() of 2 gives 24
      // and 40. Touch slop comes from the scope's q0 settings instead.
      float tapSlop = scope.b() * 12.0F;
      float swipeThreshold = scope.b() * 20.0F;
      float touchSlop = ParseUtils.Y(scope).q0.d();
      TapGestureBlock block;
      block = new TapGestureBlock(scope, this.onTap, this.onPressStart, tapSlop, swipeThreshold, touchSlop, this.onPressEnd, this.onCancel, this.onDrag, this.onDragDelta, this.onDragEnd, this.onSwipeUp, this.onSwipeDown, null);
      Object outcome = AppHelpers.runBlockingScope(block, continuation);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return Unit.INSTANCE;
   }
}
