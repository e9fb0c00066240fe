package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function1;

/**
 * material3's colour scheme lookups under the names the bodies call. A token is material3's
 * ColorSchemeKeyTokens or a ColorScheme property reference (ColorScheme::outline, as ChipTokens has them).
 */
public final class ColorSchemes {
    /** material3's LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.getLocalColorScheme();

    private ColorSchemes() {
    }

    /** The token's colour in the current theme's colour scheme. */
    public static long colorFromToken(Object token, Object composer) {
        if (token instanceof ColorSchemeKeyTokens) {
            return ColorSchemeKt.getValue((ColorSchemeKeyTokens) token, Composer.of(composer), 0);
        }
        return colorFromScheme(Composer.of(composer).consume(localColorScheme), token);
    }

    /** The token's colour in the given colour scheme. */
    public static long colorFromScheme(Object scheme, Object token) {
        if (token instanceof ColorSchemeKeyTokens) {
            return ColorSchemeKt.fromToken((ColorScheme) scheme, (ColorSchemeKeyTokens) token);
        }
        Object color = ((Function1) token).invoke(scheme);
        return (Long) Composer.callOn(color.getClass(), color, "unbox-impl");
    }
}
