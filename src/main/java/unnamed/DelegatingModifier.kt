package unnamed

import androidx.compose.ui.Modifier

/**
 * A modifier element of the bodies whose fields are set after it is made: it stands for the
 * served library's modifier built from those fields ([real]), which every fold hands on to.
 */
abstract class DelegatingModifier : Modifier {
    protected abstract fun real(): Modifier

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = real().foldIn(initial, operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = real().foldOut(initial, operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = real().any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = real().all(predicate)
}
