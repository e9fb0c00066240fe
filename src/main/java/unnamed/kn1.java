/*
 * Draws a radio-button look straight onto the Android canvas of a Compose draw pass, using one
 * Paint in the colour held by state R, which is converted to an ARGB int.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

/**
 * Kind 13: TextUtils.styledSurface's drawing (a radio button): a 2 dp ring in the colour of R and,
 * inside it, a dot whose radius in dp is S.
 */
public final class kn1 implements ly0 {
    public final byte kind;
    public State R;
    public State S;

    public kn1(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object value) {
        DrawScope scope = (DrawScope) value;
        float density = scope.getDensity();
        long size = (Long) Composer.callOn(DrawScope.class, scope, "getSize-NH-jbRc");
        // The packed Size holds the width's float bits in the high 32 bits and the height's in the
        // low 32.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        long color = (Long) Composer.callOn(Color.class, R.getValue(), "unbox-impl");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((Integer) Composer.callStatic(ColorKt.class, "toArgb-8_81llA", color));
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
        float stroke = 2.0F * density;
        float cx = width / 2.0F;
        float cy = height / 2.0F;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // Subtracting half the stroke keeps the ring's outer edge at 10 dp: at density 2 the
        // stroke is 4 px and the radius 18 px, so the edge reaches 20 px.
        canvas.drawCircle(cx, cy, 10.0F * density - stroke / 2.0F, paint);
        float dot = ((Dp) S.getValue()).getValue();
        // A dot size of 0 dp draws only the ring.
        if (dot > 0.0F) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, dot * density - stroke / 2.0F, paint);
        }
        return Unit.INSTANCE;
    }
}
