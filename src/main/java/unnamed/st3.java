package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The current text styles ({@link qt3}) as a composition local: material3's LocalTypography, read as qt3. */
public final class st3 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            (CompositionLocalAccessorScope scope) -> qt3.of(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private st3() {
    }
}
