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
}
