package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** The layout node's constructor and setters (ComposeUiNode's) under the names the bodies read. */
public final class NodeUpdaters {
    public static final Function0<ComposeUiNode> constructor = sj1.I0;
    public static final Object setMeasurePolicy = s11.o0;
    public static final Object setLocals = s11.n0;
    public static final Object setKeyHash = s11.p0;
    public static final Object setModifier = s11.m0;
    /** The argument of newer Compose's post-set step (see NodeUpdater.init), which the served Compose lacks. */
    public static final Object verify = null;

    private NodeUpdaters() {
    }
}
