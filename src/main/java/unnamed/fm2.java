package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.Modifier;

/**
 * material3's indeterminate CircularProgressIndicator under the name fm2.a (modifier, color, stroke
 * width, track colour, stroke cap, gap size). The served material3 (1.3.1) draws it without a gap
 * size, so that argument is not handed on; the default bits of the other five keep their places.
 */
public final class fm2 {
    private fm2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Object composer, int changed, int defaults) {
        // changed describes the longer parameter list; Compose compares every argument instead.
        Composer.callStatic(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", modifier, color, strokeWidth,
                trackColor, strokeCap, Composer.of(composer), 0, defaults & 0x1F);
    }
}
