/*
 * Applies a semantics modifier, converting the properties block to a Function1 that runs against
 * the node's semantics receiver.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

/** Compose's semantics modifier under the name j03.b. */
public final class j03 {
    private j03() {
    }

    public static Modifier b(Modifier modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, Composer.fn1(properties));
    }
}
