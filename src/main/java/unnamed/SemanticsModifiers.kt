package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Compose's semantics modifier for callers that pass the block as a plain function object. */
object SemanticsModifiers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as Function1<SemanticsPropertyReceiver, Any?>).invoke(this) }
}
