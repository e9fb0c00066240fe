/*
 * Adds nothing to OptionSet; INSTANCE is one shared instance for callers to reuse.
 */
package unnamed;

public final class EmptyOptions extends OptionSet {
    public static final EmptyOptions INSTANCE = new EmptyOptions();
}
