/*
 * Static helpers for turning spoken text into written text. Fixed tables map spoken phrases such
 * as "full stop" to symbols and group words into classes. applyPerLine runs a caller's rule over
 * each line while keeping trailing clause marks. flushToken and splitAffixes cut a word into
 * leading punctuation, core and trailing punctuation, and skipFillers steps back over filler
 * tokens. No state is kept between calls; flushToken and skipFillers work on lists and builders
 * the caller owns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public abstract class DictationText {

    /**
     * Each SpokenRule pairs the words of a spoken phrase with the text it becomes, plus a flag
     * that is true exactly for the line and paragraph breaks. The two-word phrases come before the
     * one-word ones.
     */
    public static final List spokenSymbols = CollectionUtils.listOf(new SpokenRule[]{
            new SpokenRule(CollectionUtils.listOf(new String[]{"exclamation", "mark"}), "!", false),
            new SpokenRule(CollectionUtils.listOf(new String[]{"exclamation", "point"}), "!", false),
            new SpokenRule(CollectionUtils.listOf(new String[]{"question", "mark"}), "?", false),
            new SpokenRule(CollectionUtils.listOf(new String[]{"full", "stop"}), ".", false),
            new SpokenRule(CollectionUtils.listOf(new String[]{"new", "paragraph"}), "\n\n", true),
            new SpokenRule(CollectionUtils.listOf(new String[]{"next", "paragraph"}), "\n\n", true),
            new SpokenRule(CollectionUtils.listOf(new String[]{"new", "line"}), "\n", true),
            new SpokenRule(CollectionUtils.listOf(new String[]{"next", "line"}), "\n", true),
            new SpokenRule(CollectionUtils.listOfOne("newline"), "\n", true),
            new SpokenRule(CollectionUtils.listOfOne("comma"), ",", false),
            new SpokenRule(CollectionUtils.listOfOne("period"), ".", false),
            new SpokenRule(CollectionUtils.listOfOne("colon"), ":", false),
            new SpokenRule(CollectionUtils.listOfOne("semicolon"), ";", false)
    });

    public static final Set articles = ArrayUtil.setOf(new String[]{
            "a", "an", "the", "this", "that", "these", "those", "each", "every",
            "another", "my", "your", "our", "their", "its", "his", "her",
            "some", "any", "per", "no", "same", "whole", "entire", "single",
            "blank", "empty", "one", "first", "last", "extra", "missing"
    });

    public static final Set prepositions = ArrayUtil.setOf(new String[]{
            "to", "on", "in", "at", "from", "into", "onto", "for", "with", "by"
    });

    public static final Set periodWords = ArrayUtil.setOf(new String[]{
            "trial", "grace", "waiting", "time", "cooling", "notice",
            "probation", "probationary", "billing", "reporting", "transition", "transitional",
            "warranty", "holding", "review", "lockup", "rest", "refractory",
            "incubation", "gestation", "study", "school", "class",
            "second", "third", "fourth", "fifth", "next",
            "short", "long", "brief", "extended", "specified", "given", "certain",
            "set", "initial", "early", "late",
            "historical", "historic", "medieval", "modern", "colonial", "classical",
            "ice", "free", "sample", "payment", "accounting", "fiscal",
            "summer", "winter", "spring", "autumn", "fall",
            "busy", "quiet", "peak", "off",
            "post", "pre", "interim", "recovery", "settling", "honeymoon",
            "adjustment", "evaluation", "assessment", "election", "voting", "final"
    });

    public static final Set punctuationModifiers = ArrayUtil.setOf(new String[]{
            "oxford", "serial", "inverted", "decimal", "trailing",
            "leading", "double", "single", "stray", "extra",
            "missing", "big", "huge", "little", "small"
    });

    public static final Set linkingWords = ArrayUtil.setOf(new String[]{
            "of", "between", "across", "through",
            "versus", "vs",
            "is", "was", "are", "were", "has", "have", "had",
            "reads", "read", "looks", "seems", "means",
            "works", "counts",
            "separated", "delimited",
            "splice", "splices",
            "key", "sign", "symbol", "symbols", "character", "characters",
            "button",
            "cancer", "pain", "pains", "cramps", "tracker", "marks", "points",
            "ends", "ended", "starts", "started", "lasts", "lasted",
            "covers"
    });

    /**
     * Every entry here also appears in linkingWords.
     */
    public static final Set symbolWords = ArrayUtil.setOf(new String[]{
            "separated", "delimited", "splice", "splices",
            "key", "sign", "symbol", "symbols",
            "character", "characters",
            "button",
            "cancer",
            "pain", "pains",
            "cramps",
            "tracker",
            "marks", "points"
    });

    /**
     * Matches each run of non-whitespace characters.
     */
    public static final PatternWrapper nonSpacePattern =
            new PatternWrapper("\\S+");

    /**
     * skipFillers compares normalized token words against this set.
     */
    public static final Set fillerWords = ArrayUtil.setOf(new String[]{
            "um", "umm", "uh", "uhh", "uhm", "er", "erm", "hm", "hmm"
    });

    /**
     * Only a lowercase first character is uppercased, using Locale.ROOT so the result does not
     * depend on the device locale, and an empty word is left unchanged. Because toUpperCase works
     * on a String, one character may become several.
     */
    public static void capitalizeFirst(Token tok) {
        Character firstChar = StringUtils.firstOrNull(tok.word);
        if (firstChar != null && Character.isLowerCase(firstChar.charValue())) {
            String ch = String.valueOf(firstChar);
            String upper = ch.toUpperCase(Locale.ROOT);
            tok.word = upper.concat(tok.word.substring(1));
        }
    }

    // Applies the rule line by line; a trailing ",", ":" or ";" on a non-final line is kept
    // after the processed text, and sentence punctuation the rule added beyond the source's is dropped.
    public static String applyPerLine(String text, Function1 rule) {
        // Text without a newline goes to the rule whole, with no trimming.
        if (!StringUtils.contains(text, '\n')) {
            return (String) rule.invoke(text);
        }
        List lines = StringUtils.split(text, new String[]{"\n"}, 6);
        ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(lines, 10));
        int lineIndex = 0;
        for (Object item : lines) {
            int index = lineIndex + 1;
            if (lineIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            // Only spaces and tabs are trimmed, and a line that trims to nothing becomes an empty
            // line in the output, so blank lines survive.
            String trimmed = StringUtils.trim((String) item, ' ', '\t');
            Character optLastChar = StringUtils.lastOrNull(trimmed);
            String formatted = null;
            if (trimmed.length() == 0) {
                formatted = "";
            } else {
                boolean tooLongSplit = false;
                // Trailing-mark handling applies only to lines before the last, and only when the
                // text before the mark holds a letter or digit; a line such as "," goes to the
                // rule whole.
                if (lineIndex < lines.size() - 1 && optLastChar != null && StringUtils.contains(",:;", optLastChar)) {
                    String withoutTrailing = StringUtils.dropLast(trimmed, 1);
                    boolean hasLetter = false;
                    for (int ci = 0; ci < withoutTrailing.length(); ci++) {
                        if (Character.isLetterOrDigit(withoutTrailing.charAt(ci))) {
                            hasLetter = true;
                            break;
                        }
                    }
                    if (hasLetter) {
                        char trailing = optLastChar.charValue();
                        String source = StringUtils.dropLast(trimmed, 1);
                        String processed = (String) rule.invoke(source);
                        String sourceNoEnd = source;
                        // Leaves sourceNoEnd as the run of ".!?…" characters at the end of source,
                        // or all of source when every character is one of them; only its length is
                        // used below.
                        for (int end = source.length() - 1; -1 < end; end--) {
                            if (!StringUtils.contains(".!?…", source.charAt(end))) {
                                end++;
                                sourceNoEnd = source.substring(end);
                                break;
                            }
                        }
                        int sourceNoEndLen = sourceNoEnd.length();
                        // Example: the line "hello world," with a rule that returns "Hello world."
                        // gives a source run of length 0 and a processed run of length 1. One
                        // character is therefore dropped and the comma appended, giving "Hello
                        // world,". The loop always ends, because each pass shortens processed and
                        // an empty string has a run of length 0.
                        while (true) {
                            String processedNoEnd = processed;
                            int end = StringUtils.lastIndex(processedNoEnd);
                            while (true) {
                                if (-1 >= end) {
                                    break;
                                }
                                if (!StringUtils.contains(".!?…", processedNoEnd.charAt(end))) {
                                    end++;
                                    processedNoEnd = processedNoEnd.substring(end);
                                    break;
                                }
                                end--;
                            }
                            if (processedNoEnd.length() > sourceNoEndLen) {
                                processed = StringUtils.dropLast(processed, 1);
                            } else {
                                StringBuilder sb = new StringBuilder(processed);
                                sb.append(trailing);
                                formatted = sb.toString();
                                tooLongSplit = true;
                                break;
                            }
                        }
                    }
                }
                // Lines without a kept trailing mark, including the last line, go to the rule as
                // trimmed.
                if (!tooLongSplit) {
                    formatted = (String) rule.invoke(trimmed);
                }
            }
            result.add(formatted);
            lineIndex = index;
        }
        return ListUtils.joinToString(result, "\n", null, null, null, 62);
    }

    /**
     * Letters, digits, the ASCII apostrophe and the right single quotation mark count as word
     * characters, so a contraction such as "don't" stays in one core.
     */
    public static boolean isWordChar(char c) {
        if (Character.isLetterOrDigit(c)) return true;
        if (c == '\'') return true;
        return c == '’';
    }

    // Splits a word into its leading punctuation, its core and its trailing punctuation.
    public static FilterState splitAffixes(String s) {
        // Example: "(hello)," splits into "(", "hello" and "),". A word with no word character,
        // such as "...", becomes all prefix with an empty core and suffix.
        int coreStart = 0;
        while (coreStart < s.length() && !isWordChar(s.charAt(coreStart))) coreStart++;
        int coreEnd = s.length();
        while (coreEnd > coreStart && !isWordChar(s.charAt(coreEnd - 1))) coreEnd--;
        return new FilterState(s.substring(0, coreStart), s.substring(coreStart, coreEnd), s.substring(coreEnd));
    }

    public static final void flushToken(StringBuilder word, ArrayList tokens, StringBuilder prevPunct) {
        // An empty word returns before prevPunct is cleared, so pending punctuation carries over
        // to the next token that is flushed.
        if (word.length() == 0) return;
        String raw = word.toString();
        int coreStart = 0;
        while (coreStart < raw.length() && !isWordChar(raw.charAt(coreStart))) coreStart++;
        int coreEnd = raw.length();
        while (coreEnd > coreStart && !isWordChar(raw.charAt(coreEnd - 1))) coreEnd--;

        // Uses the same boundaries as splitAffixes and adds the pending punctuation from prevPunct
        // as the first field.
        tokens.add(new Token(
                prevPunct.toString(),
                raw.substring(0, coreStart),
                raw.substring(coreStart, coreEnd),
                raw.substring(coreEnd)
        ));
        // Both builders are cleared so the caller can reuse them for the next word.
        prevPunct.setLength(0);
        word.setLength(0);
    }

    // Walks back over filler words that carry at most minor trailing punctuation.
    public static int skipFillers(ArrayList tokens, int i) {
        // Scanning starts at i - 1 and steps only while pos is above 0, so token 0 is never passed
        // over; an i of 0 returns -1.
        int pos = i - 1;
        // A token is passed only if its normalized word is in fillerWords, its prefix is empty,
        // its separator has no newline and its suffix is empty or made only of ",.;:!?…"
        // characters. Example: for "so um, uh go" with i = 3, "uh" and "um," are passed and 0 is
        // returned.
        while (pos > 0) {
            String word = ((Token) tokens.get(pos)).normalizedWord();
            if (!fillerWords.contains(word)) break;
            if (((Token) tokens.get(pos)).prefix.length() != 0) break;
            if (StringUtils.contains(((Token) tokens.get(pos)).separator, '\n')) break;
            String post = ((Token) tokens.get(pos)).suffix;
            boolean onlyMinor = true;
            for (int s = 0; s < post.length(); s++) {
                if (!StringUtils.contains(",.;:!?…", post.charAt(s))) {
                    onlyMinor = false;
                    break;
                }
            }
            if (!onlyMinor) break;
            pos--;
        }
        return pos;
    }
}
