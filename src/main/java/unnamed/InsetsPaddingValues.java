/*
 * Converts an insets measurer into padding values in dp. Each accessor measures with the stored
 * density and converts the result with density.toDp. a and b also pass the layout direction, while
 * c and d measure without it. Equality and hashing cover both insets and density.
 */
package unnamed;

public final class InsetsPaddingValues implements sc2 {
    public Measurer insets;
    public DensityValue density;

    @Override
    public final float a(bj1 layoutDirection) {
        // The density is read into a local once, so the same object measures and converts.
        Density density = this.density;
        return density.toDp(this.insets.maxHeight(density, layoutDirection));
    }

    @Override
    public final float b(bj1 layoutDirection) {
        Density density = this.density;
        return density.toDp(this.insets.minHeight(density, layoutDirection));
    }

    @Override
    public final float c() {
        Density density = this.density;
        return density.toDp(this.insets.minWidth(density));
    }

    @Override
    public final float d() {
        Density density = this.density;
        return density.toDp(this.insets.maxWidth(density));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsPaddingValues)) {
            return false;
        }
        // Two instances are equal only when both insets and density match; hashCode combines the
        // same two fields with 31, so equal instances hash alike.
        return ObjectUtils.areEqual(this.insets, ((InsetsPaddingValues) other).insets) && this.density.equals(((InsetsPaddingValues) other).density);
    }

    @Override
    public int hashCode() {
        return (this.insets.hashCode() * 31) + this.density.hashCode();
    }

    @Override
    public String toString() {
        Measurer measurer = this.insets;
        DensityValue densityValue = this.density;
        return "InsetsPaddingValues(insets=" + measurer + ", density=" + densityValue + ")";
    }
}
