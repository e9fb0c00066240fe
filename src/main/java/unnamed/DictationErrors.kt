package unnamed

/**
 * A dictation that could not be transcribed: the gateway's or the app's code, what to show, and
 * whether trying again may help.
 */
class RetryableException(
    val code: String,
    val userMessage: String,
    val retryable: Boolean,
    cause: Throwable? = null,
) : Exception(userMessage, cause)

/** The errors the dictation pipeline raises itself. */
object DictationErrors {
    fun emptyTranscript() = RetryableException("empty_transcript", "Nothing was transcribed. Try dictating again.", false)

    fun microphoneUnavailable() = RetryableException("microphone_silenced", "Another app is using the microphone. Stop that recording and try again.", true)
}

/** How an insertion into the editor ended. */
enum class InsertionStatus { INSERTED, FAILED }

/** The insertion's status and the editor it went to. */
data class InsertionResult(val status: InsertionStatus, val target: android.view.inputmethod.EditorInfo?)

/** Where loading the chosen on-device model stands; [isSettled] once it is loaded or has failed. */
enum class ModelLoadStatus(val isSettled: Boolean) { LOADED(true), READY(true), CANCELLED(true), FAILED(true), LOADING(false) }
