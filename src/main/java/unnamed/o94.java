/*
 * Chooses the badge content from the BadgeState passed as the second argument. The first and
 * fourth arguments are never read. The composer is handed on to each text or canvas call.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The writing badge's content for each BadgeState, in the accent colour Q: the issue count of the strip
 * state R, three dots while checking, a check mark when clean, and a sparkle when idle.
 */
public final class o94 implements Function4<Object, Object, Object, Object, Object> {
    public long Q;
    public WritingStripState R;

    @Override
    public Object invoke(Object scope, Object target, Object composer, Object changed) {
        // Q is copied into a local so both drawing lambdas capture the colour as it is now, not
        // whatever Q holds when they later run.
        long accent = Q;
        switch ((BadgeState) target) {
            case COUNT:
                qn3.b(String.valueOf(R.getIssueCount()), null, accent, g52.i(16),
                        androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262058);
                break;
            case CHECKING:
                qn3.b("\u2026", null, accent, g52.i(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262122);
                break;
            case CLEAN:
                ew1.c(6, (ly0) receiver -> {
                    WritingSuggestionsKt.drawCheckmark((DrawScope) receiver, accent, 2.5F * ((DrawScope) receiver).getDensity(),
                            2.0F * ((DrawScope) receiver).getDensity());
                    return Unit.INSTANCE;
                }, composer, w73.m(h12.a, 22.0F));
                break;
            // Any state other than COUNT, CHECKING and CLEAN falls through to here and draws the
            // sparkle.
            default:
                ew1.c(6, (ly0) receiver -> {
                    DrawScope draw = (DrawScope) receiver;
                    long size = ll0.size(draw);
                    float w = Float.intBitsToFloat((int) (size >> 32));
                    float h = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    // The centre is packed as an Offset, with x's float bits high and y's low; at
                    // 44 by 40 px the centre is (22, 20) and the radius is 20.
                    long center = ((long) Float.floatToRawIntBits(w / 2.0F) << 32)
                            | (Float.floatToRawIntBits(h / 2.0F) & 0xffffffffL);
                    WritingSuggestionsKt.drawSparkle(draw, center, Math.min(w, h) / 2.0F, accent);
                    return Unit.INSTANCE;
                }, composer, w73.m(h12.a, 22.0F));
                break;
        }
        return Unit.INSTANCE;
    }
}
