package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

/** Compose's clearAndSetSemantics under the name ModifierExt.withAction: the block's properties replace the children's. */
public final class ModifierExt {
    private ModifierExt() {
    }

    public static Modifier withAction(Modifier modifier, Object properties) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, Composer.fn1(properties));
    }
}
