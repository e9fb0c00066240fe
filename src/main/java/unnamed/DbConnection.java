package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

/**
 * A connection that prepares statements on room-runtime's open database, and the blocking run of a
 * block on it (performBlocking: off the main thread, in a transaction when asked, so that the
 * invalidation tracker sees the writes when the transaction ends).
 */
public final class DbConnection {
    public final SupportSQLiteDatabase db;

    public DbConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public DbStatement prepare(String sql) {
        return new DbStatement(db, sql);
    }

    public static Object performBlocking(RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        DbConnection connection = new DbConnection(database.getOpenHelper().getWritableDatabase());
        if (!inTransaction) {
            return block.invoke(connection);
        }
        database.beginTransaction();
        try {
            Object result = block.invoke(connection);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
