package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's failures for code that should not be reached, under the name the files use. */
public final class ErrorLog {
    private ErrorLog() {
    }

    /** A `when` over a closed set of types met none of them: kotlin.NoWhenBranchMatchedException. */
    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same, where a `when` over an enum met a value it does not list. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** Kotlin's error(message) / check failure: IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The same as fail, under the other short name the files use. */
    public static void q(String message) {
        throw new IllegalStateException(message);
    }
}
