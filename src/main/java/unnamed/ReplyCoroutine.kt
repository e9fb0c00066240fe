/*
 * Wraps a payload in a SinkEvent built with 1 or 3 and sends it through the sink.
 */
package unnamed

suspend fun ReplyCoroutine(sink: EventSink, payload: EventPayload) {
    val req = SinkEvent(1)
    req.payload = payload
    sink.send(req)
}

suspend fun ReplyCoroutineAlt(sink: EventSink, payload: EventPayload) {
    val req = SinkEvent(3)
    req.payload = payload
    sink.send(req)
}
