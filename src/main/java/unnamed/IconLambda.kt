/*
 * Draws a chip's leading icon as a composable body that Compose calls with a composer and changed
 * bits. It shows the drawable id held in value at 18 dp, or skips the group when Compose allows.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A chip's leading icon (StyledTextBlock, kind 0): the drawable [value], 18 dp, as a composable body. */
class IconLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @JvmField
    var value: Int = 0

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = Composer.of(composerArg)
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The id is read once here, so the drawn icon is the value at this call.
            val icon = value
            showPage(composer) { Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp)) }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
