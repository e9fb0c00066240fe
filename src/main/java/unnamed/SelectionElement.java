/*
 * Modifier element that carries an onSelect callback into a SelectionNode. create builds a node
 * with it. update swaps it into an existing node and, when the owner is attached and a focus state
 * exists, passes it on through updateLayer. Equality uses callback identity, so a new callback
 * instance counts as a change.
 */
package unnamed;

final class SelectionElement extends ModifierNodeBase {

    public Action0 onSelect;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectionElement)) {
            return false;
        }
        return onSelect == ((SelectionElement) o).onSelect;
    }

    @Override
    public final int hashCode() {
        return onSelect.hashCode();
    }

    @Override
    public final ModifierNode create() {
        return new SelectionNode(onSelect);
    }

    @Override
    public final void update(ModifierNode node) {
        SelectionNode selectionNode = (SelectionNode) node;
        Action0 callback = this.onSelect;
        selectionNode.onSelect = callback;
        if (selectionNode.owner.isAttached) {
            FocusState focusState = ExceptionsKt.requireCoordinator(selectionNode, 2).focusState;
            if (focusState != null) {
                focusState.updateLayer(callback, true);
            }
        }
    }

    public SelectionElement() {}
}
