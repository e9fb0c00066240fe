/*
 * A suspend function object with two modes. The three-argument constructor (variant 0) passes the
 * collector and stored value to owner.U. The two-argument one (variant 1) fills an fs(0) with a
 * fresh ma2, the scope, owner and collector, and passes it to owner.T.a.
 */
package unnamed

class BodyCollector private constructor(
    val variant: Int,
    val owner: gs,
    val collector: gm0,
    val value: Any?
) : suspend (m30) -> Unit {

    constructor(
        owner: gs,
        gm: gm0,
        typed: Any?
    ) : this(0, owner, gm, typed)

    constructor(
        owner: gs,
        gm: gm0
    ) : this(1, owner, gm, null)

    override suspend fun invoke(scope: m30) {
        when (variant) {
            0 -> owner.U(collector, value)

            else -> {
                val ref = ma2()
                owner.T.a(
                    fs(0).also {
                        it.R = ref
                        it.S = scope
                        it.T = owner
                        it.U = collector
                    }
                )
            }
        }
    }
}
