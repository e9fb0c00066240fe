package unnamed

/**
 * The result of checking the stored gateway: whether it answered, whether it took the token, the
 * engine it reports and whether that engine is ready, its streaming support (null when it does
 * not say), and the message shown for the check.
 */
data class ConnectionCheck(
    val reachable: Boolean,
    val authorized: Boolean,
    val engine: String,
    val engineReady: Boolean,
    val streamingSupported: Boolean?,
    val message: String,
) {
    val ok: Boolean get() = reachable && authorized
}
