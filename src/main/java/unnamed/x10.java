package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under the name x10.g. */
public final class x10 {
    public static final ComposeUiNode.Companion g = ComposeUiNode.Companion;

    private x10() {
    }
}
