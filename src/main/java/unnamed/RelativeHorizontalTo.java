/*
 * Value type for a horizontal move by dx. Equality and hashing use dx only, through Float.compare
 * and Float.hashCode, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class RelativeHorizontalTo extends AlignmentBase {
    public float dx;

    public RelativeHorizontalTo(int i) {
        super(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalTo)) {
            return false;
        }
        return Float.compare(this.dx, ((RelativeHorizontalTo) obj).dx) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    public final String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ")";
    }
}
