/*
 * Sets INITIAL_COUNT to zero and builds a WeakHashMap during static initialization.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final int INITIAL_COUNT;

    static {
        INITIAL_COUNT = 0;
        new WeakHashMap<>(0);
    }
}
