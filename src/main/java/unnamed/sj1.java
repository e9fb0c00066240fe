package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** The layout node's constructor (ComposeUiNode.Constructor) under the name sj1.I0. */
public final class sj1 {
    public static final Function0<ComposeUiNode> I0 = ComposeUiNode.Companion.getConstructor();

    private sj1() {
    }
}
