package unnamed

import android.content.Context
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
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

// Controller that runs dictation: it starts, retries, cancels and finishes the
// recording and transcription pipeline, and keeps the shared session state in step
// with it. Members used here but declared in the other parts of the class:
//   suspend fun checkPreconditions(settings: VocaPhoneSettings, spec: ModelSpec2): DictationState?
//   suspend fun transcribeLocally(id: UUID, file: File, text: String, settings: VocaPhoneSettings, spec: ModelSpec2, attempt: Int, transcription: LocalTranscription, replace: Boolean, list: List<Any?>): Any?
//   suspend fun awaitWithTimeout(deferred: CompletableDeferred<Unit>, timeout: Long): Any?
//   suspend fun awaitCondition(deferred: CompletableDeferred<Unit>, timeout: Long): Any?
//   suspend fun uploadAndTranscribe(config: SessionConfig, id: UUID, file: File, text: String, language: String, settings: VocaPhoneSettings, spec: ModelSpec2, attempt: Int, list: List<Any?>): Any?
//   fun throwableMessage(e: Throwable): String
//   suspend fun trackTranscriptionProgress()
//   suspend fun deliverResult(result: TranscriptionResult, settings: VocaPhoneSettings, id: UUID, file: File, generation: Int)
//   fun modelLoadStatus(event: Any?, modelId: String): ModelLoadStatus
//   suspend fun runSession(requestId: String, spec: ModelSpec2, generation: Int)
//   suspend fun onSessionEnded(job: Job, generation: Int, cause: Throwable?)
class DictationController(
    val context: Context,
    val settingsRepository: SettingsRepository,
    val logger: EventLogger,
    val modelManager: ModelManager,
    val scope: CoroutineScope,
    val permissionMonitor: PermissionMonitor,
    val handledRequestIds: StateFlow<Set<String>>,
) {
    /**
     * Raised by every start, reset and refusal. Work that carries an older number treats itself as
     * stale.
     */
    val sessionGeneration = AtomicInteger()
    val cancelCount = AtomicInteger()
    val cancelRequests = MutableStateFlow(0L)

    @Volatile
    var startedAt: Long? = null

    @Volatile
    var activeRequestId: String? = null

    val retriedRequestIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val state = MutableStateFlow(DictationState())

    @Volatile
    var inputMethodService: VocaPhoneInputMethodService? = null

    var sessionJob: Job? = null
    var readySignal: CompletableDeferred<Unit>? = null
    var currentId: UUID? = null
    val lock = Any()

    @Volatile
    var activeSpec: ModelSpec2? = null

    @Volatile
    lateinit var finishRequest: CompletableDeferred<Unit>

    @Volatile
    var cancelled: Boolean = false

    suspend fun transcribe(
        id: UUID,
        file: File,
        text: String,
        settings: VocaPhoneSettings,
        spec: ModelSpec2,
        generation: Int,
        attempt: Int,
        transcription: LocalTranscription,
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
            // Cleared on success, failure and cancellation alike.
            state.update { it.copy(transcriptionProgress = null) }
        }
    }

    fun loadPosModel(): PosModel? =
        runCatching {
            val bytes = context.assets.open("en-pos.bin").use { it.readBytes() }
            parsePosModel(bytes)
        }.getOrNull()

    suspend fun applyResult(
        id: UUID,
        result: TranscriptionResult,
        file: File,
        settings: VocaPhoneSettings,
        generation: Int,
    ) {
        // Runs even when the session is being cancelled, so a finished transcription is still
        // delivered.
        withContext(NonCancellable) {
            deliverResult(result, settings, id, file, generation)
        }
    }

    fun requestFinish() {
        finishRequest.complete(Unit)
        logger.logEvent("finish_requested", activeSpec?.name)
    }

    suspend fun awaitLocalModel(modelId: String) {
        // Suspends until the first settled status for this model.
        val status = modelManager.loadEvents
            .map { modelLoadStatus(it, modelId) }
            .first { it.isSettled }
        when (status.ordinal) {
            0, 1 -> Unit
            2 -> reset()
            3 -> state.update {
                it.copy(repairTarget = null, issues = setOf(DictationIssue.LOCAL_MODEL_UNAVAILABLE))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun isHandled(requestId: String): Boolean = handledRequestIds.value.contains(requestId)

    fun watchSession(job: Job?, generation: Int) {
        if (job == null) return
        val failure = AtomicReference<Throwable?>()
        // join() does not report why the job ended, so the cause is captured here for
        // onSessionEnded.
        job.invokeOnCompletion { failure.set(it) }
        scope.launch(Dispatchers.IO) {
            job.join()
            onSessionEnded(job, generation, failure.get())
        }
    }

    fun scheduleReset(id: UUID, phase: DictationPhase, delayMs: Long) {
        scope.launch {
            delay(delayMs)
            // Only clears the state if the same session is still in the same phase. A newer
            // session or phase within the delay is left alone.
            state.update { if (it.sessionId == id && it.phase == phase) DictationState() else it }
        }
    }

    fun isLocalModelMissing(settings: VocaPhoneSettings): Boolean {
        val localEnabled = settings.localTranscriptionEnabled
        val modelId = settings.localModelId
        // A model the catalog does not know counts as missing.
        if (localEnabled && ModelCatalog.findModelByName(modelId) == null) {
            return true
        }
        if (localEnabled) {
            // A model already in the loaded configuration is taken as present without checking the
            // file.
            val available = if (modelManager.configState.value.models.contains(modelId)) {
                true
            } else {
                val model = ModelCatalog.findModelByName(modelId)
                if (model == null) {
                    false
                } else {
                    runCatching {
                        val file = modelManager.fileFor(model)
                        // Any exception from verification, including a missing file, counts as
                        // missing.
                        ModelVerifier.verify(model.checksum, model.sizeBytes, file, false)
                    }.isSuccess
                }
            }
            if (!available) {
                return true
            }
        }
        return false
    }

    fun markTranscribing(id: UUID, spec: ModelSpec2, generation: Int) {
        // Loops only to retry a lost compareAndSet. It stops once a newer generation starts or
        // this session has left UPLOADING, so the two events are logged at most once per switch.
        while (sessionGeneration.get() == generation) {
            val current = state.value
            if (current.sessionId != id || current.phase != DictationPhase.UPLOADING) {
                break
            }
            if (state.compareAndSet(current, current.copy(phase = DictationPhase.TRANSCRIBING))) {
                logger.logEvent("upload_completed", spec.name)
                logger.logEvent("transcription_started", spec.name)
                break
            }
        }
    }

    fun onMicrophoneServiceRefused(spec: ModelSpec2) {
        logger.logWarning("microphone_service", spec.name)
        val id = UUID.randomUUID()
        synchronized(lock) {
            val current = state.value
            val jobActive = sessionJob?.isActive == true
            // A failure is only shown when nothing is running or busy. Otherwise the running
            // session keeps the state.
            val failed = if (!jobActive && !current.phase.isBusy()) {
                DictationState(
                    sessionId = id,
                    phase = DictationPhase.FAILED,
                    target = current.target,
                    targetInfo = current.targetInfo,
                    error = DictationError("microphone_service_refused", "Couldn't start the microphone", false),
                )
            } else {
                null
            }
            if (failed == null) {
                return
            }
            // Invalidates work from the previous generation before the failed state is published.
            sessionGeneration.incrementAndGet()
            state.value = failed
        }
        // The failure stays visible for 5 s, then clears unless something newer replaced it.
        scheduleReset(id, DictationPhase.FAILED, 5000L)
    }

    fun signalCancel() {
        cancelRequests.update { it + 1L }
    }

    fun cancelThen(job: Job?, then: () -> Unit) {
        // Both counters move before cancellation, so observers see the cancel even while the job
        // is still unwinding.
        cancelCount.incrementAndGet()
        signalCancel()
        scope.launch(Dispatchers.IO) {
            // then() runs only after the old job has fully finished.
            job?.cancelAndJoin()
            then()
        }
    }

    suspend fun resolvePermissionRepair(spec: ModelSpec2): Boolean {
        // Refreshed first so checkPreconditions sees current permission state.
        permissionMonitor.refresh()
        val settings = settingsRepository.settings.first()
        val problem = checkPreconditions(settings, spec)
        synchronized(lock) {
            // The state only changes if it is still in repair and no session is running. The
            // result is returned either way.
            if (state.value.phase == DictationPhase.PERMISSION_REPAIR) {
                val job = sessionJob
                if (job == null || !job.isActive) {
                    if (problem == null) {
                        logger.logInfo("repair_resolved", spec.name)
                        reset()
                    } else {
                        state.update { it.copy(repairTarget = problem.repairTarget, issues = problem.issues) }
                    }
                }
            }
        }
        return problem == null
    }

    fun reset() {
        sessionGeneration.incrementAndGet()
        state.value = DictationState()
    }

    fun retry(requestId: String, spec: ModelSpec2) {
        val activeId = activeRequestId
        val running = sessionJob?.isActive == true
        // Ignored if this request was already retried once, or if it is the session that is
        // running right now.
        if (!retriedRequestIds.contains(requestId) && (!running || activeId != requestId)) {
            val job = sessionJob
            if (job != null && job.isActive) {
                // Recorded before the restart, so a second retry of the same id is ignored.
                retriedRequestIds.add(requestId)
                cancelThen(job) { start(requestId, spec) }
                return
            }
            start(requestId, spec)
            return
        }
        logger.logInfo("retry_ignored", spec.name)
    }

    fun start(requestId: String, spec: ModelSpec2) {
        // The -1 only survives on the busy path, which returns before generation is used.
        var generation = -1
        val busy = synchronized(lock) {
            val job = sessionJob
            if (job != null && job.isActive) {
                true
            } else {
                readySignal = null
                activeSpec = spec
                activeRequestId = requestId
                startedAt = null
                // Taken under the lock together with sessionJob, so the launched session and its
                // watcher share one generation number.
                generation = sessionGeneration.incrementAndGet()
                sessionJob = scope.launch { runSession(requestId, spec, generation) }
                false
            }
        }
        val job = sessionJob
        if (busy) {
            // A session is still running: cancel it and start again once it is gone.
            retriedRequestIds.add(requestId)
            cancelThen(job) { start(requestId, spec) }
            return
        }
        if (job != null) {
            job.invokeOnCompletion {
                synchronized(lock) {
                    // Identity check: a newer session may already have replaced sessionJob, and
                    // clearing it here would lose track of that one.
                    if (sessionJob === job) {
                        sessionJob = null
                    }
                }
            }
        }
        watchSession(sessionJob, generation)
    }
}
