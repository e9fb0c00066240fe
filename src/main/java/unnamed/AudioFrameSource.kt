package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

/**
 * The recorded 16 kHz mono PCM chunks, in order, from the capture thread to the loop that writes
 * and streams them. A kotlinx channel under the name the files use.
 */
class AudioFrameSource {
    private val channel = Channel<ShortArray>(Channel.UNLIMITED)

    fun offer(frame: ShortArray): Boolean = channel.trySend(frame).isSuccess

    fun readFrame(): Any? = channel.tryReceive().getOrNull()

    operator fun iterator(): ChannelIterator<ShortArray> = channel.iterator()

    fun close(cause: Throwable?): Boolean = channel.close(cause)
}
