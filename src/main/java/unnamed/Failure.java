package unnamed;

import java.util.NoSuchElementException;

/** The Kotlin stdlib's throws as compiled code calls them. */
public final class Failure {
    private Failure() {
    }

    /** What first { } throws when no element matches. */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** What require { } throws. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
