package unnamed

import android.content.Context
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

class DictationController(var context: Context) {
    lateinit var scope: CoroutineScope

    @Volatile
    var inputService: VocaPhoneInputMethodService? = null
    val lock = Any()

    @Volatile
    var cancelled = false

    @Volatile
    var dictationDuration: Long? = null

    lateinit var speechEngine: SpeechEngine

    @Volatile
    var pendingText: String? = null
    lateinit var vocabularyStore: VocabularyStore
    lateinit var settingsRepository: SettingsRepository
    lateinit var linkRepository: LinkRepository
    lateinit var analytics: AnalyticsLogger
    lateinit var audioDir: File
    lateinit var recorder: AudioRecorder
    lateinit var gatewayClient: GatewayClient
    lateinit var metrics: MetricsTracker
    lateinit var historyStore: HistoryStore
    lateinit var localTranscriber: LocalTranscriber
    lateinit var stateListener: Function<*>
    lateinit var uiState: MutableStateFlow<DictationUiState>
    lateinit var soundPlayer: SoundPlayer
    lateinit var haptics: HapticsController
    lateinit var recordingSession: RecordingSession
    lateinit var audioFocus: AudioFocusManager

    @Volatile
    var activeSurface: ModelSpec2? = null

    @Volatile
    var activeRecording: RecordingSession? = null

    suspend fun insertDictation(
        text: String,
        uuid: UUID,
        settings: VocaPhoneSettings,
        surface: ModelSpec2,
        startTime: String?
    ) {
        val formatted = text

        analytics.logEvent("transcript_ready", surface.name)
        metrics.track(ResultPair.FIRST_DICTATION_EVER, emptyArray(), null)

        // The success metric is recorded only when a duration was captured; a null duration skips
        // it.
        dictationDuration?.let { durationMs ->
            val source = if (settings.localTranscriptionEnabled) TranscriptionSource.ON_DEVICE else TranscriptionSource.GATEWAY
            val durationSeconds = durationMs / 1000.0
            // Lower bounds belong to the next bucket: 9 999 ms is 9.999 s and UNDER_10S, while 10
            // 000 ms is TEN_TO_30S.
            val bucket = when {
                durationSeconds < 10 -> DurationBucket.UNDER_10S
                durationSeconds < 30 -> DurationBucket.TEN_TO_30S
                durationSeconds < 60 -> DurationBucket.THIRTY_TO_60S
                else -> DurationBucket.OVER_60S
            }
            val localModel = ModelCatalog2.findModelByName(settings.localModelId)
            // Gateway transcriptions report "gateway"; an on-device model missing from the catalog
            // reports "unknown".
            val modelId = if (source != TranscriptionSource.ON_DEVICE) "gateway"
            else localModel?.let { ModelCatalog2.findModelByName(it.name)?.name } ?: "unknown"
            metrics.record(ResultPair.DICTATION_SUCCEEDED, "source" to source.value, "duration_bucket" to bucket.value, "model_id" to modelId, "quality" to TranscriptionQuality.qualityLabel(settings.transcriptionQuality, source).value)
        }

        // Read once into a local so the launched coroutine tags this dictation's duration even if
        // the volatile field changes before it runs.
        val capturedDuration = dictationDuration
        scope.launch { insertDictationTags(formatted, capturedDuration) }

        // Only the keyboard surface can insert the text directly.
        val service: VocaPhoneInputMethodService? = when (surface) {
            ModelSpec2.IME -> inputService
            else -> null
        }

        val polish: (String) -> Boolean = ::isEnglishWord
        // An empty custom language falls back to the selected language's value.
        val customDict = settings.customLanguage().ifEmpty { settings.language().value }
        // Shortcut expansions, custom words and replacement expansions form one vocabulary; blank
        // entries are dropped below.
        val toneWords = settings.shortcuts.map { it.expansion } +
                ConfigManager.asSet(settings.customWords()) +
                settings.replacements.map { it.expansion }
        // RAW mode gets no correction options, and VERY_CASUAL disallows a completion tail.
        val correctionOptions = if (settings.mode == ParsedMode.RAW) null else {
            val tagger = DictationTagger.bestResult(formatted, customDict, polish)
            CorrectionOptions(
                allowCompletionTail = settings.mode != ParsedMode.VERY_CASUAL,
                bestResult = tagger,
                vocabulary = toneWords.filter { !it.isBlank() }
            )
        }

        val s4 = uiState
        // Without a direct insertion target the text is parked as READY_TO_INSERT for the user to
        // insert.
        if (service == null) {
            s4.value = s4.value.copy(fromOrigin = DictationPhase.READY_TO_INSERT, highlightedDeliveryId = null, successMessage = formatted, lastCorrectionOptions = correctionOptions)
            val packageName = service?.currentInputEditorInfo?.packageName
            linkRepository.logUploadUrl(
                uuid.toString(),
                settings.language().value,
                settings.mode.value,
                formatted,
                packageName,
                false,
                startTime,
                System.currentTimeMillis()
            )
            analytics.logStage("ready_to_insert", surface.name)
            // Only the keyboard surface gets the 12 s reset; other surfaces keep READY_TO_INSERT.
            if (surface == ModelSpec2.IME) scheduleStateReset(uuid, DictationPhase.READY_TO_INSERT, 12_000)
        } else {
            s4.update { it.copy(fromOrigin = DictationPhase.INSERTING, successMessage = formatted) }
            analytics.logEvent("insertion_started", surface.name)
            // Insertion runs on the main thread; immediate skips a re-dispatch when the caller is
            // already there.
            val result = withContext(Dispatchers.Main.immediate) { insertText(service, formatted, correctionOptions) }
            // Falls back to the editor's package when the insertion result names no target.
            val finalTarget = result.target?.packageName ?: service.currentInputEditorInfo?.packageName
            val inserted = result.status == InsertionStatus.INSERTED
            linkRepository.logUploadUrl(
                uuid.toString(),
                settings.language().value,
                settings.mode.value,
                formatted,
                finalTarget,
                inserted,
                startTime,
                System.currentTimeMillis()
            )

            analytics.logStage(if (result.status == InsertionStatus.INSERTED) "inserted" else "insertion_failed", surface.name)
            if (result.status == InsertionStatus.INSERTED) {
                analytics.logEvent("insertion_completed", surface.name)
            }

            s4.value = s4.value.copy(fromOrigin = if (result.status == InsertionStatus.INSERTED) DictationPhase.INSERTED else DictationPhase.READY_TO_INSERT, highlightedDeliveryId = null, successMessage = formatted, lastCorrectionOptions = correctionOptions)

            // A successful insert resets after 2 s; a failed insert on the keyboard stays ready
            // for 12 s.
            if (result.status == InsertionStatus.INSERTED) {
                scheduleStateReset(uuid, DictationPhase.INSERTED, 2_000)
            } else if (surface == ModelSpec2.IME) {
                scheduleStateReset(uuid, DictationPhase.READY_TO_INSERT, 12_000)
            }
        }
    }

