package unnamed

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

/**
 * The DAO of dictation_records in vocaphone.db. [dao] is the database and [helper] the entity
 * insert adapter (both set when the database builds it). Reads and writes run on room-runtime's
 * executors through [perform]. The queries for rows with audio, the newest 200 and delete-all are
 * the database's own ([ActionDispatcher] kinds 23, 24 and 25), run by DictationRecordQueries.kt.
 */
class DictationRecordDao {
    @JvmField
    var dao: TaskScheduler? = null

    @JvmField
    var helper: DaoHelper? = null

    /** Runs [block] on a connection of the database: a write when [inTransaction], a read otherwise. */
    suspend fun perform(isReadOnly: Boolean, inTransaction: Boolean, block: (DbConnection) -> Any?): Any? {
        val db = dao!!
        return CoroutinesRoom.execute(db, inTransaction, Callable {
            DbConnection.performBlocking(db, isReadOnly, inTransaction, block)
        })
    }

    /** Inserts the record, or replaces the one with the same sessionId. */
    suspend fun upsert(record: DictationRecordEntity) {
        perform(false, true) { connection ->
            helper!!.insert(connection, record)
        }
    }

    suspend fun findById(sessionId: String): DictationRecordEntity? =
        perform(true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM dictation_records WHERE sessionId = ? LIMIT 1")
            try {
                statement.bindText(1, sessionId)
                readRows(statement).firstOrNull()
            } finally {
                statement.close()
            }
        } as DictationRecordEntity?

    suspend fun deleteById(sessionId: String) {
        perform(false, true, deleteBlock(sessionId))
    }

    /** The delete of one record, as a block for [perform] or for a caller that runs it itself. */
    fun deleteBlock(sessionId: String): (DbConnection) -> Any? = { connection ->
        val statement = connection.prepare("DELETE FROM dictation_records WHERE sessionId = ?")
        try {
            statement.bindText(1, sessionId)
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun readRows(statement: DbStatement): List<DictationRecordEntity> {
        val sessionId = StatementUtils.columnIndex(statement, "sessionId")
        val createdAt = StatementUtils.columnIndex(statement, "createdAt")
        val updatedAt = StatementUtils.columnIndex(statement, "updatedAt")
        val language = StatementUtils.columnIndex(statement, "language")
        val style = StatementUtils.columnIndex(statement, "style")
        val state = StatementUtils.columnIndex(statement, "state")
        val transcript = StatementUtils.columnIndex(statement, "transcript")
        val errorCode = StatementUtils.columnIndex(statement, "errorCode")
        val errorMessage = StatementUtils.columnIndex(statement, "errorMessage")
        val recoverable = StatementUtils.columnIndex(statement, "recoverable")
        val audioPath = StatementUtils.columnIndex(statement, "audioPath")
        val audioExpiresAt = StatementUtils.columnIndex(statement, "audioExpiresAt")
        val targetPackage = StatementUtils.columnIndex(statement, "targetPackage")
        val insertedIntoField = StatementUtils.columnIndex(statement, "insertedIntoField")
        val withoutGrammar = StatementUtils.columnIndex(statement, "transcriptWithoutGrammar")
        fun textOrNull(index: Int) = if (statement.isNull(index)) null else statement.text(index)
        val rows = ArrayList<DictationRecordEntity>()
        while (statement.step()) {
            rows.add(
                DictationRecordEntity(
                    statement.text(sessionId),
                    statement.getLong(createdAt),
                    statement.getLong(updatedAt),
                    statement.text(language),
                    statement.text(style),
                    statement.text(state),
                    textOrNull(transcript),
                    textOrNull(errorCode),
                    textOrNull(errorMessage),
                    statement.getLong(recoverable) != 0L,
                    textOrNull(audioPath),
                    if (statement.isNull(audioExpiresAt)) null else statement.getLong(audioExpiresAt),
                    textOrNull(targetPackage),
                    statement.getLong(insertedIntoField) != 0L,
                    textOrNull(withoutGrammar),
                )
            )
        }
        return rows
    }
}
