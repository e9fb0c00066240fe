/*
 * Static helpers that always throw IllegalArgumentException or IllegalStateException with the
 * given message; none of them return normally.
 */
package unnamed;

public abstract class PreconditionsKt {

  public static final void throwIllegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  public static final void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }

  public static final Void throwIllegalStateVoid(String message) {
    throw new IllegalStateException(message);
  }
}
