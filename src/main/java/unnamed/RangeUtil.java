package unnamed;

/** Kotlin's range functions under the name the files use. */
public final class RangeUtil {
    private RangeUtil() {
    }

    /** The ints from start up to end, end excluded (Kotlin's until). */
    public static IndexSpan between(int start, int end) {
        return new IndexSpan(start, end - 1, 1);
    }
}
