/*
 * Modifier node that passes the layout handle from each placement callback to scrollAction, which
 * must be set before the node is placed.
 */
package unnamed;

public final class PlacementCallbackNode extends ModifierNode implements PlacementListener {
    public Action0 scrollAction;

    @Override
    public final void onPlaced(LayoutHandle rect) {
        scrollAction.invoke(rect);
    }
}
