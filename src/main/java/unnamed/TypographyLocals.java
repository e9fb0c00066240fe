package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;

/** material3's LocalTypography (internal in Kotlin, reached from Java) under the name the files use. */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> localTypography =
            TypographyKt.getLocalTypography();

    private TypographyLocals() {
    }
}
