package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

/**
 * Kind 1: the checking indicator's three dots in colour R. The progress S runs 0 to 3; the dot it is
 * passing is fully opaque and the others fade with their distance from it.
 */
public final class j43 implements ly0 {
    private final byte kind;
    public long R;
    public androidx.compose.runtime.State S;

    public j43(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        long size = ll0.size(scope);
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float progress = (Float) S.getValue();
        float radius = Math.min(h / 2.0F, w / 6.0F) * 0.6F;
        for (int i = 0; i < 3; i++) {
            float distance = Math.abs(progress - (i + 0.5F));
            float alpha = Math.max(0.25F, 1.0F - Math.min(distance, 1.5F) / 1.5F);
            float x = w * (2 * i + 1) / 6.0F;
            long center = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(h / 2.0F) & 0xffffffffL);
            Composer.callStatic(DrawScope.class, "drawCircle-VaOC9Bg$default", scope, R, radius, center, alpha, null, null,
                    0, 112, null);
        }
        return Unit.INSTANCE;
    }
}
