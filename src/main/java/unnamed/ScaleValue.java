/*
 * Fixed, non-dynamic scale holding an int value, with equality, hashing and text over that value.
 */
package unnamed;

public final class ScaleValue implements ScaleSpec {
    public final int value;

    public ScaleValue(long value) {
        // Narrowing keeps only the low 32 bits, so 4294967297 becomes 1.
        this.value = (int) value;
    }

    @Override
    public final boolean isDynamic() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleValue)) {
            return false;
        }
        return this.value == ((ScaleValue) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Scale(value=" + this.value + ")";
    }
}
