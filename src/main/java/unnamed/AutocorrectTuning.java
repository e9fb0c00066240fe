/*
 * Immutable tuning values with three shared presets; instances compare, hash and print by
 * maxEdits, maxCost and minMargin together.
 */
package unnamed;

public final class AutocorrectTuning {
    /**
     * Constructor order is maxCost, minMargin, maxEdits: here 1.1, 0.5 and 1; balanced and strict
     * keep 2 edits, with maxCost rising and minMargin falling.
     */
    public static final AutocorrectTuning lenient = new AutocorrectTuning(1.1f, 0.5f, 1);
    public static final AutocorrectTuning balanced = new AutocorrectTuning(1.5f, 0.25f, 2);
    public static final AutocorrectTuning strict = new AutocorrectTuning(2.1f, 0.15f, 2);
    public final byte maxEdits;
    public final float maxCost;
    public final float minMargin;

    public AutocorrectTuning(float maxCost, float minMargin, int maxEdits) {
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example 300 becomes
        // 44.
        this.maxEdits = (byte) maxEdits;
        this.maxCost = maxCost;
        this.minMargin = minMargin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutocorrectTuning)) {
            return false;
        }
        AutocorrectTuning that = (AutocorrectTuning) other;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, which matches
        // Float.hashCode below.
        return this.maxEdits == that.maxEdits && Float.compare(this.maxCost, that.maxCost) == 0 && Float.compare(this.minMargin, that.minMargin) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.maxEdits) * 31;
        float f = this.maxCost;
        int result2 = (result + Float.hashCode(f)) * 31;
        return Float.hashCode(this.minMargin) + result2;
    }

    @Override
    public final String toString() {
        return "AutocorrectTuning(maxEdits=" + ((int) this.maxEdits) + ", maxCost=" + this.maxCost + ", minMargin=" + this.minMargin + ")";
    }
}
