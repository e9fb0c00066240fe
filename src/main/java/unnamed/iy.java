package unnamed;

import androidx.compose.ui.graphics.Color;

/** Compose Color helpers: c copies a packed colour with another alpha, a boxes it. */
public final class iy {
    private iy() {
    }

    public static long c(float alpha, long color) {
        return (Long) Composer.callStatic(Color.class, "copy-wmQWz5c$default", color, alpha, 0.0F, 0.0F, 0.0F, 14, null);
    }

    public static Color a(long color) {
        return (Color) Composer.callStatic(Color.class, "box-impl", color);
    }

    /** Color's class-initialisation marker (its value is not read). */
    public static int h;

    public static String i(long color) {
        return (String) Composer.callStatic(Color.class, "toString-impl", color);
    }
}
