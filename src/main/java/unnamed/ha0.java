package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * material3's TextButton under the name the bodies call (E). The callers pass only onClick, modifier,
 * enabled and the content; every other parameter is left to its default by the mask.
 */
public final class ha0 {
    private ha0() {
    }

    public static void E(Object onClick, Modifier modifier, boolean enabled, Object unused1, Object unused2,
            Object unused3, Object content, Object composer, int changed, int defaults) {
        Function3 body = content instanceof Function3 ? (Function3) content
                : (scope, c, ch) -> Composer.invokeBlock(content, scope, c, ch);
        ButtonKt.TextButton(Composer.fn0(onClick), modifier == null ? Modifier.Companion : modifier, enabled, null, null,
                null, null, null, null, body, Composer.of(composer), changed, defaults);
    }
}
