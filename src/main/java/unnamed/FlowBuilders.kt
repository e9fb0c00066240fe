/*
 * Holds shared default config objects and two helpers. createFlow fills a new FlowImpl from its
 * five arguments. collectWithTimeout passes a TimeoutAction to item at default priority, then
 * consumes ref.Q and boxes the result.
 */
package unnamed

val DEFAULT_CONFIG = DefaultConfig()
val SHARED_CONFIG = SharedConfig(1.toByte())
val SHARED_POLICY = UnitScale(1.toByte())

fun createFlow(source: FlowSource, key: FlowKey, shared: Boolean, replay: Boolean, call: SuspendCall): ArgType {
    val flow = FlowImpl()
    flow.source = source
    flow.key = key
    flow.shared = shared
    flow.replay = replay
    flow.call = call
    return flow
}

suspend fun collectWithTimeout(item: RequestItem, amount: Long): Any? {
    val ref = ip2()
    val action = TimeoutAction(item, amount, ref, null)
    item.perform(Priority.Default, action)
    return Bits.box(item.consume(ref.Q))
}
