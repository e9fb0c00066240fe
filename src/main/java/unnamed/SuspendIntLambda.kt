/*
 * Awaits source, returning true in mode 0 and the awaited value otherwise.
 */
package unnamed

class SuspendIntLambda(
    val mode: Int,
    val source: Suspendable,
) {
    suspend fun invoke(): Any? = when (mode) {
        0 -> {
            source.await()
            true
        }
        else -> source.await()
    }
}
