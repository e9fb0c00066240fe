/*
 * Draws a pager chevron as an open three-point path scaled to the draw area.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

/** Kind 2: a pager arrow, a chevron in colour S pointing back (R) or forward, stroked with round ends. */
public final class n92 implements ly0 {
    private final byte kind;
    public boolean R;
    public long S;

    public n92(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        long size = ll0.size(scope);
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) (size & 0xffffffffL));
        // At 100 by 100 px the back arrow runs (65,15) to (30,50) to (65,85); the forward arrow
        // uses 35 and 70 instead.
        float tipX = R ? 0.3F * w : 0.7F * w;
        float tailX = R ? 0.65F * w : 0.35F * w;
        androidx.compose.ui.graphics.AndroidPath path = new androidx.compose.ui.graphics.AndroidPath();
        path.moveTo(tailX, 0.15F * h);
        path.lineTo(tipX, 0.5F * h);
        path.lineTo(tailX, 0.85F * h);
        // The stroke is 16% of the width with round cap and join; mask 18 sets bits 1 and 4, so
        // miter and path effect take Stroke's defaults.
        ll0.s0(scope, path, S, ll0.stroke(0.16F * w, 0.0F, 1, 1, 18), 52);
        return Unit.INSTANCE;
    }
}
