/*
 * Lays out a list of children at one shared size, keeping placeables and size separately for
 * normal and lookahead passes. measure first measures the children flagged measureFirst, then the
 * rest, each child once with the same constraints. In lookahead the node size is that of the last
 * measureFirst child; otherwise it is the largest width and largest height over the children not
 * flagged skipInSize. A normal pass also writes the size into measurePolicy.measuredSize, and each
 * pass hands its own placement block to layout. The intrinsic methods return the largest child
 * intrinsic, or 0 with no children.
 */
package unnamed;

import java.util.List;
import kotlin.collections.MapsKt;
import java.util.Map;

public final class ChildrenMeasurePolicy implements MeasurePolicy {
    /**
     * Receives the packed measured size on every pass that is not lookahead.
     */
    public SizeTransitionState measurePolicy;
    public int height;
    public int width;
    /**
     * Placeables from the last normal pass, indexed like the measurables list.
     */
    public LayerBase[] placeables;
    /**
     * Placement block passed to layout on normal passes; lookaheadSizeAnimation plays the same
     * role in lookahead passes.
     */
    public PlacementBlock sizeAnimation;
    public PlacementBlock lookaheadSizeAnimation;
    public int lookaheadHeight;
    public int lookaheadWidth;
    public LayerBase[] lookaheadPlaceables;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        // The maximum over all children, starting from child 0. For example, children reporting
        // 10, 30 and 20 give 30; an empty list leaves num null and returns 0. The other three
        // intrinsic methods follow the same pattern.
        Integer num;
        if (list.isEmpty()) {
            num = null;
        } else {
            num = ((Measurable) list.get(0)).maxIntrinsicHeight(i);
            int N = list.size() - 1;
            int i2 = 1;
            if (1 <= N) {
                while (true) {
                    Integer numValueOf = ((Measurable) list.get(i2)).maxIntrinsicHeight(i);
                    if (numValueOf.compareTo(num) > 0) {
                        num = numValueOf;
                    }
                    if (i2 == N) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (num != null) {
            return num;
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        Integer num;
        if (list.isEmpty()) {
            num = null;
        } else {
            num = ((Measurable) list.get(0)).maxIntrinsicWidth(i);
            int N = list.size() - 1;
            int i2 = 1;
            if (1 <= N) {
                while (true) {
                    Integer numValueOf = ((Measurable) list.get(i2)).maxIntrinsicWidth(i);
                    if (numValueOf.compareTo(num) > 0) {
                        num = numValueOf;
                    }
                    if (i2 == N) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (num != null) {
            return num;
        }
        return 0;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long j) {
        SizeTransitionState measurePolicy = this.measurePolicy;
        int count = list.size();
        // Slot i receives the placeable of list item i, filled across two loops.
        LayerBase[] placeableArr = new LayerBase[count];
        int size = list.size();
        // Size of the last child that is measured first; used while looking ahead.
        long packedValue = 0L;
        for (int i5 = 0; i5 < size; i5++) {
            Measurable measurable = (Measurable) list.get(i5);
            Object objK = measurable.getParentData();
            ChildLayoutData childData = objK instanceof ChildLayoutData ? (ChildLayoutData) objK : null;
            // Only children whose parent data is ChildLayoutData with measureFirst true are
            // measured here; all others wait for the second loop.
            if (childData != null && ((Boolean) childData.measureFirst.getValue())) {
                LayerBase placeableE = measurable.measure(j);
                int placeableWidth = placeableE.width;
                // Packs width into the high 32 bits and height into the low bits. For example, 100
                // by 40 gives (100 << 32) | 40. With several measureFirst children the last one
                // wins; with none the value stays 0, so the lookahead size is 0 by 0.
                packedValue = placeableE.height & 0xffffffffL | (long) placeableWidth << 32;
                placeableArr[i5] = placeableE;
            }
        }
        int size2 = list.size();
        for (int i6 = 0; i6 < size2; i6++) {
            Measurable measurable2 = (Measurable) list.get(i6);
            // Skips children measured in the first loop, so no child is measured twice in one
            // pass.
            if (placeableArr[i6] == null) {
                placeableArr[i6] = measurable2.measure(j);
            }
        }
        Pair3 pair3;
        if (scope.isLookingAhead()) {
            // Unpacks the last measureFirst child's size as the lookahead size; the other children
            // do not affect it.
            Integer lookaheadW = (int) (packedValue >> 32);
            Integer lookaheadH = (int) (packedValue & 0xffffffffL);
            pair3 = new Pair3(lookaheadW, lookaheadH);
        } else {
            int maxWidth = 0;
            int maxHeight = 0;
            for (int i8 = 0; i8 < count; i8++) {
                LayerBase placeableC = placeableArr[i8];
                if (placeableC != null) {
                    Object objK2 = ((Measurable) list.get(i8)).getParentData();
                    ChildLayoutData childData2 = objK2 instanceof ChildLayoutData ? (ChildLayoutData) objK2 : null;
                    // A child flagged skipInSize is still measured and kept in the array but does
                    // not count toward the size; a child without ChildLayoutData always counts.
                    if (childData2 == null || !((Boolean) childData2.skipInSize.getValue())) {
                        int w = placeableC.width;
                        // Width and height are maximized separately. For example, children of 50
                        // by 80 and 70 by 20 give 70 by 80; an empty list gives 0 by 0.
                        if (w > maxWidth) {
                            maxWidth = w;
                        }
                        int h = placeableC.height;
                        if (h > maxHeight) {
                            maxHeight = h;
                        }
                    }
                }
            }
            Integer resultW = maxWidth;
            Integer resultH = maxHeight;
            pair3 = new Pair3(resultW, resultH);
        }
        int iIntValue = ((Number) pair3.first).intValue();
        int i2 = ((Number) pair3.second).intValue();
        boolean lookingAhead = scope.isLookingAhead();
        Map emptyMap = MapsKt.emptyMap();
        if (!lookingAhead) {
            // Packs width high and height low, the same layout as packedValue above.
            measurePolicy.measuredSize.setValue(PackedSize.of((long) iIntValue << 32 | i2 & 0xffffffffL));
            this.placeables = placeableArr;
            this.width = iIntValue;
            this.height = i2;
            return scope.layout(iIntValue, i2, emptyMap, this.sizeAnimation);
        }
        // A lookahead pass leaves the normal-pass fields and measuredSize untouched and only
        // records its own results.
        this.lookaheadPlaceables = placeableArr;
        this.lookaheadWidth = iIntValue;
        this.lookaheadHeight = i2;
        return scope.layout(iIntValue, i2, emptyMap, this.lookaheadSizeAnimation);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        Integer num;
        if (list.isEmpty()) {
            num = null;
        } else {
            num = ((Measurable) list.get(0)).minIntrinsicHeight(i);
            int N = list.size() - 1;
            int i2 = 1;
            if (1 <= N) {
                while (true) {
                    Integer numValueOf = ((Measurable) list.get(i2)).minIntrinsicHeight(i);
                    if (numValueOf.compareTo(num) > 0) {
                        num = numValueOf;
                    }
                    if (i2 == N) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (num != null) {
            return num;
        }
        return 0;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        Integer num;
        if (list.isEmpty()) {
            num = null;
        } else {
            num = ((Measurable) list.get(0)).minIntrinsicWidth(i);
            int N = list.size() - 1;
            int i2 = 1;
            if (1 <= N) {
                while (true) {
                    Integer numValueOf = ((Measurable) list.get(i2)).minIntrinsicWidth(i);
                    if (numValueOf.compareTo(num) > 0) {
                        num = numValueOf;
                    }
                    if (i2 == N) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (num != null) {
            return num;
        }
        return 0;
    }
}
