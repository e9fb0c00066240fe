/*
 * Describes an AnchorNode modifier. createNode builds a node from anchor and enabled. onAttach
 * copies both onto an existing node so that the node reflects this element. Equality and hashing
 * use the same two fields.
 */
package unnamed;

final class NodeElement extends NodeFactory {
    public AnchorValue anchor;
    public boolean enabled;

    public NodeElement() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // anchor is compared by reference here, not with equals.
        if (!(obj instanceof NodeElement) || this.anchor != ((NodeElement) obj).anchor || this.enabled != ((NodeElement) obj).enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode createNode() {
        AnchorNode node = new AnchorNode((byte) 0);
        node.anchor = this.anchor;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void onAttach(ModifierNode node) {
        AnchorNode anchorNode = (AnchorNode) node;
        anchorNode.anchor = this.anchor;
        anchorNode.enabled = this.enabled;
    }

    @Override
    public final int hashCode() {
        return (this.anchor.hashCode() * 31) + Boolean.hashCode(this.enabled);
    }
}
