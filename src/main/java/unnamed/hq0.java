/*
 * Adapts a Kotlin four-argument function to SQLiteDatabase.CursorFactory, passing newCursor's
 * arguments through in order and casting the result.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import kotlin.jvm.functions.Function4;

/** Cursor factory that forwards cursor creation to the wrapped function. */
public final class hq0
    implements SQLiteDatabase.CursorFactory {
    @Override public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery,
                                      String editTable, SQLiteQuery query) {
        return (Cursor) a.invoke(db, masterQuery, editTable, query);
    }

    /**
     * Must be set before any query uses this factory. Its result must be a Cursor, or the cast in
     * newCursor throws.
     */
    public Function4 a;
}
