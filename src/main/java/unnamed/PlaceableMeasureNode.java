/*
 * Measures its one child with the incoming constraints and reports the child's exact size.
 * Placement is handed to a PlacementLambda that holds this node and the measured placeable.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PlaceableMeasureNode extends LayoutNode implements MeasureNode {

    public Action0 content;

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda placement = new PlacementLambda(3);
        placement.owner = this;
        placement.placeable = placeable;
        // The fence makes the lambda's field writes visible before the layout result is returned.
        VarHandle.storeStoreFence();
        return scope.layout(
            width,
            height,
            Alignment.EMPTY,
            placement
        );
    }
}
