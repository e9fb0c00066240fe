package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;

/**
 * material3's Text under the name qn3.b. The bodies pass fourteen of Text's parameters (no font
 * style, text decoration or layout callback) and a defaults mask laid out for eighteen (with an
 * auto-size slot after the colour); the mask is moved onto this Text's seventeen.
 */
public final class qn3 {
    private qn3() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        // changed describes the shorter parameter list; Compose compares every argument instead.
        int mask = (defaults & 0x7) | ((defaults >>> 4) << 3) | (1 << 4) | (1 << 8) | (1 << 15);
        Composer.callStatic(TextKt.class, "Text--4IGK_g", text, modifier, color, fontSize, null, fontWeight, fontFamily,
                letterSpacing, null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style,
                Composer.of(composer), 0, 0, mask);
    }

    /**
     * material3's Text for an AnnotatedString under the name qn3.c: text, modifier, color, fontSize,
     * fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
     * onTextLayout and style, with a defaults mask laid out like b's (an auto-size slot after the
     * colour, inlineContent before onTextLayout); the mask is moved onto this Text's eighteen.
     */
    public static void c(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long color, long fontSize,
            Object fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inlineContent, Object onTextLayout, Object style, Object composer, int changed,
            int changed1, int defaults) {
        int mask = (defaults & 0x7) | ((defaults >>> 4) << 3);
        Composer.callStatic(TextKt.class, "Text-IbK3jfQ", text, modifier, color, fontSize, null, fontWeight, null,
                letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines, minLines,
                inlineContent == null ? kotlin.collections.MapsKt.emptyMap() : inlineContent, onTextLayout, style,
                Composer.of(composer), 0, 0, mask);
    }

    /** Text of an AnnotatedString with a font family (the layout of c with fontFamily in fontWeight's place). */
    public static void d(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long color, long fontSize,
            Object fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inlineContent, Object onTextLayout, Object style, Object composer, int changed,
            int changed1, int defaults) {
        int mask = (defaults & 0x7) | ((defaults >>> 4) << 3);
        Composer.callStatic(TextKt.class, "Text-IbK3jfQ", text, modifier, color, fontSize, null, null, fontFamily,
                letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines, minLines,
                inlineContent == null ? kotlin.collections.MapsKt.emptyMap() : inlineContent, onTextLayout, style,
                Composer.of(composer), 0, 0, mask);
    }
}
