package unnamed;

/**
 * A two-dimensional offset in dp, with both coordinates packed into a single long.
 */
public final class DpOffset {
  public long packedValue;

    // 9205357640488583168L is the packed "unspecified" value.
    public static String packedToString(long packedValue) {
        // Otherwise x is in the high 32 bits and y in the low 32 bits, both as raw float bits.
        if (packedValue != 9205357640488583168L) {
            return "(" + DpValue.format(Float.intBitsToFloat((int)(packedValue >> 32))) + ", " + DpValue.format(Float.intBitsToFloat((int)(packedValue & 4294967295L))) + ")";
        } else {
            return "DpOffset.Unspecified";
        }
    }

    @Override
    public boolean equals(Object other) {
        long packed = this.packedValue;
        if (other instanceof DpOffset) {
            // Compares raw bits, so values that are equal as floats but have different bits are
            // unequal.
            return packed == ((DpOffset)other).packedValue;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return packedToString(this.packedValue);
    }
}
