package unnamed

import androidx.compose.ui.Modifier

/** compose-ui's Modifier.Node under the name the bodies use; its chain fields are internal, see ModifierNodes. */
typealias ModifierNode = Modifier.Node

val Modifier.Node.child: Modifier.Node?
    get() = ModifierNodes.child(this)

val Modifier.Node.kindSet: Int
    get() = ModifierNodes.kindSet(this)

val Modifier.Node.aggregateChildKindSet: Int
    get() = ModifierNodes.aggregateChildKindSet(this)
