/*
 * Gathers Compose's layout-node constructor and its four node setters, read once from
 * ComposeUiNode.Companion when the class loads, as static constants for building a layout node.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and setters under the names UiNodeCompanion gives them (INIT_ACTION: the post-set step, nothing here). */
public final class UiNodeCompanion {
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    /**
     * Takes the node and returns Unit without touching it, so running it as the post-set step
     * changes nothing.
     */
    public static final Function1 INIT_ACTION = node -> kotlin.Unit.INSTANCE;

    private UiNodeCompanion() {
    }
}
