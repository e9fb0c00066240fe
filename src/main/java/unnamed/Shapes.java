/*
 * Mutable holder of eight corner shapes, from extraSmall up to extraExtraLarge, that is compared,
 * hashed and printed field by field. The fields are public and mutable, so changing one while an
 * instance sits in a hash-based collection changes its hash.
 */
package unnamed;

import java.util.Objects;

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

        // Compares each pair with ObjectUtils.equal in declaration order and stops at the first
        // mismatch.
        return ObjectUtils.equal(extraSmall, other.extraSmall) &&
                ObjectUtils.equal(small, other.small) &&
                ObjectUtils.equal(medium, other.medium) &&
                ObjectUtils.equal(large, other.large) &&
                ObjectUtils.equal(extraLarge, other.extraLarge) &&
                ObjectUtils.equal(largeIncreased, other.largeIncreased) &&
                ObjectUtils.equal(extraLargeIncreased, other.extraLargeIncreased) &&
                ObjectUtils.equal(extraExtraLarge, other.extraExtraLarge);
    }

    /**
     * A null field contributes 0, and each step multiplies the running value by 31 before adding
     * the next hash. If only extraExtraLarge is non-null, the result is just its hashCode.
     */
    @Override
    public final int hashCode() {
        // Like equals, this accepts null shapes. Keep the field order in step
        // with equals.
        return (((((((Objects.hashCode(extraSmall) * 31 + Objects.hashCode(small)) * 31 +
                Objects.hashCode(medium)) * 31 + Objects.hashCode(large)) * 31 +
                Objects.hashCode(extraLarge)) * 31 + Objects.hashCode(largeIncreased)) * 31 +
                Objects.hashCode(extraLargeIncreased)) * 31 +
                Objects.hashCode(extraExtraLarge)
        );
    }

    @Override
    public final String toString() {
        // The printed order puts largeIncreased before extraLarge and labels extraLargeIncreased
        // as extralargeIncreased, so any text matching must follow this output rather than the
        // field order.
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium +
                ", large=" + large + ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge +
                ", extralargeIncreased=" + extraLargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")";
    }
}
