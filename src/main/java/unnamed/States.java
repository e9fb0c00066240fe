package unnamed;

import android.view.Window;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.core.view.WindowCompat;

/** Compose's snapshot states (and the window inset flag the dialog body sets) under the names the bodies call. */
public final class States {
    private States() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static <T> State<T> rememberUpdatedState(T value, Object composer) {
        return SnapshotStateKt.rememberUpdatedState(value, Composer.of(composer), 0);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
