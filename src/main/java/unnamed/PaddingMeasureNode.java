/*
 * Measure modifier that applies PaddingValues around its child. It resolves the four paddings for
 * the current layout direction and rejects any negative one. It then shrinks the constraints by
 * the rounded totals, measures the child, and reports the child size plus padding clamped to the
 * original constraints. Placement goes to PaddingPlaceBlock with the start and top offsets.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.collections.MapsKt;

public final class PaddingMeasureNode extends ModifierNode implements MeasureModifier {

    public PaddingValues paddingValues;

    @Override
    public final MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
        float start = this.paddingValues.leftPadding($this$measure.getLayoutDirection());
        float top = this.paddingValues.topPadding();
        float end = this.paddingValues.rightPadding($this$measure.getLayoutDirection());
        float bottom = this.paddingValues.bottomPadding();

        // Each side that passes sets one bit (start 1, top 2, end 4, bottom 8); all four bits must
        // be set, so a single negative side throws.
        byte checkFlags = 0;
        if (FloatCompare.compare(start, 0.0F) >= 0) {
            checkFlags = (byte) (checkFlags | 1);
        }
        if (FloatCompare.compare(top, 0.0F) >= 0) {
            checkFlags = (byte) (checkFlags | 2);
        }
        if (FloatCompare.compare(end, 0.0F) >= 0) {
            checkFlags = (byte) (checkFlags | 4);
        }
        if (FloatCompare.compare(bottom, 0.0F) >= 0) {
            checkFlags = (byte) (checkFlags | 8);
        }

        if ((checkFlags & 0b1111) != 0b1111) {
            ArgumentChecks.throwIllegalArgument("Padding must be non-negative");
        }

        int startPadding = $this$measure.roundToPx(start);
        // endPadding holds start plus end in pixels, e.g. 8 + 12 = 20, and is used as the
        // horizontal total below.
        int endPadding = $this$measure.roundToPx(end) + startPadding;
        int topPadding = $this$measure.roundToPx(top);
        int bottomPadding = $this$measure.roundToPx(bottom);
        int verticalPadding = bottomPadding + topPadding;

        // Negative offsets shrink the child's constraints by the horizontal and vertical padding
        // totals.
        long innerConstraints = ConstraintUtils.offset(constraints, -endPadding, -verticalPadding);
        LayerBase placeable = measurable.measure(innerConstraints);

        // Child size plus padding, clamped to the parent constraints; e.g. a 100 px child with 20
        // px of horizontal padding under a max width of 110 reports 110.
        int finalWidth = ConstraintUtils.constrainWidth(endPadding + placeable.width, constraints);
        int finalHeight = ConstraintUtils.constrainHeight(placeable.height + verticalPadding, constraints);

        // Only start and top are needed to position the child inside the padded box.
        PaddingPlaceBlock block = new PaddingPlaceBlock((byte) 2);
        block.placeable = placeable;
        block.startPadding = startPadding;
        block.topPadding = topPadding;

        VarHandle.storeStoreFence();

        return $this$measure.layout(finalWidth, finalHeight, MapsKt.emptyMap(), block);
    }
}