    suspend fun uploadAndTranscribe(
        sessionConfig: SessionConfig,
        uuid: UUID,
        audioFile: File,
        sessionName: String,
        startedAtIso: String,
        settings: VocaPhoneSettings,
        model: ModelSpec2,
        attempt: Int,
        fieldMessages: List<String>
    ) {
        try {
            uiState.update {
                it.copy(fromOrigin = DictationPhase.UPLOADING)
            }
            // The upload session is started before any audio is sent.
            withContext(Dispatchers.IO) {
                startUploadSession(uuid, sessionName, startedAtIso, sessionConfig)
            }
            analytics.logEvent("upload_started", model.name)
            // Progress reports carry this dictation's uuid, model and attempt number.
            val onProgress = { fraction: Float -> updateUploadProgress(uuid, model, attempt, fraction) }
            val response = withContext(Dispatchers.IO) {
                uploadAudio(sessionConfig, audioFile, uuid, onProgress)
            }
            // A response that is already "completed" skips polling for completion.
            val finalResponse = if (response.status == "completed") response
            else withContext(Dispatchers.IO) {
                awaitCompletion(sessionConfig, uuid)
            }
            val transcript = finalResponse.transcript
            val formatted = TextNormalizer.formatText(
                s = transcript,
                mode = settings.mode,
                customDictionaryString = settings.language().value,
                textShortcuts = settings.textShortcutsEnabled,
                appendHints = settings.appendHints,
                neverCap = settings.neverCap,
                neverDelete = settings.neverDelete,
                correctTypos = settings.correctTypos,
                femaleBias = settings.femaleBias,
                toneSmall = settings.shortcuts,
                customDict = ConfigManager.asSet(settings.customWords()),
                toneMedium = settings.replacements,
                vocabulary = null,
                isEnglishFn = ::isEnglishWord,
                posTagger = null,
                messageLabels = fieldMessages,
                useSpellCheck = settings.useSpellCheck,
                dictationTagger = ::dictationTagger
            )
            // An empty result after formatting is non-retryable. The server's error code is used
            // when present, else "empty_transcript".
            if (formatted.isEmpty()) {
                throw TranscriptionException(
                    code = finalResponse.errorCode ?: "empty_transcript",
                    userMessage = "Nothing was transcribed. Try dictating again.",
                    retryable = false
                )
            }
            // The audio file is deleted only once a non-empty transcript exists; on a
            // TranscriptionException it stays on disk and is handed to launchTask.
            audioFile.delete()
            insertDictation(
                text = formatted,
                uuid = uuid,
                settings = settings,
                surface = model,
                startTime = null
            )
        } catch (t: TranscriptionException) {
            // Only TranscriptionException is handled here, including one thrown from
            // insertDictation; any other exception propagates to the caller.
            launchTask(uuid, t, audioFile, settings, attempt)
        }
    }
}
