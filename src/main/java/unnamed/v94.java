package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

/**
 * The all-clear picture: a disc in the secondary colour R with a check mark in the accent Q and a small
 * sparkle at its top right.
 */
public final class v94 implements ly0 {
    public long Q;
    public long R;

    @Override
    public Object l(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        long size = ll0.size(scope);
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float radius = Math.min(w, h) / 2.0F;
        Composer.callStatic(DrawScope.class, "drawCircle-VaOC9Bg$default", scope, R, radius * 0.9F, 0L, 1.0F, null, null,
                0, 124, null);
        WritingSuggestionsKt.drawCheckmark(scope, Q, radius * 0.16F, radius * 0.55F);
        long sparkle = ((long) Float.floatToRawIntBits(w * 0.85F) << 32)
                | (Float.floatToRawIntBits(h * 0.15F) & 0xffffffffL);
        WritingSuggestionsKt.drawSparkle(scope, sparkle, radius * 0.22F, Q);
        return Unit.INSTANCE;
    }
}
