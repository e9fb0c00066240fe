/*
 * Reacts to SQLite reporting a corrupt database by deleting its files from disk. It wraps the raw
 * database using callback and logs the corruption. Files are deleted whether or not the database
 * is still open, and errors while listing attached databases or closing are swallowed so deletion
 * still happens.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {

    public DatabaseHelper dbHelper;
    public CameraWrapper callback;

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        DatabaseWrapper db = CoroutineUtils.wrapDatabase(this.callback, dbObj);
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + db + ".path");
        SQLiteDatabase sqLiteDatabase = db.delegate;
        // For a closed database only its own path is deleted, and a null path means no file is
        // removed.
        if (!sqLiteDatabase.isOpen()) {
            String path = sqLiteDatabase.getPath();
            if (path != null) {
                DatabaseHelper.deleteDatabaseFile(path);
                return;
            }
        } else {
            List<Pair<String, String>> attachedDbs = null;
            try {
                try {
                    // On Android this list includes the main database, so when it is available the
                    // main file is deleted along with each attached one.
                    attachedDbs = sqLiteDatabase.getAttachedDbs();
                } catch (SQLiteException ignored) {
                }
                try {
                    db.close();
                } catch (IOException ignored) {
                }
            } finally {
                // Delete the corrupted database file, or every attached one if they could be listed
                if (attachedDbs != null) {
                    for (Pair<String, String> pair : attachedDbs) {
                        DatabaseHelper.deleteDatabaseFile(pair.second);
                    }
                } else {
                    String path = sqLiteDatabase.getPath();
                    if (path != null) {
                        DatabaseHelper.deleteDatabaseFile(path);
                    }
                }
            }
        }
    }
}
