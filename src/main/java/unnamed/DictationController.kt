/*
 * Runs microphone dictation from start to delivered text. startPipeline launches startDictation,
 * which records 16 kHz PCM into the cache, turns it into a WAV file, and transcribes it on the
 * phone through modelManager or through the HTTP gateway; insertDictation then commits the text
 * into the keyboard's editor or leaves it ready to insert, and saves a history record. The shared
 * state flow carries the session's phase for observers. The generation counter rises with each new
 * session and with each reset or refusal, and work holding an older number leaves shared fields
 * and state alone. Session fields are written under lock, and observeJob hands each finished job
 * to onPipelineSettled for cleanup; gateway failures go through launchTask, and retry and start
 * run a stored dictation again through runSession.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.inputmethodservice.InputMethodService
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// Controller that runs dictation: it starts, retries, cancels and finishes the
// recording and transcription pipeline, and keeps the shared session state in step
// with it. The container sets its lateinit fields when it builds it.
class DictationController {
    /**
     * All lateinit fields here must be assigned before any method runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var historyDao: DictationRecordDao
    lateinit var cacheDir: File
    lateinit var modelManager: ModelManager
    lateinit var englishDictionary: GrammarTagger
    lateinit var scope: CoroutineScope
    lateinit var settingsRepository: Translator
    lateinit var logger: DiagnosticsLogger
    lateinit var permissionMonitor: PermissionMonitor
    lateinit var handledRequestIds: StateFlow<Set<String>>
    lateinit var metrics: MetricsTracker
    lateinit var gatewayClient: OkHttpClient
    lateinit var usageRepository: UsageStatsRepository
    /**
     * The dictation status that observers read, replaced whole or through update and
     * compareAndSet; resets go back to the default DictationState().
     */
    val state = MutableStateFlow(DictationState())
    val transcriptStore = MutableStateFlow("")

    /**
     * Read by insertDictation only for the keyboard surface; while it is null, the text is left in
     * READY_TO_INSERT instead of being committed.
     */
    @Volatile var inputService: InputMethodService? = null
    /** The start and stop tones, loaded by the container; no tone plays while it is unset. */
    var configStore: SoundPoolHolder? = null

    /**
     * The running session's coroutine. Fast checks read it without lock, but new jobs are assigned
     * only under lock.
     */
    var job: Job? = null
    /**
     * Completing this ends the recording (see requestFinish). start sets it to null, so
     * requestFinish has no effect during a retried session.
     */
    var completion: CompletableDeferred<Unit>? = null
    /**
     * The open capture and PCM writer of the current recording; onPipelineSettled stops and closes
     * them when it cleans up.
     */
    var audioSource: AudioCapture? = null
    var audioSource2: PcmFileWriter? = null
    /**
     * tempFile is the raw PCM file while recording; outputFile is the WAV made from it, which may
     * be deleted on cleanup unless a history entry refers to it.
     */
    var tempFile: File? = null
    var outputFile: File? = null
    /**
     * Session id of the recording in progress, also the name of its .pcm and .wav files.
     */
    var currentId: UUID? = null
    val lock = Any()
    /**
     * Each new session, reset or microphone refusal increments this; coroutines compare their own
     * number with it to see whether they are still current.
     */
    val generation = AtomicInteger()
    /**
     * Number of blocks waiting in enqueueTask for a running job to end.
     */
    val queuedTasks = AtomicInteger()
    /**
     * Used in logs and as the surface when a method gets none; set by startPipeline and start.
     */
    @Volatile var currentMode: DictationSource? = null
    /**
     * A progress sink with the elapsedRealtime it was stored at; startPipeline takes it at most
     * once, and only keyboard dictations use it.
     */
    @Volatile var pendingSession: Pair<ProgressSink, Long>? = null
    /**
     * Length of the last recording in ms, set by startDictation and read by insertDictation for
     * metrics and usage stats.
     */
    @Volatile var dictationDuration: Long? = null
    @Volatile var insertJob = CompletableDeferred<Unit>()
    /**
     * Set by cancel and cleared by startPipeline; startDictation checks it after recording to drop
     * the audio.
     */
    @Volatile var cancelled = false
    @Volatile var lastRetryKey: String? = null
    var attemptCounter = AtomicInteger()

    /**
     * Cleans up after a session's job ends: decides whether the WAV recording may be deleted,
     * stops capture, and, only when this job, generation and busy phase still match, closes the
     * writer, deletes files and resets state.
     */
    suspend fun onPipelineSettled(job: Job?, observerId: Int, error: Throwable?) {
        if (job != null) {
            // Waits at most one second; the job is not cancelled, so it may still be running after
            // this line.
            withTimeoutOrNull(1000L) { job.join() }
        }
        val id = currentId
        var recording = outputFile
        // The recording is kept (set to null here) when there is no session or file, the job is
        // still running, or a newer generation has taken over.
        if (id == null || recording == null || job != null && !job.isCompleted || generation.get() != observerId) {
            recording = null
        } else {
            val entry = historyDao.findById(id.toString())
            // A saved entry still refers to the recording, so it must not be deleted.
            if (entry?.audioPath != null) {
                recording = null
            }
        }
        // Only the current generation stops capture, so a late cleanup does not stop a newer
        // session's microphone.
        if (generation.get() == observerId) {
            runCatching { audioSource?.stopCapture() }
        }
        val orphan = outputFile
        val orphanId = currentId
        if (job != null && !job.isCompleted && orphan != null && orphanId != null) {
            scope.launch(Dispatchers.IO) {
                job.join()
            }
        }
        synchronized(lock) {
            // Returns with no cleanup when another job has replaced this one, the generation moved
            // on, or the phase no longer reports isBusy, for example after a finished insertion.
            if (this.job != job || generation.get() != observerId || !state.value.phase.isBusy()) {
                return
            }
            // A failed or cancelled job reports its throwable's class name (a cancelled one gives
            // a CancellationException); a normal end logs the mode name.
            val reason = if (error != null) error.javaClass.simpleName else currentMode?.name
            logger.log("pipeline_settled_busy", reason)
            if (generation.get() == observerId) {
                runCatching { audioSource2?.close() }
                tempFile?.delete()
                audioSource2 = null
                tempFile = null
            }
            // Non-null only when the checks above passed and no history entry points at the file.
            recording?.delete()
            outputFile = null
            currentId = null
            // resetState increments generation again, so any coroutine still holding observerId
            // now sees itself as stale.
            resetState()
        }
    }

    /**
     * Starts a microphone dictation, or queues the same call behind a job that is still active, so
     * starts never overlap.
     */
    fun startPipeline(mode: DictationSource) {
        val running = job
        if (running != null && running.isActive) {
            enqueueTask(running) { startPipeline(mode) }
            return
        }
        logger.log("start", mode.name)
        var observerId = -1
        var busy = false
        // The job is checked again under lock, because another thread may have launched one since
        // the check above.
        synchronized(lock) {
            val active = job
            if (active != null && active.isActive) {
                busy = true
            } else {
                currentMode = mode
                val session = pendingSession
                pendingSession = null
                // A remembered session older than five seconds is stale.
                val interposer = if (mode == DictationSource.IME && session != null) {
                    if (SystemClock.elapsedRealtime() - session.second > 5000L) null else session.first
                } else {
                    null
                }
                // Fresh cancel signal and flag for this session, and pz2 becomes the finish signal
                // shared by requestFinish and startDictation.
                insertJob = CompletableDeferred()
                cancelled = false
                val pz2 = CompletableDeferred<Unit>()
                completion = pz2
                // The generation is incremented in the same locked block that assigns job, so
                // observerId belongs to exactly this launch.
                observerId = generation.incrementAndGet()
                job = scope.launch {
                    startDictation(mode, pz2, observerId, interposer)
                }
            }
        }
        // job is non-null in both branches: the active job when busy, otherwise the one just
        // launched.
        val current = job!!
        if (busy) {
            enqueueTask(current) { startPipeline(mode) }
            return
        }
        // Arranges onPipelineSettled for this job once it has finished.
        observeJob(current, observerId)
    }

    /**
     * Answers null when dictation may go ahead, otherwise a PERMISSION_REPAIR state naming what
     * blocks it. Example: microphone denied and no usable token with on-device off gives issues
     * {MICROPHONE, GATEWAY_NOT_CONFIGURED}.
     */
    suspend fun checkPreconditions(settings: VocaPhoneSettings, mode: DictationSource): DictationState? {
        val onDevice = settings.localTranscriptionEnabled
        val issues = buildSet {
            if (context.checkPermission("android.permission.RECORD_AUDIO", Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED
            ) {
                add(ModelStatus.MICROPHONE)
            }
            // The notification permission is only checked on API 33 (TIRAMISU) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                context.checkPermission("android.permission.POST_NOTIFICATIONS", Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED
            ) {
                add(ModelStatus.NOTIFICATIONS)
            }
            if (!settings.hasUsableToken() && !onDevice) {
                add(ModelStatus.GATEWAY_NOT_CONFIGURED)
            }
        }
        if (issues.isNotEmpty()) {
            return DictationState(
                phase = DictationPhase.PERMISSION_REPAIR,
                issues = issues,
            )
        }
        // Reached only with a usable token, so only the gateway address remains to check.
        if (!onDevice) {
            val gateway = settings.gatewayUrl
            if (gateway.isNullOrEmpty()) {
                return DictationState(
                    phase = DictationPhase.PERMISSION_REPAIR,
                    issues = setOf(ModelStatus.GATEWAY_NOT_CONFIGURED),
                )
            }
        }
        if (settings.localTranscriptionEnabled) {
            val c = modelManager.stateFlow.value
            // A model already loaded takes the place of the one chosen in settings; an empty
            // choice with nothing loaded becomes null.
            var requested: String? = settings.localModelId
            val needed = isLocalModelMissing(settings)
            val loaded = modelManager.loadedId
            if (loaded == null) {
                if (requested!!.isEmpty()) requested = null
            } else {
                requested = loaded
            }
            // Example: nothing loaded, "x" chosen and missing, download of "x" at progress 40
            // gives MODEL_DOWNLOADING with downloadProgress 0.4. The preparing case needs a loaded
            // model that is also installed.
            val localIssue = if (!needed) null
                else if (requested != null && c.downloadName == requested) ModelStatus.MODEL_DOWNLOADING
                else if (requested != null && c.installedIds.contains(requested) && loaded == requested) ModelStatus.MODEL_PREPARING
                else ModelStatus.LOCAL_MODEL_UNAVAILABLE
            if (localIssue != null) {
                return DictationState(
                    phase = DictationPhase.PERMISSION_REPAIR,
                    downloadProgress = if (localIssue == ModelStatus.MODEL_DOWNLOADING) c.progress / 100f else null,
                    issues = setOf(localIssue),
                )
            }
        }
        return null
    }

    /**
     * Normalizes a local transcription. Example: no translation target, language "auto", detected
     * "de" gives "de". Known words are passed only when the confidence is complete, and the
     * grammar step runs only with fixGrammar and postProcess both true.
     */
    fun buildTranscript(
        st: LocalTranscription,
        settings: VocaPhoneSettings,
        postProcess: Boolean,
        prompt: List<Any?>,
    ): String {
        val forced = settings.effectiveTranslateTo()
        // "auto" defers to the language detected during transcription.
        val language = if (forced.isEmpty()) {
            val chosen = settings.effectiveLanguage().code
            if (chosen == "auto") st.language else chosen
        } else {
            forced
        }
        val entities = st.confidence
        return TextNormalizer.normalize(
            st.text,
            settings.style,
            language,
            settings.spokenPunctuation,
            settings.spokenEmoji,
            settings.repairSpeech,
            settings.numbersAsDigits,
            settings.smallNumbersAsWords,
            settings.pauseStopRepair,
            settings.snippets as List<Snippet>,
            listOf(settings.activeDictionary()),
            settings.replacements as List<Snippet>,
            if (entities.complete) entities.confidentWords + entities.uncertainWords else null,
            this::isEnglishWord,
            if (settings.fixGrammar && postProcess) { text -> englishDictionary.tagText(text, emptySet<String>(), 1500L, false)?.text } else null,
            prompt,
            false,
            this::dictationTagger,
        )
    }

    /**
     * Transcribes the WAV on the phone, or reuses the transcription st, then normalizes it and
     * hands it to insertDictation. activity true skips the start log.
     */
    suspend fun transcribeLocally(
        uuid: UUID,
        file: File,
        s: String,
        settings: VocaPhoneSettings,
        mode: DictationSource,
        i: Int,
        st: LocalTranscription?,
        activity: Boolean,
        prompt: List<Any?>,
    ) {
        state.update { it.copy(phase = DictationPhase.TRANSCRIBING, liveTranscript = null) }
        if (!activity) logger.log("local_transcription_started", mode.name)
        // Without a chosen model and without st, error throws an IllegalStateException carrying
        // that message, which ends the job.
        val model = settings.localModelId
            .ifEmpty { null }
            ?: if (st != null) "" else error("Choose and download an on-device model first.")
        // A transcription passed in is reused as is, and the model is not run again.
        // While the model runs, the status shows it loading or transcribing (StatusUpdater kind 2).
        val tracker = if (st == null) scope.launch { trackTranscriptionProgress() } else null
        val transcription = try {
            st ?: modelManager.transcribe(
                file,
                model,
                settings.effectiveLanguage().code,
                settings.transcriptionQuality,
                settings.activeDictionary(),
                Runtime.getRuntime().availableProcessors().coerceIn(2, 4),
            )
        } finally {
            // Runs on success and on failure, so the progress notice never outlives the
            // transcription.
            tracker?.cancelAndJoin()
        }
        val transcript = buildTranscript(transcription, settings, true, prompt)
        if (transcript.isEmpty()) throw DictationErrors.emptyTranscript()
        // With fixGrammar, the text without grammar fixes is built too and stored as the record's
        // withoutGrammar.
        val raw = if (settings.fixGrammar) buildTranscript(transcription, settings, false, prompt) else null
        // On an exception above, the file is not deleted here.
        file.delete()
        insertDictation(transcript, uuid, settings, mode, raw)
    }

    /**
     * Waits for pz1 until t ms after the state's startedAt (elapsedRealtime). Example: t = 300000
     * gives a checkpoint at startedAt + 240000 that clears the notice, then the final wait to
     * startedAt + 300000; t = 120000 has no checkpoint. The caller cannot tell a finish from a
     * timeout.
     */
    suspend fun awaitWithTimeout(pz1: CompletableDeferred<Unit>, t: Long) {
        val startedAt = state.value.startedAt
        // Long sessions get a checkpoint one minute before the limit.
        val warnAfter = if (t > 120000L) t - 60000L else null
        if (warnAfter != null) {
            if (awaitCondition(pz1, warnAfter + startedAt)) return
            state.update { it.copy(notice = null) }
        }
        awaitCondition(pz1, startedAt + t)
    }

    /**
     * Answers true when pz1 completes before the deadline l; a deadline already past answers pz1's
     * current state without waiting.
     */
    suspend fun awaitCondition(pz1: CompletableDeferred<Unit>, l: Long): Boolean {
        if (pz1.isCompleted) return true
        val remaining = l - SystemClock.elapsedRealtime()
        if (remaining <= 0L) return pz1.isCompleted
        val finished = withTimeoutOrNull(remaining) {
            pz1.await()
            true
        }
        return finished ?: false
    }

    /**
     * Cancels the current dictation without cancelling its job: the flag makes startDictation drop
     * the audio, and stopping capture ends the recording so the job can finish. Cleanup then runs
     * for the phase and generation seen at the call.
     */
    fun cancel() {
        logger.log("cancel", currentMode?.name)
        cancelled = true
        insertJob.complete(Unit)
        val activeJob = job
        val activeAudio = audioSource
        val attempt = generation.get()
        val phase = state.value.phase
        if (phase == DictationPhase.LISTENING && activeJob != null) {
            scope.launch(Dispatchers.IO) {
                if (generation.get() == attempt) activeJob.join()
            }
        }
        scope.launch(Dispatchers.IO) {
            runCatching { activeAudio?.stopCapture() }
            activeJob?.join()
            // Runs only if the phase was busy when cancel was called.
            if (phase.isBusy()) onPipelineSettled(activeJob, attempt, null)
        }
    }

    fun resetIfIdle() {
        if (!state.value.phase.isBusy()) resetState()
    }

    /**
     * Nearby text for the transcription prompt. It waits at most 300 ms for the editor context; no
     * sink, the setting off, or a timeout give an empty list.
     */
    suspend fun awaitSuggestion(ty: ProgressSink?, settings: VocaPhoneSettings): List<Any> {
        if (ty == null || !settings.useNearbyText) return emptyList()
        val inputContext = withTimeoutOrNull(300L) { ty.awaitContext() } ?: return emptyList()
        return withContext(Dispatchers.Default) { inputContext.toSuggestions() }
    }

    /**
     * Delivers a finished transcript: records metrics and usage, builds correction options, then
     * commits the text through the keyboard or leaves it ready to insert, saving a history record
     * either way.
     */
    suspend fun insertDictation(
        text: String,
        uuid: UUID,
        settings: VocaPhoneSettings,
        surface: DictationSource,
        withoutGrammar: String?
    ) {
        val formatted = text

        logger.log("transcript_ready", surface.name)
        metrics.track(ResultPair.FIRST_DICTATION_EVER, emptyArray(), null)

        dictationDuration?.let { durationMs ->
            val source = if (settings.localTranscriptionEnabled) TranscriptionSource.ON_DEVICE else TranscriptionSource.GATEWAY
            // Example: 25000 ms gives 25.0 s, which falls in TEN_TO_30S.
            val durationSeconds = durationMs / 1000.0
            val bucket = when {
                durationSeconds < 10 -> DurationBucket.UNDER_10S
                durationSeconds < 30 -> DurationBucket.TEN_TO_30S
                durationSeconds < 60 -> DurationBucket.THIRTY_TO_60S
                else -> DurationBucket.OVER_60S
            }
            val localModel = ModelCatalog2.findModelByName(settings.localModelId)
            // "gateway" for gateway dictations; on the phone, the catalog model's name, or
            // "unknown" when the catalog does not have it.
            val modelId = if (source != TranscriptionSource.ON_DEVICE) "gateway"
            else localModel?.let { ModelCatalog2.findModelByName(it.name)?.name } ?: "unknown"
            metrics.record(ResultPair.DICTATION_SUCCEEDED, "source" to source.value, "duration_bucket" to bucket.value, "model_id" to modelId, "quality" to TranscriptionQuality.qualityLabel(settings.transcriptionQuality, source).value)
        }

        // Captured here, because the launched coroutine would otherwise read the volatile field
        // after a later dictation had changed it.
        val capturedDuration = dictationDuration
        scope.launch { usageRepository.queryUsageStats(formatted, capturedDuration, System.currentTimeMillis()) }

        // Only the keyboard surface can insert the text directly.
        val service: InputMethodService? = when (surface) {
            DictationSource.IME -> inputService
            else -> null
        }

        val polish: (String) -> Boolean = ::isEnglishWord
        val customDict = settings.activeDictionary().ifEmpty { settings.effectiveLanguage().code }
        // Example: dictionary "Foo, Bar\nBaz" adds Foo, Bar and Baz next to the snippet and
        // replacement expansions; blank entries are dropped below.
        val toneWords = (settings.snippets as List<Snippet>).map { it.expansion } +
                settings.activeDictionary().split(',', '\n').map { it.trim() }.toSet() +
                (settings.replacements as List<Snippet>).map { it.expansion }
        // RAW style gets no correction options.
        val correctionOptions = if (settings.style == ParsedMode.RAW) null else {
            val tagger = DictationTagger.bestResult(formatted, customDict, polish)
            CorrectionOptions(
                allowCompletionTail = settings.style != ParsedMode.VERY_CASUAL,
                bestResult = tagger,
                vocabulary = toneWords.filter { !it.isBlank() }
            )
        }

        val s4 = state
        if (service == null) {
            s4.value = s4.value.copy(phase = DictationPhase.READY_TO_INSERT, highlightedDeliveryId = null, successMessage = formatted, lastCorrectionOptions = correctionOptions)
            // service is null in this branch, so the record gets no target package.
            val packageName = service?.currentInputEditorInfo?.packageName
            saveRecord(
                uuid.toString(),
                settings.effectiveLanguage().code,
                settings.style.key,
                formatted,
                packageName,
                false,
                withoutGrammar,
                System.currentTimeMillis()
            )
            logger.log("ready_to_insert", surface.name)
            // Only keyboard dictations leave READY_TO_INSERT after 12 s; other surfaces keep it
            // until something else changes the state.
            if (surface == DictationSource.IME) scheduleStateReset(uuid, DictationPhase.READY_TO_INSERT, 12_000)
        } else {
            s4.update { it.copy(phase = DictationPhase.INSERTING, successMessage = formatted) }
            logger.log("insertion_started", surface.name)
            // Runs on the main thread, where the keyboard's input connection is used.
            val result = withContext(Dispatchers.Main.immediate) { insertText(service, formatted, correctionOptions) }
            val finalTarget = result.target?.packageName ?: service.currentInputEditorInfo?.packageName
            val inserted = result.status == InsertionStatus.INSERTED
            saveRecord(
                uuid.toString(),
                settings.effectiveLanguage().code,
                settings.style.key,
                formatted,
                finalTarget,
                inserted,
                withoutGrammar,
                System.currentTimeMillis()
            )

            logger.log(if (result.status == InsertionStatus.INSERTED) "inserted" else "insertion_failed", surface.name)
            if (result.status == InsertionStatus.INSERTED) {
                logger.log("insertion_completed", surface.name)
            }

            s4.value = s4.value.copy(phase = if (result.status == InsertionStatus.INSERTED) DictationPhase.INSERTED else DictationPhase.READY_TO_INSERT, highlightedDeliveryId = null, successMessage = formatted, lastCorrectionOptions = correctionOptions)

            if (result.status == InsertionStatus.INSERTED) {
                // A successful insertion clears itself after 2 s unless the state has moved on.
                scheduleStateReset(uuid, DictationPhase.INSERTED, 2_000)
            } else if (surface == DictationSource.IME) {
                scheduleStateReset(uuid, DictationPhase.READY_TO_INSERT, 12_000)
            }
        }
    }

    /**
     * Gateway path: marks UPLOADING, checks the gateway's health, uploads the WAV, asks for the
     * finish result when the upload's answer is not yet "completed", then normalizes and delivers
     * the text. Unlike the local path, it uses the settings language and passes no known words or
     * grammar step.
     */
    suspend fun uploadAndTranscribe(
        sessionConfig: SessionConfig,
        uuid: UUID,
        audioFile: File,
        sessionName: String,
        startedAtIso: String,
        settings: VocaPhoneSettings,
        model: DictationSource,
        attempt: Int,
        fieldMessages: List<String>
    ) {
        try {
            state.update {
                it.copy(phase = DictationPhase.UPLOADING)
            }
            withContext(Dispatchers.IO) {
                startUploadSession(uuid, sessionName, startedAtIso, sessionConfig)
            }
            logger.log("upload_started", model.name)
            val onProgress = { fraction: Float -> updateUploadProgress(uuid, model, attempt, fraction) }
            val response = withContext(Dispatchers.IO) {
                uploadAudio(sessionConfig, audioFile, uuid, onProgress)
            }
            val finalResponse = if (response.state == "completed") response
            else withContext(Dispatchers.IO) {
                awaitCompletion(sessionConfig, uuid)
            }
            val transcript = finalResponse.transcript
            val formatted = TextNormalizer.normalize(
                text = transcript ?: "",
                style = settings.style,
                language = settings.effectiveLanguage().code,
                spokenPunctuation = settings.spokenPunctuation,
                spokenEmoji = settings.spokenEmoji,
                repairSpeech = settings.repairSpeech,
                numbersAsDigits = settings.numbersAsDigits,
                smallNumbersAsWords = settings.smallNumbersAsWords,
                pauseStopRepair = settings.pauseStopRepair,
                snippets = settings.snippets as List<Snippet>,
                vocabulary = listOf(settings.activeDictionary()),
                replacements = settings.replacements as List<Snippet>,
                knownWords = null,
                isEnglishWord = ::isEnglishWord,
                grammar = null,
                context = fieldMessages,
                appendSpace = false,
                tagger = ::dictationTagger
            )
            // An empty result is reported with the gateway's error code when one exists, and is
            // never retryable.
            if (formatted.isEmpty()) {
                throw RetryableException(
                    code = finalResponse.errorCode ?: "empty_transcript",
                    userMessage = "Nothing was transcribed. Try dictating again.",
                    retryable = false
                )
            }
            // The audio file is deleted only once a non-empty transcript exists; on a
            // RetryableException it stays on disk and is handed to launchTask.
            audioFile.delete()
            insertDictation(
                text = formatted,
                uuid = uuid,
                settings = settings,
                surface = model,
                withoutGrammar = null
            )
        } catch (t: RetryableException) {
            // Only RetryableException is handled here, including one thrown from
            // insertDictation; any other exception propagates to the caller.
            launchTask(uuid, t, audioFile, settings, attempt)
        }
    }

    /**
     * Counts the calls to cancelThen.
     */
    val cancelCount = AtomicInteger()
    /**
     * Increases by one for each cancel request, so collectors see a new value every time.
     */
    val cancelRequests = MutableStateFlow(0L)

    @Volatile
    var startedAt: Long? = null

    @Volatile
    var activeRequestId: String? = null

    /**
     * Request ids that already caused a cancel and restart; retry ignores them. A concurrent set,
     * since ids are added from different threads.
     */
    val retriedRequestIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    /**
     * Transcribes a stored recording with a progress ticker: on the phone through
     * transcribeLocally when preferLocal, otherwise through the gateway with applyResult
     * delivering the text. The generation parameter shadows the field and is passed on to
     * applyResult.
     */
    suspend fun prepareModel(
        id: UUID,
        file: File,
        text: String,
        settings: VocaPhoneSettings,
        spec: DictationSource,
        generation: Int,
        attempt: Int,
        transcription: LocalTranscription?,
        replace: Boolean,
        preferLocal: Boolean,
        list: List<Any?>,
    ) {
        val progressJob = scope.launch { trackTranscriptionProgress() }
        try {
            runTranscription(
                file,
                preferLocal,
                { transcribeLocally(id, file, text, settings, spec, attempt, transcription, replace, list) },
                { result -> applyResult(id, result, file, settings, generation) },
            )
        } finally {
            // The progress ticker only lives as long as this transcription.
            progressJob.cancel()
            state.update { it.copy(transcriptionProgress = null) }
        }
    }

    /**
     * A missing asset or a parse failure gives null.
     */
    fun loadPosModel(): TagModel? =
        runCatching {
            val bytes = context.assets.open("en-pos.bin").use { it.readBytes() }
            TagModel.parseVposBinary(bytes)
        }.getOrNull()

    /**
     * NonCancellable: once a gateway result has arrived, its insertion and record are finished
     * even if the job is cancelled meanwhile.
     */
    suspend fun applyResult(
        id: UUID,
        result: LocalTranscription,
        file: File,
        settings: VocaPhoneSettings,
        generation: Int,
    ) {
        withContext(NonCancellable) {
            deliverResult(result, settings, id, file, generation)
        }
    }

    /**
     * Later calls are no-ops once the signal is complete; with no completion set, nothing ends.
     */
    fun requestFinish() {
        completion?.complete(Unit)
        logger.log("finish_requested", currentMode?.name)
    }

    /**
     * Suspends until the model status reports isSettled, then acts by the enum's declaration
     * order: the first two do nothing, the third resets state, and the fourth marks the local
     * model unavailable.
     */
    suspend fun awaitLocalModel(modelId: String) {
        val status = modelManager.stateFlow
            .map { modelLoadStatus(it, modelId) }
            .first { it.isSettled }
        when (status.ordinal) {
            0, 1 -> Unit
            2 -> resetState()
            3 -> state.update {
                it.copy(repairTarget = null, issues = setOf(ModelStatus.LOCAL_MODEL_UNAVAILABLE))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun isHandled(requestId: String): Boolean = handledRequestIds.value.contains(requestId)

    /**
     * Watches a job and runs onPipelineSettled with its generation and its failure, if any, once
     * it ends; a null job is ignored.
     */
    fun observeJob(job: Job?, generation: Int) {
        if (job == null) return
        val failure = AtomicReference<Throwable?>()
        // join() does not report why the job ended, so the cause is captured here for
        // onPipelineSettled.
        job.invokeOnCompletion { failure.set(it) }
        // The watcher waits on the IO dispatcher, not on the caller's thread.
        scope.launch(Dispatchers.IO) {
            job.join()
            onPipelineSettled(job, generation, failure.get())
        }
    }

    /**
     * Goes back to idle after delayMs, only if the state still shows this session in this phase; a
     * newer session has another id and is left alone. Earlier timers are not cancelled.
     */
    fun scheduleStateReset(id: UUID, phase: DictationPhase, delayMs: Long) {
        scope.launch {
            delay(delayMs)
            state.update { if (it.sessionId == id && it.phase == phase) DictationState() else it }
        }
    }

    /**
     * False when on-device transcription is off. True when the chosen id is not in the catalog, or
     * when it is neither installed nor passes the file check in its model directory.
     */
    fun isLocalModelMissing(settings: VocaPhoneSettings): Boolean {
        val localEnabled = settings.localTranscriptionEnabled
        val modelId = settings.localModelId
        if (localEnabled && ModelCatalog2.findModelByName(modelId) == null) {
            return true
        }
        if (localEnabled) {
            val available = if (modelManager.stateFlow.value.installedIds.contains(modelId)) {
                true
            } else {
                val model = ModelCatalog2.findModelByName(modelId)
                if (model == null) {
                    false
                } else {
                    runCatching {
                        val file = modelManager.modelDir(model)
                        ModelFiles.verify(model.name, model.files, file, false)
                    }.isSuccess
                }
            }
            if (!available) {
                return true
            }
        }
        return false
    }

    /**
     * Moves the state from UPLOADING to TRANSCRIBING with compareAndSet, trying again when another
     * writer changed the state in between. It stops without change once the generation, the
     * session or the phase no longer match, so the two logs are written once.
     */
    fun markTranscribing(id: UUID, spec: DictationSource, generation: Int) {
        while (this.generation.get() == generation) {
            val current = state.value
            if (current.sessionId != id || current.phase != DictationPhase.UPLOADING) {
                break
            }
            if (state.compareAndSet(current, current.copy(phase = DictationPhase.TRANSCRIBING))) {
                logger.log("upload_completed", spec.name)
                logger.log("transcription_started", spec.name)
                break
            }
        }
    }

    /**
     * Shows a FAILED state for 5 s when the microphone service was refused, but only when no job
     * is active and no phase is busy. It keeps the current target and increments the generation so
     * older work stands aside.
     */
    fun onMicrophoneServiceRefused(spec: DictationSource) {
        logger.log("microphone_service", spec.name)
        val id = UUID.randomUUID()
        synchronized(lock) {
            val current = state.value
            val jobActive = job?.isActive == true
            val failed = if (!jobActive && !current.phase.isBusy()) {
                DictationState(
                    sessionId = id,
                    phase = DictationPhase.FAILED,
                    target = current.target,
                    targetInfo = current.targetInfo,
                    error = DictationFailure("microphone_service_refused", "Couldn't start the microphone", false),
                )
            } else {
                null
            }
            if (failed == null) {
                return
            }
            generation.incrementAndGet()
            state.value = failed
        }
        scheduleStateReset(id, DictationPhase.FAILED, 5000L)
    }

    /**
     * Used by cancelThen to tell collectors of cancelRequests about each cancel.
     */
    fun signalCancel() {
        cancelRequests.update { it + 1L }
    }

    /**
     * Cancels the job, waits until it has fully ended, then runs then on the IO dispatcher; with a
     * null job, then runs right away.
     */
    fun cancelThen(job: Job?, then: () -> Unit) {
        cancelCount.incrementAndGet()
        signalCancel()
        scope.launch(Dispatchers.IO) {
            job?.cancelAndJoin()
            then()
        }
    }

    /**
     * Checks the permissions and settings again. Only while still in PERMISSION_REPAIR with no
     * active job does it reset to idle or show the remaining issues. The answer is true whenever
     * nothing blocks, even when the state was left alone.
     */
    suspend fun resolvePermissionRepair(spec: DictationSource): Boolean {
        permissionMonitor.refresh()
        val settings = settingsRepository.settings.first()
        val problem = checkPreconditions(settings, spec)
        synchronized(lock) {
            if (state.value.phase == DictationPhase.PERMISSION_REPAIR) {
                val job = this.job
                if (job == null || !job.isActive) {
                    if (problem == null) {
                        logger.log("repair_resolved", spec.name)
                        resetState()
                    } else {
                        state.update { it.copy(repairTarget = problem.repairTarget, issues = problem.issues) }
                    }
                }
            }
        }
        return problem == null
    }

    /**
     * The generation is incremented before the state is replaced, so running work is already stale
     * when observers see idle.
     */
    fun resetState() {
        generation.incrementAndGet()
        state.value = DictationState()
    }

    /**
     * Runs a stored dictation again. Example: a job running for "a" and retry("b") mark "b",
     * cancel the job and start "b"; a second retry("b"), or retry("a") while "a" still runs, is
     * only logged.
     */
    fun retry(requestId: String, spec: DictationSource) {
        val activeId = activeRequestId
        val running = job?.isActive == true
        if (!retriedRequestIds.contains(requestId) && (!running || activeId != requestId)) {
            val job = this.job
            if (job != null && job.isActive) {
                retriedRequestIds.add(requestId)
                cancelThen(job) { start(requestId, spec) }
                return
            }
            start(requestId, spec)
            return
        }
        logger.log("retry_ignored", spec.name)
    }

    /**
     * Launches runSession for a stored request, or, when a job is still active, cancels it and
     * calls itself again afterwards. The watcher clears job when this session ends, and observeJob
     * runs the usual cleanup.
     */
    fun start(requestId: String, spec: DictationSource) {
        var generation = -1
        val busy = synchronized(lock) {
            val job = this.job
            if (job != null && job.isActive) {
                true
            } else {
                completion = null
                currentMode = spec
                activeRequestId = requestId
                startedAt = null
                // Taken under the lock together with job, so the launched session and its
                // watcher share one generation number.
                generation = this.generation.incrementAndGet()
                this.job = scope.launch { runSession(requestId, spec, generation) }
                false
            }
        }
        val job = this.job
        if (busy) {
            // A session is still running: cancel it and start again once it is gone.
            retriedRequestIds.add(requestId)
            cancelThen(job) { start(requestId, spec) }
            return
        }
        if (job != null) {
            job.invokeOnCompletion {
                synchronized(lock) {
                    // Identity check: a newer session may already have replaced job, and
                    // clearing it here would lose track of that one.
                    if (this.job === job) {
                        this.job = null
                    }
                }
            }
        }
        observeJob(this.job, generation)
    }

    /** Runs block once the running job has finished, for a start that arrived while it ran. */
    fun enqueueTask(running: Job, block: () -> Unit) {
        // The block runs on the scope's dispatcher after the job ends; startPipeline re-checks and
        // may queue itself again.
        queuedTasks.incrementAndGet()
        scope.launch {
            running.join()
            queuedTasks.decrementAndGet()
            block()
        }
    }

    /**
     * One dictation from the microphone: checks what it needs (permissions, gateway or model),
     * records 16 kHz mono PCM into a file until finish, the length limit or a pause, and then
     * transcribes it on the phone or through the gateway.
     */
    suspend fun startDictation(mode: DictationSource, finish: CompletableDeferred<Unit>, observerId: Int, interposer: ProgressSink?) {
        val settings = settingsRepository.settings.first()
        val problem = checkPreconditions(settings, mode)
        if (problem != null) {
            // A missing permission, gateway or model stops here, in PERMISSION_REPAIR with its
            // issues.
            state.value = problem
            return
        }
        val id = UUID.randomUUID()
        // Creates the cache directory if it is missing.
        cacheDir.mkdirs()
        val pcm = File(cacheDir, "$id.pcm")
        val writer = PcmFileWriter(pcm)
        val frames = AudioFrameSource()
        // A capture error ends the recording as if finish had been asked for.
        val capture = AudioCapture(context, settings.microphone, frames) { error ->
            logger.log("capture_error", error.message ?: error.javaClass.simpleName)
            finish.complete(Unit)
        }
        // A cancel or reset during the settings read has moved the generation on; this session
        // then drops its writer and file and stores nothing.
        synchronized(lock) {
            if (generation.get() != observerId) {
                runCatching { writer.close() }
                pcm.delete()
                return
            }
            currentId = id
            audioSource = capture
            audioSource2 = writer
            tempFile = pcm
        }
        // startedAt is the base for the length limit in awaitWithTimeout and for
        // dictationDuration.
        state.value = DictationState(sessionId = id, phase = DictationPhase.LISTENING, startedAt = SystemClock.elapsedRealtime())
        // The microphone opens once the start tone has played, so the tone is not recorded.
        delay(playTone(settings, true))
        // The exception ends the job, and onPipelineSettled then closes the writer and deletes the
        // PCM file.
        if (!capture.startCapture()) throw DictationErrors.microphoneUnavailable()
        val startedAtIso = java.time.Instant.now().toString()
        // Waits for the nearby text only after capture has started, so it costs no recording time.
        val prompt = awaitSuggestion(interposer, settings)
        val loop = scope.launch(Dispatchers.IO) {
            AudioCaptureLoop(
                frames,
                writer,
                java.util.concurrent.atomic.AtomicBoolean(false),
                if (settings.stopAfterPause) PauseDetector() else null,
                this@DictationController,
                SessionConfig(mode.name),
                AtomicReference(null),
                capture,
            ).invoke(this)
        }
        // The recording also ends when the microphone stops (cancel or a capture error).
        loop.invokeOnCompletion { finish.complete(Unit) }
        // Example: a limit of 5 minutes gives 300000 ms after startedAt.
        awaitWithTimeout(finish, settings.maximumRecordingLength.minutes * 60_000L)
        // Order matters: stopping capture ends the loop, joining it makes sure every frame is
        // written, and closing the writer flushes the file before it is read.
        capture.stopCapture()
        loop.join()
        writer.close()
        // Measured from LISTENING, so it includes the start tone's wait. Example: startedAt 1000
        // and now 31000 give 30000 ms.
        dictationDuration = SystemClock.elapsedRealtime() - state.value.startedAt
        if (cancelled) {
            // A cancelled dictation keeps no audio and writes no record.
            pcm.delete()
            return
        }
        // The stop tone's length is not waited for.
        playTone(settings, false)
        // The recording that is transcribed, uploaded and kept for a retry is a WAV file.
        val recording = File(cacheDir, "$id.wav")
        writeWav(pcm, recording)
        pcm.delete()
        // From here on, cleanup sees the WAV as the session's file and no PCM writer.
        synchronized(lock) {
            outputFile = recording
            tempFile = null
            audioSource2 = null
        }
        if (settings.localTranscriptionEnabled) {
            transcribeLocally(id, recording, startedAtIso, settings, mode, 0, null, false, prompt)
        } else {
            // The gateway token comes from decryptStoredValue; prompt items are passed as strings.
            uploadAndTranscribe(SessionConfig(mode.name, settings.gatewayUrl, settingsRepository.decryptStoredValue()), id, recording, mode.name, startedAtIso, settings, mode, 0, prompt.map { it.toString() })
        }
    }

    /**
     * Plays the start or stop tone of the chosen dictation tone (SoundPoolHolder.RESOURCE_IDS holds
     * each tone's start and stop in the order of the setting) and answers its length in ms.
     */
    fun playTone(settings: VocaPhoneSettings, start: Boolean): Long {
        val tones = configStore ?: return 0L
        val tone = settings.dictationTone
        if (tone == CharsetKind.OFF) return 0L
        return tones.play(SoundPoolHolder.RESOURCE_IDS[tone.ordinal * 2 + if (start) 0 else 1] as Int)
    }

    /** Words of the English word list (assets/en-words.txt), lower case, read once. */
    val englishWords: Set<String> by lazy {
        runCatching {
            context.assets.open("en-words.txt").bufferedReader().useLines { lines ->
                lines.filter { it.isNotEmpty() && !it.startsWith("#") && !it.startsWith("@") }
                    .map { it.substringBefore('\t').trim().lowercase() }
                    .toHashSet()
            }
        }.getOrDefault(emptySet())
    }

    /** The part-of-speech model, read once from the assets. */
    val posModel: TagModel? by lazy { loadPosModel() }

    fun isEnglishWord(word: String): Boolean = word.lowercase() in englishWords

    fun dictationTagger(): TagModel? = posModel

    /** Writes the dictation's record: its text, where it went, and the text before grammar fixes. */
    suspend fun saveRecord(
        id: String,
        language: String,
        style: String,
        text: String,
        targetPackage: String?,
        inserted: Boolean,
        withoutGrammar: String?,
        now: Long,
    ) {
        val createdAt = historyDao.findById(id)?.createdAt ?: now
        historyDao.upsert(
            DictationRecordEntity(
                id, createdAt, now, language, style, if (inserted) "inserted" else "ready",
                text, null, null, false, null, null, targetPackage, inserted, withoutGrammar,
            )
        )
    }

    /** Commits the text into the keyboard's current editor. */
    fun insertText(service: InputMethodService, text: String, options: CorrectionOptions?): InsertionResult {
        val connection = service.currentInputConnection
        val committed = connection != null && connection.commitText(text, 1)
        return InsertionResult(if (committed) InsertionStatus.INSERTED else InsertionStatus.FAILED, service.currentInputEditorInfo)
    }

    /**
     * A dictation that failed: shows the failure, and keeps its recording in a record when it
     * can be retried, so the history can try it again.
     */
    suspend fun launchTask(uuid: UUID, error: RetryableException, audioFile: File, settings: VocaPhoneSettings, attempt: Int) {
        logger.log("dictation_failed ${error.code} attempt=$attempt", currentMode?.name)
        val kept = if (error.retryable && audioFile.exists()) audioFile.path else {
            audioFile.delete()
            null
        }
        val now = System.currentTimeMillis()
        // A kept recording expires after the "Keep failed audio" hours; a retry keeps the first
        // record's createdAt and target app.
        val existing = historyDao.findById(uuid.toString())
        val expiresAt = if (kept != null) settings.audioRetention.code * 3600000L + now else null
        historyDao.upsert(
            DictationRecordEntity(
                uuid.toString(), existing?.createdAt ?: now, now, settings.effectiveLanguage().code, settings.style.key, "failed",
                null, error.code, error.userMessage, error.retryable, kept, expiresAt, existing?.targetPackage, false, null,
            )
        )
        // The failure is shown for 5 s, then cleared if the state has not moved on.
        state.update { it.copy(sessionId = uuid, phase = DictationPhase.FAILED, error = DictationFailure(error.code, error.userMessage, error.retryable)) }
        scheduleStateReset(uuid, DictationPhase.FAILED, 5000L)
    }

    /**
     * Appends the segments to the gateway URL and adds a bearer header only when a token is set;
     * toHttpUrl throws IllegalArgumentException for a malformed address.
     */
    private fun gatewayRequest(config: SessionConfig, vararg segments: String): okhttp3.Request.Builder {
        val url = config.gatewayUrl.toHttpUrl().newBuilder().apply { segments.forEach { addPathSegment(it) } }.build()
        return okhttp3.Request.Builder().url(url).apply { config.token?.let { header("Authorization", "Bearer $it") } }
    }

    /** Runs the request on the gateway client: its failures are KeyCommandMapper's errors. */
    private fun callGateway(request: okhttp3.Request, timeoutSeconds: Long): JSONObject {
        StreamClient(request.url.toString(), "").execute(request, timeoutSeconds, false).use { response ->
            return JSONObject(response.body?.string().orEmpty().ifEmpty { "{}" })
        }
    }

    /** Checks that the gateway answers and its engine is ready before any audio is sent. */
    fun startUploadSession(uuid: UUID, sessionName: String, startedAtIso: String, config: SessionConfig) {
        val health = callGateway(gatewayRequest(config, "health").get().build(), 5L)
        if (!health.optBoolean("engine_ready", false)) {
            throw RetryableException("engine_not_ready", "Your gateway's speech engine is not ready yet.", true)
        }
    }

    /** PUT v1/sessions/<id>/audio with the recording; the gateway answers the session's state. */
    fun uploadAudio(config: SessionConfig, audioFile: File, uuid: UUID, onProgress: (Float) -> Unit): TranscriptionJob {
        val body = audioFile.asRequestBody("audio/wav".toMediaType())
        onProgress(0f)
        val json = callGateway(gatewayRequest(config, "v1", "sessions", uuid.toString(), "audio").put(body).build(), 60L)
        onProgress(1f)
        return parseTranscriptionJob(json)
    }

    /** POST v1/sessions/<id>/finish (BackgroundTaskLambda kind 3), which answers once the transcript is done. */
    suspend fun awaitCompletion(config: SessionConfig, uuid: UUID): TranscriptionJob {
        val finish = BackgroundTaskLambda(StreamClient(config.gatewayUrl, config.token ?: ""), uuid, null, 3)
        val session = withContext(Dispatchers.IO, finish as suspend CoroutineScope.() -> Any?) as TranscriptionJob
        if (session.state != "completed") {
            throw RetryableException(session.errorCode ?: "transcription_failed", "Your gateway could not transcribe this recording.", session.errorCode != "session_not_found")
        }
        return session
    }

    /**
     * Ignores progress for another session, so a late upload does not touch a newer one.
     */
    fun updateUploadProgress(uuid: UUID, model: DictationSource, attempt: Int, fraction: Float) {
        state.update { if (it.sessionId == uuid) it.copy(transcriptionProgress = fraction) else it }
    }

    /** Retries a stored dictation by its record id: DictationRecordingContinuation. */
    suspend fun runSession(requestId: String, spec: DictationSource, generation: Int) {
        DictationRecordingContinuation(this, requestId, spec, kotlin.jvm.internal.Ref.IntRef().apply { element = generation }).invokeSuspend()
    }

    /** Runs the transcription on the phone or through the gateway, and hands its result on. */
    suspend fun runTranscription(
        file: File,
        preferLocal: Boolean,
        local: suspend () -> Unit,
        deliver: suspend (LocalTranscription) -> Unit,
    ) {
        if (preferLocal) {
            local()
            return
        }
        val settings = settingsRepository.settings.first()
        val id = state.value.sessionId ?: UUID.randomUUID()
        val config = SessionConfig(currentMode?.name ?: DictationSource.COMPANION_APP.name, settings.gatewayUrl, settingsRepository.decryptStoredValue())
        val session = withContext(Dispatchers.IO) {
            uploadAudio(config, file, id) { fraction -> updateUploadProgress(id, currentMode ?: DictationSource.COMPANION_APP, 1, fraction) }
            awaitCompletion(config, id)
        }
        deliver(LocalTranscription(session.transcript ?: "", settings.effectiveLanguage().code))
    }

    /** Inserts a gateway transcript like a local one. */
    suspend fun deliverResult(result: LocalTranscription, settings: VocaPhoneSettings, id: UUID, file: File, generation: Int) {
        if (this.generation.get() != generation) return
        transcribeLocally(id, file, "", settings, currentMode ?: DictationSource.COMPANION_APP, 1, result, true, emptyList())
    }

    /**
     * While transcribing on the phone, the collector (StatusUpdater kind 2) shows
     * "Loading <model>… Please wait." or "Transcribing on this phone… Please wait."; the notice
     * goes with the transcription.
     */
    suspend fun trackTranscriptionProgress() {
        if (!settingsRepository.settings.first().localTranscriptionEnabled) return
        try {
            modelManager.stateFlow.collect(StatusUpdater(2).also { it.controller = this })
        } finally {
            state.update { it.copy(notice = null) }
        }
    }

    /**
     * Checked in order: any load in progress gives LOADING, even for another model; then loaded,
     * installed and downloading. Example: "x" installed, nothing loading or loaded gives READY.
     */
    fun modelLoadStatus(event: ConfigState, modelId: String): ModelLoadStatus = when {
        event.loadingName != null -> ModelLoadStatus.LOADING
        modelManager.loadedId == modelId -> ModelLoadStatus.LOADED
        event.installedIds.contains(modelId) -> ModelLoadStatus.READY
        event.downloadName == modelId -> ModelLoadStatus.LOADING
        else -> ModelLoadStatus.FAILED
    }

    fun throwableMessage(e: Throwable): String = e.message ?: e.javaClass.simpleName

    companion object {
        /** A stream that failed to start ends the dictation as a gateway failure. */
        fun onStreamFailed(errorFlag: java.util.concurrent.atomic.AtomicBoolean, controller: DictationController, model: DictationSource) {
            // Only the first failure on a flag is reported.
            if (!errorFlag.compareAndSet(false, true)) return
            controller.logger.log("stream_failed", model.name)
            controller.state.update {
                it.copy(phase = DictationPhase.FAILED, error = DictationFailure("gateway_unreachable", "Could not reach your gateway. Check the address and your network.", true))
            }
        }

        /** 16 kHz mono 16-bit PCM as a WAV file. */
        fun writeWav(pcm: File, wav: File) {
            val data = pcm.readBytes()
            val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            header.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
            header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16)
            header.put("data".toByteArray()).putInt(data.size)
            wav.outputStream().use { out ->
                out.write(header.array())
                out.write(data)
            }
        }
    }
}
