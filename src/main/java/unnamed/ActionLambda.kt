/*
 * Calls source.b with scope, first wrapping scope in u52 when kind is 0, which is the kind the
 * two-argument constructor picks.
 */
package unnamed

class ActionLambda(
    private val source: dq1,
    private val scope: t52,
    private val kind: Int,
) : suspend (m30) -> Unit {
    constructor(scope: t52, source: dq1) : this(source, scope, 0)

    override suspend fun invoke(coroutineScope: m30) {
        when (kind) {
            0 -> source.b(u52(scope))
            1 -> source.b(scope)
            else -> source.b(scope)
        }
    }
}
