package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text matching helpers (kotlin.text.StringsKt) under the names the decompiled code calls them by. */
public final class StringMatchUtils {
    public static final StringMatchUtils INSTANCE = new StringMatchUtils();

    private StringMatchUtils() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean hasPrefix(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** String.equals(other, ignoreCase = true). */
    public static boolean matches(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // With ignoreCase true, two null strings count as equal, and one null against a non-null
        // string does not.
        return StringsKt.equals(a, b, true);
    }

    public static String replace(String s, String oldValue, String newValue) {
        // Matching is case-sensitive and every occurrence of oldValue is replaced, not just the
        // first.
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static String replaceChar(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    public static String I(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    /**
     * Returns null instead of throwing for text that is not a number or that overflows an Int,
     * such as "3000000000".
     */
    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
