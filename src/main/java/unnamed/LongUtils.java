package unnamed;

/** The equality of two packed long values (Kotlin's == on Long and on long-backed value classes). */
public final class LongUtils {
    private LongUtils() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean sameLong(long a, long b) {
        return a == b;
    }
}
