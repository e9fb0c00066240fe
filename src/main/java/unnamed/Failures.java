package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    /** What Kotlin does when no branch of an exhaustive when matches. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
