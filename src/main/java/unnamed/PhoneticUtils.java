/*
 * Text helpers for loose word matching. tokenize splits a string into words with their char ranges
 * and a lowercase letters-and-digits form, and segmentsAllIn checks that only allowed characters
 * lie between consecutive words. editDistance, soundex, initialCode and getCodes give similarity
 * measures and phonetic keys for comparing words. All methods are static and share no state apart
 * from the separators set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.EmptyList;

public abstract class PhoneticUtils {

    /**
     * Space and hyphen, in the form segmentsAllIn takes as its set of allowed gap characters.
     */
    public static final Set separators = kotlin.collections.SetsKt.setOf(new Character[]{' ', '-'});

    // Levenshtein distance; returns i + 1 as soon as a whole row exceeds i
    public static final int editDistance(int i, String str, String what) {
        int[] swap;
        int rowMin;
        int cell;
        // An empty side returns the other side's full length, without the i + 1 cap.
        if (str.length() == 0) {
            return what.length();
        }
        if (what.length() == 0) {
            return str.length();
        }
        // Only two rows are kept, and previous starts as the distance from an empty prefix of str
        // to each prefix of what: 0, 1, 2 and so on.
        int[] previous = new int[what.length() + 1];
        for (int j = 0; j < previous.length; j++) {
            previous[j] = j;
        }
        int[] current = new int[what.length() + 1];
        int strLength = str.length();
        if (1 <= strLength) {
            int row = 1;
            while (true) {
                current[0] = row;
                int whatLength = what.length();
                if (1 <= whatLength) {
                    int min = row;
                    int col = 1;
                    while (true) {
                        int cost = str.charAt(row - 1) == what.charAt(col - 1) ? 0 : 1;
                        // The cell takes the cheapest of deletion, insertion or substitution,
                        // where a substitution is free on a match.
                        cell = Math.min(previous[col] + 1, Math.min(current[col - 1] + 1, previous[col - 1] + cost));
                        min = Math.min(min, cell);
                        current[col] = cell;
                        if (col == whatLength) {
                            break;
                        }
                        col++;
                    }
                    rowMin = min;
                } else {
                    rowMin = row;
                }
                // Row minimums never decrease from one row to the next, so once a row's minimum
                // exceeds i the final distance does too. For example, editDistance(1, "kitten",
                // "sitting") stops at the row for 'e' and returns 2, although the full distance is
                // 3.
                if (rowMin > i) {
                    return i + 1;
                }
                // The last row breaks before the swap so that current still holds it for the
                // return. A result of at most i is exact; a larger one only means the distance is
                // over i.
                if (row == strLength) {
                    break;
                }
                row++;
                swap = current;
                current = previous;
                previous = swap;
            }
        }
        return current[what.length()];
    }

    /**
     * Maps a word's start to a phonetic initial: a leading "ph" gives 'f', c and q give 'k', z
     * gives 's', any other first character is returned unchanged, and an empty string gives null.
     * Matching is case-sensitive, so "Ph" keeps 'P'.
     */
    public static final Character initialCode(String str) {
        if (kotlin.text.StringsKt.startsWith(str, "ph", false)) {
            return 'f';
        }
        Character first = StringUtils.firstOrNull(str);
        if (first == null) {
            return null;
        }
        char charValue = ((Character) first).charValue();
        if (charValue == 'c' || charValue == 'q') {
            return 'k';
        }
        if (charValue != 'z') {
            return first;
        }
        return 's';
    }

    /**
     * True when every gap in str between one word's end and the next word's start is non-empty and
     * made only of characters in set. With the separators set, "foo-bar" passes while "foo, bar"
     * fails. A list of zero or one word is always true.
     */
    public static final boolean segmentsAllIn(List list, String str, Set set) {
        int size = list.size();
        for (int i = 1; i < size; i++) {
            String substring = str.substring(((Word2) list.get(i - 1)).end, ((Word2) list.get(i)).start);
            if (substring.length() == 0) {
                return false;
            }
            for (int j = 0; j < substring.length(); j++) {
                if (!set.contains(Character.valueOf(substring.charAt(j)))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Lowercases with the root locale so the result does not depend on the device language, then
     * keeps only letters and digits; "Ab-1 c" becomes "ab1c".
     */
    public static final String normalize(String str) {
        StringBuilder sb = new StringBuilder();
        String lowerCase = str.toLowerCase(Locale.ROOT);
        int length = lowerCase.length();
        for (int i = 0; i < length; i++) {
            char c = lowerCase.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Builds a four-character Soundex key: the first character is kept as written and later
     * lowercase consonants become digits. It returns null for an empty string or for any character
     * outside A-Z and a-z.
     */
    public static final String soundex(String str) {
        Character first = StringUtils.firstOrNull(str);
        if (first == null) {
            return null;
        }
        char charValue = first.charValue();
        // only plain ASCII letters are accepted
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // '{' and '[' follow 'z' and 'Z', so both upper bounds are exclusive.
            if (('a' > c || c >= '{') && ('A' > c || c >= '[')) {
                return null;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(charValue);
        // The first character's own digit seeds lastDigit, so a next letter with the same digit is
        // not repeated. soundexDigit only knows lowercase, so an uppercase first letter seeds
        // null.
        Character lastDigit = soundexDigit(charValue);
        String rest = StringUtils.drop(str, 1);
        int length = rest.length();
        for (int index = 0; index < length; index++) {
            char c = rest.charAt(index);
            Character digit = soundexDigit(c);
            if (!(digit == null || digit.equals(lastDigit))) {
                sb.append(digit.charValue());
                if (sb.length() == 4) {
                    break;
                }
            }
            // h and w leave lastDigit untouched, so equal digits across them collapse, while
            // vowels reset it to null and let a repeat through. "ashcraft" gives a, then 2 for s,
            // h is skipped, c is dropped as another 2, then 6 and 1, giving "a261"; "robert" gives
            // "r163".
            if (c != 'h' && c != 'w') {
                lastDigit = digit;
            }
        }
        String code = sb.toString();
        CharSequence padded;
        // Shorter keys are right-padded with '0' to exactly four characters, so "lee" becomes
        // "l000".
        if (4 <= code.length()) {
            padded = code.subSequence(0, code.length());
        } else {
            StringBuilder builder = new StringBuilder(4);
            builder.append((CharSequence) code);
            int missing = 4 - code.length();
            for (int k = 1; k <= missing; k++) {
                builder.append('0');
            }
            padded = builder;
        }
        return padded.toString();
    }

    /**
     * Digit groups for lowercase letters only; vowels, h, w, y, uppercase letters and all other
     * characters map to null.
     */
    public static final Character soundexDigit(char c) {
        switch (c) {
            case 'b':
            case 'f':
            case 'p':
            case 'v':
                return '1';
            case 'c':
            case 'g':
            case 'j':
            case 'k':
            case 'q':
            case 's':
            case 'x':
            case 'z':
                return '2';
            case 'd':
            case 't':
                return '3';
            case 'l':
                return '4';
            case 'm':
            case 'n':
                return '5';
            case 'r':
                return '6';
            default:
                return null;
        }
    }

    /**
     * One initial normally, but a word starting with lowercase p gets both 'p' and 'f', ordered by
     * the one initialCode chose: "phone" gives [f, p] and "pat" gives [p, f]. An empty string
     * gives an empty list.
     */
    public static final List getCodes(String str) {
        Character codeForWord = initialCode(str);
        if (codeForWord != null) {
            char charValue = codeForWord.charValue();
            return StringUtils.first(str) == 'p' ? charValue == 'f' ? ListUtils.listOf(new Character[]{'f', 'p'}) : ListUtils.listOf(new Character[]{'p', 'f'}) : ListUtils.listOfOne(codeForWord);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Words are maximal runs of letter or digit code points, each stored with its start and end
     * char index and its normalize form; "Hi, you2!" yields (0, 2, "hi") and (4, 8, "you2").
     */
    public static final ArrayList tokenize(String str) {
        ArrayList words = new ArrayList();
        int start = -1;
        int index = 0;
        while (index < str.length()) {
            int codePoint = str.codePointAt(index);
            boolean letterOrDigit = Character.isLetterOrDigit(codePoint);
            if (letterOrDigit && start < 0) {
                start = index;
            }
            if (!letterOrDigit && start >= 0) {
                words.add(new Word2(start, index, normalize(str.substring(start, index))));
                start = -1;
            }
            // Advancing by charCount keeps a surrogate pair together as one code point.
            index += Character.charCount(codePoint);
        }
        // A word running to the end of str has no following separator to close it, so it is added
        // here.
        if (start >= 0) {
            words.add(new Word2(start, str.length(), normalize(str.substring(start))));
        }
        return words;
    }
}
