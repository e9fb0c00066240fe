/*
 * Global HashMap cache with a LOCK object to synchronize on, because HashMap is not thread-safe.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedCache {
    public static final Object LOCK = new Object();
    public static final HashMap<Object, Object> cache = new HashMap<>();
}
