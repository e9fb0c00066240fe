/*
 * Immutable description of a shadow by color, offset and blur radius, compared by value. equals
 * checks color through ColorCompare, offset through Bits and blurRadius with float ==.
 */
package unnamed;

public final class Shadow {
    /**
     * The default shadow has zero offset and zero blur.
     */
    public static final Shadow Default = new Shadow(ColorUtils.color(4278190080L), 0L, 0.0f);
    public final float blurRadius;
    public final long color;
    public final long offset;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        return ColorCompare.equal(this.color, shadow.color) && Bits.sameOffset(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares.
        return Float.hashCode(this.blurRadius) + HashUtils.mixLong(this.offset, Long.hashCode(this.color) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Shadow(color=" + Constants.colorString(this.color) + ", offset=" + Bits.offsetString(this.offset) + ", blurRadius=" + this.blurRadius + ")";
    }
}
