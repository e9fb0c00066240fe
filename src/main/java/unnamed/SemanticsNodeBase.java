package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function0;

/**
 * Compose foundation's clickable node in the newer form the files extend (a useLocalIndication flag
 * before enabled). This Compose's ClickableNode cannot be built from Java, so the node delegates to
 * the one Modifier.clickable creates (click handling, indication, the click semantics) and adds
 * the subclass's semantics through {@link #applyAdditionalSemantics}.
 */
public abstract class SemanticsNodeBase extends DelegatingNode implements SemanticsModifierNode {
    public SemanticsNodeBase(MutableInteractionSource interactionSource, IndicationNodeFactory indicationNodeFactory, boolean useLocalIndication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        ModifierNodeElement element = (ModifierNodeElement) Composer.callStatic(ClickableKt.class, "clickable-O2vRcR0",
                Modifier.Companion, interactionSource, indicationNodeFactory, enabled, onClickLabel, role, onClick);
        delegate((DelegatableNode) element.create());
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        applyAdditionalSemantics(receiver);
    }

    public void applyAdditionalSemantics(SemanticsPropertyReceiver receiver) {
    }
}
