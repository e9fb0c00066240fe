package unnamed

/** How the voice shortcut treats a field that takes no text: not at all, at once, or with a guide. */
enum class VoiceFieldMode { NONE, IMMEDIATE, GUIDED }
