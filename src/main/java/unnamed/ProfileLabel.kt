package unnamed

/** A stream of a dictation's audio to the companion gateway, open while recording. */
interface ProfileLabel {
    fun getSessionId(): String?

    fun supportsStreaming(): Boolean

    /** Whether the audio goes out while recording; otherwise it is uploaded once finished. */
    fun isStreaming(): Boolean = supportsStreaming()

    /** What the panel shows for this stream, or null for the state's own label. */
    fun label(): String? = null

    /** Sends recorded frames; false once the gateway no longer takes them. */
    suspend fun sendFrames(frame: ShortArray): Boolean

    fun cancel()
}
