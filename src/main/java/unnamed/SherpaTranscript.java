/*
 * Immutable transcript text paired with a language code, where merge joins two consecutive pieces
 * into one. Merge keeps this piece's language unless it is empty and trims both texts before
 * choosing a strategy. For prose languages it drops an overlap of up to four words or six
 * characters at the seam. Otherwise it glues East Asian script letters directly and uses
 * TextJoiner.joinPhrase in every other case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SherpaTranscript {
    /**
     * Shared instance with empty text and language; merging another transcript into it yields the
     * other's trimmed text and its language.
     */
    public static final SherpaTranscript EMPTY = new SherpaTranscript("", "");
    
    public final String text;
    public final String language;

    public SherpaTranscript(String text, String language) {
        this.text = text;
        this.language = language;
    }

    /**
     * Keeps the language of other and replaces only the text.
     */
    public static SherpaTranscript withText(SherpaTranscript other, String newText) {
        return new SherpaTranscript(newText, other.language);
    }

    
    /**
     * The receiver is the earlier piece and other the later one, so any overlap is looked for at
     * the end of this text and the start of other's.
     */
    public final SherpaTranscript merge(SherpaTranscript other, boolean proseLanguage, boolean isFinal) {
        // The receiver's language wins; other's is used only when this one is empty.
        String resolvedLanguage = language;
        if (resolvedLanguage.isEmpty()) {
            resolvedLanguage = other.language;
        }

        String t1 = StringUtils.trim(text).toString();
        String t2 = StringUtils.trim(other.text).toString();
        String merged = "";

        // When either side is empty after trimming, the other side is used as it is, with no
        // joining and no overlap search.
        if (t1.isEmpty()) {
            merged = t2;
        } else if (t2.isEmpty()) {
            merged = t1;
        } else if (proseLanguage) {

            // Set as soon as t1 contains any whitespace, so it means t1 holds more than one word,
            // not that its last word is finished.
            boolean t1WordComplete = false;
            for (int i = 0; i < t1.length(); i++) {
                if (kotlin.text.CharsKt.isWhitespace(t1.charAt(i))) {
                    t1WordComplete = true;
                    break;
                }
            }
            boolean t2WordStarted = false;
            for (int i = 0; i < t2.length(); i++) {
                if (kotlin.text.CharsKt.isWhitespace(t2.charAt(i))) {
                    t2WordStarted = true;
                    break;
                }
            }
            // Word-based overlap if either side has a boundary character, else character-based overlap.
            boolean canMergeWords = t1WordComplete || t2WordStarted;

            if (canMergeWords) {
                // Splits t1 on runs of whitespace by walking the matcher. When nothing matches,
                // the whole text becomes a single word.
                Pattern pattern = Pattern.compile("\\s+");
                StringUtils.checkNonNegative(0);
                Matcher matcher = pattern.matcher(t1);
                List<String> w1List;
                if (!matcher.find()) {
                    w1List = ListFactory.listOf(t1);
                } else {
                    ArrayList<String> parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(t1.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(t1.subSequence(start, t1.length()).toString());
                    w1List = parts;
                }
                // Same manual split, applied to t2.
                Pattern pattern2 = Pattern.compile("\\s+");
                StringUtils.checkNonNegative(0);
                Matcher matcher2 = pattern2.matcher(t2);
                List<String> w2List;
                if (!matcher2.find()) {
                    w2List = ListFactory.listOf(t2);
                } else {
                    ArrayList<String> parts2 = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts2.add(t2.subSequence(start, matcher2.start()).toString());
                        start = matcher2.end();
                    } while (matcher2.find());
                    parts2.add(t2.subSequence(start, t2.length()).toString());
                    w2List = parts2;
                }
                // At most four words are compared, and never more than the shorter side has.
                int maxW = Math.min(4, Math.min(w1List.size(), w2List.size()));
                Integer anchorWordIdx = null;

                // Tries the longest overlap first, comparing the last k words of t1 with the first
                // k of t2 after toAlphanumericLowercase. Any word that normalizes to empty rejects
                // that k. Example: 'I went home' and 'home now' fail at k=2 (went/home, home/now)
                // and match at k=1, so anchorWordIdx is 1.
                searchWords: for (int k = maxW; k >= 1; k--) {
                    ArrayList pairs = ListUtils.zip(ListUtils.takeLast(k, w1List), ListUtils.take(w2List, k));
                    for (int i = 0; i < pairs.size(); i++) {
                        Pair3 pair = (Pair3) pairs.get(i);
                        String s1 = TextJoiner.toAlphanumericLowercase((String) pair.first);

                        String s2 = TextJoiner.toAlphanumericLowercase((String) pair.second);

                        if (s1.isEmpty() || !s1.equals(s2)) {
                            continue searchWords;
                        }
                    }
                    anchorWordIdx = k;
                    break;
                }

                // Drops the matched words from t1 and keeps t2's copy; with no match nothing is
                // dropped. In the example, anchor becomes 'I went' and tail 'home now', both
                // rejoined with single spaces.
                String anchor = ListUtils.join(kotlin.collections.CollectionsKt.dropLast(w1List, anchorWordIdx == null ? 0 : anchorWordIdx), " ", null, null, null, 62);
                String tail = ListUtils.join(w2List, " ", null, null, null, 62);
                // If every word of t1 overlapped, the anchor is empty and t2's words alone form
                // the result; otherwise joinPhrase combines the two.
                merged = anchor.isEmpty() ? tail : TextJoiner.joinPhrase(anchor, tail, resolvedLanguage, isFinal);
            } else {

                // Reached only when neither side contains whitespace. Up to six trailing
                // characters of t1 are compared case-sensitively with t2's start, longest first.
                // Example: 'abcd' and 'cdef' fail at lengths 4 and 3, match at 2, and give 'abcd'
                // + 'ef' = 'abcdef'.
                int maxLen = 6;
                int maxL = Math.min(maxLen, Math.min(t1.length(), t2.length()));
                Integer anchorIdx = null;

                searchChars: for (int i = maxL; i >= 1; i--) {
                    if (t1.regionMatches(false, t1.length() - i, t2, 0, i)) {
                        anchorIdx = i;
                        break searchChars;
                    }
                }

                // With no overlap the whole of t2 is appended, and in either case no separator is
                // inserted.
                String tail = t2.substring(anchorIdx != null ? anchorIdx : 0);
                merged = t1 + tail;
            }
        } else {

            // Non-prose path: finds the last letter of t1 whose script is neither COMMON nor
            // INHERITED, so digits, punctuation and combining marks are skipped.
            char lastLetter = 0;
            boolean foundLast = false;
            for (int i=t1.length()-1; i>=0; i--) {
                char c = t1.charAt(i);
                if (Character.isLetter(c) && Character.UnicodeScript.of(c) != Character.UnicodeScript.COMMON && Character.UnicodeScript.of(c) != Character.UnicodeScript.INHERITED) {
                    lastLetter = c;
                    foundLast = true;
                    break;
                }
            }

            // If either side has no such letter, the pieces go through joinPhrase.
            if (foundLast) {
                char firstLetter = 0;
                boolean foundFirst = false;
                for (int i=0; i<t2.length(); i++) {
                    char c = t2.charAt(i);
                    if (Character.isLetter(c) && Character.UnicodeScript.of(c) != Character.UnicodeScript.COMMON && Character.UnicodeScript.of(c) != Character.UnicodeScript.INHERITED) {
                        firstLetter = c;
                        foundFirst = true;
                        break;
                    }
                }

                if (foundFirst) {
                    Set<Character.UnicodeScript> cjkScripts = TextJoiner.EAST_ASIAN_SCRIPTS;
                    
                    // Only when both boundary letters belong to a script in EAST_ASIAN_SCRIPTS are
                    // the texts glued with no separator. A mixed boundary, such as a Latin letter
                    // next to a letter from one of those scripts, goes through joinPhrase.
                    if (cjkScripts.contains(Character.UnicodeScript.of(lastLetter)) && cjkScripts.contains(Character.UnicodeScript.of(firstLetter))) {
                        merged = t1 + t2;
                    } else {
                        merged = TextJoiner.joinPhrase(t1, t2, resolvedLanguage, isFinal);
                    }
                } else {
                    merged = TextJoiner.joinPhrase(t1, t2, resolvedLanguage, isFinal);
                }
            } else {
                merged = TextJoiner.joinPhrase(t1, t2, resolvedLanguage, isFinal);
            }
        }

        // The result carries the resolved language, so a language known from either piece is kept.
        return new SherpaTranscript(merged, resolvedLanguage);
    }

    

    /**
     * Equality and hashCode both cover exactly text and language.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SherpaTranscript)) return false;
        SherpaTranscript that = (SherpaTranscript) other;
        if (!ObjectUtils.areEqual(this.text, that.text)) return false;
        return language.equals(that.language);
    }

    @Override
    public final int hashCode() {
        int result = text.hashCode();
        result = 31 * result + language.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return StringFormatter.formatAll("SherpaTranscript(text=", text, ", language=", language, ")");
    }
}
