/*
 * Replaces standalone digits 1 to 9 in English text with their words ("3" becomes "three"), except
 * where nearby words or punctuation mark the digit as a label, unit, date, time, list marker or
 * part of a range. spellOutNumbers finds candidates with digitPattern and walks them from last to
 * first. For each one it reads the preceding word, asks isUnitOrDateContext about the following
 * context and applies punctuation rules. At a sentence start it can capitalize the word and, if
 * viewRequest agrees, lowercase the capitalized word after it.
 */
package unnamed;

import java.io.IOException;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;

public abstract class TitleCaser {
    /**
     * Words that keep a following digit numeric when they sit exactly one space before it, as in
     * "page 3" or "season 2"; compared in lowercase.
     */
    public static final Set unitWords = ArrayUtil.setOf(new String[]{"version", "number", "page", "pages", "chapter",
            "step", "steps", "room", "gate", "floor", "level", "section", "part", "line", "channel", "size", "grade",
            "round", "phase", "season", "episode", "volume", "seat", "platform", "exit", "route", "verse", "figure",
            "tier", "stage", "option", "item", "issue", "ticket", "build", "release", "iphone", "ios", "macos"});
    /**
     * Joiners that isUnitOrDateContext uses to spot ranges such as "5 to 12" or "3 or 15".
     */
    public static final Set conjunctions = ArrayUtil.setOf(new String[]{"or", "to", "and"});
    /**
     * Months, month abbreviations and weekdays. A preceding word in this set keeps the digit ("may
     * 5"), and a capitalized following word in it is never lowercased.
     */
    public static final Set dateWords = ArrayUtil.setOf(new String[]{"january", "february", "march", "april", "may",
            "june", "july", "august", "september", "october", "november", "december", "jan", "feb", "mar", "apr",
            "jun", "jul", "aug", "sep", "sept", "oct", "nov", "dec", "monday", "tuesday", "wednesday", "thursday",
            "friday", "saturday", "sunday"});
    public static final Map digitWords;
    /**
     * Months only, no weekdays; a month after the digit, directly or after "of", marks a date as
     * in "5 March" or "5 of March".
     */
    public static final Set monthNames;
    /**
     * Applied to the text after a digit: an optional space, then am or pm with optional dots, not
     * followed by a letter, so " pm" and "a.m." match but " amber" does not.
     */
    public static final PatternWrapper meridiemPattern;
    /**
     * A digit 1 to 9 not preceded by a letter or number, followed by one space and a lowercase
     * word captured as group 1.
     */
    public static final PatternWrapper digitWordPattern;
    /**
     * A lone digit 1 to 9 whose lookbehind rejects letters, numbers and signs such as . , : / $ #
     * + - _ @ ' ° %. Its lookahead rejects letters, numbers, similar signs and a decimal mark
     * followed by a digit. So "12", "3.5", "$5", "5%" and "#2" are skipped, while the 5 in "has
     * 5." is kept.
     */
    public static final PatternWrapper digitPattern;

    static {
        Pair[] pairs = new Pair[9];
        pairs[0] = new Pair(1, "one");
        pairs[1] = new Pair(2, "two");
        pairs[2] = new Pair(3, "three");
        pairs[3] = new Pair(4, "four");
        pairs[4] = new Pair(5, "five");
        pairs[5] = new Pair(6, "six");
        pairs[6] = new Pair(7, "seven");
        pairs[7] = new Pair(8, "eight");
        pairs[8] = new Pair(9, "nine");
        digitWords = MapsKt.mapOf(pairs);
        monthNames = ArrayUtil.setOf(new String[]{"january", "february", "march", "april", "may", "june", "july",
                "august", "september", "october", "november", "december", "jan", "feb", "mar", "apr", "jun", "jul",
                "aug", "sep", "sept", "oct", "nov", "dec"});
        meridiemPattern = new PatternWrapper("^ ?[AaPp]\\.?[Mm]\\.?(?![A-Za-z])");
        digitWordPattern = new PatternWrapper("(?<![\\p{L}\\p{N}])[1-9] (\\p{Ll}+)(?![\\p{L}])");
        digitPattern = new PatternWrapper("(?<![\\p{L}\\p{N}.,:/$\u20ac\u00a3\u00a5#+\\-\u2013_@'\u2019\u00b0%\ue000-\uf8ff])[1-9](?![\\p{L}\\p{N}%\u00b0$\u20ac\u00a3\u00a5:/_@'\u2019+\\-\u2013\ue000-\uf8ff]|[.,]\\p{N})");
    }

