/*
 * Holds the same four ComposeUiNode setters and constructor, read from ComposeUiNode.Companion
 * when the class loads, plus one vertical alignment, as shared static constants.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and setters under the names UiNodes gives them (START: the row's top alignment). */
public final class UiNodes {
    public static final Function2 MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    /**
     * Alignment.Top is a Vertical alignment: it places each child at the top edge of the space it
     * is given.
     */
    public static final Alignment.Vertical START = Alignment.Companion.getTop();

    private UiNodes() {
    }
}
