package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion) under the name h12.a. */
public final class h12 {
    public static final Modifier a = Modifier.Companion;

    private h12() {
    }
}
