/*
 * Makes Compose snapshot state cells; writing a value equal() to the current one does not count as
 * a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's mutableStateOf (structural equality). */
public final class StateCells {
    private StateCells() {
    }

    public static MutableState create(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
