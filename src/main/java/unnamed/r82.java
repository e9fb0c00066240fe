package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.CenterVertically under the R8 field name r82.b0. */
public final class r82 {
    private r82() {
    }

    public static final Alignment.Vertical b0 = Alignment.Companion.getCenterVertically();
}
