package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

/**
 * Compose's DrawScope helpers under the names the bodies call (the scope itself is the real
 * DrawScope). s0 is drawPath(path, color, style) with the mask of defaults; size is DrawScope.size
 * (packed Size bits), whose JVM name Java cannot spell.
 */
public final class ll0 {
    private ll0() {
    }

    public static void s0(DrawScope scope, Path path, long color, DrawStyle style, int defaults) {
        Composer.callStatic(DrawScope.class, "drawPath-LG529CI$default", scope, path, color, 1.0F, style, null, 3,
                defaults, null);
    }

    /**
     * new Stroke(width, miter, cap, join) with the mask of defaults (bit 1 miter, bit 4 path effect);
     * its constructor takes value classes, so Java reaches it by reflection.
     */
    public static Stroke stroke(float width, float miter, int cap, int join, int defaults) {
        try {
            java.lang.reflect.Constructor<Stroke> ctor = Stroke.class.getDeclaredConstructor(float.class, float.class,
                    int.class, int.class, PathEffect.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
            ctor.setAccessible(true);
            return ctor.newInstance(width, miter, cap, join, null, defaults, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static long size(DrawScope scope) {
        return (Long) Composer.callOn(DrawScope.class, scope, "getSize-NH-jbRc");
    }

    /** drawRect(color, topLeft, size, alpha) with the mask of defaults. */
    public static void A(DrawScope scope, long color, long topLeft, long size, float alpha, int defaults) {
        Composer.callStatic(DrawScope.class, "drawRect-n-J9OG0$default", scope, color, topLeft, size, alpha, null, null, 3,
                defaults, null);
    }

    /** drawLine(color, start, end, strokeWidth, cap) with the mask of defaults. */
    public static void R(DrawScope scope, long color, long start, long end, float width, int cap, int defaults) {
        Composer.callStatic(DrawScope.class, "drawLine-NGM6Ib0$default", scope, color, start, end, width, cap, null, 1.0F,
                null, 3, defaults, null);
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style) with the mask of defaults. */
    public static void e0(DrawScope scope, long color, long topLeft, long size, long corner, DrawStyle style, int defaults) {
        Composer.callStatic(DrawScope.class, "drawRoundRect-u-Aw5IA$default", scope, color, topLeft, size, corner,
                style, 1.0F, null, 3, defaults, null);
    }

    /** drawCircle(color, radius, center, style) with the mask of defaults. */
    public static void F(DrawScope scope, long color, float radius, long center, DrawStyle style, int defaults) {
        Composer.callStatic(DrawScope.class, "drawCircle-VaOC9Bg$default", scope, color, radius, center, 1.0F,
                style, null, 3, defaults, null);
    }

    /** drawRect(brush, topLeft, size, alpha, style) with the mask of defaults; the brush is sp1's LinearGradient. */
    public static void Z(DrawScope scope, sp1 brush, long topLeft, long size, float alpha, DrawStyle style, int defaults) {
        Composer.callStatic(DrawScope.class, "drawRect-AsUm42w$default", scope, brush.brush(), topLeft, size, alpha,
                style, null, 3, defaults, null);
    }

    /** Density.toPx(dp). */
    public static float y(DrawScope scope, float dp) {
        return (Float) Composer.callOn(DrawScope.class, scope, "toPx-0680j_4", dp);
    }

    /** drawArc(color, startAngle, sweepAngle, useCenter false, topLeft, size, style). */
    public static void C0(DrawScope scope, long color, float start, float sweep, long topLeft, long size, DrawStyle style) {
        Composer.callOn(DrawScope.class, scope, "drawArc-yD3GUKo", color, start, sweep, false, topLeft, size, 1.0F, style,
                null, 3);
    }

    /** drawOval(color, topLeft, size, style). */
    public static void O(DrawScope scope, long color, long topLeft, long size, DrawStyle style) {
        Composer.callOn(DrawScope.class, scope, "drawOval-n-J9OG0", color, topLeft, size, 1.0F, style, null, 3);
    }
}
