package unnamed;

import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.BeyondBoundsLayout;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the beyond-bounds step of VocaUtils.dispatchFocusSearch (Compose's 2-D focus search).
 * Once more content is laid out, the children of target are searched again.
 */
public final class FocusSearchRequest implements Function1 {
    public final byte kind;
    public FocusTargetNode previous;
    public FocusTargetNode target;
    public Rect rect;
    public int direction;
    public Function1 visitor;

    public FocusSearchRequest(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // Focus that moved elsewhere meanwhile ends the search as handled.
        FocusTargetNode active = FocusTraversalKt.findActiveFocusNode(((FocusOwnerImpl) DelegatableNodeKt.requireOwner(target).getFocusOwner()).getRootFocusNode$ui_release());
        if (active != previous) {
            return Boolean.TRUE;
        }

        boolean found = VocaUtils.searchChildren(direction, visitor, target, rect);
        // null asks for more content to be laid out; once there is none, the answer is final.
        return found || !((BeyondBoundsLayout.BeyondBoundsScope) scope).getHasMoreContent() ? Boolean.valueOf(found) : null;
    }
}
