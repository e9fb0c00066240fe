/*
 * Value type with no fields of its own: equality, hash code and text are built only from constants
 * and ModelStorageKt.defaultAlignment, so every instance gives the same hash and text.
 */
package unnamed;

public final class AttachedBehavior {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachedBehavior)) {
            return false;
        }
        return ModelStorageKt.defaultAlignment.equals(ModelStorageKt.defaultAlignment) && ModelStorageKt.defaultAlignment.equals(ModelStorageKt.defaultAlignment);
    }

    @Override
    public final int hashCode() {
        // The hash reads no state: it mixes -1.0f with Boolean.hashCode(false) times 31 through
        // FormatUtils.combineHash.
        return Float.hashCode(-1.0f) + FormatUtils.combineHash(Boolean.hashCode(false) * 31, 31, -1.0f);
    }

    @Override
    public final String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + ModelStorageKt.defaultAlignment + ", expandedAlignment=" + ModelStorageKt.defaultAlignment + ")";
    }
}
