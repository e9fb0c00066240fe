/*
 * Static pass-throughs to Compose's dark-theme query, material3's IconButton and foundation's
 * Canvas, each converting the caller's loosely typed composer and lambdas with Composer.of, fn0 or
 * fn1 first.
 */
package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function2;

/** isSystemInDarkTheme (M) and material3's IconButton (i) under the names the bodies call. */
public final class ew1 {
    private ew1() {
    }

    public static boolean M(Object composer) {
        // 0 changed flags, since the query has no arguments to mark.
        return DarkThemeKt.isSystemInDarkTheme(Composer.of(composer), 0);
    }

    public static void i(Object onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Object composer, int changed, int defaults) {
        // changed and defaults are handed on unchanged, so their bits must follow IconButton's own
        // parameter order.
        IconButtonKt.IconButton(Composer.fn0(onClick), modifier, enabled, colors, interactionSource, content,
                Composer.of(composer), changed, defaults);
    }

    /** foundation's Canvas (modifier, onDraw). */
    public static void c(int changed, Object onDraw, Object composer, Modifier modifier) {
        // The argument order here differs from Canvas's: changed and onDraw come first.
        androidx.compose.foundation.CanvasKt.Canvas(modifier, Composer.fn1(onDraw), Composer.of(composer), changed);
    }
}
