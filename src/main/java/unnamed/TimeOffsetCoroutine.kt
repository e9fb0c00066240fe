package unnamed

/**
 * Dispatches a fling: [offset] goes first when [reverse] is set, second otherwise;
 * the other side is zero.
 */
internal suspend fun TimeOffsetCoroutine(reverse: Boolean, owner: FlingOwner, offset: Long) {
    val dispatcher = owner.flingDispatcher
    // Without reverse, offset goes second: offset 500 gives dispatchFling(0, 500).
    if (!reverse) {
        dispatcher.dispatchFling(0L, offset)
    } else {
        dispatcher.dispatchFling(offset, 0L)
    }
}
