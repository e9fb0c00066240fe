/*
 * Turns one DictationRecordEntity into a single-row write. insert prepares the SQL from
 * createQuery on the given connection, and bind fills its fifteen placeholders from the entity's
 * fields. A single step then runs the write.
 */
package unnamed;

/**
 * An entity insert adapter, as room-runtime's generated DAO code keeps one per entity: kind 1
 * writes a DictationRecordEntity into dictation_records, replacing the row with the same
 * sessionId.
 */
public final class DaoHelper {
    public final byte kind;

    public DaoHelper(byte kind) {
        this.kind = kind;
    }

    /**
     * The column list and the count of placeholders must stay the same length and in the same
     * order as the indexes that bind uses.
     */
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `dictation_records` (`sessionId`,`createdAt`,`updatedAt`,`language`,`style`,"
                + "`state`,`transcript`,`errorCode`,`errorMessage`,`recoverable`,`audioPath`,`audioExpiresAt`,"
                + "`targetPackage`,`insertedIntoField`,`transcriptWithoutGrammar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Indexes are 1-based and follow createQuery's column order. A column added or moved there
     * needs the matching index change here; otherwise values land in the wrong columns.
     */
    public final void bind(DbStatement statement, DictationRecordEntity entity) {
        statement.bindText(1, entity.sessionId);
        statement.bindLong(2, entity.createdAt);
        statement.bindLong(3, entity.updatedAt);
        statement.bindText(4, entity.language);
        statement.bindText(5, entity.style);
        statement.bindText(6, entity.state);
        bindNullable(statement, 7, entity.transcript);
        bindNullable(statement, 8, entity.errorCode);
        bindNullable(statement, 9, entity.errorMessage);
        // Booleans are stored as 1 or 0, since the statement binds only longs, doubles, text and
        // null.
        statement.bindLong(10, entity.recoverable ? 1L : 0L);
        bindNullable(statement, 11, entity.audioPath);
        // audioExpiresAt may be null, so it is checked first and becomes SQL NULL rather than
        // being bound as a long.
        if (entity.audioExpiresAt == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, entity.audioExpiresAt);
        }
        bindNullable(statement, 13, entity.targetPackage);
        statement.bindLong(14, entity.insertedIntoField ? 1L : 0L);
        bindNullable(statement, 15, entity.transcriptWithoutGrammar);
    }

    /**
     * Shared by the nullable text columns: null is bound as SQL NULL, and any other value as text.
     */
    private static void bindNullable(DbStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /**
     * The finally block closes the statement even when binding or the write throws. For this
     * INSERT, step executes once and returns false, so its result is ignored.
     */
    public final void insert(DbConnection connection, DictationRecordEntity entity) {
        DbStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
