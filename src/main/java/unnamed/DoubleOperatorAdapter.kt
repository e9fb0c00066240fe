package unnamed

import java.util.function.DoubleUnaryOperator

/** A colour space's transfer function as the platform's DoubleUnaryOperator; kind 0 is the OETF, 1 the EOTF. */
class DoubleOperatorAdapter(val kind: Int) : DoubleUnaryOperator {
    var function: ((Double) -> Double)? = null

    override fun applyAsDouble(operand: Double): Double = function!!(operand)
}
