/*
 * Measures the child with the incoming constraints unchanged and reports exactly the child's width
 * and height. Placement is left to PlaceFixedSizeBlock, which receives both the placeable and this
 * node.
 */
package unnamed;

import kotlin.collections.MapsKt;


public final class FixedSizeMeasureNode extends ModifierNode implements MeasureModifier {

    public Object modifierData;

    public float aspectRatio;

    @Override
    public final MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
        LayerBase placeable = measurable.measure(constraints);
        int widthPx = placeable.width;
        int heightPx = placeable.height;

        PlaceFixedSizeBlock placeBlock = new PlaceFixedSizeBlock(placeable, this, (byte) 2);

        return $this$measure.layout(widthPx, heightPx, MapsKt.emptyMap(), placeBlock);
    }
}
