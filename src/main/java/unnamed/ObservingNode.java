/*
 * A modifier node that attaches its delegate node when it is attached itself and detaches the
 * delegate when it is detached.
 */
package unnamed;

public final class ObservingNode extends DelegatingModifierNode {
    public NodeDelegate delegate;

    @Override
    public final void onAttach() {
        NodeDelegate delegate = this.delegate;
        // Only delegates to a node that is not attached yet.
        if (delegate != null && !((ModifierNode) delegate).node.isAttached) {
            attachDelegate(delegate);
        } else {
            delegate = null;
        }
        // The field is cleared when the delegate was already attached, so onDetach only detaches a
        // delegate that this node attached.
        this.delegate = delegate;
    }

    @Override
    public final void onDetach() {
        NodeDelegate delegate = this.delegate;
        if (delegate != null) {
            detachDelegate(delegate);
        }
    }
}
