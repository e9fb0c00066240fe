/*
 * Downloads and installs a model's files, reporting each stage through the manager's mutable state
 * flow. If the existing model directory already passes verification, the version is just added to
 * the installed ids. Otherwise each file is fetched into a staging directory and checked for size
 * and SHA-256. Metadata is then written, the staging directory replaces the model directory, and
 * the result is verified again. Cancellation is reported to the manager, other failures emit an
 * error state and rethrow, and a final reset emission runs after every outcome.
 */
package unnamed

import android.os.SystemClock
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

internal class ModelFileDownloader(private val stateHolder: ModelManager, private val request: ModelSpec, private val forceRedownload: Boolean, private val dispatcherHolder: () -> CancelReason) {

    suspend fun invoke() = download()

    suspend fun download() {
        val files: List<FileRef> = request.files
        val modelName: String = request.name
        val version: String = request.id
        val modelManager = stateHolder
        val spec = request
        val modelDir = modelManager.modelDir(spec)
        val stateFlow = modelManager.mutableState
        // Any exception from verify counts as not installed and leads to a fresh download. Only a
        // verify that returns without throwing skips it.
        val alreadyVerified = runCatching {
            ModelFiles.verify(
                spec.name,
                spec.files,
                modelDir,
                true
            )
        }.isSuccess
        // An intact copy is already in place: only mark it as installed.
        if (alreadyVerified) {
            stateFlow.tryEmit(
                ConfigState.copy(
                    stateFlow.value,
                    stateFlow.value.installedIds + version,
                    null,
                    null,
                    0,
                    null,
                    0L,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    false,
                    null,
                    false,
                    null,
                    65534
                )
            )
            return
        }
        val partFile = modelManager.stagingDir(spec)
        partFile.mkdirs()
        val current: ConfigState = stateFlow.value
        // This value is the requested version when forceRedownload is set, and otherwise the
        // state's current selectedId.
        val downloadId = if (forceRedownload) {
            version
        } else {
            stateFlow.value.selectedId
        }
        val noticeId: String? = stateFlow.value.noticeId
        // A notice for this same version is cleared, while a notice for any other id is carried
        // into the new state.
        val keptNoticeId = if (noticeId != version) noticeId else null
        stateFlow.tryEmit(
            ConfigState.copy(
                current,
                null,
                version,
                downloadId,
                0,
                null,
                0L,
                null,
                0L,
                spec.totalBytes,
                SystemClock.elapsedRealtime(),
                0L,
                0L,
                false,
                null,
                false,
                keptNoticeId,
                6241
            )
        )
        try {
            // This is the running total of earlier files, passed to downloadFile along with
            // totalBytes. For files of 40 and 60 bytes, the second call receives 40 and 100.
            var downloadedBytes = 0L
            for (entry in files) {
                val file = File(partFile, entry.path)
                file.parentFile?.mkdirs()
                val hash: String = modelManager.downloadFile(
                    ModelCatalog2.buildDownloadUrl(spec, entry),
                    file,
                    entry.size.toLong(),
                    downloadedBytes,
                    spec.totalBytes
                )
                // Size is checked before the hash, so a truncated file fails with
                // DownloadSizeException rather than a checksum error.
                if (file.length() != entry.size.toLong()) {
                    throw DownloadSizeException(entry.path, file.length(), entry.size)
                }
                if (!StringMatchUtils.matches(hash, entry.sha256)) {
                    throw ChecksumMismatchException(spec.id, entry.sha256, hash)
                }
                downloadedBytes += entry.size.toLong()
            }
            ModelFiles.writeMetadata(version, modelName, files, partFile)
            // The old model directory is removed first so the staging directory can be renamed
            // onto its path.
            modelDir.deleteRecursively()
            val committed = partFile.renameTo(modelDir)
            if (!committed) throw IllegalStateException("Could not commit the verified model")
            // A second verify after the move means a faulty commit throws here and ends up in the
            // failure branch below.
            ModelFiles.verify(
                spec.name,
                spec.files,
                modelDir,
                true
            )
            val verifiedState = stateFlow.value
            val installedVersion = stateFlow.value.installedIds + version
            stateFlow.tryEmit(ConfigState.copy(verifiedState, installedVersion, null, null, 100,
                "$modelName downloaded and verified.", 0L, null, spec.totalBytes, 0L, 0L, 0L, 0L, false, null, false, null, 65382))
        } catch (e: CancellationException) {
            // Cancellation is reported to the manager and then rethrown, so the coroutine still
            // finishes as cancelled.
            modelManager.onDownloadCancelled(spec, partFile, forceRedownload, dispatcherHolder())
            throw e
        } catch (e: Throwable) {
            // A failure after the coroutine stopped being active counts as a cancellation.
            if (!coroutineContext.isActive) {
                // The error is wrapped in a coroutine CancellationException, so callers see a
                // cancellation rather than the underlying failure.
                modelManager.onDownloadCancelled(spec, partFile, forceRedownload, dispatcherHolder())
                throw kotlinx.coroutines.CancellationException("Model download canceled", e)
            }
            // Partial files stay in the staging directory only for errors that canResume accepts.
            if (!DownloadErrors.canResume(e, null)) {
                partFile.deleteRecursively()
            }
            stateFlow.tryEmit(
                StateUpdates.markFailed(
                    ConfigState.copy(stateFlow.value, null, null, null, 0, DownloadErrors.describe(modelName, e), 0L, null, 0L, 0L,
                        0L, 0L, 0L, false, version, forceRedownload, null, 40943),
                    version
                )
            )
            // The failure state is emitted before rethrowing, so observers see the message even
            // though the caller gets the exception.
            throw e
        } finally {
            // This runs after success, failure and cancellation alike, so the last state emitted
            // for any outcome comes from this copy.
            stateFlow.tryEmit(ConfigState.copy(stateFlow.value, null, null, null, 0, null, 0L, null, 0L, 0L, 0L, 0L, 0L, false, null, false, null, 63613))
        }
    }

}
