package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and setters under the names UpdaterKeys gives them (keyHashUpdate: the post-set step, nothing here). */
public final class UpdaterKeys {
    public static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    public static final Function1 keyHashUpdate = node -> kotlin.Unit.INSTANCE;

    private UpdaterKeys() {
    }
}
