/*
 * Static helpers and regular expressions for finding spoken time expressions and self-corrections
 * in text. joinAlternatives turns word sets such as weekdays, months, number words, fillers and
 * relative words into regex alternations. buildTimePattern assembles a named group for one time
 * expression from those alternations. The static block places two such groups, first and
 * replacement, around the correction-marker alternations and compiles correctionPattern.
 * classifyToken, splitWords and resolveTimeText each work on a single phrase: labelling it,
 * splitting off its leading words, or deciding whether a trailing unit suffix agrees with the
 * spoken count.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TimeExpressionParser {
    public static final PatternWrapper primaryPattern;
    public static final PatternWrapper secondaryPattern;
    public static final Set ignoredWords;
    /**
     * Matches a unit, percent, am/pm or o'clock suffix at the very end of the text,
     * case-insensitively and not directly after a letter, with optional spaces or tabs before it.
     */
    public static final PatternWrapper unitSuffixPattern;
    /**
     * resolveTimeText treats membership in this set as marking a singular unit.
     */
    public static final Set minuteUnits;
    /**
     * Plural unit words; a suffix found in neither this set nor minuteUnits is accepted without
     * checking the count.
     */
    public static final Set pluralUnits;
    public static final PatternWrapper tertiaryPattern;
    public static final PatternWrapper quaternaryPattern;
    /**
     * Day words, including today, tomorrow and weekend, that make classifyToken return DAY.
     */
    public static final Set weekdayNames;
    public static final Set monthNames;
    /**
     * Checked against each hyphen-separated part in classifyToken and joined into the amount
     * pattern by buildTimePattern.
     */
    public static final Set numberWords;
    /**
     * classifyToken skips these like relative words, while splitWords collects them only at the
     * very start of a phrase.
     */
    public static final Set fillerWords;
    /**
     * Words such as next and last; classifyToken skips them from the end, and splitWords collects
     * them into its relative list.
     */
    public static final Set relativeWords;
    public static final Set negationWords;
    /**
     * Ordered marker phrases; the static block splits them into those in waitWords and the rest,
     * keeping their order.
     */
    public static final List correctionMarkers;
    /**
     * These extra phrases are added only to the all-markers alternation, not to the plain or wait
     * lists.
     */
    public static final List correctionPhrases;
    public static final Set waitWords;
    /**
     * Compiled once in the static block; it contains the named groups correction, first and
     * replacement.
     */
    public static final Pattern correctionPattern;

    // Sorts the words with the comparator chain and joins them as regex alternatives.
    public static String joinAlternatives(Set input) {
        Iterable values = (Iterable) input;
        ScoreComparator scoreComparator = new ScoreComparator((byte) 22);
        ChainedComparator comparator = new ChainedComparator((byte) 15);
        comparator.delegate = scoreComparator;
        VarHandle.storeStoreFence();
        // sortedCopy leaves the input set untouched; each word is mapped through ValueMapper mode
        // 8 and then joined with '|', with no prefix or suffix.
        return ListUtils.joinToString(ListUtils.sortedCopy(values, comparator), "|", (CharSequence) null, (CharSequence) null, new ValueMapper((byte) 8), 30);
    }

    /**
     * Returns timeText's unit suffix when wholeText has none and the suffix agrees in number with
     * the first word of wholeText, and null when it disagrees. An empty string comes back when
     * wholeText already ends in a suffix or timeText has none.
     */
    public static String resolveTimeText(String timeText, String wholeText) {
        PatternWrapper pattern = unitSuffixPattern;
        pattern.getClass();
        Matcher matcher = pattern.pattern.matcher(wholeText);
        matcher.getClass();
        boolean isOne = false;
        RegexMatch matchResult;
        // find(0) searches from the start of the text; a miss yields null rather than throwing.
        if (!matcher.find(0)) {
            matchResult = null;
        } else {
            matchResult = new RegexMatch(matcher, wholeText);
        }
        if ((matchResult != null ? matchResult.value() : null) == null) {
            pattern.getClass();
            Matcher matcher2 = pattern.pattern.matcher(timeText);
            matcher2.getClass();
            RegexMatch matchResult2;
            if (!matcher2.find(0)) {
                matchResult2 = null;
            } else {
                matchResult2 = new RegexMatch(matcher2, timeText);
            }
            String suffix;
            if (matchResult2 != null) {
                suffix = matchResult2.value();
            } else {
                suffix = null;
            }
            if (suffix != null) {
                // Strips the spaces and tabs the pattern allowed in front of the suffix, then
                // lower-cases it so the set lookups ignore case.
                String trimmed = StringUtils.trimChars(suffix, ' ', '\t');
                Locale locale = Locale.ROOT;
                String wordVal = trimmed.toLowerCase(locale);
                wordVal.getClass();
                // Only the first space-separated word of wholeText is taken as the spoken count.
                String front = (String) ListUtils.firstOrNull(StringUtils.split(wholeText, new char[]{' '}, 6));
                String frontLower;
                if (front != null) {
                    frontLower = front.toLowerCase(locale);
                    frontLower.getClass();
                } else {
                    frontLower = null;
                }
                // The count is singular only when that word is 1 or one; any other word, or no
                // word at all, counts as plural.
                boolean singular = ObjectUtils.equal(frontLower, "1") || ObjectUtils.equal(frontLower, "one") ? true : isOne;
                Set singularUnits = minuteUnits;
                // A unit suffix is kept only when its number agrees with the spoken count.
                if (!singularUnits.contains(wordVal) && !pluralUnits.contains(wordVal) || singularUnits.contains(wordVal) == singular) {
                    // For example, with timeText 5 minutes and wholeText one, the suffix is plural
                    // while the count is singular, so null is returned; with wholeText two, the
                    // method returns " minutes" with its leading space.
                    return suffix;
                }
                return null;
            }
        }
        return "";
    }

    /**
     * Joins the markers in list order with '|' after mapping each one through ValueMapper mode 7;
     * unlike joinAlternatives, it does not sort them.
     */
    public static String joinCorrections(ArrayList correctionWords) {
        CharSequence separator = "|";
        ValueMapper valueMapper = new ValueMapper((byte) 7);
        return ListUtils.joinToString(correctionWords, separator, (CharSequence) null, (CharSequence) null, valueMapper, 30);
    }

    /**
     * Labels a phrase DAY, MONTH or NUMBER, or returns null. The last word that is neither filler
     * nor relative decides DAY or MONTH. Otherwise, any word that starts with a digit, or has a
     * hyphen-separated part in numberWords, gives NUMBER. For example, next friday gives DAY and
     * twenty-five past gives NUMBER. An empty phrase, or one made only of filler and relative
     * words, gives null.
     */
    public static Object classifyToken(String token) {
        String fullText = token.toLowerCase(Locale.ROOT);
        fullText.getClass();
        // The phrase is lower-cased first, so every set lookup below ignores case.
        Iterable words = StringUtils.split(fullText, new char[]{' '}, 6);
        ArrayList filteredWords = new ArrayList<>();
        // Empty strings left by repeated spaces are dropped.
        for (Object element : words) {
            if (((String) element).length() > 0) {
                filteredWords.add(element);
            }
        }
        // Walk back past filler and relative words to the last meaningful word.
        ListIterator iterator = filteredWords.listIterator(filteredWords.size());
        Object word;
        String text;
        do {
            if (!iterator.hasPrevious()) {
                word = null;
                break;
            }
            word = iterator.previous();
            text = (String) word;
        } while (fillerWords.contains(text) || relativeWords.contains(text));
        String currentWord = (String) word;
        if (currentWord != null) {
            if (weekdayNames.contains(currentWord)) {
                // The result is the TimeTokenType constant looked up by its name.
                return OtherVersion.staticField("unnamed.TimeTokenType", "DAY");
            }
            if (monthNames.contains(currentWord)) {
                return OtherVersion.staticField("unnamed.TimeTokenType", "MONTH");
            }
            int size = filteredWords.size();
            int index = 0;
            // Scans every word from the start, filler and relative words included, and returns at
            // the first one that looks like a number.
            while (index < size) {
                Object elem = filteredWords.get(index);
                index++;
                String wordText = (String) elem;
                Character firstCharacter = StringUtils.firstCharacter(wordText);
                if (firstCharacter != null && Character.isDigit(firstCharacter.charValue())) {
                    return OtherVersion.staticField("unnamed.TimeTokenType", "NUMBER");
                }
                List parts = StringUtils.split(wordText, new char[]{'-'}, 6);
                if (parts.isEmpty()) {
                    continue;
                }
                for (String numberWord : (List<String>) parts) {
                    if (numberWords.contains(numberWord)) {
                        return OtherVersion.staticField("unnamed.TimeTokenType", "NUMBER");
                    }
                }
            }
        }
        return null;
    }

    /**
     * Splits text into three ordered word lists on an EditBuffer. leading holds filler words that
     * come before anything else, relative holds relative words that come before the first other
     * word, and rest holds everything from the first other word on. For example, next monday gives
     * relative [next] and rest [monday]. Words keep their original casing; only the comparison is
     * lower-cased.
     */
    public static Object splitWords(String text) {
        ArrayList leading = new ArrayList<>();
        ArrayList relative = new ArrayList<>();
        ArrayList rest = new ArrayList<>();
        Iterable words = StringUtils.split(text, new char[]{' '}, 6);
        ArrayList filteredWords = new ArrayList<>();
        for (Object element : words) {
            if (((String) element).length() > 0) {
                filteredWords.add(element);
            }
        }
        int size = filteredWords.size();
        int index = 0;
        while (index < size) {
            Object element = filteredWords.get(index);
            index++;
            String word = (String) element;
            String lower = word.toLowerCase(Locale.ROOT);
            lower.getClass();
            if (rest.isEmpty() && relative.isEmpty() && fillerWords.contains(lower)) {
                leading.add(word);
                continue;
            }
            if (rest.isEmpty() && relativeWords.contains(lower)) {
                relative.add(word);
                continue;
            }
            rest.add(word);
        }
        // The three lists are set on the buffer by field name, and the fence orders these writes
        // ahead of returning the buffer.
        Object buffer = OtherVersion.construct("unnamed.EditBuffer", (byte) 26, false);
        OtherVersion.set(buffer, "leading", leading);
        OtherVersion.set(buffer, "relative", relative);
        OtherVersion.set(buffer, "rest", rest);
        VarHandle.storeStoreFence();
        return buffer;
    }

    /**
     * Returns regex text that opens a named group called prefix and alternates the filler,
     * relative and weekday words, the month names and a numeric amount pattern; every word list
     * passes through joinAlternatives.
     */
    public static String buildTimePattern(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append("(?:(?:");
        builder.append(joinAlternatives(relativeWords));
        builder.append("");
        builder.append(joinAlternatives(weekdayNames));
        builder.append(")");
        String temporalWords = builder.toString();

        String monthPart = joinAlternatives(monthNames);

        StringBuilder builder1 = new StringBuilder();
        builder1.append("(?:");
        builder1.append(joinAlternatives(numberWords));
        builder1.append(")");
        String unitPart = builder1.toString();

        StringBuilder builder2 = new StringBuilder();
        // Digits may use comma thousands groups, as in 1,250.5, or a colon or point, as in 7:30,
        // and may be followed by hundred, thousand, million or billion. Number words follow, and
        // the optional tail matches units, percent, am/pm or o'clock.
        builder2.append("(?:(?:\\d{1,3}(?:,\\d{3})+(?:\\.\\d+)?|\\d+(?:[:.]\\d+)?)(?:[ \\t](?:hundred|thousand|million|billion))?|");
        builder2.append(unitPart);
        builder2.append("");
        builder2.append(unitPart);
        builder2.append("|[ \\t]+and[ \\t]+");
        builder2.append(unitPart);
        builder2.append(")*)(?:[ \\t]*(?:a\\.?m\\.?|p\\.?m\\.?|o'clock|minutes?|mins?|hours?|days?|weeks?|percent|%))?");
        String unitPattern = builder2.toString();

        StringBuilder builder3 = new StringBuilder();
        builder3.append("(?<");
        builder3.append(prefix);
        builder3.append(">(?:(?:");
        builder3.append(joinAlternatives(fillerWords));
        builder3.append("");
        builder3.append(temporalWords);
        builder3.append("|");
        builder3.append(monthPart);
        builder3.append("|");
        builder3.append(unitPattern);
        builder3.append("))");
        return builder3.toString();
    }

    static {
        primaryPattern = new PatternWrapper("");
        secondaryPattern = new PatternWrapper("");
        Set ignoredSet = ArrayUtil.setOf(new String[]{"", "", "", "", "", "", "", "", "", "", "", ""});
        ignoredWords = ignoredSet;
        unitSuffixPattern = new PatternWrapper("(?i)[ \\t]*(?<![\\p{L}])(?:a\\.?m\\.?|p\\.?m\\.?|o'clock|minutes?|mins?|hours?|days?|weeks?|percent|%)$");
        minuteUnits = ArrayUtil.setOf(new String[]{"minute", "min", "hour", "day", ""});
        pluralUnits = ArrayUtil.setOf(new String[]{"minutes", "mins", "hours", "days", "weeks"});
        tertiaryPattern = new PatternWrapper("");
        quaternaryPattern = new PatternWrapper("");
        weekdayNames = ArrayUtil.setOf(new String[]{"today", "tomorrow", "yesterday", "tonight", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday", "weekend"});
        monthNames = ArrayUtil.setOf(new String[]{"january", "february", "march", "april", "may", "june", "july", "august", "september", "october", "november", "december"});
        numberWords = ArrayUtil.setOf(new String[]{"one", "two", "three", "four", "five", "", "seven", "eight", "nine", "", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety", "hundred", "thousand", "million", "billion", "noon", "midnight"});
        fillerWords = ArrayUtil.setOf(new String[]{"", "", "", "", ""});
        Set relativeSet = ArrayUtil.setOf(new String[]{"next", "this", "last", "coming"});
        relativeWords = relativeSet;
        negationWords = ArrayUtil.setOf(new String[]{"not", "", "never", "cannot", "can't", "", "", "doesn't", "didn't", "", "aren't"});
        List markerList = CollectionUtils.listOf(new String[]{"", "", "no wait", "wait no", "no actually", "actually no", "actually wait", "", "oh sorry", "or rather", "i mean", "make that", "scratch that", "no sorry", "sorry", "wait", "actually", "rather", "correction", ""});
        correctionMarkers = markerList;
        List phraseList = CollectionUtils.singletonList("not actually");
        correctionPhrases = phraseList;
        Set awaitsSet = ArrayUtil.setOf(new String[]{"", "wait"});
        waitWords = awaitsSet;
        ArrayList plainMarkers = new ArrayList<>();
        ArrayList waitMarkers = new ArrayList<>();

        // Two passes keep the original marker order within each list: plainMarkers gets markers
        // not in waitWords, and waitMarkers gets those that are in it.
        Iterator markerIterator = correctionMarkers.iterator();
        while (markerIterator.hasNext()) {
            Object marker = markerIterator.next();
            if (!waitWords.contains((String) marker)) {
                plainMarkers.add(marker);
            }
        }

        markerIterator = correctionMarkers.iterator();
        while (markerIterator.hasNext()) {
            Object marker = markerIterator.next();
            if (waitWords.contains((String) marker)) {
                waitMarkers.add(marker);
            }
        }

        String plainPattern = StringFormatter.formatAll("", joinCorrections(plainMarkers), "");
        String waitPattern = StringFormatter.formatAll("", joinCorrections(waitMarkers), "");
        // This alternation covers every marker plus the phrases in correctionPhrases.
        String allMarkersPattern = StringFormatter.formatAll("(?:", joinCorrections(ListUtils.plus(correctionMarkers, correctionPhrases)), "");
        String enclosedPattern = StringFormatter.formatAll("", allMarkersPattern, "", allMarkersPattern, "");

        // The same builder is called twice so that the expressions before and after a marker are
        // captured under separate names, first and replacement.
        String expressionSubgroup = buildTimePattern("first");
        String correctionSubgroup = buildTimePattern("replacement");
        StringBuilder builder4 = new StringBuilder();
        // Case-insensitive, and the lookbehind stops a match from starting right after a letter or
        // digit, so it cannot begin inside a word or number.
        builder4.append("(?i)(?<![\\p{L}\\p{N}])(?<correction>");
        builder4.append(expressionSubgroup);
        builder4.append("(?:");
        builder4.append(plainPattern);
        builder4.append("|");
        builder4.append(waitPattern);
        builder4.append("|");
        builder4.append(enclosedPattern);
        builder4.append(")");
        builder4.append(correctionSubgroup);
        builder4.append("");
        String correctionRegex = builder4.toString();

        // Compiled once at class load; if the assembled text were not a valid regex,
        // Pattern.compile would throw and the class would fail to initialize.
        Pattern compiledRegex = Pattern.compile(correctionRegex);
        compiledRegex.getClass();
        correctionPattern = compiledRegex;
    }
}
