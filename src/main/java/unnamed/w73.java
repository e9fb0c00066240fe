package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/**
 * Compose's size modifiers under the names the bodies call: f fillMaxWidth, d fillMaxSize, h
 * height, q width, m size, n size(width, height), r widthIn, j heightIn with a defaults mask (a
 * set bit leaves that bound unspecified).
 */
public final class w73 {
    private w73() {
    }

    public static Modifier f(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier d(Modifier modifier, float fraction) {
        return SizeKt.fillMaxSize(modifier, fraction);
    }

    public static Modifier h(Modifier modifier, float height) {
        return (Modifier) Composer.callStatic(SizeKt.class, "height-3ABfNKs", modifier, height);
    }

    public static Modifier q(Modifier modifier, float width) {
        return (Modifier) Composer.callStatic(SizeKt.class, "width-3ABfNKs", modifier, width);
    }

    public static Modifier m(Modifier modifier, float size) {
        return (Modifier) Composer.callStatic(SizeKt.class, "size-3ABfNKs", modifier, size);
    }

    public static Modifier n(Modifier modifier, float width, float height) {
        return (Modifier) Composer.callStatic(SizeKt.class, "size-VpY3zN4", modifier, width, height);
    }

    public static Modifier r(Modifier modifier, float min, float max) {
        return (Modifier) Composer.callStatic(SizeKt.class, "widthIn-VpY3zN4", modifier, min, max);
    }

    public static Modifier j(Modifier modifier, float min, float max, int defaults) {
        return (Modifier) Composer.callStatic(SizeKt.class, "heightIn-VpY3zN4", modifier,
                (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    /** requiredSize(size in dp). */
    public static Modifier k(Modifier modifier, float size) {
        return (Modifier) Composer.callStatic(SizeKt.class, "requiredSize-3ABfNKs", modifier, size);
    }

    /** wrapContentSize() with its defaults. */
    public static Modifier u(Modifier modifier) {
        return (Modifier) Composer.callStatic(SizeKt.class, "wrapContentSize$default", modifier, null, false, 3, null);
    }
}
