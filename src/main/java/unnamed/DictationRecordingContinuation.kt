/*
 * Retries transcription of a stored dictation whose id is uuidText, and separately runs a block
 * under a MutatorMutex at a given priority. invokeSuspend loads the history record and checks that
 * its audio file still exists, then chooses a language and routes the file one of two ways. With
 * local transcription enabled, the file goes to manager.prepareModel; otherwise it goes to
 * manager.uploadAndTranscribe using a token from the settings repository. Each branch reports
 * progress or failure by writing manager.state. GuardedMutationBlock passes its receiver to the
 * block inside guard.mutate.
 */
package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref.IntRef
import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.foundation.MutatorMutex as MutationGuard

class DictationRecordingContinuation(
    private val manager: DictationController,
    private val uuidText: String,
    private val settings: DictationSource,
    private val dictationConfig: IntRef
) {
    suspend fun invokeSuspend() {
        // If no record matches the id, the method returns without touching manager.state.
        val record = manager.historyDao.findById(uuidText) ?: return
        val file = record.audioPath?.let(::File)
        if (file == null || !file.exists()) {
            val uuid = UUID.fromString(uuidText)
            // copy keeps the other fields of the current state and only replaces the session,
            // phase and error.
            manager.state.value = manager.state.value.copy(
                sessionId = uuid,
                phase = DictationPhase.FAILED,
                error = DictationFailure("audio_expired", "The recording for this dictation is no longer stored.", false)
            )
            // The manager is asked to reset this FAILED state for the same session after 5000 ms.
            manager.scheduleStateReset(uuid, DictationPhase.FAILED, 5_000L)
            return
        }

        val userSettings = manager.settingsRepository.settings.first()
        var language = record.language
        val fallbackLanguage = userSettings.effectiveLanguage().code
        // A recording rejected for its language is retried with the configured one
        if (record.errorCode == "language_unsupported") {
            language = fallbackLanguage
        }
        // This check runs before the TRANSCRIBING or UPLOADING state is set, so a missing model
        // leaves a PERMISSION_REPAIR state with no session id.
        if (manager.isLocalModelMissing(userSettings)) {
            manager.state.value = DictationState(
                phase = DictationPhase.PERMISSION_REPAIR,
                issues = setOf(ModelStatus.LOCAL_MODEL_UNAVAILABLE)
            )
            return
        }
        manager.state.value = DictationState(
            sessionId = UUID.fromString(uuidText),
            phase = if (userSettings.localTranscriptionEnabled) DictationPhase.TRANSCRIBING else DictationPhase.UPLOADING
        )

        if (userSettings.localTranscriptionEnabled) {
            val modelName = userSettings.localModelId.takeIf { it.isNotEmpty() }
            try {
                if (modelName != null) {
                    val engine = manager.modelManager
                    // The count is raised only for a non-empty model id and lowered in finally, so
                    // it stays balanced even if preparing or transcribing throws.
                    engine.refCount.incrementAndGet()
                    engine.prepareModel(ModelCatalog2.findModelByName(modelName))
                }
                manager.prepareModel(UUID.fromString(uuidText), file, language, userSettings, settings, dictationConfig.element, 1, null, false, true, emptyList())
            } finally {
                if (modelName != null) {
                    manager.modelManager.refCount.decrementAndGet()
                }
            }
            return
        }

        val token = manager.settingsRepository.decryptStoredValue()
        // Without a token, the upload is skipped and the state asks for the gateway to be
        // configured.
        if (token != null) {
            val client = SessionConfig(settings.name, userSettings.gatewayUrl, token)
            manager.uploadAndTranscribe(
                client,
                UUID.fromString(uuidText),
                file,
                language,
                file.name,
                userSettings,
                settings,
                dictationConfig.element,
                emptyList()
            )
        } else {
            manager.state.value = DictationState(
                phase = DictationPhase.PERMISSION_REPAIR,
                issues = setOf(ModelStatus.GATEWAY_NOT_CONFIGURED)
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
    /** The served MutatorMutex runs the block under its lock as the owner of this priority. */
    suspend fun invokeSuspend(scope: CoroutineScope): Any? = guard.mutate(priority) { block(receiver) }
}
