/*
 * Holds two shared constants: the nv value OnSurfaceVariant and the float 0.38.
 */
package unnamed;

public abstract class qz2 {
    public static final nv a;
    public static final float b;

    static {
        a = nv.OnSurfaceVariant;
        b = 0.38f;
    }
}
