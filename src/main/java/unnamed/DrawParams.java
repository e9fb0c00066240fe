/*
 * Holds the canvas, density, layout direction and packed size for one drawing pass, with value
 * equality over all four fields.
 */
package unnamed;

public final class DrawParams {
    public DrawSurface canvas;
    public ScreenDensity density;
    public DirectionMode layoutDirection;
    public long size;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DrawParams)) {
                return false;
            }
            DrawParams it2 = (DrawParams) other;
            // Direction is compared with !=, so two distinct DirectionMode instances count as
            // different. Size is a packed long and goes through SizeUtils.sizeEquals rather than
            // ==.
            if (!EqualityUtils.areEqual(this.density, it2.density) || this.layoutDirection != it2.layoutDirection || !EqualityUtils.areEqual(this.canvas, it2.canvas) || !SizeUtils.sizeEquals(this.size, it2.size)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.density.hashCode();
        // Mixes the same four fields that equals compares, using the multiply-by-31 scheme,
        // starting from density and ending with the size's Long.hashCode.
        return (((((result * 31) + this.layoutDirection.hashCode()) * 31) + this.canvas.hashCode()) * 31) + Long.hashCode(this.size);
    }

    @Override
    public final String toString() {
        ScreenDensity density2 = this.density;
        DirectionMode layoutDirection2 = this.layoutDirection;
        return "DrawParams(density=" + density2 + ", layoutDirection=" + layoutDirection2 + ", canvas=" + this.canvas + ", size=" + SizeUtils.sizeToString(this.size) + ")";
    }
}
