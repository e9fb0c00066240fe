/*
 * Materializes a modifier through Compose's materializeModifier, first passing the untyped
 * composer through Composer.of.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose's materializeModifier under the name ay.O. */
public final class ay {
    private ay() {
    }

    public static Modifier O(Object composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(Composer.of(composer), modifier);
    }
}
