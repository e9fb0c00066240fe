/*
 * Lays out a list-item style row from five slot lists at indexes 0 to 4, reading only the first
 * child of each. measure shrinks the incoming constraints by a 32 dp margin and a vertical gap,
 * then measures the slots in a fixed order so that each one sees the space the earlier ones took.
 * It then picks a one-, two- or three-line mode and hands the placeables to a ListSlotPlacer. The
 * intrinsic methods repeat the same sizing rules, calling the given intrinsic function instead of
 * measuring.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class RowColumnMeasurePolicy implements MeasurePolicy {
    @Override
    public final MeasureResult measure(Density density, List list, long j) {
        // The list must hold five slot lists in this order; an empty slot counts as absent and
        // contributes zero size.
        ArrayList arrayList = (ArrayList) list;
        List list2 = (List) arrayList.get(0);
        List list3 = (List) arrayList.get(1);
        List list4 = (List) arrayList.get(2);
        List list5 = (List) arrayList.get(3);
        List list6 = (List) arrayList.get(4);
        long i = ConstraintsReader.copyWith(j, 0, 0, 0, 0, 10);
        // The 32 dp margin is passed as a negative width amount when deriving the slot constraints
        // and is added back to the final width.
        int hMargin = density.roundToPx(32.0f);

        int topRowHeight = 0;
        if (CollectionUtils.firstOrNull(list5) != null) {
            topRowHeight = ((Measurable) CollectionUtils.firstOrNull(list5)).minIntrinsicHeight(ConstraintsReader.maxHeight(j));
        }
        int bottomRowHeight = 0;
        if (CollectionUtils.firstOrNull(list6) != null) {
            bottomRowHeight = ((Measurable) CollectionUtils.firstOrNull(list6)).minIntrinsicHeight(ConstraintsReader.maxHeight(j));
        }

        // The width used for the index 2 intrinsic is the larger of i's max width and the index 3
        // and 4 min heights plus the margin.
        int resolvedWidth = Closeables.maxOf(ConstraintsReader.maxWidth(i), topRowHeight + bottomRowHeight + hMargin);
        int sideMenuWidth = 0;
        if (CollectionUtils.firstOrNull(list4) != null) {
            sideMenuWidth = ((Measurable) CollectionUtils.firstOrNull(list4)).minIntrinsicWidth(resolvedWidth);
        }

        // When the index 2 child needs more than the px value of SignalUtils.packInt(30) at that
        // width, the 12 dp gap is used even if index 1 is empty.
        boolean useSplitTopRow = sideMenuWidth > density.toPx(SignalUtils.packInt(30));
        boolean topRowHasLeadingCorner = CollectionUtils.firstOrNull(list3) != null;
        boolean bottomRowHasLeadingCorner = CollectionUtils.firstOrNull(list4) != null;
        // For example, with both index 1 and index 2 present the gap is 12 dp, and with only one
        // of them it is 8 dp; at density 2, the vertical amount passed below is then -48 or -32
        // px.
        float cornerGapDp = (topRowHasLeadingCorner && bottomRowHasLeadingCorner) || useSplitTopRow ? 12.0f : 8.0f;
        long constrainedForSlots = ConstraintsUtils.offset(
            i,
            -hMargin,
            -density.roundToPx(cornerGapDp * 2.0f)
        );

        // Slots are measured in the order 3, 4, 0, 2, 1, and each later one is offered the width
        // that remains after the widths already taken, so the index 3 child claims space first.
        Placeable bottomStartPlaceable = null;
        if (CollectionUtils.firstOrNull(list5) != null) {
            bottomStartPlaceable = ((Measurable) CollectionUtils.firstOrNull(list5)).measure(constrainedForSlots);
        }
        int bottomStartWidth = 0;
        if (bottomStartPlaceable != null) {
            bottomStartWidth = bottomStartPlaceable.width;
        }

        Placeable bottomEndPlaceable = null;
        if (CollectionUtils.firstOrNull(list6) != null) {
            // The width offered here is the slot width less the index 3 child's width, passed as a
            // negative amount.
            bottomEndPlaceable = ((Measurable) CollectionUtils.firstOrNull(list6)).measure(
                ConstraintsUtils.offsetDefault(constrainedForSlots, -bottomStartWidth, 0, 2)
            );
        }
        int usedWidth = bottomStartWidth + (bottomEndPlaceable != null ? bottomEndPlaceable.width : 0);

        Placeable topStartPlaceable = null;
        if (CollectionUtils.firstOrNull(list2) != null) {
            // Index 0 is offered what remains after both the index 3 and index 4 widths; index 2
            // and index 1 get the same width reduction.
            topStartPlaceable = ((Measurable) CollectionUtils.firstOrNull(list2)).measure(
                ConstraintsUtils.offsetDefault(constrainedForSlots, -usedWidth, 0, 2)
            );
        }
        int topStartHeight = 0;
        if (topStartPlaceable != null) {
            topStartHeight = topStartPlaceable.height;
        }

        Placeable topEndPlaceable = null;
        if (CollectionUtils.firstOrNull(list4) != null) {
            // Index 2 also loses index 0's height, and index 1 then loses both heights, so the
            // three share one width and divide the remaining height between them.
            topEndPlaceable = ((Measurable) CollectionUtils.firstOrNull(list4)).measure(
                ConstraintsUtils.offset(constrainedForSlots, -usedWidth, -topStartHeight)
            );
        }
        int usedHeight = topStartHeight + (topEndPlaceable != null ? topEndPlaceable.height : 0);
        // The index 2 child counts as multi-line when its FIRST and LAST alignment lines differ.
        boolean topEndMultiline = topEndPlaceable != null
            && topEndPlaceable.getAlignment(AlignmentLines.FIRST) != topEndPlaceable.getAlignment(AlignmentLines.LAST);

        Placeable topMiddlePlaceable = null;
        if (CollectionUtils.firstOrNull(list3) != null) {
            topMiddlePlaceable = ((Measurable) CollectionUtils.firstOrNull(list3)).measure(
                ConstraintsUtils.offset(constrainedForSlots, -usedWidth, -usedHeight)
            );
        }

        boolean hasTopMiddle = topMiddlePlaceable != null;
        boolean hasTopEnd = topEndPlaceable != null;
        int lineCount;
        // For example, index 1 and index 2 both present give 3 lines, and a multi-line index 2
        // alone also gives 3; only one of them present gives 2, and neither gives 1.
        if (hasTopMiddle && hasTopEnd || topEndMultiline) {
            lineCount = 3;
        } else if (!hasTopMiddle && !hasTopEnd) {
            lineCount = 1;
        } else {
            lineCount = 2;
        }
        // Three-line mode uses 12 dp of padding above and below, and the other modes use 8 dp;
        // calculateHeight receives the doubled value in px.
        float verticalPaddingDp = 8.0f;
        if (lineCount == 3) {
            verticalPaddingDp = 12.0f;
        }
        float totalVerticalPaddingDp = verticalPaddingDp * 2.0f;

        int bottomEndWidth = bottomEndPlaceable != null ? bottomEndPlaceable.width : 0;
        int topStartWidth = topStartPlaceable != null ? topStartPlaceable.width : 0;
        int topMiddleWidth = topMiddlePlaceable != null ? topMiddlePlaceable.width : 0;
        int topEndWidth = topEndPlaceable != null ? topEndPlaceable.width : 0;
        // A fixed incoming width is kept as is; otherwise the width is the margin plus the index 3
        // and 4 widths plus the widest of the middle three, for example 64 + 48 + max(120, 200,
        // 80) + 24 = 336 px.
        int layoutWidth = ConstraintsReader.hasFixedWidth(j)
            ? ConstraintsReader.maxWidth(j)
            : hMargin + bottomStartWidth + Math.max(topStartWidth, Math.max(topMiddleWidth, topEndWidth)) + bottomEndWidth;
        int layoutHeight = SetupPanel.calculateHeight(
            density,
            bottomStartPlaceable != null ? bottomStartPlaceable.height : 0,
            bottomEndPlaceable != null ? bottomEndPlaceable.height : 0,
            topStartPlaceable != null ? topStartPlaceable.height : 0,
            topMiddlePlaceable != null ? topMiddlePlaceable.height : 0,
            topEndPlaceable != null ? topEndPlaceable.height : 0,
            lineCount,
            density.roundToPx(totalVerticalPaddingDp),
            j
        );
        boolean isThreeLine = lineCount == 3;
        int startPadding = density.roundToPx(16.0f);
        int endPadding = density.roundToPx(16.0f);
        int verticalPadding = density.roundToPx(verticalPaddingDp);

        ListSlotPlacer placer = new ListSlotPlacer();
        placer.bottomStart = bottomStartPlaceable;
        placer.startPadding = startPadding;
        placer.isThreeLine = isThreeLine;
        placer.verticalPadding = verticalPadding;
        placer.topStart = topStartPlaceable;
        placer.topMiddle = topMiddlePlaceable;
        placer.topEnd = topEndPlaceable;
        placer.height = layoutHeight;
        placer.bottomEnd = bottomEndPlaceable;
        int resultWidth = placer.width = layoutWidth;
        placer.endPadding = endPadding;
        // The fence orders the placer's field stores before the placer is passed to layout, which
        // runs it later during placement.
        VarHandle.storeStoreFence();
        return density.layout(resultWidth, layoutHeight, EmptyMapHolder.INSTANCE, placer);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        // Each intrinsic override only picks the per-child intrinsic function: the width overrides
        // go to measureIntrinsicWidth and the height overrides go to measureIntrinsicHeight.
        IntrinsicWidthRef intrinsicWidthRef = IntrinsicWidthRef.INSTANCE;
        return measureIntrinsicWidth(intrinsicMeasureScope, (ArrayList) list, i, intrinsicWidthRef);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        IntrinsicHeightRef intrinsicHeightRef = IntrinsicHeightRef.INSTANCE;
        return measureIntrinsicHeight(intrinsicMeasureScope, (ArrayList) list, i, intrinsicHeightRef);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        MaxIntrinsicWidthRef maxIntrinsicWidthRef = MaxIntrinsicWidthRef.INSTANCE;
        return measureIntrinsicWidth(intrinsicMeasureScope, (ArrayList) list, i, maxIntrinsicWidthRef);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        MaxIntrinsicHeightRef maxIntrinsicHeightRef = MaxIntrinsicHeightRef.INSTANCE;
        return measureIntrinsicHeight(intrinsicMeasureScope, (ArrayList) list, i, maxIntrinsicHeightRef);
    }
    
    /**
     * Returns SetupPanel.calculateHeight for the children's intrinsic sizes, asking each child
     * with a cross value that starts at the larger of height and 32 dp in px.
     */
    public static int measureIntrinsicWidth(IntrinsicMeasureScope scope, ArrayList measurables, int height, BinaryAction intrinsic) {
        List topStart = (List) measurables.get(0);
        List topMiddle = (List) measurables.get(1);
        List topEnd = (List) measurables.get(2);
        List bottomStart = (List) measurables.get(3);
        List bottomEnd = (List) measurables.get(4);

        int hMargin = Closeables.maxOf(height, scope.roundToPx(32.0f));

        int bottomStartWidth = 0;
        if (CollectionUtils.firstOrNull(bottomStart) != null) {
            bottomStartWidth = ((Number) intrinsic.invoke(CollectionUtils.firstOrNull(bottomStart), hMargin)).intValue();
            // After the index 3 and index 4 children are asked, the cross value grows to at least
            // their max intrinsic height at unbounded width, so the children asked later see that
            // larger value.
            hMargin = Closeables.maxOf(hMargin, ((Measurable) CollectionUtils.firstOrNull(bottomStart)).maxIntrinsicHeight(Integer.MAX_VALUE));
        }

        int bottomEndHeight = 0;
        if (CollectionUtils.firstOrNull(bottomEnd) != null) {
            bottomEndHeight = ((Number) intrinsic.invoke(CollectionUtils.firstOrNull(bottomEnd), hMargin)).intValue();
            hMargin = Closeables.maxOf(hMargin, ((Measurable) CollectionUtils.firstOrNull(bottomEnd)).maxIntrinsicHeight(Integer.MAX_VALUE));
        }

        int topMiddleWidth = 0;
        if (CollectionUtils.firstOrNull(topMiddle) != null) {
            // The remaining children are asked in the order 1, 0, 2, using the grown value.
            topMiddleWidth = ((Number) intrinsic.invoke(CollectionUtils.firstOrNull(topMiddle), hMargin)).intValue();
        }

        int topStartHeight = 0;
        if (CollectionUtils.firstOrNull(topStart) != null) {
            topStartHeight = ((Number) intrinsic.invoke(CollectionUtils.firstOrNull(topStart), Integer.valueOf(hMargin))).intValue();
        }

        int topEndHeight = 0;
        if (CollectionUtils.firstOrNull(topEnd) != null) {
            topEndHeight = ((Number) intrinsic.invoke(CollectionUtils.firstOrNull(topEnd), hMargin)).intValue();
        }

        // Unlike measure, presence here means a positive intrinsic value, so a child reporting 0
        // counts as absent; an index 2 value above the px value of packInt(30) also forces
        // three-line mode.
        boolean shouldUseSplitTopRow = topEndHeight > scope.toPx(SignalUtils.packInt(30));
        boolean hasLeading = topMiddleWidth > 0;
        boolean hasTrailing = topEndHeight > 0;
        int rowType = 1;
        if (hasLeading && hasTrailing || shouldUseSplitTopRow) {
            rowType = 3;
        } else if (hasLeading || hasTrailing) {
            rowType = 2;
        }

        // Padding follows the same 12 dp or 8 dp rule as measure, doubled; the constraints come
        // from createConstraints(0, 0, 0, 0, 15) rather than from a caller.
        float topPaddingDp = rowType == 3 ? 12.0f : 8.0f;
        return SetupPanel.calculateHeight(scope, bottomStartWidth, bottomEndHeight, topStartHeight, topMiddleWidth, topEndHeight, rowType, scope.roundToPx(topPaddingDp * 2.0f), ConstraintsUtils.createConstraints(0, 0, 0, 0, 15));
    }

    /**
     * Returns the width that measure's formula gives for the given cross size, asking every child
     * with the same width value, in the order 3, 4, 0, 1, 2.
     */
    public static int measureIntrinsicHeight(IntrinsicMeasureScope scope, ArrayList measurables, int width, BinaryAction intrinsic) {
        List topStart = (List) measurables.get(0);
        List topMiddle = (List) measurables.get(1);
        List topEnd = (List) measurables.get(2);
        List bottomStart = (List) measurables.get(3);
        List bottomEnd = (List) measurables.get(4);

        int topStartWidth = 0;
        if (CollectionUtils.firstOrNull(bottomStart) != null) {
            topStartWidth = ((Number) intrinsic.invoke(CollectionUtils.firstOrNull(bottomStart), Integer.valueOf(width))).intValue();
        }

        int topMiddleWidth = 0;
        if (CollectionUtils.firstOrNull(bottomEnd) != null) {
            topMiddleWidth = ((Number) intrinsic.invoke(CollectionUtils.firstOrNull(bottomEnd), Integer.valueOf(width))).intValue();
        }

        int bottomStartWidth = 0;
        if (CollectionUtils.firstOrNull(topStart) != null) {
            bottomStartWidth = ((Number) intrinsic.invoke(CollectionUtils.firstOrNull(topStart), Integer.valueOf(width))).intValue();
        }

        int middleWidth = 0;
        if (CollectionUtils.firstOrNull(topMiddle) != null) {
            middleWidth = ((Number) intrinsic.invoke(CollectionUtils.firstOrNull(topMiddle), Integer.valueOf(width))).intValue();
        }

        int endWidth = 0;
        if (CollectionUtils.firstOrNull(topEnd) != null) {
            endWidth = ((Number) intrinsic.invoke(CollectionUtils.firstOrNull(topEnd), Integer.valueOf(width))).intValue();
        }

        int topBottomSpacing = scope.roundToPx(32.0f);
        long constraints = ConstraintsUtils.createConstraints(0, 0, 0, 0, 15);
        // When the built constraints report a fixed width, their max width is returned and the
        // child values are dropped.
        if (ConstraintsReader.hasFixedWidth(constraints)) {
            return ConstraintsReader.maxWidth(constraints);
        }

        // Otherwise the sum mirrors measure: 32 dp in px, plus the index 3 and 4 values, plus the
        // largest of the index 0, 1 and 2 values, for example 64 + 48 + max(120, 200, 80) + 24 =
        // 336.
        return topBottomSpacing + topStartWidth + Math.max(bottomStartWidth, Math.max(middleWidth, endWidth)) + topMiddleWidth;
    }
}
