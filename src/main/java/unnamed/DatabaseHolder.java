/*
 * A mutable holder for a single WorkDatabase reference, which starts as null.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class DatabaseHolder {
    public WorkDatabase database;
}
