/*
 * Evaluates one of eight piecewise transfer formulas, picked by kind, and reads its constants from
 * segment on every call. Kinds 0, 1, 4 and 5 hand off to CurveMath. Kinds 2 and 3 compute a
 * power-or-linear curve inline. Kind 6 runs case 2's formulas in reverse, and every other kind
 * runs case 3's in reverse.
 */
package unnamed;

public final class CurveEvaluator implements DoubleMapper {

   public CurveSegment segment;
   public final int kind;

   public CurveEvaluator(int kind) {
      this.kind = kind;
   }

   @Override
   public final double apply(double x) {
      switch (this.kind) {
         case 0: {
            CurveSegment segment0 = this.segment;
            float[] table = CurveMath.coefficients;
            return CurveMath.signedTransfer(segment0, x);
         }
         case 1: {
            CurveSegment segment0 = this.segment;
            float[] table = CurveMath.coefficients;
            return CurveMath.signedTransferWithOffsets(segment0, x);
         }
         case 2: {
            CurveSegment segment1 = this.segment;
            double scale = segment1.scale;
            double offset = segment1.offset;
            double linearSlope = segment1.linearSlope;
            double threshold = segment1.threshold;
            double gamma = segment1.gamma;
            // At or above threshold the power branch applies, below it the linear one; for example
            // scale 1, offset 0, gamma 2, threshold 0.5 and slope 0.5 map 0.8 to 0.64 and 0.2 to
            // 0.1.
            return x >= threshold ? Math.pow(scale * x + offset, gamma) : linearSlope * x;
         }
         case 3: {
            CurveSegment segment2 = this.segment;
            double scale = segment2.scale;
            double offset = segment2.offset;
            double linearSlope = segment2.linearSlope;
            double threshold = segment2.threshold;
            double powerOffset = segment2.powerOffset;
            double linearOffset = segment2.linearOffset;
            double gamma = segment2.gamma;
            return x >= threshold ? Math.pow(scale * x + offset, gamma) + powerOffset : linearSlope * x + linearOffset;
         }
         case 4: {
            CurveSegment segment3 = this.segment;
            float[] table = CurveMath.coefficients;
            return CurveMath.signedInverse(segment3, x);
         }
         case 5: {
            CurveSegment segment1 = this.segment;
            float[] table = CurveMath.coefficients;
            return CurveMath.signedInverseWithOffsets(segment1, x);
         }
         case 6: {
            CurveSegment segment1 = this.segment;
            double scale = segment1.scale;
            double offset = segment1.offset;
            double linearSlope = segment1.linearSlope;
            double threshold = segment1.threshold;
            double gamma = segment1.gamma;
            // The split is tested in output space at threshold × linearSlope, where the linear
            // branch ends; with case 2's example constants, 0.64 gives back 0.8 and 0.1 gives back
            // 0.2.
            return x >= threshold * linearSlope ? (Math.pow(x, 1.0 / gamma) - offset) / scale : x / linearSlope;
         }
         default: {
            CurveSegment segment2 = this.segment;
            double scale = segment2.scale;
            double offset = segment2.offset;
            double linearSlope = segment2.linearSlope;
            double threshold = segment2.threshold;
            double powerOffset = segment2.powerOffset;
            double linearOffset = segment2.linearOffset;
            double gamma = segment2.gamma;
            // Takes off powerOffset or linearOffset before reversing the power or linear branch;
            // every kind above 6 ends up here.
            return x >= threshold * linearSlope ? (Math.pow(x - powerOffset, 1.0 / gamma) - offset) / scale : (x - linearOffset) / linearSlope;
         }
      }
   }
}
