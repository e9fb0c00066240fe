package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence helpers (kotlin.text.StringsKt) under the names the decompiled code calls them by. */
public final class CharSequences {
    private CharSequences() {
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String truncate(String s, int n) {
        return StringsKt.dropLast(s, n);
    }

    public static char first(CharSequence s) {
        return StringsKt.first(s);
    }

    public static char last(CharSequence s) {
        return StringsKt.last(s);
    }
}
