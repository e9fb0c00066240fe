package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Opens the audio stream for a session, publishes it in [activeStream] and forwards
 * frames from [frames] until the source ends or a send is rejected. The stream is kept
 * only when the source ended normally while the coroutine is still active; otherwise
 * it is cancelled and removed from [activeStream].
 */
internal suspend fun streamHandshake(
    controller: DictationController,
    model: DictationSource,
    config: SessionConfig,
    sessionId: UUID,
    settings: VocaPhoneSettings,
    streamingEnabled: Boolean,
    expectedGeneration: Int,
    activeStream: AtomicReference<ProfileLabel?>,
    frames: AudioFrameSource,
    failedSends: AtomicInteger,
    streamRunning: AtomicBoolean,
    errorFlag: AtomicBoolean,
) {
    // Starts false so that any early return or exception makes the finally block cancel the
    // stream.
    var keepStream = false
    var stream: ProfileLabel? = null
    try {
        controller.logger.log("stream_handshake_started", model.name)
        val listener = StreamEventListener(controller, sessionId, model, expectedGeneration)
        stream = openStream(
            config,
            sessionId,
            settings.inputLanguage().code,
            settings.outputLanguage.code,
            16000,
            streamingEnabled,
            listener
        )
        // A newer session or a cancelled coroutine makes this stream stale.
        if (!coroutineContext.isActive || controller.generation.get() != expectedGeneration) {
            // activeStream is not set yet, so the finally block cancels the stream and its
            // compareAndSet changes nothing.
            return
        }
        keepStream = true
        activeStream.set(stream)
        controller.logger.log(if (stream.isStreaming()) "stream_ready" else "upload_started", model.name)

        val m = controller.sessionState
        var h: Boolean
        // Retries until the CAS succeeds; a state belonging to another session is written back
        // unchanged.
        do {
            val hh = m.value
            val next = if (hh.sessionId == sessionId) {
                hh.copy(isStreaming = stream.isStreaming())
            } else {
                hh
            }
            h = m.compareAndSet(hh, next)
        } while (!h)

        // If the source runs out normally, keepStream stays true and the stream survives.
        for (frame in frames) {
            if (!stream.sendFrames(frame)) {
                keepStream = false
                failedSends.incrementAndGet()
                streamRunning.set(false)
                return
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown without clearing streamRunning or closing frames.
        keepStream = false
        throw e
    } catch (e: Exception) {
        keepStream = false
        streamRunning.set(false)
        frames.close(null)
        DictationController.onStreamFailed(errorFlag, controller, model)
    } finally {
        if (!keepStream || !coroutineContext.isActive) {
            stream?.cancel()
            // Clears the slot only if it still holds this stream, so a newer session's stream
            // stays.
            activeStream.compareAndSet(stream, null)
        }
    }
}
