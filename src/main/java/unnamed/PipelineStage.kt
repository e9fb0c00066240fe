/*
 * A suspend function object that passes its argument and its six constructor values, in order, to
 * iy2.g.
 */
package unnamed

class PipelineStage(
    val scope: m30,
    val source: r52,
    val first: tq0,
    val second: tq0,
    val sink: ir0,
    val finisher: tq0
) : suspend (rw2) -> Unit {

    override suspend fun invoke(p1: rw2) {
        iy2.g(p1, scope, source, first, second, sink, finisher)
    }
}
