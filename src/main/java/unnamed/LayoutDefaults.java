/*
 * Holds the constant DEFAULT_INDEX, which is set to 0 during class initialization.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new GrowableIntArray(0);
    }
}
