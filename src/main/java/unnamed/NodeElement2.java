/*
 * A modifier element that holds one value. createNode builds a ValueNode with it, and onAttach
 * copies the value onto an existing node and invalidates that node only when the two values
 * differ. equals compares only value, and hashCode uses only value.
 */
package unnamed;

final class NodeElement2 extends NodeFactory {
    public NodeValue value;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NodeElement2)) return false;
        NodeElement2 other = (NodeElement2) o;
        return ObjectUtils.areEqual(other.value, value);
    }

    @Override
    public final ModifierNode createNode() {
        NodeValue value = this.value;
        ValueNode node = new ValueNode();
        node.value = value;
        return node;
    }

    @Override
    public final void onAttach(ModifierNode node) {
        ValueNode valueNode = (ValueNode) node;
        NodeValue value = this.value;
        if (!ObjectUtils.areEqual(value, valueNode.value)) {
            valueNode.value = value;
            valueNode.invalidateValue();
        }
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    public NodeElement2() {
    }
}
