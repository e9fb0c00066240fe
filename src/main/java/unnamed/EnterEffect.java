/*
 * Carries no data; callers can share the single INSTANCE.
 */
package unnamed;

/** Sends enter. */
public final class EnterEffect implements KeyboardCommand {
    public static final EnterEffect INSTANCE = new EnterEffect();
}
