package unnamed;

import kotlin.jvm.functions.Function1;

/** Decides whether the style checker runs on a text: only when isEnglish holds for it. */
public final class TextGate {
    private TextGate() {
    }

    public static boolean accepts(String text, Function1 isEnglish) {
        return (Boolean) isEnglish.invoke(text);
    }
}
