/*
 * Pointer input handler that runs a gesture recognizer over the shared gestureState inside the
 * pointer scope. gestureKind picks the recognizer's last constructor argument: 0 for kind 0, and 1
 * for any other value.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GestureInputHandler implements PointerInputEventHandler {
    public Gesture gestureState;
    public final int gestureKind;

    /**
     * gestureKind is fixed at construction; gestureState must be assigned before invoke runs.
     */
    public GestureInputHandler(int gestureKind) {
        this.gestureKind = gestureKind;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.gestureKind) {
            case 0:
                Object result1 = DictationPanel.runGesture(
                        new GestureRecognizer(scope, gestureState, null, 0),
                        continuation
                );
                // Hands back the suspension marker when runGesture suspended, otherwise Unit.
                return result1 == CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : Unit.INSTANCE;
            default:
                Object result2 = DictationPanel.runGesture(
                        new GestureRecognizer(scope, gestureState, null, 1),
                        continuation
                );
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
        }
    }
}
