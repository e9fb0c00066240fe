/*
 * Forwards to Compose's Spacer.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

/** Compose's Spacer under the name u22.c. */
public final class u22 {
    private u22() {
    }

    public static void c(Object composer, Modifier modifier) {
        // Changed flags of 0 make Compose compare the modifier itself.
        SpacerKt.Spacer(modifier, Composer.of(composer), 0);
    }
}
