/*
 * The class has no fields, so its value is fixed by the constants alone.
 */
package unnamed;

/**
 * Fixed ripple alpha values: dragged 0.16, focused 0.1, hovered 0.08, pressed 0.1.
 */
public final class RippleAlpha {
    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof RippleAlpha)) {
            return false;
        }
        // Any two instances count as equal because they hold no per-instance state.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only constants, so every instance returns the same value.
        int hashCode = FloatHashCombiner.combine(FloatHashCombiner.combine(Float.hashCode(0.16F) * 31, 31, 0.1F), 31, 0.08F);
        return Float.hashCode(0.1F) + hashCode;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
