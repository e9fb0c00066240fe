/*
 * Transcribes a stored recording found by its id. A missing entry ends quietly. A missing audio
 * file fails the dictation. Otherwise the current settings are read, the state is set to
 * UPLOADING, and the recording goes either to remote transcription with the stored key or to local
 * transcription. Local transcription is bracketed by a model preload and a release. Each failure
 * sets a FAILED state, which a delayed task clears again.
 */
package unnamed

import java.io.File
import java.util.UUID

class RecordingUploader(
    private val telemetry: StreamTelemetry,
    private val recordingId: String,
    private val captureKind: Int
) {

    suspend fun upload() {
        // An unknown id returns without touching the dictation state.
        val entry = telemetry.holder.repository.find(recordingId) ?: return
        val pathFile = entry.path?.let { File(it) }

        if (pathFile == null || !pathFile.exists()) {
            fail(UUID.fromString(recordingId), StreamError("audio_expired", "The recording for this dictation is no longer stored.", false))
            return
        }

        val tokens = telemetry.tokens
        val settings = DictationPanel.first(tokens.store)

        // UUID.fromString throws IllegalArgumentException if recordingId is not in UUID form.
        val uuid = UUID.fromString(recordingId)
        val uploadingState = DictationState(
            uuid,
            RecognitionPhase.UPLOADING,
            settings.provider(),
            settings.engine,
            0L,
            null,
            32752
        )
        // The state shows uploading before the key is read, so a missing key marks the
        // dictation failed.
        telemetry.state.updateState(null, uploadingState)

        // The remote path returns right after handing off, so the local preload below never runs
        // for it.
        if (!settings.useLocalModel) {
            val key = tokens.readText()
            if (key == null) {
                fail(uuid, StreamError("missing_key", "No key is stored for remote transcription.", false))
                return
            }
            val payload = Payload(settings.endpoint, key)
            val targetId = UUID.fromString(recordingId)
            telemetry.transcribeRemote(
                payload,
                targetId,
                pathFile,
                entry.language,
                entry.prompt,
                settings,
                DictationTone.COMPANION_APP,
                captureKind
            )
            return
        }

        // Preload the local model first; it is released again once transcription ends.
        val downloadTarget = settings.localModelId.takeIf { it.isNotEmpty() }
        downloadTarget?.let {
            telemetry.downloads.reset()
            // The pending counter is raised before the preload starts.
            telemetry.downloads.pending.incrementAndGet()
            telemetry.downloads.preload(it, entry.language, settings.localModelVariant, settings.modelName())
        }

        try {
            val targetId = UUID.fromString(recordingId)
            telemetry.transcribeLocal(
                targetId,
                pathFile,
                entry.language,
                settings,
                DictationTone.COMPANION_APP,
                captureKind,
                0,
                null,
                false
            )
        } finally {
            // Release uses the local model id that was preloaded.
            downloadTarget?.let { telemetry.downloads.release(it) }
        }
    }

    /** Marks the dictation failed with [error]; the failed state stays visible for 3000 ms before being cleared. */
    private fun fail(uuid: UUID, error: StreamError) {
        val stateFlow = telemetry.state
        val newState = DictationState.copyWith(
            stateFlow.value,
            uuid,
            RecognitionPhase.FAILED,
            0L,
            0f,
            null,
            null,
            false,
            error,
            null,
            null,
            30716
        )
        stateFlow.updateState(null, newState)
        // The clear runs in telemetry's scope, so fail returns at once without waiting for the
        // delay.
        CoroutineHelpers.launch(
            telemetry.scope,
            null,
            null,
            DelayedStateClear(3000L, telemetry, uuid, RecognitionPhase.FAILED, null),
            3
        )
    }
}
