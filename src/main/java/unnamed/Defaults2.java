/*
 * Holds a fixed 0.38f alpha, assigned once in the static initializer.
 */
package unnamed;

public abstract class Defaults2 {
    public static final float disabledAlpha;

    static {
        ColorRole role = ColorRole.Error;
        disabledAlpha = 0.38f;
    }
}
