/*
 * Places a packed width/height size inside a packed space by shifting it horizontally by the
 * stored bias, with the vertical offset always zero. Equality, hashing and text all treat the
 * vertical bias as a fixed -1 alongside the stored horizontal bias.
 */
package unnamed;

public final class AbsoluteBiasAlignment implements AlignmentRule {
    public final float horizontalBias;

    public AbsoluteBiasAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    // Sizes and offsets are packed as two ints: x in the high half, y in the low half.
    @Override
    public final long align(long size, long space, LayoutDir direction) {
        // Free space per axis: space x 100 with size x 40 gives 60, and a size larger than the
        // space gives a negative value.
        long remaining = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL) & 0xffffffffL;
        // The x offset is (1 + bias) * free / 2, so 60 free gives 0 at bias -1, 30 at bias 0 and
        // 60 at bias 1; the y offset is always 0.
        return (long) Math.round((1.0F + this.horizontalBias) * ((int) (remaining >> 32) / 2.0F)) << 32
                | Math.round(0.0F * ((int) (remaining & 0xffffffffL) / 2.0F)) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AbsoluteBiasAlignment)) {
                return false;
            }
            AbsoluteBiasAlignment absoluteBiasAlignment = (AbsoluteBiasAlignment) obj;
            if (Float.compare(this.horizontalBias, absoluteBiasAlignment.horizontalBias) != 0 || Float.compare(-1.0F, -1.0F) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0F) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
