package unnamed

import android.content.Context
import android.os.SystemClock
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import com.cytavex.vocaphone.local.WhisperLib
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The local speech models: downloads them into files/local-models/<id> (staged in
 * .<id>.staging, checked against the catalog, then renamed into place), publishes their state
 * ([mutableState]: installed, downloading with progress, loading, last message), and holds the
 * loaded model while [refCount] users need it. [releaseAll] frees it; the application calls it on
 * trim when nobody holds the model.
 *
 * The container builds it and sets the fields: [config] the HTTP client (30 s connect, 10 min
 * read), [scope] its IO scope, [modelDir] files/local-models, [lock1] the download lock, [lock2]
 * the load lock, [scope2] the scope of the idle release.
 */
class ModelManager {
    @JvmField var config: OkHttpClient? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var context: Context? = null
    @JvmField var modelDir: File? = null
    @JvmField var lock1: MutationLock = MutationLock()
    @JvmField var lock2: MutationLock = MutationLock()
    @JvmField var scope2: CoroutineScope? = null
    @JvmField var refCount: AtomicInteger = AtomicInteger(0)
    @JvmField var mutableState: MutableStateFlow<ConfigState> = MutableStateFlow(
        ConfigState(emptySet<String>(), null, null, 0, null, 0L, null, 0L, 0L, 0L, 0L, 0L, false, null, false, null)
    )
    @JvmField var stateFlow: StateFlow<ConfigState> = mutableState
    @JvmField var lazyValue: Lazy<*>? = null
    @JvmField var label: String = ""
    @JvmField var pendingRef: AtomicReference<Any?> = AtomicReference(null)
    @JvmField var refHolder: Any? = null
    @JvmField var entries: MutableMap<Any?, Any?> = LinkedHashMap()
    /** Run by releaseAll after the speech model is freed (the grammar tagger's release). */
    @JvmField var releaseAction: Function0<*>? = null
    /**
     * The settings' space value, which ModelTaskCoroutine kind 8 records in the state; no setting of
     * this version stores one, so it holds the 0 the state starts with.
     */
    @JvmField var spaceState: StateFlow<*>? = MutableStateFlow(0L)

    /** Id of the model held in memory, or null. */
    @Volatile var loadedId: String? = null
    /** Frees the held model. */
    @Volatile var unloadAction: (() -> Unit)? = null
    @Volatile var whisperTranscriber: WhisperTranscriber? = null
    /** The loaded sherpa-onnx model, set by loadModel. */
    @Volatile var sherpaRecognizer: LoadedSherpaRecognizer? = null
    @Volatile private var idleJob: Job? = null
    /** Held by a transcription from loading its model until its last chunk is done. */
    private val transcribeLock = MutationLock()

    /** The download started from the models page, while it runs. */
    @JvmField val activeDownload = DownloadSlot()

    /** Cancels the running download, if any, giving [reason]. */
    fun cancelDownload(reason: CancelReason) {
        val running = activeDownload.current.get() ?: return
        running.reason.set(reason)
        running.job.cancel()
    }

    fun modelDir(spec: ModelSpec): File = File(modelDir, spec.id)

    fun stagingDir(spec: ModelSpec): File = File(modelDir, ".${spec.id}.staging")

    /** Downloads [spec] unless an intact copy is installed; [force] downloads it again. */
    suspend fun download(spec: ModelSpec, force: Boolean, reason: () -> CancelReason = { CancelReason.USER }) {
        refresh()
        lock1.lock()
        try {
            if (force || spec.id !in mutableState.value.installedIds) refuseWithoutStorage(spec, force)
            ModelFileDownloader(this, spec, force, reason).download()
        } finally {
            lock1.unlock()
        }
    }

    /**
     * As the grammar download checks its space: the bytes still to fetch (the
     * model's less what is staged) against the usable space where models go, checked only when
     * that space reads 1 or more. Too little refuses the download with a StorageInfo.
     */
    private fun refuseWithoutStorage(spec: ModelSpec, force: Boolean) {
        val staged = stagingDir(spec).walkBottomUp().filter { it.isFile }.sumOf { it.length() }
        val storage = StorageInfo()
        storage.freeBytes = DownloadUtils.usableSpace(modelDir)
        storage.requiredBytes = maxOf(spec.totalBytes - staged, 0L)
        if (storage.freeBytes < 1L || storage.freeBytes >= storage.requiredBytes) return
        val error = ModelSizeException(storage)
        mutableState.value = StateUpdates.markFailed(ConfigState.copy(mutableState.value, null, null, null, 0,
            DownloadErrors.describe(spec.name, error), 0L, null, 0L, 0L, 0L, 0L, 0L, false, spec.id, force, null, 40943), spec.id)
        throw error
    }

