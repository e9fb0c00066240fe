package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The current theme colours ({@link mv}) as a composition local under the name LocalColors.a: material3's LocalColorScheme. */
public final class LocalColors {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            (CompositionLocalAccessorScope scope) -> mv.of(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private LocalColors() {
    }
}
