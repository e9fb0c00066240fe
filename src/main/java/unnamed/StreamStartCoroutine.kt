/*
 * Opens a streaming socket for one dictation session and forwards audio chunks from a channel to
 * it until the channel ends or a send fails. The handshake must finish before the socket is
 * published in activeSession and the state is marked listening. Protocol or connection errors
 * clear running, cancel the chunk channel and call handleStreamFailure.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

private suspend fun TranscriptionEngine.streamStart(
        client: StreamClient,
        sessionId: UUID,
        settings: AppSettings,
        mode: DictationSource,
        activeSession: AtomicReference<StreamSocket?>,
        chunkSource: Channel<ShortArray>,
        droppedChunks: AtomicInteger,
        running: AtomicBoolean,
        fallbackRequested: AtomicBoolean,
) {
        val sourceLanguage = settings.sourceLanguage.code
        val targetLanguage = settings.targetLanguage.code
        // A read timeout of zero disables read timeouts, so a quiet stream is not cut off, while
        // pings every 20 seconds keep the connection alive.
        val streamHttpClient = client.httpClient.newBuilder()
            .readTimeout(0L, TimeUnit.MILLISECONDS)
            .connectTimeout(8L, TimeUnit.SECONDS)
            .pingInterval(20L, TimeUnit.SECONDS)
            .build()
        val socket = StreamSocket(
            streamHttpClient,
            client.url("v1", "stream"),
            client.token,
            sessionId,
            sourceLanguage,
            targetLanguage,
        )
        var ready = false
        try {
            events.log("stream_handshake_started", mode.name)
            socket.handshake()
            // If cancelled during the handshake, return with ready still false so finally closes
            // the socket.
            if (!coroutineContext.isActive) return
            ready = true
            activeSession.set(socket)
            events.log("stream_ready", mode.name)
            state.update { it.copy(listening = true) }
            // The buffer is reused and only grows: each sample becomes 4 little-endian float
            // bytes, so 160 samples need 640 bytes.
            var packetBytes = ByteArray(0)
            for (samples in chunkSource) {
                val requiredBytes = samples.size * 4
                if (packetBytes.size < requiredBytes) packetBytes = ByteArray(requiredBytes)
                samples.toFloatLittleEndianBytes(packetBytes)
                // Pass the exact byte count, because the buffer may be larger than this chunk
                // after a bigger earlier one.
                if (!socket.sendAudio(samples.size * 4, packetBytes)) {
                    droppedChunks.incrementAndGet()
                    running.set(false)
                    break
                }
            }
        } catch (e: StreamProtocolException) {
            running.set(false)
            // Cancelling the channel stops the producer from queueing chunks for a dead stream.
            chunkSource.cancel()
            TranscriptionEngine.handleStreamFailure(fallbackRequested, this, mode)
        } catch (e: StreamConnectionException) {
            running.set(false)
            chunkSource.cancel()
            TranscriptionEngine.handleStreamFailure(fallbackRequested, this, mode)
        } finally {
            // A ready session whose coroutine is still active stays open.
            if (!ready || !coroutineContext.isActive) {
                socket.close()
                // Only clear if this session is still the current one.
                activeSession.compareAndSet(socket, null)
            }
        }
}
