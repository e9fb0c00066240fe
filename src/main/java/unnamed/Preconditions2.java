/*
 * Static helpers that each throw IllegalArgumentException, IllegalStateException or
 * IndexOutOfBoundsException with the given message, so none of them returns normally. The
 * Void-returning variants let a caller use the throw where an expression is expected.
 */
package unnamed;

public abstract class Preconditions2 {
    public static final void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final Void throwIllegalArgumentAsVoid(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final Void throwIllegalStateAsVoid(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final void throwIndexOutOfBounds(String msg) {
        throw new IndexOutOfBoundsException(msg);
    }
}
