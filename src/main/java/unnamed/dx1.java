package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.ColorKt;

/** Compose's effects and Color under the names the bodies call. */
public final class dx1 {
    private dx1() {
    }

    /** LaunchedEffect(key) { block }. */
    public static void m(Object block, Object composer, Object key) {
        EffectsKt.LaunchedEffect(key, Composer.fn2(block), Composer.of(composer), 0);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void n(Object key1, Object key2, Object block, Object composer) {
        EffectsKt.LaunchedEffect(key1, key2, Composer.fn2(block), Composer.of(composer), 0);
    }

    /** DisposableEffect(key) { effect }. */
    public static void j(Object key, Object effect, Object composer) {
        EffectsKt.DisposableEffect(key, Composer.fn1(effect), Composer.of(composer), 0);
    }

    /** Color(0xAARRGGBB) as Compose's packed colour. */
    public static long f(long argb) {
        return ColorKt.Color(argb);
    }
}
