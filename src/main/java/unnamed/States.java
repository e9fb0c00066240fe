package unnamed;

import android.view.Window;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.view.WindowCompat;

/**
 * Compose's snapshot states (mutableStateOf and rememberUpdatedState as d12 has them) and the
 * window inset flag the dialog body sets, under the names the bodies call.
 */
public final class States {
    private States() {
    }

    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> mutableStateOf(T value) {
        return d12.A(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> State<T> rememberUpdatedState(T value, Object composer) {
        return d12.E(value, composer);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