    /**
     * Fetches [url] into [file] and returns the SHA-256 (lowercase hex) of the whole file. A
     * staged part shorter than [size] is resumed with a range request. Progress is published as
     * [before] plus the bytes of this file, out of [total].
     */
    suspend fun downloadFile(url: String, file: File, size: Long, before: Long, total: Long): String =
        withContext(Dispatchers.IO) {
            val digest = ModelFiles.newDigest()
            var have = if (file.isFile && file.length() in 1 until size) file.length() else 0L
            val builder = Request.Builder().url(url)
            if (have > 0L) builder.header("Range", "bytes=$have-")
            val client = config ?: OkHttpClient()
            client.newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                if (have > 0L && response.code == 206) {
                    file.inputStream().use { input -> updateDigest(digest, input) }
                } else {
                    have = 0L
                }
                val body = response.body ?: throw IOException("Empty response for $url")
                FileOutputStream(file, have > 0L).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(64 * 1024)
                        var done = have
                        var lastPercent = -1
                        while (true) {
                            coroutineContext.ensureActive()
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            digest.update(buffer, 0, n)
                            done += n
                            val percent = if (total > 0L) ((before + done) * 100L / total).toInt().coerceIn(0, 100) else 0
                            if (percent != lastPercent) {
                                lastPercent = percent
                                val state = mutableState.value
                                mutableState.value = ConfigState.copy(state, null, null, null, percent, null, 0L, null,
                                    before + done, 0L, 0L, 0L, 0L, false, null, false, null, 0xFF77)
                            }
                        }
                    }
                }
            }
            ModelFiles.hex(digest.digest())
        }

    private fun updateDigest(digest: java.security.MessageDigest, input: java.io.InputStream) {
        val buffer = ByteArray(64 * 1024)
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            digest.update(buffer, 0, n)
        }
    }

    /**
     * A cancelled download keeps its staged files for a later resume, unless the app stopped it;
     * the state no longer shows it downloading.
     */
    fun onDownloadCancelled(spec: ModelSpec, staging: File, force: Boolean, reason: CancelReason) {
        if (reason == CancelReason.SYSTEM) staging.deleteRecursively()
        val state = mutableState.value
        mutableState.value = ConfigState.copy(state, null, null, null, 0, "${spec.name} download canceled.", 0L, null,
            0L, 0L, 0L, 0L, 0L, false, null, false, null, 0xFC65)
    }

    /**
     * The refresh of the local models (ModelTaskCoroutine kind 8) on the IO
     * dispatcher: moves old whisper files into their folders, removes retired ones and staging left
     * for a week, and publishes the installed (verified) models.
     */
    suspend fun refresh() {
        withContext(Dispatchers.IO, ModelTaskCoroutine(this, null, 8) as suspend CoroutineScope.() -> Unit)
    }

    /** Frees the held model and runs [releaseAction]. */
    fun releaseAll() {
        idleJob?.cancel()
        idleJob = null
        val unload = unloadAction
        unloadAction = null
        loadedId = null
        whisperTranscriber = null
        sherpaRecognizer = null
        if (unload != null) unload()
        releaseAction?.invoke()
    }

    /**
     * Loads [spec] (its installed, verified files) unless it is the loaded model, freeing any other
     * first, then runs [action]. Unless [keepLoaded], the model is freed after [IDLE_RELEASE_MS]
     * without use while nobody holds it.
     */
    suspend fun prepareModel(spec: ModelSpec, keepLoaded: Boolean = false, action: Action? = null) {
        lock2.withLock {
            if (loadedId != spec.id) {
                releaseAll()
                publishLoading(spec.name)
                try {
                    val dir = modelDir(spec)
                    // The verify step (ModelTaskCoroutine kind 6).
                    withContext(Dispatchers.IO, ModelTaskCoroutine(spec, dir, null, 6) as suspend CoroutineScope.() -> Unit)
                    // The load (ModelLoaderCoroutine.loadModel): whisper's context on its
                    // own thread, or a sherpa-onnx recognizer (no language is given here: "auto").
                    withContext(Dispatchers.IO) { loadModel(spec, this@ModelManager, dir, "auto", Speed.DEFAULT, "", null) }
                    val transcriber = whisperTranscriber
                    val sherpa = sherpaRecognizer
                    loadedId = spec.id
                    unloadAction = {
                        sherpa?.recognizer?.release()
                        if (transcriber != null) {
                            val handle = transcriber.contextPointer
                            transcriber.contextPointer = 0L
                            WhisperLib.Companion.freeContext(handle)
                            transcriber.executor.shutdown()
                        }
                    }
                } finally {
                    publishLoading(null)
                }
            }
        }
        if (!keepLoaded) scheduleIdleRelease()
        action?.call()
    }

    /**
     * Transcribes the 16-bit PCM WAV [audio] with the installed model [modelId], loading it first
     * and holding it (counted in [refCount]) while it runs.
     */
    suspend fun transcribe(audio: File, modelId: String, language: String, speed: Speed, prompt: String, threads: Int): LocalTranscription {
        val spec = ModelCatalog2.findModelByName(modelId) ?: throw IllegalArgumentException("Unknown model $modelId")
        refCount.incrementAndGet()
        try {
            return transcribeLock.withLock {
                prepareModel(spec, false, null)
                val transcriber = whisperTranscriber ?: throw IllegalStateException("${spec.name} is not loaded")
                // The WAV read (ModelTaskCoroutine kind 9).
                val samples = withContext(Dispatchers.IO, ModelTaskCoroutine(this, audio, null, 9) as suspend CoroutineScope.() -> FloatArray)
                // The context's own single thread runs every call on it, one at a time.
                withContext(transcriber.scope) {
                    transcribeChunks(transcriber, samples, language, speed, prompt, threads)
                }
            }
        } finally {
            refCount.decrementAndGet()
            scheduleIdleRelease()
        }
    }

    /**
     * The AudioGainPipeline over the recording, fed in 100 ms reads as the microphone
     * gives them: cut into chunks at pauses (or at 10-12 s), each chunk boosted and transcribed by
     * [transcriber], and the chunks' transcripts merged (SherpaTranscript.merge, TextJoiner).
     */
    private suspend fun transcribeChunks(transcriber: WhisperTranscriber, samples: FloatArray, language: String, speed: Speed, prompt: String, threads: Int): LocalTranscription {
        var uncertain = emptySet<String>()
        var confident = emptySet<String>()
        var complete = false
        val pipeline = AudioGainPipeline()
        pipeline.cancelled = AtomicBoolean(false)
        pipeline.recorder = object : Recorder { override suspend fun start() {} }
        pipeline.sherpaService = object : SherpaService {
            override suspend fun transcribe(samples: FloatArray): SherpaTranscript {
                val chunk = transcriber.transcribe(samples, language, language, speed, prompt, false, threads)
                uncertain = uncertain + chunk.confidence.uncertainWords
                confident = confident + chunk.confidence.confidentWords
                complete = complete || chunk.confidence.complete
                return SherpaTranscript(chunk.text, chunk.language ?: "")
            }
        }
        val reads = Channel<ShortArray>(Channel.UNLIMITED)
        for (from in samples.indices step 1600) {
            val to = minOf(from + 1600, samples.size)
            reads.trySend(ShortArray(to - from) { (samples[from + it] * 32768f).toInt().coerceIn(-32768, 32767).toShort() })
        }
        reads.close()
        pipeline.chunks = reads
        val result = pipeline.runWithCancellation()
        result.error?.let { throw it }
        return LocalTranscription(result.transcript.text, result.transcript.language.ifEmpty { language }, WordConfidence(uncertain, confident, complete))
    }

    private fun publishLoading(name: String?) {
        val state = mutableState.value
        mutableState.value = ConfigState.copy(state, null, null, null, 0, null, 0L, name, 0L, 0L, 0L, 0L, 0L,
            false, null, false, null, 0xFFBF)
    }

    private fun scheduleIdleRelease() {
        idleJob?.cancel()
        idleJob = (scope2 ?: return).launch {
            delay(IDLE_RELEASE_MS)
            if (refCount.get() <= 0) releaseAll()
        }
    }

    companion object {
        const val IDLE_RELEASE_MS = 5L * 60 * 1000
    }
}
