/*
 * Supplies a circle shape read once into a static field, and rounded-corner shapes of one radius
 * built through Composer.callStatic on RoundedCornerShapeKt.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Compose's CircleShape (field a) and RoundedCornerShape(dp) (a(radius)). */
public final class bt2 {
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private bt2() {
    }

    public static RoundedCornerShape a(float radius) {
        return (RoundedCornerShape) Composer.callStatic(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", radius);
    }
}
