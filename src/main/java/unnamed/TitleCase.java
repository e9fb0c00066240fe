/*
 * Adjusts a text piece so it joins its neighbors: titleCase may lowercase the piece's first word
 * when the previous piece ends mid-sentence, and may drop its final period when the next piece
 * starts with a lowercase letter. endsMidSentence, isSingleSentence, lastNonEmptyLine and
 * removeLeadingPeriod supply the sentence tests. stopWords limits lowercasing to common words, and
 * exception phrases block both changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import kotlin.text.CharsKt;

public abstract class TitleCase {

    /**
     * Lowercase words that may be lowered after a mid-sentence break. A candidate is lowercased,
     * its curly apostrophes become straight and outer straight apostrophes are trimmed before
     * lookup, and the empty-string guard at the lookup keeps the blank entries from ever matching.
     */
    public static final Set<String> stopWords = ArrayHelpers.toSet(new String[]{
        "", "", "the", "this", "that", "these", "those", "some", "any",
        "all", "each", "every", "", "both", "either", "neither", "",
        "many", "much", "more", "most", "less", "other", "another",
        "such", "what", "which", "who", "whom", "whose", "whatever",
        "whichever", "whoever", "", "you", "", "she", "", "they",
        "", "", "", "her", "them", "", "your", "his", "its",
        "our", "their", "mine", "yours", "ours", "theirs", "myself",
        "yourself", "itself", "ourselves", "themselves", "someone",
        "something", "anyone", "anything", "everyone", "everything",
        "nobody", "nothing", "there", "here", "one",
        "and", "but", "", "", "", "yet", "for", "because",
        "since", "although", "though", "while", "whereas", "unless",
        "until", "", "when", "whenever", "where", "wherever",
        "whether", "", "than", "then", "after", "before", "once",
        "", "", "", "", "", "", "with", "without", "from",
        "into", "onto", "about", "above", "below", "under", "over",
        "between", "among", "through", "during", "against", "toward",
        "towards", "upon", "within", "around", "like", "plus", "via",
        "per", "instead", "including", "except", "unlike",
        "", "are", "was", "were", "", "been", "being", "", "",
        "does", "did", "done", "have", "has", "had", "having",
        "would", "shall", "should", "can", "could", "might", "must",
        "need", "needs", "let", "lets", "get", "gets", "got",
        "make", "makes", "made", "", "goes", "going", "went",
        "come", "comes", "came", "take", "takes", "took", "see",
        "", "seen", "", "", "think", "thought", "say", "said",
        "says", "tell", "told", "want", "wants", "wanted", "look",
        "looks", "use", "used", "", "tried", "keep", "kept",
        "give", "gave", "send", "sent", "check", "add", "fix",
        "put", "run", "start", "stop", "seems", "feel", "feels",
        "works", "work", "worked", "sounds", "sound", "means", "mean",
        "meant", "also", "just", "only",
        "even", "still", "already", "again", "maybe", "perhaps",
        "probably", "actually", "really", "basically", "honestly",
        "anyway", "anyways", "otherwise", "however", "therefore",
        "thus", "hence", "now", "soon", "later", "today", "tomorrow",
        "yesterday", "tonight", "always", "never", "often", "sometimes",
        "usually", "not", "very", "too", "quite", "pretty", "rather",
        "almost", "especially", "definitely", "hopefully", "obviously",
        "apparently",
        "yes", "", "", "nope", "", "okay", "sure", "well",
        "", "", "", "hello", "thanks", "thank", "please",
        "sorry", "how", "why", "", "haha", "good", "great",
        "fine", "nice", "cool", "new", "old", "first", "next",
        "last", "same", "different", "better", "best", "little",
        "", "lots", "bit", "time", "way", "thing", "things",
        "people", "day", "", "half", "whole"
    });

    /**
     * Pattern that trimBlanks replaces with a single space before trimming.
     */
    public static final PatternWrapper empty = new PatternWrapper("");

    // True when the text, ignoring trailing quotes, stops in the middle of a sentence.
    public static boolean endsMidSentence(String str) {
        // Walks back from the end past quote characters and those the containsChar check accepts;
        // if all of them are skipped, i ends at -1 and cleaned is empty.
        int i = str.length() - 1;
        String cleaned;
        if (i >= 0) {
            for (;;) {
                int i2 = i - 1;
                char charAt = str.charAt(i);
                if (!StringUtils.containsChar("",
                        charAt) && charAt != '"' && charAt != '\'') {
                    break;
                }
                if (i2 < 0) {
                    i = i2;
                    break;
                }
                i = i2;
            }
            cleaned = ((CharSequence) str.subSequence(0, i + 1)).toString();
        } else {
            cleaned = ((CharSequence) "").toString();
        }
        Character last = StringUtils.lastOrNull(cleaned);
        if (last == null) {
            return false;
        }
        char ch = last.charValue();
        // A letter, digit, comma or semicolon means the sentence goes on. So "we met at noon," is
        // true, "Done!" is false, and empty text is false.
        if (Character.isLetter(ch) || Character.isDigit(ch) || ch == ',' || ch == ';') {
            return true;
        }
        if (ch == '.') {
            // a period after an abbreviation does not end the sentence
            return AbbreviationUtil.isAbbreviation(lastNonEmptyLine(cleaned));
        }
        return false;
    }

    // Adjusts the casing and final period of a text piece so it joins the previous and next pieces.
    public static String titleCase(String text, String previous, String next, LineMode titleMode,
                                   Object titleOptions) {
        // getClass on a null argument throws a NullPointerException at once, before any option is
        // read.
        text.getClass();
        titleMode.getClass();
        titleOptions.getClass();
        if (StringUtils.isBlank(text)) {
            return text;
        }
        List<String> exceptions = (List<String>) OtherVersion.field(titleOptions, "exceptions");
        List<String> optionExceptions;
        String input;
        // Only in SINGLE_LINE mode are the text and the exceptions trimmed, and a single-sentence
        // text loses its final period; other modes work on the text and exceptions as given.
        if (titleMode == LineMode.SINGLE_LINE) {
            ArrayList<String> arrayList = new ArrayList<>(CollectionHelpers.sizeOrDefault(exceptions, 10));
            int size = exceptions.size();
            int index = 0;
            while (index < size) {
                Object item = exceptions.get(index);
                index++;
                arrayList.add(trimBlanks((String) item));
            }
            optionExceptions = arrayList;
            String trimmed = trimBlanks(text);
            if (isSingleSentence(trimmed)) {
                ArrayList<String> list = new ArrayList<>(CollectionHelpers.sizeOrDefault(optionExceptions,
                        10));
                int listSize = optionExceptions.size();
                int listIndex = 0;
                while (listIndex < listSize) {
                    Object item = optionExceptions.get(listIndex);
                    listIndex++;
                    list.add(trimBlanks((String) item));
                }
                trimmed = removeLeadingPeriod(trimmed, list);
            }
            input = trimmed;
        } else {
            optionExceptions = exceptions;
            input = text;
        }
        if ((Boolean) OtherVersion.field(titleOptions, "enabled")) {
            if ((Boolean) OtherVersion.field(titleOptions, "capitalizeFirst")) {
                // The first-word check runs only when the enabled and capitalizeFirst options are
                // set, a previous piece exists, and the input starts with a letter or digit.
                if (previous != null) {
                    Character firstCharOnly = StringUtils.firstCharOrNull(input);
                    boolean continuesSentence = false;
                    if (firstCharOnly != null) {
                        char firstChar = firstCharOnly.charValue();
                        if (Character.isLetter(firstChar) || Character.isDigit(firstChar)) {
                            Character prevLastOnly = StringUtils.lastOrNull(previous);
                            if (prevLastOnly != null) {
                                char prevChar = prevLastOnly.charValue();
                                if (!StringUtils.containsChar("",
                                        prevChar)) {
                                    // When previous ends in whitespace, trailing spaces and tabs
                                    // are cut before the test, so "and " is judged as "and".
                                    if (CharsKt.isWhitespace(prevChar)) {
                                        String trimmedPrevious = "";
                                        int end = previous.length() - 1;
                                        while (end >= 0) {
                                            char c = previous.charAt(end);
                                            if (c != ' ' && c != '\t') {
                                                trimmedPrevious = previous.subSequence(0, end + 1).toString();
                                                break;
                                            }
                                            end--;
                                        }
                                        continuesSentence = endsMidSentence(trimmedPrevious);
                                    } else if (!StringUtils.containsChar("",
                                            prevChar)) {
                                        Character deeperChar = StringUtils.lastOrNull(previous);
                                        if (deeperChar != null) {
                                            char deepChar = deeperChar.charValue();
                                            // A trailing quote is looked behind. A quote that
                                            // follows whitespace or a character the containsChar
                                            // check accepts does not count as mid-sentence;
                                            // otherwise the whole previous piece is tested.
                                            if (deepChar == '"' || deepChar == '\'') {
                                                deeperChar = StringUtils.lastOrNull(StringUtils.dropLast(previous, 1));
                                                if (deeperChar != null) {
                                                    deepChar = deeperChar.charValue();
                                                    continuesSentence = (CharsKt.isWhitespace(deepChar) || StringUtils.containsChar("",
                                                            deepChar)) ? false : endsMidSentence(previous);
                                                }
                                            } else continuesSentence = endsMidSentence(previous);
                                        } else continuesSentence = endsMidSentence(previous);
                                    }
                                }
                            }
                        }
                    }
                    if (continuesSentence) {
                        int wordStart = 0;
                        int scanEnd = input.length();
                        while (wordStart < scanEnd && CharsKt.isWhitespace(input.charAt(wordStart))) {
                            wordStart++;
                        }
                        // Lowering is considered only when the first non-whitespace character of
                        // the input is a letter.
                        if (wordStart < scanEnd && Character.isLetter(input.charAt(wordStart))) {
                            String firstWord = input.substring(wordStart);
                            boolean startsWithException = false;
                            if (!optionExceptions.isEmpty()) {
                                int size = optionExceptions.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = optionExceptions.get(index);
                                    index++;
                                    String exc = StringUtils.trimmed((String) item).toString();
                                    // The check runs against the whole rest of the input, so
                                    // multi-word exceptions match. An input starting with the
                                    // exception "Next Steps" keeps its capital.
                                    if (exc.length() == 0 || !StringMatchUtils.startsWith(firstWord, exc, false)) {
                                        continue;
                                    }
                                    // the exception only counts when it is a whole word
                                    Character following = StringUtils.charAtOrNull(firstWord, exc.length());
                                    if (following == null) {
                                        startsWithException = true;
                                        break;
                                    }
                                    char followingChar = following.charValue();
                                    if (!Character.isLetter(followingChar) && !Character.isDigit(followingChar)) {
                                        startsWithException = true;
                                        break;
                                    }
                                }
                            }
                            if (!startsWithException) {
                                // The word scanned here runs over letters and both straight and
                                // curly apostrophes, so a contraction stays one word.
                                int afterFirstWord = wordStart;
                                int scanLimit = input.length();
                                while (afterFirstWord < scanLimit) {
                                    char c = input.charAt(afterFirstWord);
                                    if (!Character.isLetter(c) && c != '\'' && c != '\u2019') {
                                        break;
                                    }
                                    afterFirstWord++;
                                }
                                String firstWordX = input.substring(wordStart, afterFirstWord);
                                String lowered = null;
                                Character first = StringUtils.firstCharOrNull(firstWordX);
                                if (first != null && Character.isUpperCase(first.charValue())) {
                                    String rest = StringUtils.drop(firstWordX, 1);
                                    boolean restHasUpper = false;
                                    int tailIdx = 0;
                                    int tailLen = rest.length();
                                    while (tailIdx < tailLen) {
                                        if (Character.isUpperCase(rest.charAt(tailIdx))) {
                                            restHasUpper = true;
                                            break;
                                        }
                                        tailIdx++;
                                    }
                                    // Only words capitalized just at the first letter are lowered.
                                    // "NASA" keeps its form, while "The" after "we went to the
                                    // store and" becomes "the" because it is a stop word.
                                    if (!restHasUpper) {
                                        String loweredCandidateX = firstWordX.toLowerCase(Locale.ROOT);
                                        String loweredCandidate = loweredCandidateX.replace('\u2019', '\'');
                                        loweredCandidate = StringUtils.trim(loweredCandidate, '\'');
                                        // only common words are lowercased, names keep their capital
                                        if (!loweredCandidate.equals("") && stopWords.contains(loweredCandidate)) {
                                            // The stored form keeps curly apostrophes; only the
                                            // lookup key was normalized.
                                            lowered = loweredCandidateX;
                                        }
                                    }
                                }
                                if (lowered != null) {
                                    input = StringFormatter.concat(input.substring(0, wordStart),
                                            lowered, input.substring(afterFirstWord));
                                }
                            }
                        }
                    }
                }
            }
        }
        if (next != null) {
            Character startLower = null;
            int nextEnd = next.length();
            int index = 0;
            while (index < nextEnd) {
                char c = next.charAt(index);
                // This finds the first non-whitespace character of next (or one the containsChar
                // check accepts); an all-whitespace next changes nothing.
                if (!CharsKt.isWhitespace(c) || StringUtils.containsChar("", c)) {
                    startLower = Character.valueOf(c);
                    break;
                }
                index++;
            }
            if (startLower != null) {
                char ch = startLower;
                boolean startsWithLower = Character.isLetter(ch) && Character.isLowerCase(ch);
                if (startsWithLower) {
                    // the next piece continues the sentence, so a final period is dropped
                    int end = input.length() - 1;
                    String withoutTrailingWs = "";
                    while (end >= 0) {
                        char c = input.charAt(end);
                        if (c != ' ' && c != '\t') {
                            withoutTrailingWs = input.subSequence(0, end + 1).toString();
                            break;
                        }
                        end--;
                    }
                    // Trailing spaces and tabs are held in tail and put back after the period is
                    // removed, so "See you soon. " before "and then" becomes "See you soon ".
                    String tail = input.substring(withoutTrailingWs.length());
                    // A piece holding several sentences keeps its period, as does a piece that
                    // removeLeadingPeriod leaves unchanged through an abbreviation or exception.
                    if (!isSingleSentence(withoutTrailingWs)) {
                        return input;
                    }
                    String stripped = removeLeadingPeriod(withoutTrailingWs, optionExceptions);
                    if (stripped.equals(withoutTrailingWs)) {
                        return input;
                    }
                    return stripped.concat(tail);
                }
            }
            return input;
        }
        return input;
    }

    public static String trimBlanks(String str) {
        // After the replacement, one index walks in from the start and then from the end, skipping
        // only spaces and tabs, not other whitespace. An all-blank string leaves start past i,
        // which gives an empty result.
        String excCleaned = empty.replaceAllText(str, " ");
        int i = excCleaned.length() - 1;
        int start = 0;
        boolean startFound = false;

        while (start <= i) {
            char ch = excCleaned.charAt(startFound ? i : start);
            boolean isBlank = ch == ' ' || ch == '\t';
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isBlank) {
                break;
            } else {
                i--;
            }
        }

        return excCleaned.subSequence(start, i + 1).toString();
    }

    public static boolean isSingleSentence(String str) {
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            // A terminator counts unless it is a period that AbbreviationUtil marks as the end of
            // an abbreviation.
            if (StringUtils.containsChar(".!?", c)) {
                if (c != '.' || !AbbreviationUtil.isEndOfAbbreviation(str, i)) {
                    int uppStart = i;
                    int j;
                    for (j = uppStart + 1; j < str.length() &&
                            StringUtils.containsChar("",
                                    str.charAt(j)); j++) {
                    }
                    int wordStart = j;
                    for (j = wordStart; j < str.length(); j++) {
                        if (!CharsKt.isWhitespace(str.charAt(j))) break;
                    }
                    // The text is more than one sentence only when at least one whitespace
                    // character and then more text follow the terminator and the characters
                    // skipped after it; trailing spaces alone still count as one sentence.
                    if (j > wordStart && j < str.length()) {
                        return false;
                    }
                }
            }
            i++;
        }
        return true;
    }

    public static String lastNonEmptyLine(String str) {
        // Despite the name, this splits on spaces and returns the last non-empty piece: "see Dr. "
        // yields "Dr.", and a blank string yields "".
        List<String> lines = StringUtils.split(str,
                new char[]{' '}, 6);
        ListIterator<String> iterator = lines.listIterator(lines.size());
        while (iterator.hasPrevious()) {
            String line = iterator.previous();
            if (line.length() > 0) {
                return line;
            }
        }
        return "";
    }


    /**
     * Drops the final character only when the string is longer than one character and ends with
     * '.'. The last space-separated piece must not be an abbreviation, and no exception ending in
     * '.' may match the end of the string. So "Call me." becomes "Call me" and a lone "." is kept.
     */
    public static String removeLeadingPeriod(String str, List<String> exceptions) {
        if (str.length() > 1) {
            if (StringUtils.endsWith(str, '.')) {
                String stripded = lastNonEmptyLine(str);
                if (!AbbreviationUtil.isAbbreviation(stripded)) {
                    if (!exceptions.isEmpty()) {
                        Iterator<String> iterator = exceptions.iterator();
                        while (iterator.hasNext()) {
                            String exception = iterator.next();
                            String trimmed = StringUtils.trimmed(exception).toString();
                            if (StringUtils.endsWith(trimmed, '.')) {
                                if (StringMatchUtils.endsWith(str, trimmed, false)) {
                                    return str;
                                }
                            }
                        }
                    }
                    str = StringUtils.dropLast(str, 1);
                }
            }
        }
        return str;
    }
}
