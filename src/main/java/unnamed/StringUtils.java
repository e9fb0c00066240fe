/*
 * Static forwards to kotlin.text helpers for tests, trimming, character access, search, slicing
 * and splitting, plus a few concatenation helpers. Many names lead to the same call: trim and
 * trimmed, leadingSpace and the CharSequence trimStart, the four firstOrNull variants,
 * substringBefore and beforeChar, split and splitOn. Every search here is case-sensitive unless an
 * ignoreCase argument says otherwise.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** Kotlin's text helpers (kotlin.text.StringsKt) under the names the decompiled code calls them by. */
public final class StringUtils {
    private StringUtils() {
    }

    public static void checkNonNegative(int limit) {
        // Throws IllegalArgumentException when limit is negative; zero and positive limits pass.
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean contains(CharSequence s, CharSequence other) {
        return StringsKt.contains(s, other, false);
    }

    public static boolean containsChar(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    /**
     * True for the empty string and for text made only of whitespace.
     */
    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    /**
     * dropLast("abcd", 1) gives "abc"; a negative n throws, and n past the length gives "".
     */
    public static String dropLast(String s, int n) {
        return StringsKt.dropLast(s, n);
    }

    public static String drop(String s, int n) {
        return StringsKt.drop(s, n);
    }

    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }

    /**
     * n past the length returns the whole text; a negative n throws.
     */
    public static String takeLast(String s, int n) {
        return StringsKt.takeLast(s, n);
    }

    /** text.substring(start), as Kotlin's String.substring(startIndex). */
    public static String substringFrom(String s, int start) {
        // A start beyond the text's length throws StringIndexOutOfBoundsException; start equal to
        // the length gives "".
        return s.substring(start);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static CharSequence trimmed(CharSequence s) {
        return StringsKt.trim(s);
    }

    /**
     * Only the listed characters are stripped, from both ends; inner ones stay.
     */
    public static String trim(String s, char... chars) {
        return StringsKt.trim(s, chars);
    }

    public static String trimChars(String s, char... chars) {
        return StringsKt.trim(s, chars);
    }

    public static CharSequence trimEnd(CharSequence s) {
        return StringsKt.trimEnd(s);
    }

    public static CharSequence trimStart(CharSequence s) {
        return StringsKt.trimStart(s);
    }

    public static String trimStart(String s, char... chars) {
        return StringsKt.trimStart(s, chars);
    }

    public static CharSequence leadingSpace(CharSequence s) {
        return StringsKt.trimStart(s);
    }

    /**
     * Throws NoSuchElementException on empty text, whereas firstOrNull returns null.
     */
    public static char first(CharSequence s) {
        return StringsKt.first(s);
    }

    public static char last(CharSequence s) {
        return StringsKt.last(s);
    }

    public static Character firstOrNull(CharSequence s) {
        return StringsKt.firstOrNull(s);
    }

    public static Character firstCharOrNull(CharSequence s) {
        return StringsKt.firstOrNull(s);
    }

    public static Character firstCharacter(CharSequence s) {
        return StringsKt.firstOrNull(s);
    }

    public static Character firstLetter(CharSequence s) {
        return StringsKt.firstOrNull(s);
    }

    public static Character lastOrNull(CharSequence s) {
        return StringsKt.lastOrNull(s);
    }

    /**
     * Returns null for any index outside 0 to length minus 1, negative ones included.
     */
    public static Character charAtOrNull(CharSequence s, int index) {
        return StringsKt.getOrNull(s, index);
    }

    /**
     * Length minus one, so empty text gives -1.
     */
    public static int lastIndex(CharSequence s) {
        return StringsKt.getLastIndex(s);
    }

    /** indexOf$default(s, c, startIndex, ignoreCase = false); mask bit 2 takes startIndex 0. */
    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        // Example: indexOf("x=y", '=', 9, 2) starts the search at 0 because bit 2 is set and
        // returns 1.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        return StringsKt.indexOf(s, c, startIndex, false);
    }

    /**
     * Returns the first index at or after startIndex holding any of chars, or -1 when none
     * appears.
     */
    public static int d0(CharSequence s, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(s, chars, startIndex, ignoreCase);
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /**
     * The suffix comes first and the text second; text without that suffix comes back unchanged.
     */
    public static String stripTrailing(CharSequence suffix, String s) {
        return StringsKt.removeSuffix(s, suffix);
    }

    public static String substringBefore(String s, char delimiter) {
        // The whole text is returned when the delimiter is missing: "a.b" gives "a", "ab" gives
        // "ab".
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String beforeChar(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /**
     * The range comes first and the text last; characters from start up to end, end excluded, are
     * removed.
     */
    public static CharSequence removeRange(int start, int end, CharSequence s) {
        return StringsKt.removeRange(s, start, end);
    }

    /** split$default(s, delimiters, ignoreCase = false, limit = 0). */
    public static List<String> split(CharSequence s, char[] delimiters, int mask) {
        // The mask is not read; limit 0 keeps every part, including empty ones between adjacent
        // delimiters.
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List<String> split(CharSequence s, String[] delimiters, int mask) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List<String> splitOn(CharSequence s, char[] delimiters, int mask) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /**
     * Splits lazily on \n, \r\n and \r, yielding each line without its terminator.
     */
    public static Sequence<String> lineSequence(CharSequence s) {
        return StringsKt.lineSequence(s);
    }

    /**
     * The builder is modified in place, and the returned text is its whole content after both
     * appends.
     */
    public static String appendClosed(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String join(Object a, String separator, Object b) {
        return a + separator + b;
    }

    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** indexOf$default(s, other, startIndex, ignoreCase) with a defaults mask. */
    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        // The mask is not read; startIndex and ignoreCase reach the search exactly as given.
        return StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    public static boolean endsWith(CharSequence s, char c) {
        return StringsKt.endsWith(s, c, false);
    }

    /** String.lowercase(locale); the decompiled call passes the locale twice. */
    public static String lowercase(Locale locale, String s, Locale sameLocale) {
        // Only the first locale is used; the third argument is not read.
        return s.toLowerCase(locale);
    }
}
