/*
 * Forwards values to delegate, and both delegate and state must be set before n runs. Label 0
 * drops repeated values, while other labels store a thrown error in state.Q before rethrowing it.
 */
package unnamed

class DelegatingCollector(val label: Int) : gm0 {

    var delegate: gm0? = null
    var state: ma2? = null

    override suspend fun n(value: Any?) {
        if (label == 0) {
            val ref = this.state!!
            val previous = ref.Q
            // The identity check against gu1.a comes first, so that marker never counts as a
            // repeat and the first real value is always forwarded.
            if (previous === gu1.a || previous != value) {
                ref.Q = value
                this.delegate!!.n(value)
            }
        } else {
            try {
                this.delegate!!.n(value)
            } catch (e: Throwable) {
                this.state!!.Q = e
                throw e
            }
        }
    }
}
