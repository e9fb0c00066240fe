package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * A button of the dictation page's button pairs (RecordingActionButton), as a composable body
 * (composer, changed). Kind 2 is Cancel and kind 3 Finish while recording; kind 4 Dismiss beside
 * Try again after a failure.
 */
class ButtonLabelLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField
    var onClick: Function0<*>? = null

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = Composer.of(composerArg)
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val modifier = Modifier.fillMaxWidth()
            when (kind) {
                2 -> Buttons.secondaryButton("Cancel", onClick!!, modifier, true, false, composer, 0, 24)
                3 -> Buttons.primaryButton("Finish", onClick!!, modifier, true, composer, 0, 16)
                else -> Buttons.secondaryButton("Dismiss", onClick!!, modifier, true, false, composer, 0, 24)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
