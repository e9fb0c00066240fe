package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A room-runtime Migration from one schema version to the next; kind chooses the step.
 * Kind 10 is the dictation records database going from version 1 to 2, which added the
 * transcript kept from before the grammar pass.
 */
public final class MigrationStep extends Migration {
    public final byte kind;

    public MigrationStep(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `dictation_records` ADD COLUMN `transcriptWithoutGrammar` TEXT");
    }
}
