package unnamed

import java.util.UUID

/**
 * The dictation as the keyboard, the panel and the notification show it. [sessionId] names the
 * dictation it belongs to; [startedAt] is on the elapsedRealtime clock.
 */
data class DictationState(
    val sessionId: UUID? = null,
    val phase: DictationPhase = DictationPhase.IDLE,
    val issues: Set<ModelStatus> = emptySet(),
    val repairTarget: ModelStatus? = null,
    val downloadProgress: Float? = null,
    val startedAt: Long = 0L,
    val latency: Long = 0L,
    val level: Float = 0.0f,
    val label: String = "",
    val device: String? = null,
    val isStreaming: Boolean = false,
    val nearLimit: Boolean = false,
    val liveTranscript: String? = null,
    val transcriptionProgress: Float? = null,
    val notice: String? = null,
    val target: String? = null,
    val targetInfo: String? = null,
    val successMessage: String? = null,
    val highlightedDeliveryId: String? = null,
    val lastCorrectionOptions: CorrectionOptions? = null,
    val error: DictationFailure? = null,
) {
    /** The line the notification and the panel show for this state. */
    fun statusText(): String = notice ?: when (phase) {
        DictationPhase.IDLE -> "Ready to dictate"
        DictationPhase.PERMISSION_REPAIR -> when {
            ModelStatus.MICROPHONE in issues -> "Allow microphone access to dictate"
            ModelStatus.NOTIFICATIONS in issues -> "Allow notifications to dictate"
            ModelStatus.GATEWAY_NOT_CONFIGURED in issues -> "Pair with your computer or choose an on-device model"
            ModelStatus.MODEL_DOWNLOADING in issues -> "Downloading the on-device model…"
            ModelStatus.MODEL_PREPARING in issues -> "Preparing the on-device model…"
            else -> "Download an on-device model to dictate"
        }
        DictationPhase.LISTENING -> "Listening… Tap Finish to transcribe"
        DictationPhase.FINALIZING -> "Finishing the recording…"
        DictationPhase.UPLOADING -> "Uploading the recording…"
        DictationPhase.TRANSCRIBING -> "Transcribing…"
        DictationPhase.INSERTING -> "Inserting the text…"
        DictationPhase.INSERTED -> "Text inserted"
        DictationPhase.READY_TO_INSERT -> "Text ready to insert"
        DictationPhase.FAILED -> error?.let { "${it.title}: ${it.message}" } ?: "Dictation failed"
    }

    /** A failed dictation of a known session whose failure can be recovered from may be retried. */
    fun canRetry(): Boolean = phase == DictationPhase.FAILED && sessionId != null && error?.recoverable == true
}
