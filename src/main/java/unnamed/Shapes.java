package unnamed;

/**
 * Eight corner shapes. Equality, hashing and text all cover the same eight fields.
 */
public final class Shapes {
    public CornerShape extraSmall;
    public CornerShape small;
    public CornerShape medium;
    public CornerShape large;
    public CornerShape extraLarge;
    public CornerShape largeIncreased;
    public CornerShape extraLargeIncreased;
    public CornerShape extraExtraLarge;

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }

        if (!(that instanceof Shapes other)) {
            return false;
        }

        return ObjectUtils.equal(extraSmall, other.extraSmall) &&
                ObjectUtils.equal(small, other.small) &&
                ObjectUtils.equal(medium, other.medium) &&
                ObjectUtils.equal(large, other.large) &&
                ObjectUtils.equal(extraLarge, other.extraLarge) &&
                ObjectUtils.equal(largeIncreased, other.largeIncreased) &&
                ObjectUtils.equal(extraLargeIncreased, other.extraLargeIncreased) &&
                ObjectUtils.equal(extraExtraLarge, other.extraExtraLarge);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this requires every shape to be non-null. Keep the field order in step
        // with equals.
        return (((((((extraSmall.hashCode() * 31 + small.hashCode()) * 31 +
                medium.hashCode()) * 31 + large.hashCode()) * 31 +
                extraLarge.hashCode()) * 31 + largeIncreased.hashCode()) * 31 +
                extraLargeIncreased.hashCode()) * 31 +
                extraExtraLarge.hashCode()
        );
    }

    @Override
    public final String toString() {
        // The text lists largeIncreased before extraLarge, unlike the declaration order. Anything
        // reading this output depends on that order.
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium +
                ", large=" + large + ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge +
                ", extralargeIncreased=" + extraLargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")";
    }
}
