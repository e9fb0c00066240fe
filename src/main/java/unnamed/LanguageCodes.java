package unnamed;

import java.util.Locale;

/** Comparison of language codes by their base language ("en-US" and "en_GB" are both "en"). */
public final class LanguageCodes {
    private LanguageCodes() {
    }

    public static boolean isSameLanguage(String a, String b) {
        return base(a).equals(base(b));
    }

    private static String base(String code) {
        String lower = code.trim().toLowerCase(Locale.ROOT).replace('_', '-');
        int dash = lower.indexOf('-');
        return dash < 0 ? lower : lower.substring(0, dash);
    }

    /**
     * A recognizer's language tag as a plain code: "<|en|>" and " EN " give "en"; null gives "".
     */
    public static String normalize(String tag) {
        if (tag == null) {
            return "";
        }
        String code = tag.trim();
        if (code.startsWith("<|") && code.endsWith("|>")) {
            code = code.substring(2, code.length() - 2);
        }
        return code.toLowerCase(Locale.ROOT);
    }
}
