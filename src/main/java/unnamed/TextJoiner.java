/*
 * Joins two pieces of text into one string. joinTokens puts a single space between them unless the
 * continuation starts with closing punctuation or a percent sign. joinPhrase, when asked to use
 * the dictionary, can also drop a sentence-ending period from the prefix and lowercase the
 * continuation's first letter. It does this only if the continuation's first word is a common word
 * and PhraseLookup accepts the joined phrase. Every other path falls back to joinTokens on the raw
 * inputs, and toAlphanumericLowercase reduces text to lowercase letters and digits.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

public abstract class TextJoiner {
    public static final Set EAST_ASIAN_SCRIPTS = ArrayUtil.setOf(new Character.UnicodeScript[]{Character.UnicodeScript.HAN, Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA, Character.UnicodeScript.THAI, Character.UnicodeScript.LAO, Character.UnicodeScript.KHMER, Character.UnicodeScript.MYANMAR});

    // No space is inserted before closing punctuation.
    public static String joinTokens(String prefix, String continuation) {
        // An empty continuation still gets the space: "hi" and "" give "hi ", while "hi" and ")
        // ok" give "hi) ok".
        return (StringUtils.firstOrNull(continuation) == null || !StringUtils.contains(".,!?;:%)]}", StringUtils.firstOrNull(continuation).charValue())) ? prefix + ' ' + continuation : new StringBuilder().append(prefix).append(continuation).toString();
    }

    // When the continuation starts with a capitalized common word, a sentence-ending period may be dropped
    // and the word lowercased if the joined phrase is accepted; otherwise the raw inputs are joined.
    public static String joinPhrase(String rawPrefix, String rawContinuation, String languageTag, boolean useDictionary) {
        CharSequence sb;
        CharSequence sb2;
        // Without the dictionary the inputs are joined as given.
        if (!useDictionary) {
            return joinTokens(rawPrefix, rawContinuation);
        }
        Set commonWords = SpeechDetector.commonWords;
        String prefixTrimmed = StringUtils.trimEnd(rawPrefix).toString();
        int length = rawContinuation.length();
        int i = 0;
        // Skips the continuation's leading whitespace; a continuation that is all whitespace
        // becomes empty.
        while (true) {
            if (i >= length) {
                sb = "";
                break;
            }
            if (!kotlin.text.CharsKt.isWhitespace(rawContinuation.charAt(i))) {
                sb = rawContinuation.subSequence(i, rawContinuation.length());
                break;
            }
            i++;
        }
        String continuationLeadingTrimmed = sb.toString();
        // With nothing left on one side there is no phrase to check.
        if (prefixTrimmed.length() == 0 || continuationLeadingTrimmed.length() == 0) {
            return joinTokens(rawPrefix, rawContinuation);
        }
        int length2 = continuationLeadingTrimmed.length();
        int i2 = 0;
        // Takes the continuation's first word, up to its first whitespace.
        while (true) {
            if (i2 >= length2) {
                sb2 = continuationLeadingTrimmed;
                break;
            }
            if (kotlin.text.CharsKt.isWhitespace(continuationLeadingTrimmed.charAt(i2))) {
                sb2 = continuationLeadingTrimmed.substring(0, i2);
                break;
            }
            i2++;
        }
        sb = "";
        // Trailing characters that are neither letters nor digits are cut from that word, so
        // "The," becomes "The", and a word with no letter or digit becomes empty.
        int length3 = sb2.length() - 1;
        if (length3 >= 0) {
            while (true) {
                int i3 = length3 - 1;
                if (Character.isLetterOrDigit(sb2.charAt(length3))) {
                    sb = sb2.subSequence(0, length3 + 1);
                    break;
                } else {
                    if (i3 < 0) {
                        break;
                    }
                    length3 = i3;
                }
            }
        }
        String firstToken = sb.toString();
        // The word must start with a capital and have no other uppercase letter, so "The"
        // qualifies but "THE" or "McKay" do not.
        if (firstToken.length() != 0 && Character.isUpperCase(firstToken.charAt(0))) {
            String tail = StringUtils.drop(firstToken, 1);
            boolean tailHasUpper = false;
            int i4 = 0;
            while (true) {
                if (i4 >= tail.length()) {
                    break;
                }
                if (Character.isUpperCase(tail.charAt(i4))) {
                    tailHasUpper = true;
                    break;
                }
                i4++;
            }
            if (!tailHasUpper) {
                String lower = firstToken.toLowerCase(Locale.ROOT);
                // Only words whose lowercase form is in SpeechDetector.commonWords can be merged.
                if (SpeechDetector.commonWords.contains(lower)) {
                    char lastChar = StringUtils.last(prefixTrimmed);
                    // A final period is removed only when it passes the checks below; otherwise
                    // the raw inputs are joined.
                    if (lastChar == '.') {
                        // If td3.E matches the prefix against "..", the period is kept.
                        if (td3.E(prefixTrimmed, "..", false)) {
                            return joinTokens(rawPrefix, rawContinuation);
                        }
                        // Finds the last whitespace in the prefix; with none, lastSpace stays -1
                        // and the whole prefix is the previous token.
                        int lastSpace = -1;
                        int start = prefixTrimmed.length() - 1;
                        if (start >= 0) {
                            while (true) {
                                int i5 = start - 1;
                                if (kotlin.text.CharsKt.isWhitespace(prefixTrimmed.charAt(start))) {
                                    lastSpace = start;
                                    break;
                                }
                                if (i5 < 0) {
                                    break;
                                }
                                start = i5;
                            }
                        }
                        String prevToken = prefixTrimmed.substring(lastSpace + 1);
                        // A previous token with an inner period, such as "e.g." whose remainder
                        // "e.g" still has one, or a token that AbbreviationUtil flags, keeps its
                        // period.
                        if (StringUtils.contains(StringUtils.dropLast(prevToken, 1), '.') || AbbreviationUtil.isAbbreviation(prevToken)) {
                            return joinTokens(rawPrefix, rawContinuation);
                        }
                        // Drops the period and any whitespace before it.
                        CharSequence charSequenceT = StringUtils.dropLast(prefixTrimmed, 1);
                        prefixTrimmed = StringUtils.trimEnd(charSequenceT).toString();
                    } else if (!Character.isLetterOrDigit(lastChar) && lastChar != ',') {
                        return joinTokens(rawPrefix, rawContinuation);
                    }
                    // A prefix that was only "." is empty now, so the lookup is skipped.
                    if (prefixTrimmed.length() != 0) {
                        String phrase = StringFormatter.concat(prefixTrimmed, " ", continuationLeadingTrimmed);
                        // An empty language tag is looked up as "auto".
                        String languageTag2 = languageTag.length() == 0 ? "auto" : languageTag;
                        Set set = PhraseLookup.entries;
                        // The tested phrase keeps the continuation's capital, and only the
                        // returned text lowercases it. Example: "It works." and " The end" give
                        // "It works the end" when works. is not flagged and "It works The end" is
                        // accepted.
                        if (PhraseLookup.accepts(phrase, languageTag2, new SwitchFunction((byte) 16))) {
                            String continuation = continuationLeadingTrimmed.substring(0, 1);
                            Locale locale = Locale.ROOT;
                            String continuation2 = continuation.toLowerCase(locale);
                            String strS = continuationLeadingTrimmed.substring(1);
                            continuationLeadingTrimmed = continuation2.concat(strS);
                            return joinTokens(prefixTrimmed, continuationLeadingTrimmed);
                        }
                    }
                }
            }
        }
        return joinTokens(rawPrefix, rawContinuation);
    }

    /**
     * Lowercases with the root locale and keeps only letters and digits, so "Don't-Stop 2!" gives
     * "dontstop2".
     */
    public static String toAlphanumericLowercase(String str) {
        Locale locale = Locale.ROOT;
        String lowercase = str.toLowerCase(locale);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (int length = lowercase.length(); i < length; length = length) {
            char charAt = lowercase.charAt(i);
            if (Character.isLetterOrDigit(charAt)) {
                sb.append(charAt);
            }
            i++;
        }
        String string = sb.toString();
        return string;
    }
}
