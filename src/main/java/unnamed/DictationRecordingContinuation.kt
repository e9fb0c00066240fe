package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first

/**
 * Resumes a stored dictation: runs local transcription again, or uploads the audio again as a
 * retry.
 */
class DictationRecordingContinuation(
    private val manager: DictationController,
    private val uuidText: String,
    private val settings: DictationSource,
    private val dictationConfig: IntHolder
) {
    suspend fun invokeSuspend() {
        manager.ensureInitialized()
        // An unknown id ends the call without touching the state.
        val record = manager.database.dictationDao.findById(uuidText) ?: return
        val file = record.audioPath?.let(::File)
        // Missing audio cannot be retried, so the failure is shown and the state is reset after 5
        // seconds.
        if (file == null || !file.exists()) {
            val uuid = UUID.fromString(uuidText)
            manager.state.value = manager.state.value.copy(
                uuid = uuid,
                phase = DictationPhase.FAILED,
                failure = DictationFailure("audio_expired", "The recording for this dictation is no longer stored.", false)
            )
            manager.scheduleStateReset(uuid, DictationPhase.FAILED, 5_000L)
            return
        }

        manager.startupGate.await()
        val userSettings = manager.settingsRepository.settings.first()
        var language = record.language
        val fallbackLanguage = userSettings.language().code
        // A recording rejected for its language is retried with the configured one
        if (record.errorCode == "language_unsupported") {
            language = fallbackLanguage
        }
        // This replaces the session with a state that has no uuid.
        if (manager.isLocalModelMissing(userSettings)) {
            manager.state.value = SessionState(
                phase = DictationPhase.PERMISSION_REPAIR,
                issues = setOf(ModelStatus.LOCAL_MODEL_UNAVAILABLE)
            )
            return
        }
        // This replaces the whole state, which drops any earlier failure.
        manager.state.value = SessionState(
            uuid = UUID.fromString(uuidText),
            phase = if (userSettings.localTranscriptionEnabled) DictationPhase.TRANSCRIBING else DictationPhase.UPLOADING,
            language = userSettings.language(),
            translateTo = userSettings.translateTo
        )

        if (userSettings.localTranscriptionEnabled) {
            if (userSettings.notifyOnTranscribe) {
                manager.transcribeNotifier.notifyStarted()
            }
            // An empty model name skips the engine start, but prepareModel still runs.
            val modelName = userSettings.localModelName.takeIf { it.isNotEmpty() }
            if (modelName != null) {
                val engine = manager.localEngine
                engine.ensureLoaded()
                engine.activeRequests.incrementAndGet()
                engine.start(
                    modelName,
                    language,
                    userSettings.decodingOptions,
                    userSettings.primaryPrompt(),
                    userSettings.secondaryPrompt(),
                    userSettings.customWords.filter { it.isEnabled() }.map { it.text }
                )
            }
            // The release in finally runs only when the engine was started, even if prepareModel
            // throws.
            try {
                manager.prepareModel(UUID.fromString(uuidText), file, language, userSettings, settings, dictationConfig.value)
            } finally {
                if (modelName != null) {
                    manager.localEngine.release(userSettings.model.id)
                }
            }
            // The local path never falls through to upload.
            return
        }

        val token = manager.settingsRepository.loadAccessToken()
        // Without an access token, nothing is uploaded.
        if (token != null) {
            val client = ApiClient(userSettings.endpoint, token) { manager.refreshAccessToken() }
            manager.uploadAndTranscribe(
                client,
                UUID.fromString(uuidText),
                file,
                language,
                record.fileName,
                userSettings,
                settings,
                dictationConfig.value,
                UploadTrigger.RETRY
            )
        }
    }
}

class GuardedMutationBlock(
    private val priority: MutationPriority,
    private val guard: MutationGuard,
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?
) {
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        // The scope must carry a Job, or the !! throws.
        val owner = MutationOwner(priority, scope.coroutineContext[Job]!!)
        guard.claim(owner)
        val lock = guard.lock
        lock.lock()
        try {
            try {
                return block(receiver)
            } finally {
                // Only clear the owner if no other mutation has taken over
                guard.currentOwner.compareAndSet(owner, null)
            }
        } finally {
            // The lock is freed only after the owner is cleared.
            lock.unlock(null)
        }
    }
}
