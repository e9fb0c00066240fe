package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The current motion scheme ({@link z12}) as a composition local. */
public final class cx1 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(z12::new);

    private cx1() {
    }
}
