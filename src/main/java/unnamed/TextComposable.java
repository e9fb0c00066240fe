package unnamed;

import androidx.compose.ui.Modifier;

/**
 * material3's Text under the name the model page's bodies call: the parameters of {@link qn3#b}
 * without the font family, and the same defaults mask.
 */
public final class TextComposable {
    private TextComposable() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        qn3.b(text, modifier, color, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
