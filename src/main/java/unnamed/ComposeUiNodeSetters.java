package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and setters under the names ComposeUiNodeSetters gives them (noOp: the post-set step, nothing here). */
public final class ComposeUiNodeSetters {
    public static final Function2 setPair = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function1 noOp = node -> kotlin.Unit.INSTANCE;

    private ComposeUiNodeSetters() {
    }
}
