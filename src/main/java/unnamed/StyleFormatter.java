package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** A dictation style applied to a text, as the settings preview it (TextNormalizer's style rules only). */
public final class StyleFormatter {
    private StyleFormatter() {}

    /** text in style for language; englishI capitalizes a lone "i" as English does. */
    public static String format(String text, ParsedMode style, String language, boolean englishI) {
        return TextNormalizer.INSTANCE.normalize(text, style, language, false, false, false, false, false, false,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), SetsKt.emptySet(),
                word -> englishI, null, CollectionsKt.emptyList(), false, () -> null);
    }
}
