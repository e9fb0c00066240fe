package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalColorScheme (the theme's ColorScheme) under the name the bodies use. */
public final class ColorLocals {
    public static final ProvidableCompositionLocal LOCAL_COLORS = ColorSchemeKt.getLocalColorScheme();

    private ColorLocals() {
    }
}
