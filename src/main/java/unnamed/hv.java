package unnamed;

import androidx.compose.ui.graphics.Color;

/** Compose's Color.copy(alpha = ...) under the name hv.c. */
public final class hv {
    private hv() {
    }

    public static long c(float alpha, long color) {
        return (Long) Composer.callStatic(Color.class, "copy-wmQWz5c$default", color, alpha, 0.0F, 0.0F, 0.0F, 14, null);
    }
}
