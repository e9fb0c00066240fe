package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * Try again, beside Dismiss after a failure that can be retried (RecordingActionButton, kind 2):
 * hands the failed dictation's session id to [onConfirm].
 */
class RetryLabelLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField
    var streamState: DictationState? = null

    @JvmField
    var onConfirm: Function1<Any?, *>? = null

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = Composer.of(composerArg)
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val state = streamState!!
            val confirm = onConfirm!!
            Buttons.primaryButton("Try again", { state.sessionId?.let { confirm.invoke(it.toString()) } },
                Modifier.fillMaxWidth(), true, composer, 0, 16)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
