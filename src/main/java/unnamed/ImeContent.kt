package unnamed

import androidx.compose.runtime.Composable

/** What an input method service shows in its Compose input view. */
interface ImeContent {
    @Composable
    fun Content()
}
