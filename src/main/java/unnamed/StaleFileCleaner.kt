/*
 * Runs as a suspend state machine on label, doing database work through qi3.C on the records
 * repository's dao. Step 0 loads the records whose audioExpiresAt is set and no later than
 * cutoffTime. Steps 1 and 2 walk those records: each record's audio file is deleted and then its
 * row, with step 2 resuming after each row deletion. When the list is exhausted, all remaining
 * records are loaded (step 3). Their audio paths form a keep-set for sweeping the directory.
 */
package unnamed

import java.io.File
import java.lang.invoke.VarHandle
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Deletes stored session records selected by the cutoff time together with their files,
 * then removes files in [directory] that no remaining record refers to and that are
 * older than one hour relative to [cutoffTime]. In this version the records are the dictation
 * records ([owner] the records repository, RefHolder kind 18): those whose kept audio expired by
 * the cutoff, and the remaining ones that still name an audio file (ActionDispatcher 23).
 */
class StaleFileCleaner(
    @JvmField val owner: RefHolder,
    @JvmField val cutoffTime: Long,
    @JvmField val directory: File,
    c1: Continuation<Any?>?,
) : mw2(2, c1), hr0 {

    /**
     * These fields carry the holder, the iterator and the index across each suspended row
     * deletion, and they are cleared before the final load.
     */
    @JvmField var spilledOwner: RefHolder? = null
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var spilledIndex = 0
    /**
     * 0 starts the run, 1 resumes with the expired records, 2 resumes after a row deletion, and 3
     * resumes with all remaining records.
     */
    @JvmField var label = 0

    override fun h(o: Any?, o1: Any?): Any? {
        return (q(o1 as Continuation<Any?>, o) as StaleFileCleaner).s(Unit)
    }

    override fun q(c1: Continuation<Any?>, o: Any?): Continuation<Any?> {
        val cutoff = cutoffTime
        val directory = this.directory
        return StaleFileCleaner(owner, cutoff, directory, c1)
    }

    override fun s(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val unit = Unit
        val cutoff = cutoffTime
        val holder = owner
        var remaining: Any? = null
        if (state == 3) {
            ResultChecks.throwOnFailure(o)
            remaining = o
        } else {
            val index: Int
            val rows: Iterator<*>
            val current: RefHolder
            when (state) {
                0 -> {
                    ResultChecks.throwOnFailure(o)
                    val dao = holder.value as DictationRecordDao
                    label = 1
                    val db = dao.dao!!
                    // The filter keeps only records with a non-null audioExpiresAt at or before
                    // cutoff; for example, with a cutoff of 1000, a record expiring at 1000 is
                    // deleted, while one expiring at 1001 or with no expiry is kept.
                    val query = { connection: DbConnection -> (ActionDispatcher(23.toByte()).invoke(connection) as List<DictationRecordEntity>).filter { it.audioExpiresAt != null && it.audioExpiresAt <= cutoff } }
                    val loaded = qi3.C(db, true, false, query, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    rows = (loaded as List<*>).iterator()
                    current = holder
                    index = 0
                }
                1 -> {
                    ResultChecks.throwOnFailure(o)
                    rows = (o as List<*>).iterator()
                    current = holder
                    index = 0
                }
                2 -> {
                    index = spilledIndex
                    rows = iterator as Iterator<*>
                    current = spilledOwner as RefHolder
                    ResultChecks.throwOnFailure(o)
                }
                else -> {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            while (true) {
                if (!rows.hasNext()) {
                    val dao = holder.value as DictationRecordDao
                    spilledOwner = null
                    iterator = null
                    label = 3
                    val db = dao.dao!!
                    val query = { connection: DbConnection -> ActionDispatcher(23.toByte()).invoke(connection) }
                    val all = qi3.C(db, true, false, query, this)
                    if (all === suspended) {
                        return suspended
                    }
                    remaining = all
                    break
                }
                val record = rows.next() as DictationRecordEntity
                val path = record.audioPath
                if (path != null) {
                    // The file is deleted before the row; runCatching discards any exception, so a
                    // file that can't be deleted does not stop the row deletion.
                    runCatching { File(path).delete() }
                }
                val dao = current.value as DictationRecordDao
                val id = record.sessionId
                // The iteration position is saved before label becomes 2, so that resuming after
                // the delete continues with the next record.
                spilledOwner = current
                iterator = rows
                spilledIndex = index
                label = 2
                val db = dao.dao!!
                val delete = dao.deleteBlock(id)
                var deleted = qi3.C(db, false, true, delete, this)
                // Any result other than the suspension marker is replaced with Unit; only
                // suspension changes the control flow.
                if (deleted !== COROUTINE_SUSPENDED) {
                    deleted = unit
                }
                if (deleted === suspended) {
                    return suspended
                }
            }
        }
        val records = remaining as Iterable<*>
        val paths = ArrayList<String>()
        for (item in records) {
            val path = (item as DictationRecordEntity).audioPath
            if (path != null) {
                paths.add(path)
            }
        }
        // Paths are compared as exact strings with file.path, so a file is kept only when a
        // remaining record holds that same string.
        val keep = paths.toSet()
        val files = directory.listFiles()
        if (files != null) {
            // Example: with a cutoff of 10,000,000, a file modified at 6,000,000 is 4,000,000 ms
            // old and is deleted if unreferenced, while one modified at 7,000,000 (3,000,000 ms
            // old) is kept.
            for (file in files) {
                // 3600000 ms = one hour
                if (!keep.contains(file.path) && cutoff - file.lastModified() > 3600000L) {
                    file.delete()
                }
            }
            return unit
        }
        // listFiles returns null when the directory can't be listed, and in that case no file is
        // deleted and null is returned instead of Unit.
        return null
    }
}
