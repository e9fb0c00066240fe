/*
 * Declares a closeable database handle that exposes its name, its underlying support database and
 * a write-ahead logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    String getDatabaseName();
    SupportSqliteDatabase getSupportDatabase();
    void setWriteAheadLoggingEnabled(boolean z);
}
