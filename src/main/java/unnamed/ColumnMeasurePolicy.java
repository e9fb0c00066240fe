/*
 * Lays out a header stack above a body column. Headers are measured at the incoming maximum width
 * and their heights summed. The body then gets an exact width and an exact height that fills what
 * the spacing value leaves, but not below a minimum. Both measured lists and a LayoutBounds with
 * the three heights go into a PlaceableLayout, which the measure scope receives with the final
 * size.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class ColumnMeasurePolicy implements IntrinsicMeasurePolicy {
    public float spacing;

    @Override
    public final nx1 measure(ox1 measureScope, List list, long j) {
        // The list must be an ArrayList whose element 0 holds the header children and element 1
        // the body children.
        ArrayList contents = (ArrayList) list;
        Iterable headerMeasurables = (List) contents.get(0);
        Iterable bodyMeasurables = (List) contents.get(1);
        int maxWidth = ConstraintUtils.maxWidth(j);
        ArrayList headerPlaceables = new ArrayList<>(CollectionFactories.sizeOrDefault(headerMeasurables, 10));
        for (LayoutChild child : (Iterable<LayoutChild>) headerMeasurables) {
            headerPlaceables.add(child.measureWith(ConstraintFactory.withDefaults(0, maxWidth, 0, 0, 13)));
        }
        int available = measureScope.T(this.spacing);
        int count = headerPlaceables.size();
        int headerSum = 0;
        int index = 0;
        while (index < count) {
            Object placeable = headerPlaceables.get(index);
            index++;
            headerSum += ((MeasuredChild) placeable).height;
        }
        int gap = measureScope.T(12.0F);
        int bodyHeight = measureScope.T(180.0F);
        // The gap is added only when the headers have some height, so zero-height or absent
        // headers take 0.
        int headerHeight = headerSum + (headerSum <= 0 ? 0 : gap);
        // The body takes the remaining height, but never less than its minimum
        int remaining = available - headerHeight;
        // Example, with values as returned by T: available 500, header sum 100, gap 12 and minimum
        // 180 give header 112, remaining 388, body 388 and total 500; with available 250 the body
        // stays 180 and the total becomes 292.
        if (remaining >= bodyHeight) {
            bodyHeight = remaining;
        }
        int totalHeight = headerHeight + bodyHeight;
        LayoutBounds layoutBounds = new LayoutBounds();
        layoutBounds.bodyHeight = bodyHeight;
        layoutBounds.headerHeight = headerHeight;
        layoutBounds.totalSpan = totalHeight;
        // The fence publishes the LayoutBounds fields before the object is handed to other code.
        VarHandle.storeStoreFence();
        ArrayList bodyPlaceables = new ArrayList<>(CollectionFactories.sizeOrDefault(bodyMeasurables, 10));
        for (LayoutChild child : (Iterable<LayoutChild>) bodyMeasurables) {
            int height = layoutBounds.bodyHeight;
            if (maxWidth < 0 || height < 0) {
                ArgumentErrors.raise("width and height must be >= 0");
            }
            // Each body child gets its width fixed at maxWidth and its height fixed at bodyHeight.
            bodyPlaceables.add(child.measureWith(ConstraintFactory.create(maxWidth, maxWidth, height, height)));
        }
        int layoutHeight = layoutBounds.totalSpan;
        PlaceableLayout placement = new PlaceableLayout((byte) 6);
        placement.headerPlaceables = headerPlaceables;
        placement.bodyPlaceables = bodyPlaceables;
        placement.bounds = layoutBounds;
        VarHandle.storeStoreFence();
        return measureScope.p0(maxWidth, layoutHeight, io0.Q, placement);
    }
}
