package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text helpers (kotlin.text.StringsKt) under the short names the decompiled code calls them by. */
public final class td3 {
    private td3() {
    }

    /** startsWith(s, prefix, ignoreCase). */
    public static boolean L(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** endsWith(s, suffix, ignoreCase). */
    public static boolean E(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** a.equals(b, ignoreCase = true). */
    public static boolean F(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** toIntOrNull(s, radix). */
    public static Integer N(String s, int radix) {
        return StringsKt.toIntOrNull(s, radix);
    }

    /** s.regionMatches(thisOffset, other, otherOffset, length, ignoreCase), with the offsets and length first. */
    public static boolean G(int thisOffset, int otherOffset, int length, String s, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(s, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
