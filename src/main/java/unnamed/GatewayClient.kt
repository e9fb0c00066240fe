package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Talks to the companion app's gateway at baseUrl (as Emitter.checkGatewayUrl leaves it, without a
 * trailing slash), sending the token as a bearer token. Calls block; run them off the main thread.
 */
class GatewayClient(val baseUrl: String, val token: String) {

    /** What GET /health reports. */
    class Health(
        val status: String,
        val engineReady: Boolean,
        val engine: String,
        val streamingSupported: Boolean?,
        val languages: Set<String>,
        val detectsLanguage: Boolean,
        val maxDurationSeconds: Int?,
    )

    private val http = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    /** GET /health; missing fields read as "unknown", false or null. */
    fun health(): Health {
        val json = try {
            JSONObject(get("health"))
        } catch (e: JSONException) {
            throw GatewayException("The gateway's health answer could not be read.", e)
        }
        val array = json.optJSONArray("languages")
        val languages = LinkedHashSet<String>()
        if (array != null) {
            for (i in 0 until array.length()) {
                val language = array.optString(i)
                if (language.isNotEmpty()) languages.add(language)
            }
        }
        val maxSeconds = json.optInt("maximum_duration_seconds", 0)
        return Health(
            json.optString("status", "unknown"),
            json.optBoolean("engine_ready", false),
            json.optString("engine", "unknown"),
            if (json.has("streaming_supported")) json.optBoolean("streaming_supported", false) else null,
            languages,
            json.optBoolean("detects_language_automatically", false),
            if (maxSeconds > 0) maxSeconds else null,
        )
    }

    /** GET /v1/models, which needs the token: the ids of the models the gateway offers. */
    fun models(): List<String> {
        val array = try {
            JSONArray(get("v1/models"))
        } catch (e: JSONException) {
            throw GatewayException("The gateway's model list could not be read.", e)
        }
        return (0 until array.length()).map { array.getJSONObject(it).optString("id") }
    }

    private fun get(path: String): String {
        val request = Request.Builder()
            .url("$baseUrl/$path")
            .header("Authorization", "Bearer $token")
            .get()
            .build()
        try {
            http.newCall(request).execute().use { response ->
                when {
                    response.code == 401 || response.code == 403 ->
                        throw GatewayException("The gateway did not accept the token. Pair again with a new code.")
                    !response.isSuccessful ->
                        throw GatewayException("The gateway answered with HTTP ${response.code}.")
                }
                return response.body?.string() ?: ""
            }
        } catch (e: IOException) {
            throw GatewayException("Could not reach the gateway. Check the address and that the companion app is running.", e)
        }
    }
}
