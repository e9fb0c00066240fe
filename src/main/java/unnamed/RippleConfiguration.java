/*
 * Value holder whose equality, hash and text all depend on color alone. rippleAlpha always prints
 * as null in toString and adds 0 to the hash.
 */
package unnamed;

public final class RippleConfiguration {

    public long color;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RippleConfiguration)) return false;

        RippleConfiguration that = (RippleConfiguration) o;
        int marker = Constants.MARKER;

        // Only color is compared, which keeps equals consistent with hashCode, since hashCode also
        // uses only color.
        if (!LongUtils.areEqual(this.color, that.color)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = Constants.MARKER;
        int result = Long.hashCode(this.color);
        return result * 31 + 0;
    }

    @Override
    public final String toString() {
        return "RippleConfiguration(color=" + Constants.toColorString(color) + ", rippleAlpha=" + null + ")";
    }
}
