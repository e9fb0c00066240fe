package unnamed

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

// The DAO operations that run the database's own statements (ActionDispatcher kinds 23 to 25).

suspend fun DictationRecordDao.deleteAll() {
    perform(false, true) { connection -> ActionDispatcher(25.toByte()).invoke(connection) }
}

/** Rows that still name an audio file. */
@Suppress("UNCHECKED_CAST")
suspend fun DictationRecordDao.recordsWithAudio(): List<DictationRecordEntity> =
    perform(true, false) { connection -> ActionDispatcher(23.toByte()).invoke(connection) } as List<DictationRecordEntity>

/** The newest 200 records, newest first; emits again whenever dictation_records changes. */
@Suppress("UNCHECKED_CAST")
fun DictationRecordDao.observeRecords(): Flow<List<DictationRecordEntity>> {
    val db = dao!!
    return CoroutinesRoom.createFlow(db, false, arrayOf("dictation_records"), Callable {
        DbConnection.performBlocking(db, true, false) { connection ->
            ActionDispatcher(24.toByte()).invoke(connection)
        } as List<DictationRecordEntity>
    })
}

/** Deletes one dictation from the history, its kept recording first (only the row names it). */
suspend fun DictationRecordDao.deleteRecord(sessionId: String) {
    findById(sessionId)?.audioPath?.let { runCatching { java.io.File(it).delete() } }
    deleteById(sessionId)
}

/** Deletes the whole history: the kept recordings of the rows with audio, then every row. */
suspend fun DictationRecordDao.clearRecords() {
    for (record in recordsWithAudio()) {
        record.audioPath?.let { runCatching { java.io.File(it).delete() } }
    }
    deleteAll()
}
