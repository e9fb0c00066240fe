/*
 * Value holding x and y on top of a BaseQuad built from an index. equals and hashCode use only x
 * and y, through Float.compare and Float.hashCode, so NaN equals NaN and 0.0 differs from −0.0.
 */
package unnamed;

public final class ReflectiveQuadTo extends BaseQuad {
    public float x;
    public float y;

    public ReflectiveQuadTo(int index) {
        super(index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReflectiveQuadTo)) {
            return false;
        } else if (Float.compare(x, ((ReflectiveQuadTo) other).x) != 0) {
            return false;
        } else {
            return Float.compare(y, ((ReflectiveQuadTo) other).y) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(x) * 31;
        return hash + Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return "ReflectiveQuadTo(x=" + x + ", y=" + y + ')';
    }
}
