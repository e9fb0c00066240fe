package unnamed

/** Where a transcript goes in: at a fixed field position, or over the selection the keyboard tracked. */
sealed interface InsertionAnchor

data class AnchorAt(val position: Int) : InsertionAnchor

object TrackedSelection : InsertionAnchor
