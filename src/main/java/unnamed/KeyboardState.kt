package unnamed

/** The keyboard's state for the current editor, tagged with its input session id. */
data class KeyboardState(
    val sessionId: Int,
    val layout: KeyboardLayout = KeyboardLayout.LETTERS,
    val capsMode: CapsMode = CapsMode.OFF,
    val enterAction: EnterAction = EnterAction.ENTER,
    val imeActionId: Int? = null,
    val symbolKey: String = ",",
    val acceptsText: Boolean = false,
    val isSensitive: Boolean = false,
    val learningAllowed: Boolean = false,
    val wordPredictionAllowed: Boolean = false,
    val suggestionsAllowed: Boolean = false,
    val numberType: NumberFieldType = NumberFieldType.NUMBER,
    val capsRevision: Int = 0,
    val contextRevision: Int = 0,
)
