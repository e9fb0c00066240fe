/*
 * Draws a chevron through ew1.c's drawing callback, as one three-point path stroked in colour R,
 * with its tip above its two ends when Q is set and below them otherwise.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

/** The actions toggle's content: a chevron in colour R, pointing up while the actions are shown (Q). */
public final class r94 implements zy0 {
    public boolean Q;
    public long R;

    @Override
    public Object g(Object composer, Object changed) {
        // Copying the fields into locals means the drawing lambda keeps the values read at this
        // composition.
        boolean up = Q;
        long color = R;
        ew1.c(6, (ly0) receiver -> {
            DrawScope scope = (DrawScope) receiver;
            long size = ll0.size(scope);
            // The packed size holds the width's float bits in the high 32 bits and the height's in
            // the low 32.
            float w = Float.intBitsToFloat((int) (size >> 32));
            float h = Float.intBitsToFloat((int) (size & 0xffffffffL));
            androidx.compose.ui.graphics.AndroidPath path = new androidx.compose.ui.graphics.AndroidPath();
            // Pointing up puts the tip at 30% of the height and the ends at 65%, so on a 40-high
            // canvas that is y 12 and y 26; pointing down mirrors this at 70% and 35%.
            float tipY = up ? 0.3F * h : 0.7F * h;
            float tailY = up ? 0.65F * h : 0.35F * h;
            path.moveTo(0.15F * w, tailY);
            path.lineTo(0.5F * w, tipY);
            path.lineTo(0.85F * w, tailY);
            ll0.s0(scope, path, color, ll0.stroke(0.14F * w, 0.0F, 1, 1, 18), 52);
            return Unit.INSTANCE;
        }, composer, w73.m(h12.a, 14.0F));
        return Unit.INSTANCE;
    }
}
