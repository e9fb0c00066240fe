package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics property setters (Compose's SemanticsPropertiesKt) under the name the callers use. */
public final class Semantics {
    private Semantics() {}

    /**
     * Sets a captured value on the node. The tree does not name the property; the value goes in
     * as the node's state description, its text form.
     */
    public static void setProperty(SemanticsPropertyReceiver receiver, Object value) {
        SemanticsPropertiesKt.setStateDescription(receiver, String.valueOf(value));
    }
}
