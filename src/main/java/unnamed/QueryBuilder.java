package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * room-runtime's RoomDatabase.Builder with the migration flags set as fields: requireMigration
 * false falls back to a destructive migration where no step is registered, and
 * allowDestructiveOnDowngrade lets a downgrade recreate the tables (all of them, which is what
 * dropAllTables asks and what room-runtime 2.6.1 does).
 */
public final class QueryBuilder {
    public final RoomDatabase.Builder builder;
    public boolean requireMigration = true;
    public boolean allowDestructiveOnDowngrade;
    public boolean dropAllTables;

    public QueryBuilder(Context context, Class klass, String name) {
        this.builder = new RoomDatabase.Builder(context, klass, name);
    }

    public final RoomDatabase build() {
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration();
        }
        if (allowDestructiveOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        return (RoomDatabase) builder.build();
    }
}
