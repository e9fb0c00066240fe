package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.os.SystemClock
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class DictationController(
    val context: Context,
    val recognizer: Translator,
    val auxiliaryInfo: CameraWrapper,
    val analytics: Analytics,
    val cacheDir: File,
    val modelRepository: ModelManager,
    val englishDictionary: GrammarTagger,
    val metrics: ResolverBucket,
    val config: DictationConfig,
    val scope: CoroutineScope,
    val configStore: ActionDispatcher3,
) {
    val state = MutableStateFlow(DictationState())
    val transcriptStore = MutableStateFlow("")

    @Volatile var inputService: VocaPhoneInputMethodService? = null

    var job: Job? = null
    var completion: CompletableDeferred<Unit>? = null
    var audioSource: RecorderHolder? = null
    var audioSource2: PcmFileWriter? = null
    var tempFile: File? = null
    var outputFile: File? = null
    var currentId: UUID? = null
    val lock = Any()
    val generation = AtomicInteger()
    val queuedTasks = AtomicInteger()
    @Volatile var currentMode: ModelSpec2? = null
    @Volatile var pendingSession: Pair<ProgressSink, Long>? = null
    @Volatile var dictationDuration: Long? = null
    @Volatile var insertJob = CompletableDeferred<Unit>()
    @Volatile var cancelled = false
    @Volatile var lastRetryKey: String? = null
    var attemptCounter = MutableCounter()

    suspend fun onPipelineSettled(job: Job?, observerId: Int, error: Throwable?) {
        if (job != null) {
            // Waits at most one second for the job, so a stuck job cannot hold up cleanup forever.
            withTimeoutOrNull(1000L) { job.join() }
        }
        val id = currentId
        var recording = outputFile
        // The recording is kept unless this run is still current, its job has finished, and both
        // an id and an output file exist.
        if (id == null || recording == null || job != null && !job.isCompleted || generation.get() != observerId) {
            recording = null
        } else {
            val entry = auxiliaryInfo.historyDao.findById(id.toString())
            // A saved entry still refers to the recording, so it must not be deleted.
            if (entry?.audioPath != null) {
                recording = null
            }
        }
        // The recorder is stopped only while no newer run has started, since audioSource may
        // belong to that run.
        if (generation.get() == observerId) {
            runCatching { audioSource?.stop() }
        }
        val orphan = outputFile
        val orphanId = currentId
        if (job != null && !job.isCompleted && orphan != null && orphanId != null) {
            scope.launch(Dispatchers.IO) {
                job.join()
            }
        }
        synchronized(lock) {
            // A newer start replaces job and bumps generation, so a late settle from an older run
            // returns here without touching the newer run's files or state.
            if (this.job != job || generation.get() != observerId || !state.value.phase.isBusy()) {
                return
            }
            // Analytics gets the error's class name when there is one, otherwise the mode name.
            val reason = if (error != null) error.javaClass.simpleName else currentMode?.name
            analytics.trackPipeline("pipeline_settled_busy", reason)
            if (generation.get() == observerId) {
                runCatching { audioSource2?.close() }
                tempFile?.delete()
                audioSource2 = null
                tempFile = null
            }
            recording?.delete()
            outputFile = null
            currentId = null
            resetState()
        }
    }

    fun startPipeline(mode: ModelSpec2) {
        val running = job
        if (running != null && running.isActive) {
            enqueueTask(running) { startPipeline(mode) }
            return
        }
        analytics.track("start", mode.name)
        var observerId = -1
        var busy = false
        synchronized(lock) {
            val active = job
            // Checked again under the lock because another caller may have started a job after the
            // check above.
            if (active != null && active.isActive) {
                busy = true
            } else {
                currentMode = mode
                val session = pendingSession
                // A remembered session is used at most once: it is cleared even when it is stale
                // or the mode is not IME.
                pendingSession = null
                // A remembered session older than five seconds is stale.
                val interposer = if (mode == ModelSpec2.IME && session != null) {
                    if (SystemClock.elapsedRealtime() - session.second > 5000L) null else session.first
                } else {
                    null
                }
                insertJob = CompletableDeferred()
                cancelled = false
                val pz2 = CompletableDeferred<Unit>()
                completion = pz2
                // The generation is bumped before launching, so observerId identifies this run for
                // every later settle and cancel check.
                observerId = generation.incrementAndGet()
                job = scope.launch {
                    startDictation(mode, pz2, observerId, interposer)
                }
            }
        }
        // Never null here: it is either the active job seen under the lock or the one just
        // launched.
        val current = job!!
        if (busy) {
            enqueueTask(current) { startPipeline(mode) }
            return
        }
        observeJob(current, observerId)
    }

    suspend fun checkPreconditions(settings: VocaPhoneSettings, mode: ModelSpec2): DictationState? {
        val onDevice = settings.useOnDeviceModel
        val badges = buildSet {
            if (context.checkPermission("android.permission.RECORD_AUDIO", Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED
            ) {
                add(ModelStatus.MICROPHONE)
            }
            if (context.checkPermission("android.permission.POST_NOTIFICATIONS", Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED
            ) {
                add(ModelStatus.NOTIFICATIONS)
            }
            if (!settings.isGatewayConfigured() && !onDevice) {
                add(ModelStatus.GATEWAY_NOT_CONFIGURED)
            }
        }
        if (badges.isNotEmpty()) {
            return DictationState(
                phase = DictationPhase.PERMISSION_REPAIR,
                badges = badges,
            )
        }
        if (!onDevice) {
            // The gateway address is checked even when the settings report a gateway, and an empty
            // address is treated as not configured.
            val gateway = recognizer.gatewayAddress()
            if (gateway.isNullOrEmpty()) {
                return DictationState(
                    phase = DictationPhase.PERMISSION_REPAIR,
                    badges = setOf(ModelStatus.GATEWAY_NOT_CONFIGURED),
                )
            }
        }
        if (settings.useOnDeviceModel) {
            val c = modelRepository.downloads.status.value
            var requested: String? = settings.onDeviceModel
            val needed = needsModelDownload(settings)
            val loaded = c.active
            if (loaded == null) {
                // An empty model setting counts as no model chosen.
                if (requested!!.isEmpty()) requested = null
            } else {
                // An active model takes precedence over the chosen one, so MODEL_PREPARING below
                // can only apply while a model is active.
                requested = loaded
            }
            val localIssue = if (!needed) null
                else if (requested != null && c.downloading == requested) ModelStatus.MODEL_DOWNLOADING
                else if (requested != null && c.installed.contains(requested) && loaded == requested) ModelStatus.MODEL_PREPARING
                else ModelStatus.LOCAL_MODEL_UNAVAILABLE
            if (localIssue != null) {
                return DictationState(
                    phase = DictationPhase.PERMISSION_REPAIR,
                    downloadProgress = if (localIssue == ModelStatus.MODEL_DOWNLOADING) c.progress else null,
                    badges = setOf(localIssue),
                )
            }
        }
        return null
    }

    fun buildTranscript(
        st: LocalTranscription,
        settings: VocaPhoneSettings,
        postProcess: Boolean,
        prompt: List<Any>,
    ): String {
        val forced = settings.forcedLanguage()
        // "auto" defers to the language detected during transcription.
        val language = if (forced.isEmpty()) {
            val chosen = settings.language().code
            if (chosen == "auto") st.language else chosen
        } else {
            forced
        }
        val entities = st.entities
        return TextNormalizer.normalize(
            st.text,
            settings.formatting,
            language,
            settings.autoCapitalize,
            settings.autoPunctuate,
            settings.removeFillers,
            settings.expandNumbers,
            settings.smartQuotes,
            settings.numberStyle,
            settings.replacements,
            listOf(settings.customVocabulary()),
            settings.vocabulary,
            if (entities.complete) entities.known + entities.detected else null,
            this::isEnglishWord,
            if (settings.grammarCorrection && postProcess) englishDictionary else null,
            prompt,
            settings.appendSpace,
            this::dictationTagger,
        )
    }

    suspend fun transcribeLocally(
        uuid: UUID,
        file: File,
        s: String,
        settings: VocaPhoneSettings,
        mode: ModelSpec2,
        i: Int,
        st: LocalTranscription?,
        activity: Boolean,
        prompt: List<Any>,
    ) {
        state.update { it.copy(phase = DictationPhase.TRANSCRIBING, liveTranscript = null) }
        if (!activity) analytics.trackTranscription("local_transcription_started", mode.name)
        val model = settings.onDeviceModel
            .ifEmpty { null }
            ?: error("Choose and download an on-device model first.")
        // A transcription passed in is reused as is, and the model is not run again.
        val transcription = st ?: modelRepository.transcribe(
            file,
            model,
            s,
            settings.recognitionOptions,
            settings.customVocabulary(),
            i,
            settings.forcedLanguage(),
            settings.vocabulary
                .filter { entry -> entry.isEnabled() }
                .map { entry -> entry.word },
            prompt,
        )
        val transcript = buildTranscript(transcription, settings, true, prompt)
        // An empty result throws before the audio file is deleted.
        if (transcript.isEmpty()) throw DictationErrors.emptyTranscript()
        // The uncorrected text is also kept when grammar correction is on, because the first pass
        // used the grammar tagger.
        val raw = if (settings.grammarCorrection) buildTranscript(transcription, settings, false, prompt) else null
        file.delete()
        insertDictation(transcript, uuid, settings, mode, raw)
    }

    suspend fun awaitWithTimeout(pz1: CompletableDeferred<Unit>, t: Long) {
        // Deadlines count from startedAt on the elapsedRealtime clock, which awaitCondition
        // compares against.
        val startedAt = state.value.startedAt
        // Long sessions get a checkpoint one minute before the limit.
        val warnAfter = if (t > 120000L) t - 60000L else null
        if (warnAfter != null) {
            if (awaitCondition(pz1, warnAfter + startedAt)) return
            state.update { it.copy(notice = null) }
        }
        awaitCondition(pz1, startedAt + t)
    }

    suspend fun awaitCondition(pz1: CompletableDeferred<Unit>, l: Long): Boolean {
        if (pz1.isCompleted) return true
        val remaining = l - SystemClock.elapsedRealtime()
        // Once the deadline has passed it does not wait; it only reports whether the deferred is
        // already complete.
        if (remaining <= 0L) return pz1.isCompleted
        val finished = withTimeoutOrNull(remaining) {
            pz1.await()
            true
        }
        return finished ?: false
    }

    fun cancel() {
        analytics.track("cancel", currentMode?.name)
        cancelled = true
        // Completing insertJob releases anything waiting on insertion, so cancel does not wait
        // behind a pending insert.
        insertJob.complete(Unit)
        val activeJob = job
        val activeAudio = audioSource
        // The generation is captured now, so the later settle acts only if no new run has started
        // since.
        val attempt = generation.get()
        val phase = state.value.phase
        if (phase == DictationPhase.LISTENING && activeJob != null) {
            scope.launch(Dispatchers.IO) {
                if (generation.get() == attempt) activeJob.join()
            }
        }
        scope.launch(Dispatchers.IO) {
            runCatching { activeAudio?.stop() }
            activeJob?.join()
            // Settling runs only when the phase was busy when cancel was called.
            if (phase.isBusy()) onPipelineSettled(activeJob, attempt, null)
        }
    }

    fun resetIfIdle() {
        if (!state.value.phase.isBusy()) resetState()
    }

    suspend fun awaitSuggestion(ty: ProgressSink?, settings: VocaPhoneSettings): List<Any> {
        if (ty == null || !settings.showSuggestions) return emptyList()
        // The input context gets at most 300 ms. If none arrives, no suggestions are returned.
        val inputContext = withTimeoutOrNull(300L) { ty.awaitContext() } ?: return emptyList()
        return withContext(Dispatchers.Default) { inputContext.toSuggestions() }
    }
}
