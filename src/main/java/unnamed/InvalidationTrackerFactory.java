package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/**
 * room-runtime's InvalidationTracker, built with the shadow-table and view maps and the observed
 * tables.
 */
public class InvalidationTrackerFactory extends InvalidationTracker {
    public InvalidationTrackerFactory(RoomDatabase database, Map<String, String> shadowTables,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
