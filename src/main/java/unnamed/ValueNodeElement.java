/*
 * Modifier element that creates and updates a ValueNode for one ValueSource. Equality is by
 * identity of that source and hashing follows the source, so two elements holding the same
 * instance are equal.
 */
package unnamed;

final class ValueNodeElement extends ModifierNodeBase {
    public ValueSource value;

    @Override
    public final boolean equals(Object o) {
        return (this == o || (o instanceof ValueNodeElement && this.value == ((ValueNodeElement) o).value));
    }

    @Override
    public final ModifierNode create() {
        ValueSource source = this.value;
        NodeConfig config = SetupPanel.defaultConfig;
        ValueNode node = new ValueNode(config);
        node.value = source;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ValueNode node = (ValueNode) modifierNode;
        ValueSource source = this.value;
        // Only a different source instance triggers work. When the node has a cache whose
        // operations differ from the node's own, they are copied over and the node is invalidated.
        if (node.value != source) {
            node.value = source;
            CacheNode cacheNode = node.cache;
            if (cacheNode != null) {
                source.getClass();
                OperationList operations = cacheNode.operations;
                if (!UiUtils.areEqual(operations, node.operations)) {
                    node.operations = operations;
                    node.invalidate();
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public ValueNodeElement() {}
}
