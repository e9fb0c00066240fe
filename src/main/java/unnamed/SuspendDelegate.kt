package unnamed

/**
 * Collector that passes values on to [request].
 *
 * When [type] is 0, a value is passed on only if it differs from the last one kept in [state].
 * Otherwise every value is passed on, and a failure thrown further down is kept in [state]
 * before it is rethrown.
 */
class SuspendDelegate(@JvmField val type: Byte) : qt0<Any?> {
    lateinit var request: qt0<Any?>

    lateinit var state: lp2<Any?>

    /**
     * When type is 0, equality goes through equals, so a value equal to the kept one is dropped
     * even if it is a different object.
     */
    override suspend fun n(x: Any?): Unit = if (type.toInt() == 0) {
        with(state) {
            val previous = Q
            // While state still holds g72.a the value passes without any equality check.
            if ((previous === g72.a) || (previous != x)) {
                Q = x
                request.n(x)
            }
        }
    } else {
        try {
            request.n(x)
        }
        catch (e: Throwable) {
            // The failure is stored and then rethrown unchanged.
            state.Q = e
            throw e
        }
    }
}
