/*
 * Creates one m60 and one ut0 at class load for shared use.
 */
package unnamed;

public abstract class SharedInstances {
    public static final m60 sharedFirst;
    public static final ut0 sharedSecond;

    static {
        sharedFirst = new m60();
        sharedSecond = new ut0();
    }
}
