/*
 * Wraps every incoming request in a RequestForwarder, whose code depends on the kind byte: 0 gives
 * 4, 1 gives 11, and anything else gives 12. The wrapper is then passed to the sink's upstream
 * processor.
 */
package unnamed

class RequestDispatcher(
    private val kind: Byte
): AudioProcessor {
    /**
     * This must be assigned before transform runs, or reading it throws.
     */
    lateinit var sink: ChannelHolder

    override suspend fun transform(request: Request) {
        when (this.kind.toInt()) {
            0 -> {
                val holder: ChannelHolder = this.sink
                val forwarder: RequestForwarder = RequestForwarder(4)
                forwarder.downstream = request
                return holder.upstream.transform(forwarder)
            }
            1 -> {
                val holder: ChannelHolder = this.sink
                val forwarder: RequestForwarder = RequestForwarder(11)
                forwarder.downstream = request
                return holder.upstream.transform(forwarder)
            }
        }

        // Any kind other than 0 or 1 falls through to here.
        val holder: ChannelHolder = this.sink
        val forwarder: RequestForwarder = RequestForwarder(12)
        forwarder.downstream = request
        return holder.upstream.transform(forwarder)
    }

}
