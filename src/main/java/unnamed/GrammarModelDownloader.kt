/*
 * Installs the grammar model as a suspendable body that runs in phases: phase 0 calls d on the
 * download lock, phase 1 resumes after that call suspended, and phase 2 resumes after one file
 * download finished. While between d and f(null) on that lock, it either reports an existing
 * install, or checks free space, downloads each file of the spec into the staging directory and
 * checks its size and checksum, then verifies the set, renames staging to the install directory
 * and verifies again. Locals are copied into the lateinit and numeric fields before each
 * suspension and read back in phase 2. Outcomes are published by retrying state.h with a
 * DownloadState copy until it returns true.
 */
package unnamed

import java.io.File
import java.lang.invoke.VarHandle
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads, checks and installs the grammar model files of a [ModelDirectory]
 * while holding its download lock, publishing progress and errors to its state.
 */
class GrammarModelDownloader(
    @JvmField val modelDirectory: ModelDirectory,
    completion: Continuation<Any?>?,
) : qg3(2, completion), zy0 {

    /**
     * These hold the lock, directory, tracker, file iterator, current entry and target file across
     * a suspension; phase 0 writes the first two before calling d, and the download step writes
     * all of them before Downloader.download.
     */
    lateinit var downloadState: z42
    lateinit var fileSpec: ModelDirectory
    lateinit var progress: kp2
    lateinit var fileIterator: Iterator<*>
    lateinit var entry: ModelFile
    lateinit var targetFile: File

    /**
     * bytesDone, totalBytes and freeSpace keep the staged, needed and free byte counts across each
     * download suspension so they can be written back before the next one.
     */
    @JvmField
    var bytesDone: Long = 0L

    @JvmField
    var totalBytes: Long = 0L

    @JvmField
    var freeSpace: Long = 0L

    /**
     * 0 for a fresh start, 1 after the lock call suspended, 2 after a file download suspended; any
     * other value is rejected at the top of s.
     */
    @JvmField
    var phase: Byte = 0

    override fun g(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope?
        return (q(o1 as Continuation<Any?>?, scope) as GrammarModelDownloader).s(Unit)
    }

    override fun q(g: Continuation<Any?>?, o: Any?): Continuation<Any?> = GrammarModelDownloader(modelDirectory, g)

    override fun s(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val manager: ModelDirectory
        val lock: z42
        var stagedBytes = 0L
        var neededBytes = 0L
        var freeBytes = 0L
        var tracker: kp2? = null
        var files: Iterator<*>? = null
        var file: ModelFile? = null
        var target: File? = null
        // True while handling the result of a finished file download
        var resumed = false
        when (phase.toInt()) {
            0 -> {
                d12.G(o)
                manager = modelDirectory
                lock = manager.downloadLock as z42
                downloadState = lock
                fileSpec = manager
                phase = 1
                // If d suspends, the next call to s enters phase 1 and reads manager and lock back
                // from the fields.
                if (lock.d(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                manager = fileSpec
                lock = downloadState
                d12.G(o)
            }
            2 -> {
                freeBytes = freeSpace
                neededBytes = totalBytes
                stagedBytes = bytesDone
                target = targetFile
                file = entry
                files = fileIterator
                tracker = progress
                manager = fileSpec
                lock = downloadState
                // Skips the install check and the setup and goes straight to checking the file
                // that was being downloaded.
                resumed = true
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // When not resuming, an existing install is only reported with the first DownloadState
            // flag set; nothing is downloaded and f(null) on the lock still runs below.
            if (!resumed && manager.isInstalled()) {
                val state = manager.state as bc3
                do {
                    val value = state.value
                } while (!state.h(value, DownloadState.copyWith(value as DownloadState, true, false, 0L, null, 14)))
            } else {
                if (!resumed) {
                    val root = manager.rootDir as File
                    val state = manager.state as bc3
                    root.mkdirs()
                    // Sums the sizes of files already in the staging directory, so files kept from
                    // an earlier attempt lower the space needed.
                    val walk = as0.l0(manager.stagingDir(), xr0.BOTTOM_UP)
                    val stagedFiles = ls0(walk, true, FilePredicates.IS_FILE).iterator()
                    stagedBytes = 0L
                    while (stagedFiles.hasNext()) {
                        stagedBytes += (stagedFiles.next() as File).length()
                    }
                    // max(128000000, 7028904) is 128000000, so with 56115617 bytes staged the need
                    // is 128000000 + 28115617 - 56115617 = 100000000; more staged bytes than that
                    // sum clamp the need to 0.
                    neededBytes = Math.max(128000000L, 7028904L) + 28115617L - stagedBytes
                    if (neededBytes < 0L) {
                        neededBytes = 0L
                    }
                    freeBytes = DownloadUtils.usableSpace(root)
                    // A free count below 1 skips the check; otherwise, for example, 50000000 free
                    // against 100000000 needed publishes the message and throws, which goes
                    // straight to the outermost catch and its f(null), before downloadJob is set
                    // and before any file is fetched.
                    if (1L <= freeBytes && freeBytes < neededBytes) {
                        val message = "The grammar model needs " + DownloadUtils.formatSize(neededBytes) +
                            " free and this phone has " + DownloadUtils.formatSize(freeBytes) +
                            ". Free up some space and try again."
                        do {
                            val value = state.value
                        } while (!state.h(value, DownloadState.copyWith(value as DownloadState, false, false, 0L, message, 15)))
                        throw InsufficientSpaceException(message)
                    }
                    // After the staging directory exists, any earlier cancel request is cleared;
                    // the flag is then checked before each file, after the loop and when a failure
                    // is caught.
                    manager.stagingDir().mkdirs()
                    (manager.cancelRequested as AtomicBoolean).set(false)
                    @Suppress("UNCHECKED_CAST")
                    val job = manager.downloadJob as AtomicReference<Any?>
                    val context = this.R
                    // downloadJob is set here and set back to null on both the success and the
                    // failure path below.
                    job.set(context.t(ModelFiles.JOB_KEY))
                    do {
                        val value = state.value
                    } while (!state.h(value, DownloadState.copyWith(value as DownloadState, false, true, 0L, null, 1)))
                }
                try {
                    try {
                        var result: Any? = null
                        // On resume o is the value the download finished with; when
                        // Downloader.download returned without suspending, result already holds
                        // that value instead.
                        if (resumed) {
                            d12.G(o)
                            result = o
                        } else {
                            tracker = kp2()
                            files = (manager.spec as ModelSpec).files.iterator()
                        }
                        while (true) {
                            // Checks the file just downloaded: its length must equal the entry's
                            // size and td3.F must accept the returned hash against the entry
                            // checksum; a pass adds the size to the tracker's Q and moves on to
                            // the next entry.
                            if (resumed) {
                                resumed = false
                                val hash = result as String
                                val downloaded = target!!
                                val current = file!!
                                val length = downloaded.length()
                                val expectedSize = current.size
                                val checksum = current.checksum
                                if (length != expectedSize.toLong()) {
                                    throw SizeMismatchException(current.path, downloaded.length(), expectedSize)
                                }
                                if (!td3.F(hash, checksum)) {
                                    throw ChecksumMismatchException("mindtype-tagger-v2.0", checksum, hash)
                                }
                                tracker!!.Q += expectedSize.toLong()
                                continue
                            }
                            val remaining = files!!
                            if (!remaining.hasNext()) {
                                break
                            }
                            val next = remaining.next() as ModelFile
                            file = next
                            // Cancellation is checked once per file, so a request takes effect
                            // between downloads rather than partway through one.
                            if ((manager.cancelRequested as AtomicBoolean).get()) {
                                throw CancellationException("Grammar model download canceled")
                            }
                            val destination = File(manager.stagingDir(), next.path)
                            target = destination
                            val parentFile = destination.parentFile
                            if (parentFile != null) {
                                parentFile.mkdirs()
                            }
                            val client = manager.httpClient as DownloadClient
                            val url = (manager.urlResolver as ly0).l(next) as String
                            val size = next.size.toLong()
                            val activeCall = manager.activeCall as AtomicReference<*>
                            val currentTracker = tracker!!
                            val onProgress = ProgressCallback(21)
                            onProgress.manager = manager
                            onProgress.progress = currentTracker
                            // Orders the stores to onProgress before the field writes and the
                            // download call that follow.
                            VarHandle.storeStoreFence()
                            // Every local needed afterwards is saved first, because a suspended
                            // download resumes in s with phase 2 and fresh locals.
                            downloadState = lock
                            fileSpec = manager
                            progress = currentTracker
                            fileIterator = remaining
                            entry = next
                            targetFile = destination
                            bytesDone = stagedBytes
                            totalBytes = neededBytes
                            freeSpace = freeBytes
                            phase = 2
                            val hooks = DownloadHooks(8)
                            result = Downloader.download(client, url, destination, size, activeCall, hooks, onProgress, this)
                            if (result === suspended) {
                                return suspended
                            }
                            // A synchronous return is handled like a resume, by the check at the
                            // top of the loop.
                            resumed = true
                        }
                        // Commit order: verify the staged files, pass a marker file and the
                        // manifest to as0.m0, call as0.i0 on the install directory, rename staging
                        // onto it, then verify the installed copy with the last argument true; a
                        // failed rename throws.
                        if ((manager.cancelRequested as AtomicBoolean).get()) {
                            throw CancellationException("Grammar model download canceled")
                        }
                        val state = manager.state as bc3
                        val modelFiles = (manager.spec as ModelSpec).files
                        ModelFiles.verify("Grammar model", modelFiles, manager.stagingDir(), false)
                        as0.m0(File(manager.stagingDir(), ".vocaphone-verified"), ModelFiles.manifest(modelFiles))
                        as0.i0(manager.installDir())
                        if (!manager.stagingDir().renameTo(manager.installDir())) {
                            throw IllegalStateException("Could not commit the verified grammar model")
                        }
                        ModelFiles.verify("Grammar model", modelFiles, manager.installDir(), true)
                        do {
                            val value = state.value
                        } while (!state.h(value, DownloadState.copyWith(value as DownloadState, true, false, 28115617L, null, 26)))
                    } catch (e: CancellationException) {
                        as0.i0(manager.stagingDir())
                        throw e
                    } catch (e: Throwable) {
                        // A failure seen after a cancel request is rethrown through ig.a with the
                        // cancel message, after as0.i0 on staging.
                        if ((manager.cancelRequested as AtomicBoolean).get()) {
                            as0.i0(manager.stagingDir())
                            throw ig.a("Grammar model download canceled", e)
                        }
                        // Staging is kept only when DownloadUtils.isResumable accepts the error,
                        // so the next attempt counts those files as already staged.
                        if (!DownloadUtils.isResumable(e, null)) {
                            as0.i0(manager.stagingDir())
                        }
                        // Publishes a readable failure message from DownloadUtils.failureMessage
                        // before rethrowing; the outer catch then publishes another copy.
                        val state = manager.state as bc3
                        do {
                            val value = state.value
                        } while (!state.h(
                                value,
                                DownloadState.copyWith(
                                    value as DownloadState, false, false, 0L,
                                    DownloadUtils.failureMessage("The grammar model", e), 15
                                )
                            )
                        )
                        throw e
                    }
                } catch (e: Throwable) {
                    (manager.downloadJob as AtomicReference<*>).set(null)
                    // This catch receives every exception from the download stage, including
                    // cancellation, so downloadJob is cleared and the state updated on that path
                    // as well, before the outermost catch calls f(null).
                    val state = manager.state as bc3
                    do {
                        val value = state.value
                    } while (!state.h(value, DownloadState.copyWith(value as DownloadState, false, false, 0L, null, 29)))
                    throw e
                }
                (manager.downloadJob as AtomicReference<*>).set(null)
                val state = manager.state as bc3
                do {
                    val value = state.value
                } while (!state.h(value, DownloadState.copyWith(value as DownloadState, false, false, 0L, null, 29)))
            }
        } catch (e: Throwable) {
            lock.f(null)
            throw e
        }
        // Reached after an install was reported or the model committed; a suspension inside the
        // try returns early and skips this call.
        lock.f(null)
        return Unit
    }
}
