package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

/** Compose's pointer waits in the form the files call them: the caller's continuation given. */
public final class TapGestures {
    private TapGestures() {}

    /** awaitFirstDown on the main pass; bit 0 of mask takes requireUnconsumed's default (true). */
    public static Object awaitFirstDownDefault(AwaitPointerEventScope scope, Continuation continuation, int mask) {
        return TapGestureDetectorKt.awaitFirstDown(scope, (mask & 1) != 0, PointerEventPass.Main, continuation);
    }

    /** The scope's awaitPointerEvent(pass). */
    public static Object awaitPointerEvent(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation) {
        return scope.awaitPointerEvent(pass, continuation);
    }
}
