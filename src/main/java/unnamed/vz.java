package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * compose-ui's LocalWindowInfo under the R8 field name vz.u (HomeScreen keys its window-focus
 * effect on it; field u of the newer CompositionLocalsKt, after ViewConfiguration).
 */
public final class vz {
    private vz() {
    }

    public static final ProvidableCompositionLocal u = CompositionLocalsKt.getLocalWindowInfo();
}
