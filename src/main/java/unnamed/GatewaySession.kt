package unnamed

import org.json.JSONObject

/** The gateway's answer about one upload session. */
data class GatewaySession(
    val sessionId: String,
    val jobId: String?,
    val state: String,
    val transcript: String?,
    val errorCode: String?,
) {
    companion object {
        /** Missing keys and JSON nulls give null (and an empty state). */
        fun fromJson(json: JSONObject): GatewaySession {
            fun text(key: String) = if (json.isNull(key)) null else json.optString(key).ifEmpty { null }
            return GatewaySession(json.optString("session_id"), text("job_id"), json.optString("state"), text("transcript"), text("error_code"))
        }
    }
}
