package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's open delegate as the database sees it: for a configuration it gives the open callback
 * (room-runtime's RoomOpenHelper) that creates, migrates and checks the schema.
 */
public interface OpenHelperFactory {
    SupportSQLiteOpenHelper.Callback openCallback(DatabaseConfiguration configuration);
}
