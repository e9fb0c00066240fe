/*
 * Holds pending, database and cache references and a volatile closed flag that all threads see.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceReleaser {

    public LinkedHashSet pending;
    public Object database;
    public LinkedHashMap cache;
    public volatile boolean closed;

    /**
     * Null is skipped, and any Exception from closing is rethrown wrapped in RuntimeException.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable != null) {
                HashUtils.closeResource(autoCloseable);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
