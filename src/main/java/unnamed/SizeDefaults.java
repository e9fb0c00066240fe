/*
 * Holds unitScale, one shared s80 that the static initializer builds once by calling t41.f(1.0F,
 * 1.0F).
 */
package unnamed;

public abstract class SizeDefaults {

    public static final s80 unitScale;

    static {
        unitScale = t41.f(1.0F, 1.0F);
    }
}
