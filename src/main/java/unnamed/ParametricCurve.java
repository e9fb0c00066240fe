/*
 * Evaluates one of several transfer functions on a TransferParameters curve, selected by kind.
 * Kinds 0, 1, 4 and 5 delegate to TransferCurves, kinds 2 and 3 compute a gamma curve with a
 * linear segment, and kind 6 and the default branch compute their inverses.
 */
package unnamed;

public final class ParametricCurve implements DoubleOperator {

    public final byte kind;

    public TransferParameters curve;

    public ParametricCurve(byte kind) {
        this.kind = kind;
    }

    @Override
    public final double evaluate(double d) {
        switch (kind) {
            case 0:
            {
                TransferParameters params = this.curve;
                float[] table = TransferCurves.CURVE_TABLE;
                return TransferCurves.transfer(params, d);
            }
            case 1:
            {
                TransferParameters params = this.curve;
                float[] table = TransferCurves.CURVE_TABLE;
                return TransferCurves.inverseTransfer(params, d);
            }
            case 2:
            {
                TransferParameters params = this.curve;
                double g = params.slope;
                double a = params.intercept;
                double b = params.linearSlope;
                double c = params.threshold;
                double power = params.gamma;
                // Below the threshold c the curve is linear; for example, with g 1, a 0, b 2, c
                // 0.5 and gamma 2, input 0.25 gives 0.5 and input 1 gives 1.
                return d >= c ? Math.pow((g * d) + a, power) : b * d;
            }
            case 3:
            {
                TransferParameters params = this.curve;
                double g = params.slope;
                double a = params.intercept;
                double b = params.linearSlope;
                double c = params.threshold;
                double d2 = params.offset;
                double e = params.linearOffset;
                double power = params.gamma;

                // Same split as kind 2, with offset added to the power branch and linearOffset
                // added to the linear one.
                return d >= c ? Math.pow((g * d) + a, power) + d2 : (b * d) + e;
            }
            case 4:
            {
                TransferParameters params = this.curve;
                float[] table = TransferCurves.CURVE_TABLE;
                return TransferCurves.hybridTransfer(params, d);
            }
            case 5:
            {
                TransferParameters params = this.curve;
                float[] table = TransferCurves.CURVE_TABLE;
                return TransferCurves.inverseHybridTransfer(params, d);
            }
            case 6:
            {
                TransferParameters params = this.curve;
                double g = params.slope;
                double a = params.intercept;
                double b = params.linearSlope;
                double c = params.threshold;
                double power = params.gamma;

                // Inverts kind 2: the linear segment ends at output c*b, so the split is tested
                // there; with the numbers above, 0.5 is below 1 and gives 0.25, and 1 gives
                // sqrt(1) = 1.
                return d >= c * b ? (Math.pow(d, 1.0d / power) - a) / g : d / b;
            }
            default:
            {
                TransferParameters params = this.curve;
                double g = params.slope;
                double a = params.intercept;
                double b = params.linearSlope;
                double c = params.threshold;
                double d2 = params.offset;
                double e = params.linearOffset;
                double power = params.gamma;

                // Inverts kind 3 by removing offset before the root and linearOffset before
                // dividing; the split still uses c*b.
                return d >= c * b ? (Math.pow(d - d2, 1.0d / power) - a) / g : (d - e) / b;
            }

        }
    }

}
