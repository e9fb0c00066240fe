package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's text helpers under the R8 names nt2.* (isBlank, split on chars, trim, take). */
public final class nt2 {
    private nt2() {
    }

    public static boolean f0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List q0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence w0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String v0(String text, int count) {
        return StringsKt.take(text, count);
    }
}
