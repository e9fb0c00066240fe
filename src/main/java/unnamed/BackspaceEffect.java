/*
 * A single shared INSTANCE suffices, as the command holds no fields.
 */
package unnamed;

/** Sends a backspace. */
public final class BackspaceEffect implements KeyboardCommand {
    public static final BackspaceEffect INSTANCE = new BackspaceEffect();
}
