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
}
