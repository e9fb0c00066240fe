/*
 * Decides whether a period-ending token is an abbreviation rather than a sentence end.
 * isEndOfAbbreviation cuts the token that runs back from a given index to the previous whitespace
 * and passes it to isAbbreviation. isAbbreviation drops leading brackets and quotes, then accepts
 * a trailing "..", a listed abbreviation, or an alternating letter-dot form.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class AbbreviationUtil {
    public static final Set ABBREVIATIONS = ArrayUtil.toSet(new String[]{"e.g.", "i.e.", "etc.", "vs.", "approx.", "a.m.", "p.m.", "cf.", "fig.", "al.", "mr.", "mrs.", "ms.", "dr.", "prof.", "st.", "sr.", "jr."});
    public static final Set TITLE_ABBREVIATIONS = ArrayUtil.toSet(new String[]{"mr", "mrs", "ms", "dr", "st", "vs", "prof", "sr", "jr"});

    public static boolean isAbbreviation(CharSequence charSequence) {
        // Throws NullPointerException for a null argument before any other work.
        charSequence.getClass();
        int length = charSequence.length();
        // Stays empty when the input is empty or made only of brackets and quotes.
        CharSequence trimmed = "";
        int i = 0;
        // skip leading opening brackets and quotes
        while (true) {
            if (i >= length) {
                break;
            }
            if (!StringUtils.contains("([\"'\u201c\u2018", charSequence.charAt(i))) {
                trimmed = charSequence.subSequence(i, charSequence.length());
                break;
            }
            i++;
        }
        Character lastChar = StringUtils.lastOrNull(trimmed);
        if (lastChar == null || lastChar.charValue() != '.') {
            return false;
        }
        // Ellipsis endings such as "wait..." count, so they are not taken as a sentence end.
        if (trimmed.toString().endsWith("..")) {
            return true;
        }
        String text = trimmed.toString();
        // Locale.ROOT keeps case mapping the same whatever the default locale is.
        String lowerCase = text.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (ABBREVIATIONS.contains(lowerCase)) {
            return true;
        }
        // The alternating form needs an even length of at least 4, so "u.s." (4) and "u.s.a." (6)
        // go on, while "a." is rejected.
        if (lowerCase.length() < 4 || lowerCase.length() % 2 != 0) {
            return false;
        }
        Iterator<kotlin.collections.IndexedValue<Character>> iterator = kotlin.text.StringsKt.withIndex(lowerCase).iterator();
        {
            int index;
            char c;
            // letters at even positions, dots at odd ones (e.g. "u.s.")
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
                kotlin.collections.IndexedValue<Character> emitter = iterator.next();
                index = emitter.getIndex();
                c = emitter.getValue();
            } while (index % 2 == 0 ? Character.isLetter(c) : c == '.');
            return false;
        }
    }

    /**
     * i is the index of the period. With "see e.g. this" and i=7, start stops at 4 and the token
     * is "e.g.".
     */
    public static boolean isEndOfAbbreviation(String str, int i) {
        int start = i;
        while (start > 0) {
            if (kotlin.text.CharsKt.isWhitespace(str.charAt(start - 1))) {
                break;
            }
            start--;
        }
        return isAbbreviation(str.subSequence(start, i + 1));
    }
}
