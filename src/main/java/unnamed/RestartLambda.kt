package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Restart lambdas of the composables in ComposeUtilsKt.kt and UiHelpers.kt, by kind: each calls its
 * composable again with the captured arguments and the changed flags updated. Kind 1 restarts
 * AnimatedDialog, kind 3 StyledTextBlock (ComposeUtilsKt.kt), kind 10 statCard (UiHelpers.kt).
 */
@OptIn(ExperimentalMaterial3Api::class)
class RestartLambda(private val kind: Int) : Function2<Any?, Any?, Any?> {
    var anchor: Any? = null
    var content: Any? = null
    var state: Any? = null
    var body: Any? = null
    var flags: Int = 0
    var data: Any? = null
    var modifier: Any? = null
    var changed: Int = 0

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val c = Composer.of(composer)
        when (kind) {
            1 -> AnimatedDialog(anchor as PopupPositionProvider, content as ComposableLambda, state as TooltipState,
                body as ComposableLambda, c, KeyFlags.updateChangedFlags(flags or 1))
            3 -> StyledTextBlock(flags, KeyFlags.updateChangedFlags(changed or 1), anchor as Callback0, c, state as Modifier,
                body as String, content as String)
            10 -> statCard(data as StatCardData, modifier as Modifier, c, KeyFlags.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("RestartLambda kind $kind is not written")
        }
        return Unit
    }
}
