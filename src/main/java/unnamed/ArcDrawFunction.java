/*
 * Draws two arcs around the centre of a DrawScope. The first runs from 0 to an animated fraction
 * of a full turn in startColor. The second covers the rest of the circle in endColor, shortened by
 * a gap on each side. Before drawing, the canvas is rotated by the sum of two animated values, and
 * it is restored afterwards so the rotation does not leak into later drawing.
 */
package unnamed;

import kotlin.Unit;

public final class ArcDrawFunction implements Action0 {
    public float sweepOffset;
    public float startOffset;

    public int sweepMode;
    public AnimationState angleAnimation;
    public AnimationState gapAnimation;
    public AnimationState offsetAnimation;
    public StrokeStyle strokeStyle;
    public long endColor;
    public long startColor;

    @Override
    public final Object invoke(Object p) {

        DrawScope drawScope = (DrawScope)p;
        // The size is packed as two floats. sweepOffset is added only when sweepMode is non-zero
        // and the low-half float is not greater than the high-half float.
        float angleDegrees = this.sweepMode != 0
                && !(Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.size() >> 32)))
                ? this.sweepOffset + this.startOffset : this.startOffset;
        float remainingAngle = ((Number) this.angleAnimation.state.getValue()).floatValue() * 360.0F;
        // Turns a length into degrees: the length divided by the circumference (pi times the px
        // high-half size), times 360. For example, 10 over a circumference of 360 gives 10
        // degrees.
        float gapDegrees = angleDegrees / (float) (drawScope.toPx(Float.intBitsToFloat((int) (drawScope.size() >> 32))) * 3.141592653589793D) * 360.0F;
        float animatedGap = ((Number) this.gapAnimation.state.getValue()).floatValue();
        float rotationAngle = ((Number) this.offsetAnimation.state.getValue()).floatValue() + animatedGap;


        long centerOffset = drawScope.centerOffset();
        DrawContext drawContext = drawScope.drawContext();
        // The save count is kept so the finally block can restore the canvas even if drawing
        // throws.
        long savedCanvas = drawContext.saveCount();
        Transform transform = drawContext.transform();

        transform.begin();

        try {
            ((GraphicsCanvas)drawContext.target).rotate(rotationAngle, centerOffset);
            // The gap is capped at the first arc's sweep, so a short arc gets a small gap. For
            // example, a remainingAngle of 90 and a gap of 10 start this arc at 100 and sweep 360
            // - 90 - 20 = 250.
            ArcDrawing.drawArcSegment(drawScope, Math.min(remainingAngle, gapDegrees) + remainingAngle,
                360.0F - remainingAngle - Math.min(remainingAngle, gapDegrees) * 2.0F, this.endColor, this.strokeStyle);

            ArcDrawing.drawArcSegment(drawScope, 0.0F, remainingAngle, this.startColor, this.strokeStyle);
        } finally {
            PathKt.restoreToCount(drawContext, savedCanvas);
        }

        return Unit.INSTANCE;
    }
}
