/*
 * Static wrappers over Compose snapshot state and Kotlin's Result helpers, so calling code can
 * pass plain Objects and get state or results back.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's mutableStateOf (A) and rememberUpdatedState (E; its state is a MutableState). */
public final class d12 {
    private d12() {
    }

    public static MutableState A(Object value) {
        // Under structural equality, writing a value equal to the current one does not notify
        // readers.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState E(Object value, Object composer) {
        // Composer.of converts the caller's composer object; 0 passes no changed flags.
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, Composer.of(composer), 0);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure. */
    public static Object o(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
