/*
 * Declares a closeable handle that exposes a writable SqlDatabase, the database name and a
 * write-ahead logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
    SqlDatabase getWritableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
