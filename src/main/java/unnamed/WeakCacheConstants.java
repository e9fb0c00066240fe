/*
 * Holds MAX_SIZE, set to 0 in the static initialiser.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCacheConstants {
    public static final int MAX_SIZE;

    static {
        MAX_SIZE = 0;
        new WeakHashMap<>();
    }
}
