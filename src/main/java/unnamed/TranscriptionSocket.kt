/*
 * Streams audio to a transcription gateway over an OkHttp WebSocket and returns the final text.
 * Callers fill the fields, then call startStreaming, feed frames with sendAudio and end with
 * finishStreaming, while replies are read one at a time from the stateFlow channel. Every failure
 * path runs closeSocket, which also closes that channel, so a failed instance cannot stream again
 * without a new channel.
 */
package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import org.json.JSONObject
import java.util.UUID

class TranscriptionSocket {
    var config: OkHttpClient? = null
    var gatewayAddress: HttpUrl? = null
    var authToken: String? = null
    var sessionId: UUID? = null
    var language: String? = null
    var style: String? = null
    var stateFlow: Channel<TranscriptionReply>? = null
    @Volatile var responseChannel: String? = null
    @Volatile var webSocket: WebSocket? = null
    @Volatile var closed = false
    var listener: WebSocketListener? = null

    /**
     * Sets closed first, drops the socket with cancel rather than a close handshake, and closes
     * the reply channel, so a receive on it no longer waits once it is empty.
     */
    fun closeSocket() {
        closed = true
        webSocket?.cancel()
        webSocket = null
        stateFlow!!.close(null)
    }

    @Throws(RetryableException::class, FatalException::class)
    suspend fun startStreaming() {
        val request = Request.Builder()
            .url(gatewayAddress!!)
            .header("Authorization", "Bearer $authToken")
            .build()
        webSocket = config!!.newWebSocket(request, listener!!)
        val start = JSONObject().put("type", "start").put("session_id", sessionId!!.toString())
            .put("language", language).put("style", style).put("sample_rate", 16000)
        val socket = webSocket
        // A send that returns false, for example on a socket that has already failed, falls
        // through to the retryable gateway_unreachable error.
        if (socket != null && socket.send(start.toString())) {
            val reply = try {
                withTimeout(8000L) {
                    stateFlow!!.receive()
                }
            } catch (e: TimeoutCancellationException) {
                closeSocket()
                throw FatalException("The gateway did not answer the streaming handshake.")
            }
            when (reply) {
                is EngineReady -> return
                is TranscriptionReplyFatal -> {
                    closeSocket()
                    throw FatalException(reply.message)
                }
                is TranscriptionReplyError -> {
                    closeSocket()
                    throw reply.error
                }
                else -> {
                    closeSocket()
                    throw FatalException("Unexpected streaming handshake reply.")
                }
            }
        }
        closeSocket()
        throw RetryableException("gateway_unreachable", "Could not reach your gateway. Check the address and your network.", true, null)
    }

    fun sendAudio(frameSize: Int, buffer: ByteArray): Boolean {
        val holder = webSocket ?: return false
        // Sends only the first frameSize bytes of buffer as one binary message, so frameSize must
        // not exceed buffer.size; returns false when there is no socket or OkHttp refuses the
        // frame.
        return holder.send(buffer.toByteString(0, frameSize))
    }

    suspend fun finishStreaming(): String {
        val holder = webSocket
            ?: throw RetryableException("gateway_unreachable", "Could not reach your gateway. Check the address and your network.", true, null)
        val sent = holder.send(JSONObject().put("type", "finish").toString())
        if (!sent) {
            throw RetryableException("gateway_unreachable", "Could not reach your gateway. Check the address and your network.", true, null)
        }
        return try {
            // After the finish message the final reply may take up to FINALIZE_TIMEOUT_MS (120 s);
            // on timeout the socket is closed and the TimeoutCancellationException is rethrown
            // unchanged.
            withTimeout(FINALIZE_TIMEOUT_MS) {
                awaitTranscript(holder)
            }
        } catch (e: TimeoutCancellationException) {
            closeSocket()
            throw e
        }
    }

    @Throws(RetryableException::class, FatalException::class)
    suspend fun awaitTranscript(socket: WebSocket): String {
        while (true) {
            val next = stateFlow!!.receive()
            when (next) {
                is TranscriptionReplyText -> {
                    val text = next.value.trim().toString()
                    // On success the socket closes normally with code 1000 and the channel stays
                    // open, unlike on the error paths. An empty trimmed text still closes the
                    // socket, then throws a retryable empty_transcript error.
                    closed = true
                    socket.close(1000, null)
                    if (text.isEmpty()) {
                        throw RetryableException("empty_transcript", "Nothing was transcribed. Try dictating again.", false, null)
                    }
                    return text
                }
                is TranscriptionReplyError -> {
                    closeSocket()
                    throw next.error
                }
                is TranscriptionReplyFatal -> {
                    closeSocket()
                    throw FatalException(next.message)
                }
                // Not a final reply yet: keep waiting
                is EngineReady -> Unit
            }
        }
    }

    companion object {
        private const val FINALIZE_TIMEOUT_MS = 120_000L
    }
}
