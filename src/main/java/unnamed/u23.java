package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;

/**
 * material3's Text under the name u23.b, with thirteen of Text's parameters (text, modifier,
 * color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
 * minLines, style). Each default bit of the caller's mask is moved onto Text's slot for the same
 * parameter; the parameters not passed (font style and family, decoration, layout callback) stay
 * at their defaults.
 */
public final class u23 {
    private u23() {
    }

    private static final int[] SLOT = {0, 1, 2, 3, 5, 7, 9, 10, 11, 12, 13, 14, 16};

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        int mask = (1 << 4) | (1 << 6) | (1 << 8) | (1 << 15);
        for (int k = 0; k < SLOT.length; k++) {
            if ((defaults & (1 << k)) != 0) {
                mask |= 1 << SLOT[k];
            }
        }
        // changed describes the shorter parameter list; Compose compares every argument instead.
        Composer.callStatic(TextKt.class, "Text--4IGK_g", text, modifier, color, fontSize, null, fontWeight, null,
                letterSpacing, null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style,
                Composer.of(composer), 0, 0, mask);
    }
}
