/*
 * Wraps a single byte as a value type that is always valid, with equality, hashing and toString
 * all based on that byte.
 */
package unnamed;

public final class UnitValue implements Valued {
    public final byte value;

    public UnitValue(int value) {
        // The int is narrowed to a byte, so only its low eight bits survive: 300 becomes 44 and
        // 200 becomes -56.
        this.value = (byte) value;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UnitValue) || this.value != ((UnitValue) obj).value) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(this.value, "UnitValue(value=", ")");
    }
}
