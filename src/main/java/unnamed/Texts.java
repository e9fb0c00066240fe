package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/** material3's Text (its JVM name mangled, so reached by Composer.callStatic) under the name and the shortened parameter list the files use. */
public final class Texts {
    /** Where each of text's 13 parameters stands in material3's Text (fontStyle, fontFamily, textAlign and onTextLayout are left out). */
    private static final int[] PARAM = {0, 1, 2, 3, 5, 7, 8, 10, 11, 12, 13, 14, 16};

    private Texts() {
    }

    /** default is text's `$default` mask (bit i for parameter i), turned into Text's own. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        int mask = (1 << 4) | (1 << 6) | (1 << 9) | (1 << 15);
        for (int i = 0; i < PARAM.length; i++) {
            if ((defaults & (1 << i)) != 0) {
                mask |= 1 << PARAM[i];
            }
        }
        Composer.callStatic(TextKt.class, "Text--4IGK_g", text, modifier, color, fontSize, null, (FontWeight) fontWeight, null,
                letterSpacing, (TextDecoration) decoration, null, lineHeight, overflow, softWrap, maxLines, minLines, null,
                (TextStyle) style, Composer.of(composer), 0, 0, mask);
    }
}
