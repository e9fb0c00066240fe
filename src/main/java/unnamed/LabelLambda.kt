/*
 * Wraps a material3 Text of [text] in showPage, or skips to the group's end when the composer says
 * the body need not run.
 */
package unnamed

import androidx.compose.material3.Text

/** A chip's label (StyledTextBlock, kind 1): [text], as a composable body (composer, changed). */
class LabelLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField
    var text: String? = null

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = Composer.of(composerArg)
        val changed = changedArg as Int
        // The second flag is false only when changed's low two bits are 2: 6 gives false, 5 gives
        // true. A null text throws here.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val label = text!!
            showPage(composer) { Text(label) }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
