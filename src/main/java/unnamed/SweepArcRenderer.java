/*
 * Draws a ring as two arcs. A progress arc runs from angle 0 over a sweep taken from progressRing,
 * and a track arc covers the rest of the circle with a gap on each side. Everything is drawn
 * rotated around b0().
 */
package unnamed;

import kotlin.Unit;

public final class SweepArcRenderer implements ly0 {
    public float sweepOffset;
    public boolean reversed;
    public float startOffset;
    public kb1 progressRing;
    public kb1 trackPaint;
    public kb1 progressPaint;
    public long trackWidth;
    public long glowWidth;
    public wd3 arcPaint;

    @Override
    public final Object l(final Object obj) {
        final ll0 drawScope = (ll0) obj;
        final float sweep = ((Number) this.progressRing.T.getValue()).floatValue() * 360.0f;
        final boolean reversed = this.reversed;
        float gap;
        final float baseGap = gap = this.startOffset;
        if (reversed) {
            gap = baseGap;
            // When reversed and the low 32-bit float of d() is not greater than the high one,
            // sweepOffset is added to the gap.
            if (!(Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.d() >> 32)))) {
                gap = baseGap + this.sweepOffset;
            }
        }
        // Gap length expressed as an angle on the circle's circumference.
        final float gapAngle = gap / (float) (drawScope.B0(Float.intBitsToFloat((int) (drawScope.d() >> 32))) * 3.141592653589793) * 360.0f;
        // The rotation angle is the sum of the trackPaint and progressPaint values.
        final float rotation = ((Number) this.trackPaint.T.getValue()).floatValue() + ((Number) this.progressPaint.T.getValue()).floatValue();
        final long pivot = drawScope.b0();
        final jf drawContext = drawScope.E();
        final long previousSize = drawContext.z();
        drawContext.m().m();
        try {
            final jw1 transform = (jw1) drawContext.R;
            transform.O(rotation, pivot);
            // With a sweep of 90 and a gap of 10 degrees, the track starts at 100 and spans 250,
            // which leaves 10 degrees clear at each end; the min keeps the gap from exceeding the
            // sweep.
            ArcDrawer.drawArc(drawScope, Math.min(sweep, gapAngle) + sweep, 360.0f - sweep - Math.min(sweep, gapAngle) * 2.0f, this.trackWidth, this.arcPaint);
            ArcDrawer.drawArc(drawScope, 0.0f, sweep, this.glowWidth, this.arcPaint);
            return Unit.INSTANCE;
        }
        finally {
            // This runs in finally, so the value saved before the rotation is passed back to ur.w
            // even when drawing throws.
            ur.w(drawContext, previousSize);
        }
    }
}
