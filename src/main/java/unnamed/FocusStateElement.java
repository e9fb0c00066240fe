/*
 * Shared element that creates a FocusStateNode wired to a callback into that same node.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class FocusStateElement extends NodeFactory {
    public static final FocusStateElement INSTANCE = new FocusStateElement();

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    public FocusStateElement() {
    }

    /**
     * A fixed hash agrees with identity equality, because equal here means the same object.
     */
    @Override
    public final int hashCode() {
        return 1019320052;
    }

    @Override
    public final void onAttach(ModifierNode node) {
        // The node keeps no element state to update.
    }

    @Override
    public final ModifierNode createNode() {
        // The callback node targets this new node's onFocusStateChange and is both attached to the
        // node and stored as its listener. The fence then orders these writes before the node is
        // returned.
        FocusStateNode focusStateNode = new FocusStateNode();
        FocusCallbackNode focusCallbackNode = new FocusCallbackNode(0, new ScopedInvoker(2, focusStateNode, FocusStateNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, (byte) 2), 9);
        focusStateNode.attachListener(focusCallbackNode);
        focusStateNode.listener = focusCallbackNode;
        VarHandle.storeStoreFence();
        return focusStateNode;
    }
}
