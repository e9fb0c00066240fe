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

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content): the
     * bodies pass no defaults mask, so a null modifier, alignment or content key takes its default.
     */
    @SuppressWarnings("unchecked")
    public static void a(Object targetState, androidx.compose.ui.Modifier modifier, Object transitionSpec,
            androidx.compose.ui.Alignment contentAlignment, String label, Object contentKey, Object content,
            Object composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (transitionSpec == null ? 4 : 0) | (contentAlignment == null ? 8 : 0)
                | (contentKey == null ? 32 : 0);
        kotlin.jvm.functions.Function4 body = content instanceof kotlin.jvm.functions.Function4
                ? (kotlin.jvm.functions.Function4) content
                : (scope, target, c, ch) -> Composer.invokeBlock(content, scope, target, c, ch);
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(targetState,
                modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                (kotlin.jvm.functions.Function1) Composer.fn1(transitionSpec), contentAlignment, label,
                (kotlin.jvm.functions.Function1) Composer.fn1(contentKey), body, Composer.of(composer), changed, defaults);
    }
}
