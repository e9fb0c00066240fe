package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's background(color, shape) modifier under the name bb4.y. */
public final class bb4 {
    private bb4() {
    }

    public static Modifier y(Modifier modifier, long color, Shape shape) {
        return (Modifier) Composer.callStatic(BackgroundKt.class, "background-bw27NRU", modifier, color, shape);
    }
}
