package unnamed

/**
 * One dictation's way to the companion gateway: the session's name (its source), the gateway's
 * address from the settings and the paired token, if any.
 */
data class SessionConfig(
    val name: String,
    val gatewayUrl: String = "",
    val token: String? = null,
)
