/*
 * A node factory tied to one ly0 value: createNode builds a KeyedNode carrying that value, and
 * onAttach copies it onto a node that already exists. Equality compares the key by reference while
 * hashCode uses key.hashCode(), so equal factories also hash alike.
 */
package unnamed;

final class ModifierNodeKey extends NodeFactory {

    public ly0 key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ModifierNodeKey modifierNodeKey = obj instanceof ModifierNodeKey ? (ModifierNodeKey) obj : null;
        if (modifierNodeKey == null) {
            return false;
        }
        // Identity comparison, not equals: two factories holding distinct but equal keys count as
        // different.
        return this.key == modifierNodeKey.key;
    }

    @Override
    public final ModifierNode createNode() {
        ly0 function1 = this.key;
        KeyedNode node = new KeyedNode();
        node.key = function1;
        return node;
    }

    /**
     * Casts without a check, so the node must be a KeyedNode, such as one returned by createNode.
     */
    @Override
    public final void onAttach(ModifierNode modifierNode) {
        ((KeyedNode) modifierNode).key = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public ModifierNodeKey() {
    }
}
