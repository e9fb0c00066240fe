package unnamed;

public final class VerticalBias {

    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    /**
     * Offset of a child of the given size inside the given space, moved from the centre by the bias.
     */
    public int computeOffset(int size, int space) {
        // Free space split in half, e.g. space 100, size 40 gives 30.
        float centerAlignedX = (space - size) / 2f;
        // Bias -1 gives 0, 0 gives the centre, 1 gives the full free space: with 30, bias 0.5
        // gives 45.
        return Math.round((1 + this.bias) * centerAlignedX);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof VerticalBias)) {
            return false;
        }

        VerticalBias other = (VerticalBias) obj;
        // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, matching
        // Float.hashCode.
        if (Float.compare(this.bias, other.bias) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public String toString() {
        return StringUtils.appendClosed(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