    /**
     * Returns text unchanged when it has no digit; otherwise returns a copy with each qualifying
     * digitPattern match replaced. When capitalize is set, a word at a sentence start becomes
     * "Three". viewRequest receives a lowercased following word and returns a Boolean saying
     * whether it may be lowercased.
     */
    public static String spellOutNumbers(String text, boolean capitalize, Function1 viewRequest) throws IOException {
        for (int offset = 0; offset < text.length(); offset++) {
            // The loop only looks for a first digit; the branch below handles every match at once
            // and returns, so the scan never goes beyond that point.
            if (Character.isDigit(text.charAt(offset))) {
                // Edits go into builder while before and after are always cut from the original
                // text, so context checks see the original digits, not words already substituted
                // for later matches.
                StringBuilder builder = new StringBuilder(text);
                // Matches are walked from last to first so earlier indices stay valid after replacing.
                ListIterator iterator = ListUtils.reversedView(StreamOps.toList(PatternWrapper.findAll(digitPattern, text))).listIterator(0);
                while (true) {
                    if (!iterator.hasNext()) {
                        return builder.toString();
                    }
                    MatchResult matchResult = (MatchResult) iterator.next();
                    Integer digit = Integer.parseInt(matchResult.getValue());
                    String word = (String) digitWords.get(digit);
                    if (word == null) {
                        continue;
                    }
                    String before = text.substring(0, matchResult.getRange().getFirst());
                    String after = text.substring(matchResult.getRange().getLast() + 1);
                    int wordEnd;
                    // wordEnd backs over the spaces just before the digit; spaceCount is how many
                    // spaces there were.
                    for (wordEnd = before.length(); wordEnd > 0 && before.charAt(wordEnd - 1) == ' '; wordEnd--) {}
                    int spaceCount = before.length() - wordEnd;
                    int wordStart;
                    // wordStart then backs over letters and apostrophes, so in "don't 3" the
                    // previous word is "don't".
                    for (wordStart = wordEnd; wordStart > 0 && isWordChar(before.charAt(wordStart - 1)); wordStart--) {}
                    String previousWord = before.substring(wordStart, wordEnd);
                    PrecedingWord precedingWord;
                    // With no word before the digit, or with other than exactly one space between
                    // them, no word is recorded. The sentence-start test then checks the character
                    // before the spaces: in "Done. 3" it is '.', so the digit opens a sentence, as
                    // it does at the very start of the text.
                    if (previousWord.length() == 0 || spaceCount != 1) {
                        boolean sentenceStart;
                        if (wordEnd != 0) {
                            sentenceStart = StringUtils.containsChar(".!?\n", before.charAt(wordEnd - 1));
                        } else {
                            sentenceStart = true;
                        }
                        precedingWord = new PrecedingWord("", false, sentenceStart);
                    } else {
                        // With a word, the test looks past that word and its spaces instead; in
                        // "Hi. page 3" it finds '.'.
                        for (; wordStart > 0 && before.charAt(wordStart - 1) == ' '; wordStart--) {}
                        boolean sentenceStart;
                        if (wordStart != 0) {
                            sentenceStart = StringUtils.containsChar(".!?\n", before.charAt(wordStart - 1));
                        } else {
                            sentenceStart = true;
                        }
                        precedingWord = new PrecedingWord(previousWord, true, sentenceStart);
                    }
                    String precedingText = precedingWord.word;
                    // A capitalized word before the digit ("Chapter 3") or a date word ("may 5")
                    // leaves the digit as it is.
                    if (precedingWord.hasWord) {
                        Character firstChar = StringUtils.firstCharOrNull(precedingText);
                        if (firstChar != null && Character.isUpperCase(firstChar.charValue())) {
                            continue;
                        }
                        String lowerPreceding = precedingText.toLowerCase(Locale.ROOT);
                        if (dateWords.contains(lowerPreceding)) {
                            continue;
                        }
                    }
                    // A true result means unit, date, time or range context, and the digit stays
                    // as written.
                    if (!isUnitOrDateContext(before, after)) {
                        boolean atSentenceStart = precedingText.length() == 0 && precedingWord.atSentenceStart;
                        if (!StringMatchUtils.startsWith(after, ")", false) && (!StringMatchUtils.startsWith(after, ".", false)
                                || !atSentenceStart && !StringMatchUtils.endsWith(before, ": ", false)
                                && !StringMatchUtils.endsWith(before, ", ", false) && !StringMatchUtils.endsWith(before, "; ", false))) {
                            // With capitalize set, "3 dogs" at a sentence start becomes "Three
                            // dogs".
                            if (atSentenceStart && capitalize && word.length() > 0) {
                                word = Character.toUpperCase(word.charAt(0)) + word.substring(1);
                            }
                            if (atSentenceStart && after.length() > 0 && CharsKt.equals(after.charAt(0), ' ', false)) {
                                String nextWord = StringUtils.drop(after, 1);
                                int nextLength = nextWord.length();
                                for (int i = 0; i < nextLength; i++) {
                                    if (!Character.isLetter(nextWord.charAt(i))) {
                                        nextWord = nextWord.substring(0, i);
                                        break;
                                    }
                                }
                                // A capitalized word after a sentence-initial number may be lowercased.
                                if (nextWord.length() >= 2 && Character.isUpperCase(nextWord.charAt(0))) {
                                    // The word qualifies only when every letter after the first is
                                    // lowercase, so "NASA" or "McDonald" stop the loop unchanged.
                                    String tail = StringUtils.drop(nextWord, 1);
                                    int i = 0;
                                    while (true) {
                                        if (i >= tail.length()) {
                                            // following is the character right after nextWord in
                                            // after, offset by 1 for the leading space. An
                                            // apostrophe there marks a contraction or possessive
                                            // such as "Bob's", which is left alone.
                                            Character following = StringUtils.charAtOrNull(after, nextWord.length() + 1);
                                            if ((following == null || following.charValue() != '\'')
                                                    && (following == null || following.charValue() != '\u2019')) {
                                                String lowerNext = nextWord.toLowerCase(Locale.ROOT);
                                                if (!dateWords.contains(lowerNext) && !monthNames.contains(lowerNext) && (Boolean) viewRequest.invoke(lowerNext)) {
                                                    // Index of the next word's first letter: the digit's
                                                    // index plus one for the space plus one. It is still
                                                    // valid because the digit has not been replaced yet,
                                                    // and earlier edits all lie further right.
                                                    int index = matchResult.getRange().getLast() + 2;
                                                    builder.setCharAt(index, Character.toLowerCase(builder.charAt(index)));
                                                }
                                            }
                                            break;
                                        }
                                        if (!Character.isLowerCase(tail.charAt(i))) {
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            }
                            builder.replace(matchResult.getRange().getFirst(), matchResult.getRange().getLast() + 1, word);
                        }
                    }
                }
            }
        }
        return text;
    }

    /**
     * Letters plus the ASCII and typographic apostrophes, so "don't" and "it’s" each count as one
     * word.
     */
    public static boolean isWordChar(char c) {
        return Character.isLetter(c) || c == '\'' || c == '\u2019';
    }

    /**
     * Returns true, keeping the digit, in any of these cases: the next word is in
     * NumberWords.suffixWords, after starts with am or pm, or the word one space before is a unit
     * word. It also returns true when a month follows, directly or after "of", or when a
     * conjunction links the digit to a number of 10 or more.
     */
    public static boolean isUnitOrDateContext(String before, String after) throws IOException {
        String nextWord = leadingWord(after);
        if (nextWord != null) {
            String lowerNext = nextWord.toLowerCase(Locale.ROOT);
            if (NumberWords.suffixWords.contains(lowerNext)) {
                return true;
            }
        }
        if (!meridiemPattern.pattern.matcher(after).find()) {
            String lastWord;
            // A last word is only taken when before ends in exactly one space; "page 3" qualifies,
            // "page  3" does not.
            if (StringMatchUtils.endsWith(before, " ", false)) {
                lastWord = StringUtils.dropLast(before, 1);
                if (!StringMatchUtils.endsWith(lastWord, " ", false)) {
                    // Keeps the trailing run of word characters; if no non-word character is
                    // found, the whole remainder is the word, e.g. "page" from "page ".
                    for (int i = lastWord.length() - 1; -1 < i; i--) {
                        if (!isWordChar(lastWord.charAt(i))) {
                            lastWord = lastWord.substring(i + 1);
                            break;
                        }
                    }
                    if (lastWord.length() == 0) {
                        lastWord = null;
                    }
                } else {
                    lastWord = null;
                }
            } else {
                lastWord = null;
            }
            if (lastWord != null) {
                String lowerLast = lastWord.toLowerCase(Locale.ROOT);
                if (unitWords.contains(lowerLast)) {
                    return true;
                }
            }
            String followingWord = leadingWord(after);
            boolean monthFollows;
            if (followingWord != null) {
                Locale locale = Locale.ROOT;
                String lowerFollowing = followingWord.toLowerCase(locale);
                if (lowerFollowing.equals("of")) {
                    // Drops "of" plus its leading space (length + 1), so the rest still begins
                    // with the space leadingWord needs: " of March" gives " March".
                    String monthWord = leadingWord(StringUtils.drop(after, lowerFollowing.length() + 1));
                    if (monthWord == null) {
                        monthFollows = false;
                    } else {
                        lowerFollowing = monthWord.toLowerCase(locale);
                        monthFollows = monthNames.contains(lowerFollowing);
                    }
                } else {
                    monthFollows = monthNames.contains(lowerFollowing);
                }
            } else {
                monthFollows = false;
            }
            if (!monthFollows) {
                // A range like "5 to 12" keeps its digits when the other end is 10 or more.
                for (String conjunction : (Set<String>) conjunctions) {
                    String separator = StringFormatter.concat(" ", conjunction, " ");
                    String lowerAfter = after.toLowerCase(Locale.ROOT);
                    if (StringMatchUtils.startsWith(lowerAfter, separator, false)) {
                        // Digits are read from the start of the normalized text up to the first
                        // character that is neither digit nor comma, then commas are removed, so
                        // "1,200 people" yields 1200.
                        String rest = NumberWords.normalize(after.substring(separator.length()), false);
                        int restLength = rest.length();
                        for (int i = 0; i < restLength; i++) {
                            char ch = rest.charAt(i);
                            if (!Character.isDigit(ch) && ch != ',') {
                                rest = rest.substring(0, i);
                                break;
                            }
                        }
                        StringBuilder builder = new StringBuilder();
                        int length = rest.length();
                        for (int i = 0; i < length; i++) {
                            char ch = rest.charAt(i);
                            if (Character.isDigit(ch)) {
                                builder.append(ch);
                            }
                        }
                        String digits = builder.toString();
                        if (digits.length() == 0) {
                            digits = null;
                        }
                        Long value;
                        if (digits != null) {
                            value = StringMatchUtils.toLongOrNull(digits);
                        } else {
                            value = null;
                        }
                        // Only a value of at least 10 counts: "5 to 9" falls through, and an empty
                        // digit run gives null and counts as no match.
                        if (value != null && value >= 10L) {
                            return true;
                        }
                    }
                    String lowerBefore = before.toLowerCase(Locale.ROOT);
                    if (StringMatchUtils.endsWith(lowerBefore, separator, false)) {
                        // Mirror check for a number ending right before the separator, read
                        // backwards over digits and commas, as in "12 to 5".
                        String rest = NumberWords.normalize(before.substring(0, before.length() - separator.length()), false);
                        for (int i = rest.length() - 1; -1 < i; i--) {
                            char ch = rest.charAt(i);
                            if (!Character.isDigit(ch) && ch != ',') {
                                rest = rest.substring(i + 1);
                                break;
                            }
                        }
                        StringBuilder builder = new StringBuilder();
                        int length = rest.length();
                        for (int i = 0; i < length; i++) {
                            char ch = rest.charAt(i);
                            if (Character.isDigit(ch)) {
                                builder.append(ch);
                            }
                        }
                        String digits = builder.toString();
                        if (digits.length() == 0) {
                            digits = null;
                        }
                        Long value;
                        if (digits != null) {
                            value = StringMatchUtils.toLongOrNull(digits);
                        } else {
                            value = null;
                        }
                        if (value != null && value >= 10L) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the run of letters and apostrophes right after a single leading space. It returns
     * null when text does not start with a space or that run is empty: " March 5" gives "March",
     * while "March" and "  March" give null.
     */
    public static String leadingWord(String text) {
        if (StringMatchUtils.startsWith(text, " ", false)) {
            String word = StringUtils.drop(text, 1);
            int length = word.length();
            for (int i = 0; i < length; i++) {
                if (!isWordChar(word.charAt(i))) {
                    word = word.substring(0, i);
                    break;
                }
            }
            if (word.length() != 0) {
                return word;
            }
        }
        return null;
    }
}
