/*
 * Chooses where a dropdown popup goes relative to its anchor inside the window. calculatePosition
 * works out x and y separately, each from an ordered list of placement strategies, and reports the
 * result to onPositionCalculated. Sizes and positions are packed longs with the first coordinate
 * in the high 32 bits and the second in the low 32 bits.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements PopupPositionProvider {
    public long contentOffset;
    public Density density;
    public int verticalMargin;
    /**
     * Receives the anchor bounds and the chosen content rectangle after each calculatePosition
     * call.
     */
    public ActionHandler3 onPositionCalculated;
    public HorizontalPlacement firstHorizontalPlacement;
    public HorizontalPlacement secondHorizontalPlacement;
    public HorizontalOffsetPlacement leftHalfPlacement;
    public HorizontalOffsetPlacement rightHalfPlacement;
    public VerticalPlacement firstVerticalPlacement;
    public VerticalPlacement secondVerticalPlacement;
    public VerticalPlacement thirdVerticalPlacement;
    public VerticalAlignedArrangement upperHalfArrangement;
    public VerticalAlignedArrangement lowerHalfArrangement;

    @Override
    public final boolean equals(final Object o) {
        // Only contentOffset, density, verticalMargin and onPositionCalculated count for equality;
        // the placement strategy fields are ignored.
        return this == o || (o instanceof DropdownMenuPositionProvider && this.contentOffset == ((DropdownMenuPositionProvider)o).contentOffset && ObjectUtils.areEqual(this.density, ((DropdownMenuPositionProvider)o).density) && this.verticalMargin == ((DropdownMenuPositionProvider)o).verticalMargin && this.onPositionCalculated == ((DropdownMenuPositionProvider)o).onPositionCalculated);
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields that equals compares, so equal providers hash alike.
        return HashUtils.combine(this.verticalMargin, (this.density.hashCode() + Long.hashCode(this.contentOffset) * 31) * 31, 31) + this.onPositionCalculated.hashCode();
    }

    @Override
    public final long calculatePosition(final AnchorBounds anchorBounds, final long windowSize, final LayoutDirection layoutDirection, final long contentSize) {
        // Candidates are tried in order; the last one is taken when none fits inside the window.
        final List horizontalCandidates = ListUtils.listOf(new ReadStep[] { this.firstHorizontalPlacement, this.secondHorizontalPlacement, ((int)(anchorBounds.getCenter() >> 32) < (int)(windowSize >> 32) / 2) ? this.leftHalfPlacement : this.rightHalfPlacement });
        // The last horizontal candidate depends on which side of the window the anchor's center is
        // on: with window width 1000 and anchor center x 300, 300 < 500 picks leftHalfPlacement.
        final int size = horizontalCandidates.size();
        int x = 0;
        int i = 0;
        while (i < size) {
            x = ((ReadStep)horizontalCandidates.get(i)).process(anchorBounds, windowSize, (int)(contentSize >> 32), layoutDirection);
            // A candidate fits only when the whole content width stays inside the window. With
            // width 1000 and content width 200, x = 900 gives 1100 > 1000, so the next candidate
            // is tried.
            if (i == horizontalCandidates.size() - 1 || (x >= 0 && x + (int)(contentSize >> 32) <= (int)(windowSize >> 32))) {
                break;
            }
            ++i;
        }
        // Vertical candidates also have to keep the vertical margin to the window edges.
        final List verticalCandidates = ListUtils.listOf(new IntComputer[] { this.firstVerticalPlacement, this.secondVerticalPlacement, this.thirdVerticalPlacement, ((int)(anchorBounds.getCenter() & 0xFFFFFFFFL) < (int)(windowSize & 0xFFFFFFFFL) / 2) ? this.upperHalfArrangement : this.lowerHalfArrangement });
        final int size2 = verticalCandidates.size();
        int y = 0;
        int index = 0;
        while (index < size2) {
            y = ((IntComputer)verticalCandidates.get(index)).compute(anchorBounds, windowSize, (int)(contentSize & 0xFFFFFFFFL));
            // With window height 800, margin 48 and content height 300, y = 600 gives 900 > 752,
            // so the next candidate is tried; y = 40 fails because it is below 48.
            if (index != verticalCandidates.size() - 1 && (y < this.verticalMargin || y + (int)(contentSize & 0xFFFFFFFFL) > (int)(windowSize & 0xFFFFFFFFL) - this.verticalMargin)) {
                ++index;
            }
            else {
                break;
            }
        }
        // y is masked so that a negative y cannot sign-extend into the high half, which holds x.
        final long position = (long)x << 32 | ((long)y & 0xFFFFFFFFL);
        this.onPositionCalculated.invoke(anchorBounds, ContentUtils.fromOffsetAndSize(position, contentSize));
        return position;
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + OffsetFormatter.format(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ')';
    }
}
