/*
 * Static setup fixes DEFAULT_INDEX at zero and creates four ThreadLocal instances.
 */
package unnamed;

public abstract class ThreadLocalCache {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ThreadLocal[] arr = new ThreadLocal[4];
        for (int i = 0; i < 4; ++i) {
            arr[i] = new ThreadLocal<>();
        }
    }
}
