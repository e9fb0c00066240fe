package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The current theme colours ({@link ny}) as a composition local: material3's LocalColorScheme, read as ny. */
public final class py {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            (CompositionLocalAccessorScope scope) -> ny.of(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private py() {
    }

    /** The colour of a colour-scheme token (ColorSchemeKt.fromToken) for the tokens the bodies read. */
    public static long c(ny scheme, androidx.compose.material3.tokens.ColorSchemeKeyTokens token) {
        switch (token) {
            case Primary:
                return scheme.a;
            case OnSurface:
                return scheme.q;
            case OnSurfaceVariant:
                return scheme.s;
            default:
                throw new IllegalArgumentException(token.name());
        }
    }
}
