package unnamed;

/** material3's Text under the name TextBlocks.render, its arguments as {@link qn3#b} takes them (no font family). */
public final class TextBlocks {
    private TextBlocks() {
    }

    public static void render(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Object composer, int changed, int changed1, int defaults) {
        qn3.b(text, modifier, color, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
