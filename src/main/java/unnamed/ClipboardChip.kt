package unnamed

/** The chip offering what was just copied: its label, the text it pastes, and a saved image's file name. */
data class ClipboardChip(val label: String, val text: String, val imageName: String?)
