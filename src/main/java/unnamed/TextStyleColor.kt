package unnamed

import androidx.compose.ui.text.TextStyle

/** The style's text colour packed as Compose packs a Color (16, Color.Unspecified, when unset). */
fun TextStyle.color(): Long = color.value.toLong()
