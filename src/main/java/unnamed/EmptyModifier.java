package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion) under the names the bodies read. */
public final class EmptyModifier {
    public static final Modifier instance = Modifier.Companion;
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
