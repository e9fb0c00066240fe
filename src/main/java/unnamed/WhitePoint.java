/*
 * Chromaticity pair x, y of a white point, with value equality and conversion to XYZ with Y fixed
 * at 1.
 */
package unnamed;

public final class WhitePoint {
    public final float whiteX;
    public final float whiteY;

    public WhitePoint(float x, float y) {
        this.whiteX = x;
        this.whiteY = y;
    }

    public final float[] toXyz() {
        float x = this.whiteX;
        float y = this.whiteY;
        // Example: x 0.3127 and y 0.329 give about {0.9505, 1, 1.0891}; a y of 0 makes float
        // division return infinity or NaN.
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.whiteX, whitePoint.whiteX) == 0 && Float.compare(this.whiteY, whitePoint.whiteY) == 0;
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals because Float.hashCode and Float.compare both work from the
        // float's bit pattern.
        return Float.hashCode(this.whiteY) + (Float.hashCode(this.whiteX) * 31);
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.whiteX + ", y=" + this.whiteY + ")";
    }
}
