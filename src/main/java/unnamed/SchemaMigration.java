/*
 * Base for a migration from startVersion to endVersion, stored as bytes so values wrap outside
 * -128..127; e.g. 200 becomes -56.
 */
package unnamed;

public abstract class SchemaMigration {
    public final byte startVersion;
    public final byte endVersion;

    public void migrate(LegacyDatabase db) {
        db.getClass();
        throw new NotSupportedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    /**
     * The connection overload forwards to the database overload, so a subclass overriding only
     * that overload works through either entry.
     */
    public void migrate(LegacyConnection connection) {
        connection.getClass();
        if (!(connection instanceof LegacyConnection)) {
            throw new NotSupportedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        this.migrate(connection.database);
    }

    /**
     * Narrows both ints to byte without a range check.
     */
    public SchemaMigration(int n, int n2) {
        this.startVersion = (byte)n;
        this.endVersion = (byte)n2;
    }
}
