/*
 * Computes a vertical offset for content of a given size in a container, using an alignment but
 * keeping margin units clear at the top and bottom when the content fits.
 */
package unnamed;

public final class VerticalAlignedArrangement implements IntComputer {
    public final VerticalAlignment alignment;
    public final int margin;

    public VerticalAlignedArrangement(VerticalAlignment verticalAlignment, int safePadding) {
        this.alignment = verticalAlignment;
        this.margin = safePadding;
    }

    @Override
    public final int compute(AnchorBounds container, long maxSize, int count) {
        // The container height is the low 32 bits of maxSize.
        int containerHeight = (int) (maxSize & 0xFFFFFFFFL);
        int m = containerHeight - (this.margin * 2);
        // If count reaches the height minus both margins, the content is centred; otherwise the
        // aligned offset is clamped to [margin, height - margin - count]. With height 100 and
        // margin 10, count 90 gives round(10 / 2) = 5, and count 30 keeps the aligned offset
        // between 10 and 60.
        return count >= m ? Math.round(1.0f * ((containerHeight - count) / 2.0f)) : RangeUtils.coerceIn(this.alignment.align(count, containerHeight), this.margin, (containerHeight - this.margin) - count);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerticalAlignedArrangement) {
                VerticalAlignedArrangement align = (VerticalAlignedArrangement) other;
                return this.alignment.equals(align.alignment) && this.margin == align.margin;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ", margin=" + this.margin + ')';
    }
}
