/*
 * Modifier element that carries a ContextKeyType key into a ScopeNode. createNode copies the key
 * into a new node, and onAttach pushes a changed key into an existing node after invalidating its
 * scope.
 */
package unnamed;

final class ScopeElement
        extends NodeFactory {

    public ContextKeyType key;

    public ScopeElement() {
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof ScopeElement)) {
            return false;
        }

        if (!ObjectUtils.areEqual(
                ((ScopeElement) other).key,
                this.key)) {
            return false;
        }

        return true;
    }

    @Override
    public final ModifierNode
    createNode() {

        ContextKeyType k = this.key;
        ScopeNode n = new ScopeNode();
        n.key = k;
        return n;
    }

    @Override
    public final void onAttach(ModifierNode node) {

        ScopeNode n = (ScopeNode) node;
        ContextKeyType k = this.key;
        // Invalidation runs before the key is replaced, and it is skipped when the keys are equal,
        // so an unchanged key leaves the node's scope as it is.
        if (!ObjectUtils.areEqual(n.key, k)) {
            n.invalidateScope();
            n.key = k;
        }
    }

    @Override
    public final int
    hashCode() {

        // This dereferences key, so key must be non-null here even though equals accepts null
        // keys.
        int i = this.key.hashCode();
        return i * 31;
    }
}
