package unnamed

/** What the voice shortcut does for a field mode. */
data class VoiceFieldPlan(
    val showGuide: Boolean,
    val scheduleTimeout: Boolean,
    val switchBack: Boolean,
    val autoStart: Boolean,
)
