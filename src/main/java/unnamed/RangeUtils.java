package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's range functions under the name the files use. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The ints from start up to end, end excluded. */
    public static IndexSpan until(int start, int end) {
        return new IndexSpan(start, end - 1, 1);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
