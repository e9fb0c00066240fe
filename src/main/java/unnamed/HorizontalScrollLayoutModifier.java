/*
 * Layout modifier that lets content be wider than its viewport so that it can scroll horizontally.
 * measure chooses the child constraints from the content's maximum intrinsic width and reports a
 * width clipped to the viewport. It defers placement to a lambda that receives this modifier, the
 * scope, the placeable and that width. equals, hashCode and toString cover the four public fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class HorizontalScrollLayoutModifier implements MeasureModifier {
    public ScrollerPosition scrollerPosition;
    public int cursorOffset;
    public TextTransform transformedText;
    public Action textLayoutResultProvider;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Content wider than the viewport is measured without a width limit so it can scroll
        long childConstraints = measurable.maxIntrinsicWidth(ConstraintsOps.maxHeight(constraints))
                < ConstraintsOps.maxWidth(constraints)
                ? constraints
                : ConstraintsOps.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);

        // The intrinsic-width test is strict, so content whose intrinsic width equals the maximum
        // width is also measured without the width limit; the width is clipped below either way.
        LayerBase placeable = measurable.measure(childConstraints);
        // For example, content needing 500 px in a 300 px maximum is measured at 500 and laid out
        // at width 300, while content needing 200 px keeps width 200.
        int width = Math.min(placeable.width, ConstraintsOps.maxWidth(constraints));
        int height = placeable.height;

        LayoutLambda placement = new LayoutLambda((byte) 2);
        placement.receiver = this;
        placement.scope = measureScope;
        placement.target = placeable;
        placement.intValue = width;
        VarHandle.storeStoreFence();
        return measureScope.layout(width, height, EmptyAlignmentLines.INSTANCE, placement);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) object;
        // The scroller position is compared by reference, the transformed text with equals, and
        // the provider with a null-tolerant check.
        if (scrollerPosition != horizontalScrollLayoutModifier.scrollerPosition
                || cursorOffset != horizontalScrollLayoutModifier.cursorOffset
                || !transformedText.equals(horizontalScrollLayoutModifier.transformedText)
                || !ObjectUtils.areEqual(textLayoutResultProvider, horizontalScrollLayoutModifier.textLayoutResultProvider)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, using multiplier 31.
        int hash = scrollerPosition.hashCode() * 31;
        hash = HashUtils.mix(cursorOffset, hash, 31);
        return (transformedText.hashCode() + hash) * 31
                + textLayoutResultProvider.hashCode();
    }

    @Override
    public final String toString() {
        ScrollerPosition arg0 = scrollerPosition;
        int arg1 = cursorOffset;
        TextTransform arg2 = transformedText;
        Action arg3 = textLayoutResultProvider;
        return (new StringBuilder("HorizontalScrollLayoutModifier(scrollerPosition=")
                .append(arg0)
                .append(", cursorOffset=")
                .append(arg1)
                .append(", transformedText=")
                .append(arg2)
                .append(", textLayoutResultProvider=")
                .append(arg3)
                .append(')')
                .toString());
    }
}
