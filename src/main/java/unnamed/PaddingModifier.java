package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Layout node that shrinks the incoming constraints by its four padding sizes, measures the child,
 * then reports the child's size plus padding, clamped to the original constraints.
 */
public final class PaddingModifier extends NodeBase implements MeasuringNode {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean enabled;

    @Override
    public final LayoutResult measure(MeasureContext context, MeasurableChild child, long j) {
        int horizontal = context.toPx(this.start) + context.toPx(this.end);
        int vertical = context.toPx(this.top) + context.toPx(this.bottom);
        // Negative offsets remove the padding from the constraints before the child is measured,
        // so the child plus padding fits the parent's space.
        PlacedChild placed = child.measure(ConstraintOps.offset(j, -horizontal, -vertical));
        int width = ConstraintOps.constrainWidth(placed.width + horizontal, j);
        int height = ConstraintOps.constrainHeight(placed.height + vertical, j);
        PlacementLambda layer = new PlacementLambda((byte) 8);
        layer.owner = this;
        layer.placed = placed;
        // Orders the owner and placed stores before the lambda is handed to layout and used for
        // placement.
        VarHandle.storeStoreFence();
        return context.layout(width, height, IntrinsicSize.Q, layer);
    }
}
