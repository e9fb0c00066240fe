package unnamed;

import androidx.compose.ui.graphics.Color;

/** Compose's Color.copy(alpha = ...) under the name hv.c. */
public final class hv {
    private hv() {
    }

    /** Color.Unspecified (an icon drawn without tint) under the name hv.g. */
    public static final long g = (Long) Composer.callOn(Color.Companion.class, Color.Companion, "getUnspecified-0d7_KjU");

    public static long c(float alpha, long color) {
        return (Long) Composer.callStatic(Color.class, "copy-wmQWz5c$default", color, alpha, 0.0F, 0.0F, 0.0F, 14, null);
    }
}
