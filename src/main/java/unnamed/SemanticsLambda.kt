package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** A semantics block (StyledTextBlock, kind 5): the node is read out as [description]. */
class SemanticsLambda(@JvmField val kind: Int) : Callback1 {
    @JvmField
    var description: String? = null

    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = description!!
        return Unit
    }
}
