package unnamed;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * room-runtime's RoomDatabase as the generated database code sees it: the code gives its
 * migrations, invalidation tracker, open delegate, auto-migration specs and DAO converter map
 * under these names, and each is handed on to the RoomDatabase member that takes it.
 */
public abstract class TaskScheduler extends RoomDatabase {

    public abstract List createMigrations(LinkedHashMap autoMigrationSpecs);

    @Override
    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract OpenHelperFactory createOpenHelper();

    public abstract Set getRequiredAutoMigrations();

    public abstract LinkedHashMap getRequiredDaos();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(createOpenHelper().openCallback(config))
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return createMigrations(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return getRequiredAutoMigrations();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        LinkedHashMap<Class<?>, List<Class<?>>> converters = new LinkedHashMap<>();
        for (Object entry : getRequiredDaos().entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            converters.put((Class<?>) e.getKey(), new ArrayList<Class<?>>((java.util.Collection) e.getValue()));
        }
        return converters;
    }

    /** Called by the open delegate once the database is open: keeps it and starts tracking. */
    public void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** Called by the open delegate once the tables are created. */
    public void onCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Deletes every row of every table this database created, as the generated code does. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        ArrayList<String> tables = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'"
                + " AND name NOT IN ('room_master_table', 'android_metadata')");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
