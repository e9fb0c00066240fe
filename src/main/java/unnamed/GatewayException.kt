package unnamed

/** A gateway request that failed; userMessage is the text the app shows for it. */
class GatewayException(val userMessage: String, cause: Throwable? = null) : Exception(userMessage, cause)
