package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

/** compose-ui's onGloballyPositioned under the name the files use on UiKit. */
fun UiKit.applyHandler(modifier: Modifier, handler: (LayoutCoordinates) -> Unit): Modifier = modifier.onGloballyPositioned(handler)
