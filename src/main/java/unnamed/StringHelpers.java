package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

/** Kotlin's text helpers (kotlin.text.StringsKt) under the names the decompiled code calls them by. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean containsChar(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean endsWithChar(CharSequence s, char c) {
        return StringsKt.endsWith(s, c, false);
    }

    public static Character firstCharOrNull(CharSequence s) {
        return StringsKt.firstOrNull(s);
    }

    public static Character lastCharOrNull(CharSequence s) {
        return StringsKt.lastOrNull(s);
    }

    public static Character charAtOrNull(CharSequence s, int index) {
        return StringsKt.getOrNull(s, index);
    }

    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static String dropLast(String s, int n) {
        return StringsKt.dropLast(s, n);
    }

    public static String dropFirst(String s, int n) {
        return StringsKt.drop(s, n);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static CharSequence trimSequence(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String stripChar(String s, char... chars) {
        return StringsKt.trim(s, chars);
    }

    /** String.lowercase(locale); the decompiled call passes the locale twice. */
    public static String lowercase(Locale locale, String s, Locale sameLocale) {
        return s.toLowerCase(locale);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** split$default(s, delimiters, ignoreCase = false, limit = 0). */
    public static List<String> splitWords(CharSequence s, char[] delimiters, int mask) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static void requireNonNegativeLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static StringBuilder startWithInts(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static String appendClosing(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
