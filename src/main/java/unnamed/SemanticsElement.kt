/*
 * Wraps Modifier.semantics with merged descendants and forwards every fold and predicate check of
 * this modifier to that wrapped modifier.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** compose-ui's semantics modifier (its element is internal) under the name the files use, with merged descendants. */
class SemanticsElement : Modifier {
    var properties: ((SemanticsPropertyReceiver) -> Unit)? = null

    /**
     * The wrapped modifier is rebuilt on each access, so properties must be set before any fold or
     * check, or the !! throws.
     */
    private val modifier: Modifier get() = Modifier.semantics(true, properties!!)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = modifier.foldIn(initial, operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = modifier.foldOut(initial, operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = modifier.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = modifier.all(predicate)
}
