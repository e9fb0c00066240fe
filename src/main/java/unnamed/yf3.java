package unnamed;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * material3's Surface under the names the bodies call: a is the plain Surface, c the clickable one.
 * c's callers pass no shadow elevation (always the default), so it is put back here as 0 dp and the
 * default bits stay where the real function has them.
 */
public final class yf3 {
    private yf3() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        Composer.callStatic(SurfaceKt.class, "Surface-T9BRK9s", modifier, shape, color, contentColor, tonalElevation,
                shadowElevation, border, Composer.fn2(content), Composer.of(composer), changed, defaults);
    }

    public static void c(Object onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, Object border, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        Composer.callStatic(SurfaceKt.class, "Surface-o_FOJdg", Composer.fn0(onClick), modifier, enabled, shape, color,
                contentColor, tonalElevation, 0.0F, border, interactionSource, Composer.fn2(content), Composer.of(composer),
                changed, 0, defaults);
    }
}
