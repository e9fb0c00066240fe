package unnamed;

/**
 * Kotlin's throw helpers under the short name R8 gave them: each throws the exception the library
 * code expects (when-exhaustiveness, error(), require()).
 */
public final class c {
    private c() {
    }

    /** A `when` without a matching branch. */
    public static void q() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** error(message). */
    public static void q(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message + value). */
    public static void i(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** require(false) { message }. */
    public static void s(String message) {
        throw new IllegalArgumentException(message);
    }
}
