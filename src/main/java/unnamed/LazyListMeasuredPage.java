/*
 * Result of measuring a lazy list page. It wraps an inner MeasureResult and forwards size,
 * alignment lines, rulers, placement and callbacks to it, while carrying the page's items, offsets
 * and progress. copyWithOffset tries to shift the result by a scroll delta without measuring
 * again. It checks that the shifted offset stays within the spacing sum, that progress stays
 * inside plus or minus 0.5, and that neither edge item would cross its bound. When all checks pass
 * it moves every item and returns a new page; otherwise it returns null. The short constructor
 * builds a page with no items.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;

public final class LazyListMeasuredPage implements MeasureResult {
    public final List items;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    public final int beforeContentPadding;
    public final FlowKey orientation;
    public final int afterContentPadding;
    public final int mainAxisSize;
    public final int sizeWithoutPadding;
    public final PageItem firstItemOffset;
    public final PageItem lastItemOffset;
    public final float progress;
    public final int offset;
    public final boolean isVertical;
    public final SnapInfo layoutInfo;
    public final MeasureResult measureResult;
    public final boolean canScrollForward;
    public final List leadingItems;
    public final List trailingItems;
    public final CoroutineScope visibleItems;
    public final Density spacing;
    public final long packedSize;

    public LazyListMeasuredPage(List items, int mainAxisSpacing, int crossAxisSpacing, int beforeContentPadding,
            FlowKey orientation, int afterContentPadding, int mainAxisSize, int sizeWithoutPadding,
            PageItem firstItemOffset, PageItem lastItemOffset, float progress, int offset, boolean isVertical,
            SnapInfo layoutInfo, MeasureResult measureResult, boolean canScrollForward, List leadingItems,
            List trailingItems, CoroutineScope visibleItems, Density spacing, long packedSize) {
        this.items = items;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.beforeContentPadding = beforeContentPadding;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisSize = mainAxisSize;
        this.sizeWithoutPadding = sizeWithoutPadding;
        this.firstItemOffset = firstItemOffset;
        this.lastItemOffset = lastItemOffset;
        this.progress = progress;
        this.offset = offset;
        this.isVertical = isVertical;
        this.layoutInfo = layoutInfo;
        this.measureResult = measureResult;
        this.canScrollForward = canScrollForward;
        this.leadingItems = leadingItems;
        this.trailingItems = trailingItems;
        this.visibleItems = visibleItems;
        this.spacing = spacing;
        this.packedSize = packedSize;
    }

    public LazyListMeasuredPage(int mainAxisSpacing, int crossAxisSpacing, int beforeContentPadding,
            int afterContentPadding, int mainAxisSize, int sizeWithoutPadding, SnapInfo layoutInfo,
            MeasureResult measureResult, CoroutineScope visibleItems, Density spacing, long packedSize) {
        // Fills in empty item lists, Horizontal, null first and last items, progress 0, offset 0
        // and both flags false; because items is empty, copyWithOffset on such a page always
        // returns null.
        this(EmptyList.INSTANCE, mainAxisSpacing, crossAxisSpacing, beforeContentPadding, FlowKey.Horizontal,
                afterContentPadding, mainAxisSize, sizeWithoutPadding, null, null, 0.0F, 0, false, layoutInfo,
                measureResult, false, EmptyList.INSTANCE, EmptyList.INSTANCE, visibleItems, spacing, packedSize);
    }

    @Override
    public final int getHeight() {
        return measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return measureResult.getWidth();
    }

    @Override
    public final Map getAlignmentLines() {
        return measureResult.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        measureResult.placeChildren();
    }

    @Override
    public final RulerBlock getRulers() {
        return measureResult.getRulers();
    }

    @Override
    public final LayoutCallback getPlacementCallback() {
        return measureResult.getPlacementCallback();
    }

    @Override
    public final LayoutCallback getLayoutCallback() {
        return measureResult.getLayoutCallback();
    }

    /**
     * Returns a copy of this page with all the items offset by {@code delta} pixels,
     * or null if the offset can't be applied without measuring again.
     */
    public final LazyListMeasuredPage copyWithOffset(int delta) {
        // The sum of the two spacings is the unit for the range check on offset and for scaling
        // delta into progress.
        int mainAxisSpacingWithOffset = mainAxisSpacing + crossAxisSpacing;
        // A page with canScrollForward set is never shifted; the method returns null.
        if (!canScrollForward) {
            List items = this.items;
            if (!items.isEmpty() && this.firstItemOffset != null) {
                // The new offset must land in [0, sum). For example, offset 30, delta 10 and sum
                // 100 give 20, which passes; delta 40 gives -10, which returns null.
                int lastItemOffsetAfterDelta = offset - delta;
                if (lastItemOffsetAfterDelta >= 0 && lastItemOffsetAfterDelta < mainAxisSpacingWithOffset) {
                    // Progress moves by delta divided by the sum. For example, delta 10 over sum
                    // 100 is 0.1, so progress 0.3 becomes 0.2.
                    float lastItemProgressDelta = mainAxisSpacingWithOffset != 0 ? (float) delta / mainAxisSpacingWithOffset : 0.0F;
                    float newProgress = progress - lastItemProgressDelta;
                    // The new progress must stay strictly between -0.5 and 0.5, and a
                    // lastItemOffset must be present.
                    if (lastItemOffset != null && !(newProgress >= 0.5F) && !(newProgress <= -0.5F)) {
                        PageItem firstItemFound = (PageItem) ListUtils.first(items);
                        PageItem lastItemFound = (PageItem) ListUtils.last(items);
                        int mainAxisSize = this.mainAxisSize;
                        int afterContentPadding = this.afterContentPadding;
                        // For a positive delta, both afterContentPadding minus the first item's
                        // offset and mainAxisSize minus the last item's offset must exceed delta.
                        // For example, with delta 5, padding 100, first offset 80, size 500 and
                        // last offset 450, min(20, 50) = 20 > 5 passes. A negative delta uses the
                        // mirrored bounds against -delta.
                        if (delta < 0
                                ? Math.min(firstItemFound.offset + mainAxisSpacingWithOffset - afterContentPadding,
                                        lastItemFound.offset + mainAxisSpacingWithOffset - mainAxisSize) > -delta
                                : Math.min(afterContentPadding - firstItemFound.offset,
                                        mainAxisSize - lastItemFound.offset) > delta) {
                            int size = items.size();
                            // applyScrollDelta is called on the item objects themselves, and the
                            // returned page refers to the same lists, so both pages see the moved
                            // items.
                            for (int i3 = 0; i3 < size; i3++) {
                                ((PageItem) items.get(i3)).applyScrollDelta(delta);
                            }
                            List leadingItems = this.leadingItems;
                            int size1 = leadingItems.size();
                            for (int i3 = 0; i3 < size1; i3++) {
                                ((PageItem) leadingItems.get(i3)).applyScrollDelta(delta);
                            }
                            List trailingItems = this.trailingItems;
                            int size2 = trailingItems.size();
                            for (int i3 = 0; i3 < size2; i3++) {
                                ((PageItem) trailingItems.get(i3)).applyScrollDelta(delta);
                            }
                            // isVertical turns true once any positive delta is applied and never
                            // goes back to false here.
                            boolean newIsVertical = isVertical || delta > 0;
                            // Everything is carried over except progress, offset and isVertical.
                            return new LazyListMeasuredPage(this.items, mainAxisSpacing, crossAxisSpacing,
                                    beforeContentPadding, orientation, this.afterContentPadding, this.mainAxisSize,
                                    sizeWithoutPadding, this.firstItemOffset, lastItemOffset, newProgress,
                                    lastItemOffsetAfterDelta, newIsVertical, layoutInfo, measureResult,
                                    canScrollForward, this.leadingItems, this.trailingItems, visibleItems, spacing,
                                    packedSize);
                        }
                    }
                }
            }
        }
        return null;
    }

    public final long getPackedSize() {
        MeasureResult measureResult = this.measureResult;
        // Packs the wrapped result's width into the high 32 bits and height into the low. For
        // example, 1080 by 1920 gives (1080 << 32) | 1920.
        return (long) measureResult.getWidth() << 32 | measureResult.getHeight() & 0xffffffffL;
    }
}
