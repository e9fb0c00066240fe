package unnamed;

import androidx.compose.runtime.EffectsKt;

/** Compose's DisposableEffect (c) and LaunchedEffect (h), each with one key. */
public final class r73 {
    private r73() {
    }

    public static void c(Object key, Object effect, Object composer) {
        EffectsKt.DisposableEffect(key, Composer.fn1(effect), Composer.of(composer), 0);
    }

    public static void h(Object block, Object composer, Object key) {
        EffectsKt.LaunchedEffect(key, Composer.fn2(block), Composer.of(composer), 0);
    }
}
