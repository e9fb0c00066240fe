/*
 * Turns a failed dictation into reports and a failed UI state, and separately removes a downloaded
 * local model. The failure handler classifies the failure code more than once: a coarse stage
 * string for the failure reporter, then a FailureStage and FailureReason for the analytics event.
 * It then stores the full failure, along with the audio file, in the failure store. The failed UI
 * state is shown only when the caller's session number still equals telemetry.sessionId, and a
 * delayed reset is then launched on telemetry.scope. The cleanup cancels a matching active
 * download under the downloader mutex, then deletes the model files and drops the model's id from
 * the downloaded ids.
 */
package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch

suspend fun DictationFailureCoroutine(
    telemetry: StreamTelemetry,
    failure: RetryableException,
    settings: DictationSettings,
    uuid: UUID,
    file: File,
    session: Int
) {
    val s = failure.code
    // Exact matches come first where listed, so "microphone_silenced" yields "audio_silenced"
    // rather than "audio"; every comparison is case-sensitive because ignoreCase is false.
    val failureStage = when {
        s == "microphone_silenced" -> "audio_silenced"
        s.contains("audio", false) || s.contains("microphone", false) -> "audio"
        s.contains("insert", false) -> "insertion"
        s == "permission_repair" -> "setup"
        else -> "gateway"
    }
    telemetry.failureReporter.report(failureStage, telemetry.captureMode?.name)
    val analytics = telemetry.analytics
    val stage = when {
        failure.code.contains("audio", false) || failure.code.contains("microphone", false) -> FailureStage.CAPTURE
        failure.code.contains("insert", false) -> FailureStage.INSERTION
        // "unreachable" is matched exactly, so it counts as UPLOAD even though it does not contain
        // "upload".
        failure.code.contains("upload", false) || failure.code == "unreachable" -> FailureStage.UPLOAD
        else -> FailureStage.TRANSCRIPTION
    }
    // Listed codes take priority, for example "microphone_capture_lost" gives AUDIO_CAPTURE_LOST;
    // only unlisted codes reach the substring checks, and both "unauthorized" and "forbidden" give
    // GATEWAY_REJECTED.
    val reason = when (failure.code) {
        "empty_transcript" -> FailureReason.TRANSCRIPT_EMPTY
        "unreachable" -> FailureReason.GATEWAY_UNREACHABLE
        "model_missing" -> FailureReason.MODEL_MISSING
        "microphone_capture_lost" -> FailureReason.AUDIO_CAPTURE_LOST
        "microphone_focus_lost" -> FailureReason.AUDIO_FOCUS_LOST
        "unauthorized" -> FailureReason.GATEWAY_REJECTED
        "permission_repair" -> FailureReason.PERMISSION
        "microphone_silenced" -> FailureReason.AUDIO_SILENCED
        "forbidden" -> FailureReason.GATEWAY_REJECTED
        "engine_not_ready" -> FailureReason.ENGINE_NOT_READY
        else -> when {
            failure.code.contains("audio", false) || failure.code.contains("microphone", false) -> FailureReason.AUDIO
            failure.code.contains("insert", false) -> FailureReason.INSERTION_REJECTED
            else -> FailureReason.UNKNOWN
        }
    }
    val source = if (settings.localTranscriptionEnabled) TranscriptionSource.ON_DEVICE else TranscriptionSource.GATEWAY
    val localModel = LocalModels.find(settings.localModelId)
    // For on-device transcription this reports the selected model's id, or "unknown" when
    // settings.localModelId matches no local model.
    val modelId = if (source == TranscriptionSource.ON_DEVICE) {
        localModel?.let { LocalModels.find(it.id)?.id } ?: "unknown"
    } else {
        "gateway"
    }
    val params = arrayOf(
        EventParam("stage", stage.key),
        EventParam("reason", reason.key),
        EventParam("source", source.key),
        EventParam("model_id", modelId),
        EventParam("quality", QualityLevel.resolve(settings.transcriptionQuality, source).key)
    )
    analytics.track(AnalyticsEvent.DICTATION_FAILED, *params)
    telemetry.failureStore.recordFailure(
        uuid.toString(),
        settings.currentEngine().key,
        settings.language.key,
        failure.code,
        failure.detail,
        failure.retryable,
        file,
        settings.sampleRate.value,
        System.currentTimeMillis()
    )
    // Only touch the UI state if no newer dictation session has started meanwhile
    if (telemetry.sessionId.get() == session) {
        val uiState = telemetry.uiState
        // the trailing mask selects which fields keep their defaults
        uiState.value = DictationUiState.copyWith(uiState.value, null, DictationPhase.FAILED, 0L, 0.0F, null, null, false, FailureInfo(failure.code, failure.detail, failure.retryable), null, null, 30653)
        val scope = telemetry.scope
        // The reset is launched with 3000L and not awaited, so this function returns right away.
        scope.launch(block = ResetAfterDelay(3000L, telemetry, uuid, DictationPhase.FAILED, null))
    }
}

suspend fun DictationFailureCleanup(downloader: ModelDownloader, model: LocalModelDescriptor) {
    val mutex = downloader.mutex
    // The unlock sits in finally, so a throwing cancelDownload cannot leave the mutex held; the
    // file deletion below runs outside the lock.
    mutex.lock()
    try {
        if (downloader.activeDownloadId == model.id) {
            downloader.cancelDownload()
        }
    } finally {
        mutex.unlock(null)
    }
    val file = downloader.modelFile(model)
    val state = downloader.state
    file.deleteRecursively()
    // Removing an id that is not among the downloaded ids leaves them unchanged.
    state.value = ModelManagerState.copyWith(state.value, state.value.downloadedIds - model.id, null, 0, null, 0L, null, 0L, 0L, 0L, 0L, false, 2046)
}
