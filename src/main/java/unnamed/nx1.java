/*
 * Calls material3's Scaffold from Java by its JVM name. It builds the defaults mask that
 * composable functions take as their last parameter from which arguments were left absent.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.ui.Modifier;

/**
 * material3's Scaffold under the name nx1.a. A null slot, modifier or insets and a 0 position or
 * colour take Scaffold's default.
 */
public final class nx1 {
    private nx1() {
    }

    public static void a(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets,
            Object content, Object composer, int changed) {
        // Each absent argument sets its own bit: with topBar null, containerColor 0 and everything
        // else given, defaults is 2 | 64 = 66.
        int defaults = (modifier == null ? 1 : 0) | (topBar == null ? 2 : 0) | (bottomBar == null ? 4 : 0)
                | (snackbarHost == null ? 8 : 0) | (floatingActionButton == null ? 16 : 0)
                | (floatingActionButtonPosition == 0 ? 32 : 0) | (containerColor == 0L ? 64 : 0)
                | (contentColor == 0L ? 128 : 0) | (contentWindowInsets == null ? 256 : 0);
        // Reflection is used because the position and colour parameters are value classes, which
        // give the function a name Java source cannot call.
        Composer.callStatic(ScaffoldKt.class, "Scaffold-TvnljyQ", modifier, topBar, bottomBar, snackbarHost,
                floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets,
                content, Composer.of(composer), changed, defaults);
    }
}
