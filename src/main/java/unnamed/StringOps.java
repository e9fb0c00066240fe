/*
 * Static forwards to kotlin.text helpers for trimming, prefix and suffix tests, search, slicing,
 * splitting and range replacement. Matching in replace, indexOf and split is case-sensitive.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's text helpers (kotlin.text.StringsKt) under the names the decompiled code calls them by. */
public final class StringOps {
    private StringOps() {
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** indexOf$default(s, c, startIndex, ignoreCase = false); mask bit 2 takes startIndex 0. */
    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        // Example: indexOf("a,b", ',', 5, 2) has bit 2 set, so the search starts at 0 and returns
        // 1.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        return StringsKt.indexOf(s, c, startIndex, false);
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /**
     * The suffix comes first and the text second; the text is returned unchanged when it does not
     * end with suffix.
     */
    public static String removeSuffix(CharSequence suffix, String s) {
        return StringsKt.removeSuffix(s, suffix);
    }

    /**
     * Asking for more characters than the text has returns the whole text; a negative n throws.
     */
    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static List<String> split(CharSequence s, char[] delimiters) {
        // Limit 0 means no limit, and adjacent delimiters yield empty parts: "a,,b" split on ','
        // gives "a", "" and "b".
        return StringsKt.split(s, delimiters, false, 0);
    }

    /**
     * Characters from start up to end, end excluded, are replaced; end below start throws.
     */
    public static CharSequence replaceRange(CharSequence s, int start, int end, CharSequence replacement) {
        return StringsKt.replaceRange(s, start, end, replacement);
    }
}
