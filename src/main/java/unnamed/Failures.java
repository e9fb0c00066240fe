/*
 * Static throwers for Java callers. Each method is declared void, yet none of them returns
 * normally, so the caller's following code is never reached.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    /** What Kotlin does when no branch of an exhaustive when matches. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** Kotlin's error(message). */
    public static void illegalState(Object message) {
        // String.valueOf turns a null message into the text "null" instead of failing before the
        // throw.
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void failIllegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void raise(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /**
     * No message is given, so the exception's getMessage() is null.
     */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** Kotlin's NoSuchElementException(message). */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
