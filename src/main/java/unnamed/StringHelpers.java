package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * The text-helper names that TitleCase, SherpaTranscript, DailyWordCountList, SlowModelSwitchPrompt,
 * ComposeActionSwitch and DictationComposablesKt call, handed on to StringUtils (Kotlin's StringsKt)
 * and StringFormatter (templates); the other callers call those.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean containsChar(CharSequence s, char c) {
        return StringUtils.containsChar(s, c);
    }

    public static boolean isBlank(CharSequence s) {
        return StringUtils.isBlank(s);
    }

    public static boolean endsWithChar(CharSequence s, char c) {
        return StringUtils.endsWith(s, c);
    }

    public static Character firstCharOrNull(CharSequence s) {
        return StringUtils.firstCharOrNull(s);
    }

    public static Character lastCharOrNull(CharSequence s) {
        return StringUtils.lastOrNull(s);
    }

    public static Character charAtOrNull(CharSequence s, int index) {
        return StringUtils.charAtOrNull(s, index);
    }

    public static String dropLast(String s, int n) {
        return StringUtils.dropLast(s, n);
    }

    public static String dropFirst(String s, int n) {
        return StringUtils.drop(s, n);
    }

    public static CharSequence trim(CharSequence s) {
        return StringUtils.trim(s);
    }

    public static CharSequence trimSequence(CharSequence s) {
        return StringUtils.trimmed(s);
    }

    public static String stripChar(String s, char... chars) {
        return StringUtils.trim(s, chars);
    }

    public static String lowercase(Locale locale, String s, Locale sameLocale) {
        return StringUtils.lowercase(locale, s, sameLocale);
    }

    public static List<String> splitWords(CharSequence s, char[] delimiters, int mask) {
        return StringUtils.split(s, delimiters, mask);
    }

    public static void requireNonNegativeLimit(int limit) {
        StringUtils.checkNonNegative(limit);
    }

    public static String concat(String a, Object b, String c) {
        return StringFormatter.formatAll(a, b, c);
    }
}
