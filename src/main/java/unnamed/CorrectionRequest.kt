package unnamed

/** A request to autocorrect the last word of [text]; [isKnown] tells the words that need no fix. */
class CorrectionRequest(val text: String, val isKnown: (String) -> Boolean)
