/*
 * Supplies shared default instances, a factory that wraps session arguments in a NodeElement, and
 * a scroll helper that totals what dispatchScroll consumed and returns it through toOffset.
 */
package unnamed

val defaultHandler = DefaultHandler(1)

val defaultCallback = DefaultCallback()

val defaultFilter = DefaultFilter(1)

val defaultProvider = DefaultProvider()

internal fun createSession(
    config: SessionConfig,
    source: SessionSource,
    isDrawTarget: Boolean,
    focused: Boolean,
    parent: SessionOptions,
): Modifier2 =
    NodeElement(config, source, isDrawTarget, focused, parent)

suspend fun ScrollController.scrollByOffset(offset: Long): PackedOffset {
    var consumed = 0f
    scroll(ScrollPriority.Default) {
        consumed += dispatchScroll(offset)
    }
    return toOffset(consumed)
}
