/*
 * Decides whether a word token is an abbreviation. It strips any leading opening brackets or
 * quotes and any trailing periods, then looks the lowercased remainder up in a fixed set. A token
 * made only of digits returns the caller's `needed` flag instead. Example: "(Dr." becomes "Dr."
 * then "Dr", and "dr" is in the set, so the result is true.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

/**
 * Handles detection of abbreviations in text processing.
 */
public abstract class AbbreviationChecker {
    /**
     * Entries are lowercase and carry no trailing period, which matches the normalised token;
     * inner periods stay, as in "e.g".
     */
    public static final Set ABBREVIATIONS = ArrayUtil.setOf(new String[]{
            "mr", "mrs", "ms", "dr", "prof", "sr", "jr", "st", "e.g", "i.e",
            "etc", "vs", "approx", "dept", "est", "fig", "vol", "p", "pp",
            "al", "inc", "ltd", "co"});

    public static boolean isAbbreviation(String text, boolean needed) {
        int length = text.length();
        int index = 0;
        CharSequence substring;
        // Skips leading opening punctuation.
        while (true) {
            if (index >= length) {
                substring = "";
                break;
            }
            if (!StringUtils.contains("(\"'[{\u201c\u2018", text.charAt(index))) {
                substring = text.subSequence(index, text.length());
                break;
            }
            index++;
        }
        String charsToStrip = StringUtils.stripTrailing(".", substring.toString());
        // Empty after both strips, as with "..." or "(", so the token is not an abbreviation.
        if (charsToStrip.length() == 0) {
            return false;
        }
        int iIndexOfNonOpeningPunct = 0;
        // The first non-digit decides by looking up the whole token, so "3rd" is looked up as
        // "3rd" and gives false; only a run of digits such as "12" reaches the return of `needed`.
        while (iIndexOfNonOpeningPunct < charsToStrip.length()) {
            char it = charsToStrip.charAt(iIndexOfNonOpeningPunct);
            if (!Character.isDigit(it)) {
                String strLowercase = charsToStrip.toLowerCase(Locale.ROOT);
                return ABBREVIATIONS.contains(strLowercase);
            }
            iIndexOfNonOpeningPunct++;
        }
        return needed;
    }
}
