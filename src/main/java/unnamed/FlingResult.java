/*
 * Holds two float coefficients with field-by-field value equality, a matching hash and a readable
 * string form.
 */
package unnamed;

public final class FlingResult {
    public float distanceCoefficient;

    public float velocityCoefficient;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlingResult)) return false;

        FlingResult flingDecayResult = (FlingResult) o;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        boolean result = Float.compare(this.distanceCoefficient, flingDecayResult.distanceCoefficient) == 0;
        if (!result) return false;
        return Float.compare(this.velocityCoefficient, flingDecayResult.velocityCoefficient) == 0;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination of the two Float hashes, so equal results hash
        // alike.
        int result = (Float.hashCode(this.distanceCoefficient) * 31) + Float.hashCode(this.velocityCoefficient);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder part0 = new StringBuilder("FlingResult(distanceCoefficient=");
        part0.append(this.distanceCoefficient);
        part0.append(", velocityCoefficient=");
        return StringUtils.appendClosed(part0, this.velocityCoefficient, ')');
    }
}
