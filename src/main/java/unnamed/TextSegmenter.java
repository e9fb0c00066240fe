package unnamed;

import java.util.ArrayList;
import java.util.Set;

public abstract class TextSegmenter {
    public static final Set sentenceEnders = ArrayUtil.setOf(new String[]{".", "!", "?", "…"});
    public static final Set closingPunctuation = ArrayUtil.setOf(new String[]{"\"", "'", "”", "’", ")", "]", "»"});
    public static final Set openingPunctuation = ArrayUtil.setOf(new String[]{"\"", "“", "'", "‘", "(", "[", "«"});
    public static final Set lineBreakChars = ArrayUtil.setOf(new Character[]{'\n', '\r', (char) 8232, (char) 8233});
    public static final Set punctuationMarks = ArrayUtil.setOf(new String[]{",", ".", ";", ":", "!", "?"});
    // The checkers read these sets under other names: closing marks glued to a sentence ender,
    // line breaks as clause breaks, and the punctuation that takes no space before it.
    public static final Set closingMarks = closingPunctuation;
    public static final Set clauseBreaks = lineBreakChars;
    public static final Set noSpaceBefore = punctuationMarks;

    /**
     * True when every token from span.firstToken up to i - 1 is opening punctuation. This includes i ==
     * span.firstToken. Tokens "(" and "“" right at the span start give true.
     */
    public static boolean isPrecededByOpening(ArrayList arrayList, Span span, int i) {
        span.getClass();
        int i2 = span.firstToken;
        int i3 = i - 1;
        while (i3 >= i2 && openingPunctuation.contains(((Token2) arrayList.get(i3)).text)) {
            i3--;
        }
        return i3 < i2;
    }

    public static boolean isSentenceStart(ArrayList arrayList, Span span, int i) {
        return isPrecededByOpening(arrayList, span, i);
    }

    /**
     * Character.getType letter categories 1 to 5 and number categories 9 to 11 count as word
     * characters.
     */
    public static boolean isWordChar(int i) {
        byte type = (byte) Character.getType(i);
        return type == 1 || type == 2 || type == 3 || type == 4 || type == 5 || type == 9 || type == 10 || type == 11;
    }

    /**
     * Returns word runs and single non-word code points as tokens, with UTF-16 start and exclusive
     * end offsets. "don't go!" yields "don't", "go" and "!".
     */
    public static ArrayList tokenize(String str) {
        str.getClass();
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < str.length()) {
            int codePointAt = str.codePointAt(i);
            int charCount = Character.charCount(codePointAt) + i;
            // whitespace code points are skipped without producing a token
            if ((9 > codePointAt || codePointAt >= 14) && ((28 > codePointAt || codePointAt >= 33) && codePointAt != 133 && codePointAt != 160 && codePointAt != 5760 && ((8192 > codePointAt || codePointAt >= 8203) && codePointAt != 8232 && codePointAt != 8233 && codePointAt != 8239 && codePointAt != 8287 && codePointAt != 12288))) {
                if (isWordChar(codePointAt)) {
                    while (charCount < str.length()) {
                        int codePointAt2 = str.codePointAt(charCount);
                        if (!isWordChar(codePointAt2)) {
                            // an apostrophe stays inside a word only when a word character follows it
                            if (codePointAt2 != 39 && codePointAt2 != 8217) {
                                break;
                            }
                            // Both accepted apostrophes are one char long, so the next code point
                            // starts at charCount + 1.
                            int i2 = charCount + 1;
                            if (i2 >= str.length() || !isWordChar(str.codePointAt(i2))) {
                                break;
                            }
                            charCount = i2;
                        } else {
                            charCount += Character.charCount(codePointAt2);
                        }
                    }
                    String substring = str.substring(i, charCount);
                    arrayList.add(new Token2(substring, i, charCount, true));
                } else {
                    // Each non-word code point is its own token, so "?!" yields two tokens.
                    String substring2 = str.substring(i, charCount);
                    arrayList.add(new Token2(substring2, i, charCount, false));
                }
                i = charCount;
            } else {
                i = charCount;
            }
        }
        return arrayList;
    }
}
