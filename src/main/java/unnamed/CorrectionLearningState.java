/*
 * Value type with three final fields, a flag, a list and a count, that is compared, hashed and
 * printed field by field.
 */
package unnamed;

import java.util.List;

public final class CorrectionLearningState {
    public final boolean enabled;
    public final List suggestions;
    public final int dismissedCount;

    public CorrectionLearningState(boolean enabled, List suggestions, int dismissedCount) {
        this.enabled = enabled;
        this.suggestions = suggestions;
        this.dismissedCount = dismissedCount;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }

        if (!(that instanceof CorrectionLearningState other)) {
            return false;
        }

        if (enabled != other.enabled) {
            return false;
        }

        // ObjectUtils.equal compares the lists and the count must match exactly. The && stops at
        // the first mismatch.
        return ObjectUtils.equal(suggestions, other.suggestions) &&
                dismissedCount == other.dismissedCount;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern, and suggestions must be non-null because its hashCode is
        // called directly. Example: true, an empty list and 0 give (1231 * 31 + 1) * 31 + 0 =
        // 1183022.
        var defaultResult = Boolean.hashCode(enabled) * 31;
        defaultResult = (defaultResult + suggestions.hashCode()) * 31;
        return defaultResult + (Integer.hashCode(dismissedCount));
    }

    @Override
    public final String toString() {
        return new StringBuilder("CorrectionLearningState(enabled=").append(enabled)
                .append(", suggestions=").append(suggestions)
                .append(", dismissedCount=").append(dismissedCount).append(")").toString();
    }
}
