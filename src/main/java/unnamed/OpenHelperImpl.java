/*
 * Defines the one-table Room schema and plugs it into RoomOpenHelper. openCallback wraps this
 * delegate, and RoomOpenHelper then calls createAllTables for a new file and dropAllTables for
 * destructive migrations. It also calls onValidateSchema to compare the table on disk with the
 * expected columns. onCreate and onOpen hand the database to the TaskScheduler given at
 * construction.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The open delegate of vocaphone.db (schema version 2), handed to room-runtime's RoomOpenHelper:
 * it creates and drops the dictation_records table, and checks the table found on open against
 * the schema below.
 */
public final class OpenHelperImpl extends RoomOpenHelper.Delegate implements OpenHelperFactory {
    /** Schema version 2 of vocaphone.db. */
    public static final int VERSION = 2;
    /** MD5 of the CREATE TABLE statement below, stored in room_master_table. */
    public static final String IDENTITY_HASH = "893bfa8fc3053501d324220a36fd2fa3";
    /**
     * The same columns, types and nullness are listed again in onValidateSchema. A change here
     * needs a matching change there, or opening reports a mismatch.
     */
    public static final String CREATE_DICTATION_RECORDS = "CREATE TABLE IF NOT EXISTS `dictation_records` ("
            + "`sessionId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, "
            + "`language` TEXT NOT NULL, `style` TEXT NOT NULL, `state` TEXT NOT NULL, `transcript` TEXT, "
            + "`errorCode` TEXT, `errorMessage` TEXT, `recoverable` INTEGER NOT NULL, `audioPath` TEXT, "
            + "`audioExpiresAt` INTEGER, `targetPackage` TEXT, `insertedIntoField` INTEGER NOT NULL, "
            + "`transcriptWithoutGrammar` TEXT, PRIMARY KEY(`sessionId`))";

    /**
     * Receives the created and opened callbacks. It must be non-null before the helper opens the
     * file.
     */
    public final TaskScheduler database;

    public OpenHelperImpl(TaskScheduler database) {
        // RoomOpenHelper compares this number with the file's stored user version to decide
        // whether migrations run.
        super(VERSION);
        this.database = database;
    }

    @Override
    public SupportSQLiteOpenHelper.Callback openCallback(DatabaseConfiguration configuration) {
        // The hash is passed both as identity hash and as legacy hash. On open, the value stored
        // in room_master_table must equal one of them, or opening fails.
        return new RoomOpenHelper(configuration, this, IDENTITY_HASH, IDENTITY_HASH);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_DICTATION_RECORDS);
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row even if creation runs
        // again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the data table is dropped; room_master_table stays and is rewritten by
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `dictation_records`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        // sessionId has primary key position 1 because it is the sole key column; position 0 marks
        // every other column as non-key.
        column(columns, "sessionId", "TEXT", true, 1);
        column(columns, "createdAt", "INTEGER", true, 0);
        column(columns, "updatedAt", "INTEGER", true, 0);
        column(columns, "language", "TEXT", true, 0);
        column(columns, "style", "TEXT", true, 0);
        column(columns, "state", "TEXT", true, 0);
        column(columns, "transcript", "TEXT", false, 0);
        column(columns, "errorCode", "TEXT", false, 0);
        column(columns, "errorMessage", "TEXT", false, 0);
        column(columns, "recoverable", "INTEGER", true, 0);
        column(columns, "audioPath", "TEXT", false, 0);
        column(columns, "audioExpiresAt", "INTEGER", false, 0);
        column(columns, "targetPackage", "TEXT", false, 0);
        column(columns, "insertedIntoField", "INTEGER", true, 0);
        column(columns, "transcriptWithoutGrammar", "TEXT", false, 0);
        // Empty foreign key and index sets mean any foreign key or index found on disk makes
        // equals fail.
        TableInfo expected = new TableInfo("dictation_records", columns, new HashSet<>(), new HashSet<>());
        // Reads the actual columns, keys and indices of the table from the open database.
        TableInfo existing = TableInfo.read(db, "dictation_records");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "dictation_records(com.cytavex.vocaphone.data.DictationRecordEntity).\n"
                    + " Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    private static void column(HashMap<String, TableInfo.Column> columns, String name, String type, boolean notNull, int primaryKeyPosition) {
        // The null default value and the entity origin mark this column as one described by code,
        // not read from the file.
        columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY));
    }
}
