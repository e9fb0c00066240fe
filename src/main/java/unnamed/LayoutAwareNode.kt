package unnamed

/** compose-ui's LayoutAwareModifierNode under the name the bodies use. */
typealias LayoutAwareNode = androidx.compose.ui.node.LayoutAwareModifierNode
