/*
 * Starts connectivity observation through the monitor, in two variants that differ in which flag
 * gates observe and in how the block is filled.
 */
package unnamed

class ConnectivityCollectLambda(
    private val forceRefresh: Boolean,
    private val monitor: ConnectivityMonitor,
    private val flag: Boolean,
    private val callback: StateCallback,
) {
    suspend fun invokeFirst(): Any? {
        // True only if forceRefresh is set and the network is either absent or not validated.
        val shouldRefresh = (!monitor.hasNetwork() || !monitor.isValidated()) && forceRefresh
        return monitor.observe(flag, ConnectivityBlock(shouldRefresh, flag, monitor, null, callback, 0))
    }

    suspend fun invokeSecond(): Any? {
        return monitor.observe(forceRefresh, ConnectivityBlock(flag, forceRefresh, monitor, null, callback, 1))
    }
}
