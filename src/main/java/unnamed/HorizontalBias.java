/*
 * Finds a child's horizontal offset inside a packed size. A child at least as wide as the space is
 * centred, possibly at a negative offset. A narrower child gets its offset from the Bias, clamped
 * to the space.
 */
package unnamed;

public final class HorizontalBias implements ArrangementHorizontal {
    public final Bias alignment;

    public HorizontalBias(Bias alignment) {
        this.alignment = alignment;
    }

    @Override
    public int arrange(Density density, long totalSize, int size, LayoutDirection layoutDirection) {
        int totalSizeWidth = (int) (totalSize >> 32);
        // For example, with width 100 and size 120, realLeftMargin is 0 and the result is
        // round(-20 / 2) = -10, so the overflow is split evenly. The layout direction only
        // multiplies zero.
        if (size >= totalSizeWidth) {
            float realLeftMargin = 0 * (layoutDirection == LayoutDirection.Ltr ? 1f : -1f);
            return Math.round((1 + realLeftMargin) * ((totalSizeWidth - size) / 2f));
        }
        // With width 100 and size 40, any offset is limited to the range 0 to 60.
        return MathUtils.coerceIn(alignment.computeOffset(size, totalSizeWidth, layoutDirection), 0, totalSizeWidth - size);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof HorizontalBias && alignment.equals(((HorizontalBias) o).alignment);
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(alignment.bias);
        result = 31 * result;
        result += 0;
        return result;
    }

    @Override
    public String toString() {
        return "Horizontal(alignment=" + alignment + ", margin=0)";
    }
}
