/*
 * Builds a style report for a text: check tokenizes it, cuts the tokens into spans at sentence
 * ends and clause breaks, and runs its passes span by span. The pattern rules of
 * collectSuggestions run first. Optional verb agreement rules and dictionary spelling follow, and
 * each is handed the corrections found before it. Then come an optional span corrector compared
 * through grammarChecker and the long-span and overused-word counts. The issues are filtered by
 * category and capitalization options, overlapping corrections are resolved by rank, and repeated
 * plain issues are dropped. The sorted list is returned with tones from detectTones and with word,
 * readability and score statistics.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.math.MathKt;
import kotlin.sequences.SequencesKt;

public final class StyleChecker {
    /**
     * Dash tokens that, when glued without a space to a word, exclude that word from the spelling
     * pass; the set holds the ASCII hyphen-minus and the Unicode hyphen and non-breaking hyphen.
     */
    public static final Set dashes = ArrayUtil.setOf(new String[]{"-", "\u2010", "\u2011"});
    /**
     * Unicode code points held as boxed Integer values, so a membership test must pass an Integer
     * code point, such as one produced by String.codePoints(), not a char.
     */
    public static final Set emojis = ArrayUtil.setOf(new Integer[]{128522, 128578, 128516, 128512, 128515, 128513, 10084, 128077, 127881, 128525, 129392});
    /** Every category of issue the checker reports. */
    public static final Set CATEGORIES = ArrayUtil.setOf(RuleCategory.values());
    /**
     * Source of the pattern rules, messages, glosses, word forms, tone profiles, thresholds and
     * weights; check, collectSuggestions and detectTones only read from it.
     */
    public final StyleConfig config;
    /**
     * May be null; check then skips the spelling pass entirely, while the other passes run as
     * usual.
     */
    public final Dictionary dictionary;
    /**
     * Null when the checker was built without a tag model, in which case check skips the verb
     * agreement pass.
     */
    public final VerbAgreementRules verbRules;
    /**
     * Always created by the constructor; used only when check is given a non-null
     * SentenceCorrector, to turn a corrected span back into issues.
     */
    public final GrammarChecker grammarChecker;

    /**
     * Wires the shared config and dictionary into the helper objects; a null tagModel leaves
     * verbRules null and so switches off verb agreement checks, and a null dictionary disables
     * spelling.
     */
    public StyleChecker(StyleConfig config, Dictionary dictionary, TagModel tagModel) {
        this.config = config;
        this.dictionary = dictionary;
        VerbAgreementRules verbAgreementRules;
        if (tagModel != null) {
            VerbAgreementRules rules = new VerbAgreementRules();
            rules.ruleConfig = config;
            rules.lemmatizer = tagModel;
            rules.wordLexicon = dictionary;
            // The store-store fence orders the field writes above before the reference is stored,
            // so a thread that reaches the rules object through this checker sees its fields
            // filled in; the same fence follows every object this class builds field by field.
            VarHandle.storeStoreFence();
            verbAgreementRules = rules;
        } else {
            verbAgreementRules = null;
        }
        this.verbRules = verbAgreementRules;
        GrammarChecker checker = new GrammarChecker();
        checker.lexicon = config;
        VarHandle.storeStoreFence();
        this.grammarChecker = checker;
    }

    /**
     * Reports whether the first item is a pure insertion (empty original) whose replacement holds
     * at least one letter, the second item is not lenient, and the two items are separated in str
     * by whitespace only. Example: an insertion at 5..5 of "a" and an item at 6..10 leave a gap
     * from 5 to 6; if str has a space there, the result is true. check calls it both ways round to
     * keep such a correction from being accepted next to one already chosen.
     */
    public static boolean isProperNounPair(SearchItem searchItem, SearchItem searchItem2, String str) {
        String replacement;
        if (searchItem.original().length() <= 0 && (replacement = searchItem.replacement()) != null) {
            int i = 0;
            while (true) {
                if (i >= replacement.length()) {
                    return false;
                }
                if (Character.isLetter(replacement.charAt(i))) {
                    if (searchItem2.lenient) {
                        return false;
                    }
                    // The gap runs from the end of the item that starts first to the start of the
                    // other; if the items overlap, that end lies past the later start and the gap
                    // test fails, so overlapping items never count as a pair.
                    int from = searchItem.start;
                    int otherStart = searchItem2.start;
                    int gapStart = from <= otherStart ? searchItem.end : searchItem2.end;
                    if (from <= otherStart) {
                        from = otherStart;
                    }
                    // Only whitespace may lie between the two items.
                    return gapStart <= from && StringUtils.isBlank(str.substring(gapStart, from));
                }
                i++;
            }
        } else {
            return false;
        }
    }

    /**
     * Runs every pass over text and assembles the Report. transform may be null, which skips the
     * corrector pass. shouldStop is polled in the spelling pass, before each span and before each
     * dictionary lookup that is not cached; a true answer ends that pass early while the later
     * passes still run. options supplies ignored words, enabled categories and groups, and the
     * relaxCapitalization switch. The token and span lists built here are shared by all passes and
     * helpers, which address tokens by index into the token list.
     */
    public final Report check(String text, SentenceCorrector transform, CheckOptions options, Action shouldStop) {
        boolean relaxCapitalization = options.relaxCapitalization;
        // Tokens carry start and end offsets into text; the gap between two neighbouring tokens is
        // read straight from text to find clause-break characters.
        ArrayList tokens = TextSegmenter.tokenize(text);
        ArrayList spans = new ArrayList<>();
        int index = 0;
        int spanStart = 0;
        int group = 0;
        // Split the tokens into spans at sentence ends and clause breaks.
        while (true) {
            int size = tokens.size();
            if (index >= size) {
                break;
            }
            boolean sentenceEnd;
            // A sentence ender absorbs any closing marks that touch it, with index moving onto the
            // last one, and counts as a sentence end only if the next token is separated by at
            // least one character or there is none. Example: a '.' ending at offset 10 followed by
            // a token starting at 10 is not a sentence end, while one followed by a token starting
            // at 11 is.
            if (TextSegmenter.sentenceEnders.contains(((Token2) tokens.get(index)).text)) {
                int next;
                while (true) {
                    next = index + 1;
                    if (next >= tokens.size() || !TextSegmenter.closingMarks.contains(((Token2) tokens.get(next)).text)
                            || ((Token2) tokens.get(next)).start != ((Token2) tokens.get(index)).end) {
                        break;
                    }
                    index = next;
                }
                sentenceEnd = next == tokens.size() || ((Token2) tokens.get(next)).start > ((Token2) tokens.get(index)).end;
            } else {
                sentenceEnd = false;
            }
            int next = index + 1;
            String gap;
            if (next < tokens.size()) {
                gap = text.substring(((Token2) tokens.get(index)).end, ((Token2) tokens.get(next)).start);
            } else {
                gap = "";
            }
            // A clause break is any character of the gap found in TextSegmenter.clauseBreaks; it
            // both ends the span and starts a new group, whereas a sentence end ends the span but
            // keeps the group number, so a group is the run of spans between two clause breaks.
            boolean clauseBreak = false;
            for (int k = 0; k < gap.length(); k++) {
                char charAt = gap.charAt(k);
                if (TextSegmenter.clauseBreaks.contains(charAt)) {
                    clauseBreak = true;
                    break;
                }
            }
            // The last token always closes a span, so every token belongs to exactly one span and
            // every span has firstToken no greater than lastToken; spanStart jumps past any
            // closing marks absorbed above.
            if (sentenceEnd || clauseBreak || next == tokens.size()) {
                int start = ((Token2) tokens.get(spanStart)).start;
                int end = ((Token2) tokens.get(index)).end;
                Span span = new Span();
                span.firstToken = spanStart;
                span.lastToken = index;
                span.start = start;
                span.end = end;
                span.group = group;
                VarHandle.storeStoreFence();
                spans.add(span);
                if (clauseBreak) {
                    group++;
                }
                spanStart = next;
            }
            index = next;
        }
        // Offsets of every match of TokenizedText.protectedPattern, converted into ranges that are
        // later read as IndexSpan with an inclusive last; spelling candidates and rule matches
        // touching any of them are dropped.
        List protectedRanges = SequencesKt.toList(SequencesKt.map(PatternWrapper.findAll(TokenizedText.protectedPattern, text), new ValueConverter((byte) 17)));
        // Ignored words are lowercased with Locale.ROOT and have curly apostrophes turned
        // straight, so a word given as "Don’t" is stored as "don't"; later passes compare this set
        // against token.normalized values.
        Iterable ignored = (Iterable) options.ignoredWords;
        HashSet ignoredWords = new HashSet<>();
        for (String word : (Iterable<String>) ignored) {
            String lower = word.toLowerCase(Locale.ROOT);
            String normalized = lower.replace('\u2019', '\'');
            ignoredWords.add(normalized);
        }
        ArrayList issues = new ArrayList<>();
        // Exactly one token index per span: the first token that TextSegmenter.isSentenceStart
        // accepts and that has a letter, or the span's last token when none does. Anchors drive
        // the relaxed capitalization test below and the anchorStarts filter near the end of the
        // method.
        ArrayList anchors = new ArrayList<>(CollectionUtils.sizeOrDefault(spans, 10));
        int spanCount = spans.size();
        int spanIndex = 0;
        // For each span: its first lettered token at a sentence start, else its last token.
        nextSpan: while (spanIndex < spanCount) {
            Span span = (Span) spans.get(spanIndex);
            spanIndex++;
            int last = span.lastToken;
            Iterator iterator = new IndexSpan(span.firstToken, last, 1).iterator();
            while (true) {
                IndexIterator indexIterator = (IndexIterator) iterator;
                if (!indexIterator.hasNext) {
                    break;
                }
                int tokenIndex = indexIterator.nextInt();
                if (TextSegmenter.isSentenceStart(tokens, span, tokenIndex) && ((Token2) tokens.get(tokenIndex)).hasLetter || tokenIndex == last) {
                    anchors.add(Integer.valueOf(tokenIndex));
                    continue nextSpan;
                }
            }
            Failure.noSuchElement("Collection contains no element matching the predicate.");
            return null;
        }
        boolean allLowercase;
        if (relaxCapitalization) {
            ArrayList anchorTokens = new ArrayList<>(CollectionUtils.sizeOrDefault(anchors, 10));
            for (int k = 0; k < anchors.size(); k++) {
                anchorTokens.add((Token2) tokens.get(((Number) anchors.get(k)).intValue()));
            }
            ArrayList lettered = new ArrayList<>();
            for (int k = 0; k < anchorTokens.size(); k++) {
                Object o = anchorTokens.get(k);
                if (((Token2) o).hasLetter) {
                    lettered.add(o);
                }
            }
            ArrayList withoutPronounI = new ArrayList<>();
            for (int k = 0; k < lettered.size(); k++) {
                Object o = lettered.get(k);
                String lower = ((Token2) o).text.toLowerCase(Locale.ROOT);
                String normalized = lower.replace('\u2019', '\'');
                if (!normalized.equals("i") && !StringMatchUtils.startsWith(normalized, "i'", false)) {
                    withoutPronounI.add(o);
                }
            }
            ArrayList firstLetters = new ArrayList<>();
            for (int k = 0; k < withoutPronounI.size(); k++) {
                String word = ((Token2) withoutPronounI.get(k)).text;
                Character letter = null;
                for (int m = 0; m < word.length(); m++) {
                    char charAt = word.charAt(m);
                    if (Character.isLetter(charAt)) {
                        letter = charAt;
                        break;
                    }
                }
                if (letter != null) {
                    firstLetters.add(letter);
                }
            }
            if (!firstLetters.isEmpty()) {
                allLowercase = true;
                for (int k = 0; k < firstLetters.size(); k++) {
                    if (Character.isUpperCase(((Character) firstLetters.get(k)).charValue())) {
                        allLowercase = false;
                        break;
                    }
                }
            } else {
                allLowercase = false;
            }
        } else {
            allLowercase = false;
        }
        // The rule pass runs over all spans first, because the verb and spelling passes below each
        // take a snapshot of the corrections gathered so far, and the spelling pass skips any word
        // that overlaps one of them.
        for (int k = 0; k < spans.size(); k++) {
            CollectionOps.addAll(collectSuggestions(text, tokens, (Span) spans.get(k), protectedRanges, ignoredWords, options), issues);
        }
        // The verb pass is handed only the rule corrections and the allLowercase flag; its
        // findings are appended after the rule issues.
        VerbAgreementRules verbRules = this.verbRules;
        if (verbRules != null) {
            ArrayList corrections = new ArrayList<>();
            int issueCount = issues.size();
            for (int k = 0; k < issueCount; k++) {
                Object o = issues.get(k);
                if (((SearchItem) o).isCorrection()) {
                    corrections.add(o);
                }
            }
            for (int k = 0; k < spans.size(); k++) {
                CollectionOps.addAll(verbRules.findIssues(text, tokens, (Span) spans.get(k), protectedRanges, ignoredWords, corrections, allLowercase), issues);
            }
        }
        StyleConfig config = this.config;
        Dictionary dictionary = this.dictionary;
        // Spelling pass. Its corrections snapshot includes both rule and verb corrections.
        // suggestions caches dictionary.suggest results by normalized word for the rest of this
        // call, null results included, so a repeated unknown word costs one lookup; testing
        // containsKey rather than get is what tells a cached null apart from a missing entry.
        if (dictionary != null) {
            ArrayList corrections = new ArrayList<>();
            int issueCount = issues.size();
            for (int k = 0; k < issueCount; k++) {
                Object o = issues.get(k);
                if (((SearchItem) o).isCorrection()) {
                    corrections.add(o);
                }
            }
            HashMap suggestions = new HashMap<>();
            int count = spans.size();
            int k = 0;
            while (k < count) {
                Span span = (Span) spans.get(k);
                k++;
                // Polled once per span; a true answer ends the spelling pass for all remaining
                // spans, while issues already found stay.
                if ((Boolean) shouldStop.invoke()) {
                    break;
                }
                RuleMessage spelling = config.ruleMessage("spelling");
                ArrayList found = new ArrayList<>();
                int tokenIndex = span.firstToken;
                int last = span.lastToken;
                if (tokenIndex <= last) {
                    tokenLoop: while (true) {
                        Token2 token = (Token2) tokens.get(tokenIndex);
                        boolean isWord = token.isWord();
                        int end = token.end;
                        int start = token.start;
                        String word = token.text;
                        String normalized = token.normalized;
                        // A token is spell-checked only after passing, in order: a word token that
                        // is not ignored, at least three characters, only ASCII letters and
                        // apostrophes, outside protected ranges, not glued to a dash, not
                        // overlapping an earlier correction, no capital after the first letter,
                        // capitalized only at a sentence start, no letter tripled, not made only
                        // of h, a and e when four or more long, and unknown to the dictionary with
                        // no apostrophe in its normalized form. Any failed test moves on to the
                        // next token.
                        if (isWord && !ignoredWords.contains(normalized)) {
                            candidate: {
                                if (word.length() >= 3) {
                                    // Only plain ASCII words are spell-checked.
                                    for (int m = 0; m < word.length(); m++) {
                                        char charAt = word.charAt(m);
                                        // '{' and '[' are the characters just after 'z' and 'Z',
                                        // so the bounds admit exactly a–z and A–Z; straight and
                                        // curly apostrophes are allowed too, so "don’t" passes
                                        // here while "café" does not.
                                        if (('a' > charAt || charAt >= '{') && ('A' > charAt || charAt >= '[')
                                                && charAt != '\'' && charAt != '\u2019') {
                                            break candidate;
                                        }
                                    }
                                    notProtected: {
                                        if (!protectedRanges.isEmpty()) {
                                            Iterator iterator = protectedRanges.iterator();
                                            IndexProgression range;
                                            // A protected range overlaps the token unless it ends
                                            // before the token's start or begins at or after its
                                            // end; range.last is inclusive and token.end
                                            // exclusive. Any overlap skips the word.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break notProtected;
                                                }
                                                range = (IndexSpan) iterator.next();
                                            } while (start > range.last || range.first >= end);
                                            break candidate;
                                        }
                                    }
                                    // previous and following come from the whole token list, not
                                    // just the span, so they are null only at the two ends of the
                                    // text and a dash just outside the span still counts.
                                    Token2 previous = (Token2) ListUtils.getOrNull(tokenIndex - 1, tokens);
                                    int nextIndex = tokenIndex + 1;
                                    Token2 following = (Token2) ListUtils.getOrNull(nextIndex, tokens);
                                    // Words joined to a neighbour by a dash are skipped.
                                    if ((previous == null || !dashes.contains(previous.text) || previous.end != ((Token2) tokens.get(tokenIndex)).start)
                                            && (following == null || !dashes.contains(following.text)
                                            || following.start != ((Token2) tokens.get(tokenIndex)).end)) {
                                        notCorrected: {
                                            if (!corrections.isEmpty()) {
                                                int correctionCount = corrections.size();
                                                int c = 0;
                                                SearchItem correction;
                                                // The word is skipped when any earlier correction
                                                // overlaps it, that is when the correction starts
                                                // before the token's end and the token starts before
                                                // the correction's end; a correction that only
                                                // touches the token's boundary does not count.
                                                do {
                                                    if (c >= correctionCount) {
                                                        break notCorrected;
                                                    }
                                                    correction = (SearchItem) corrections.get(c);
                                                    c++;
                                                } while (correction.start >= end || start >= correction.end);
                                                break candidate;
                                            }
                                        }
                                        char firstChar = word.charAt(0);
                                        // Capitalized means an ASCII capital first letter; such
                                        // words later face stricter suggestion limits and get a
                                        // capitalized replacement.
                                        boolean capitalized = 'A' <= firstChar && firstChar < '[';
                                        String rest = StringUtils.drop(word, 1);
                                        int r = 0;
                                        // The loop scans the characters after the first for
                                        // capitals; only when it runs off the end are the
                                        // remaining tests applied, and each of them ends the loop
                                        // with break or break wordCheck, which both move on to the
                                        // next token.
                                        wordCheck: while (true) {
                                            if (r >= rest.length()) {
                                                boolean atStart = TextSegmenter.isSentenceStart(tokens, span, tokenIndex);
                                                // Capitalized words are only checked at a sentence start.
                                                if (capitalized && !atStart) {
                                                    break;
                                                }
                                                // Positions run from 2 up to the last index,
                                                // comparing each character with the two before it.
                                                // Example: "sooo" has o at positions 1, 2 and 3, so
                                                // the test at position 3 finds a triple and the word
                                                // is left alone.
                                                IndexProgression positions = RangeUtils.until(2, normalized.length());
                                                if (!(positions instanceof Collection) || !((Collection) positions).isEmpty()) {
                                                    Iterator iterator = positions.iterator();
                                                    while (true) {
                                                        IndexIterator indexIterator = (IndexIterator) iterator;
                                                        if (!indexIterator.hasNext) {
                                                            break;
                                                        }
                                                        int position = indexIterator.nextInt();
                                                        // A letter repeated three times marks deliberate spelling.
                                                        if (normalized.charAt(position) == normalized.charAt(position - 1)) {
                                                            char repeated = normalized.charAt(position);
                                                            if (repeated == normalized.charAt(position - 2)) {
                                                                break wordCheck;
                                                            }
                                                        }
                                                    }
                                                }
                                                // Words of four or more characters written only with
                                                // h, a and e, such as "haha" or "hehe", are skipped:
                                                // running off the end of the word leaves wordCheck,
                                                // while any other letter breaks only the inner loop
                                                // and lets the dictionary test run.
                                                if (normalized.length() >= 4) {
                                                    int n = 0;
                                                    while (true) {
                                                        if (n >= normalized.length()) {
                                                            break wordCheck;
                                                        }
                                                        char letter = normalized.charAt(n);
                                                        if (letter != 'h' && (letter != 'a' && letter != 'e')) {
                                                            break;
                                                        }
                                                        n++;
                                                    }
                                                }
                                                // Words with an apostrophe in their normalized form
                                                // are never reported, even when the dictionary does
                                                // not know them.
                                                if (!dictionary.isKnownWord(word) && !StringUtils.contains(normalized, '\'')) {
                                                    // The stop request is honoured only before a lookup
                                                    // that is not cached, so cached words are still
                                                    // reported. Breaking tokenLoop ends this span, whose
                                                    // findings so far are still added, and the next span
                                                    // polls shouldStop again first.
                                                    if (!suggestions.containsKey(normalized) && (Boolean) shouldStop.invoke()) {
                                                        break tokenLoop;
                                                    }
                                                    DictionaryEntry entry;
                                                    if (suggestions.containsKey(normalized)) {
                                                        entry = (DictionaryEntry) suggestions.get(normalized);
                                                    } else {
                                                        entry = dictionary.suggest(normalized, shouldStop);
                                                        suggestions.put(normalized, entry);
                                                    }
                                                    // A null entry, fresh or cached, means no
                                                    // suggestion, so the word is not reported.
                                                    if (entry == null) {
                                                        break;
                                                    }
                                                    String replacement = entry.suggestion;
                                                    // Capitalized words must be close to their
                                                    // suggestion: an edit distance of at most 1 and a
                                                    // cost of at most 56 when the first letters agree,
                                                    // or 50 when they do not. Example: a cost of 53
                                                    // passes when the suggestion starts with the same
                                                    // letter but is rejected when it starts with
                                                    // another.
                                                    if (capitalized && (entry.editDistance > 1
                                                            || entry.cost > (ObjectUtils.equal(StringUtils.firstOrNull(normalized), StringUtils.firstOrNull(replacement)) ? 56 : 50))) {
                                                        break;
                                                    }
                                                    if (capitalized && replacement.length() > 0) {
                                                        replacement = Character.toUpperCase(replacement.charAt(0)) + replacement.substring(1);
                                                    }
                                                    Pair3[] pairs = new Pair3[2];
                                                    // buildEdit turns the token range from tokenIndex to
                                                    // nextIndex within the span into the offsets,
                                                    // replacement text and mark range of the edit; the
                                                    // issue's original text is read from text over the
                                                    // edit's start and end rather than taken from the
                                                    // token.
                                                    TextEdit edit = MessageFormatter.buildEdit(text, tokens, span.firstToken, tokenIndex, nextIndex, replacement);
                                                    pairs[0] = new Pair3("original", word);
                                                    pairs[1] = new Pair3("replacement", replacement);
                                                    Map messageArgs = MapFactory.mapOf(pairs);
                                                    int editStart = edit.start;
                                                    int editEnd = edit.end;
                                                    String original = text.substring(editStart, editEnd);
                                                    String message = MessageFormatter.format(spelling.messageTemplate, messageArgs);
                                                    // entry.lenient is carried into the issue; in the
                                                    // ranking step near the end of check it decides
                                                    // whether this correction may sit right against an
                                                    // accepted insertion.
                                                    found.add(new SearchItem(editStart, editEnd, original, edit.replacement, edit.markStart, edit.markEnd,
                                                            spelling.id, spelling.category, spelling.title, message, entry.lenient, RuleType.DICTIONARY, null));
                                                }
                                                break;
                                            }
                                            char letter = rest.charAt(r);
                                            // Words with capitals after the first letter are skipped.
                                            if ('A' <= letter && letter < '[') {
                                                break;
                                            }
                                            r++;
                                        }
                                    }
                                }
                            }
                        }
                        if (tokenIndex == last) {
                            break;
                        }
                        tokenIndex++;
                    }
                }
                CollectionOps.addAll(found, issues);
            }
        }
        boolean correctionFailed;
        // Corrector pass: each span with at least one word token containing an ASCII letter is
        // sent once, as its raw text from start to end offset, to transform.correct, and
        // grammarChecker.checkSegment turns the corrected text into issues. A null from the
        // corrector sets correctionFailed and moves on to the next span, so one failure does not
        // stop the rest; spans without such a word are never sent.
        if (transform != null) {
            correctionFailed = false;
            int k = 0;
            spanLoop: while (k < spans.size()) {
                Span span = (Span) spans.get(k);
                k++;
                List spanTokens = tokens.subList(span.firstToken, span.lastToken + 1);
                if (spanTokens == null || !spanTokens.isEmpty()) {
                    // The loop over tokens only decides whether the span qualifies; break
                    // tokenLoop after the first qualifying word keeps the span from being sent
                    // twice.
                    tokenLoop: for (Token2 token : (List<Token2>) spanTokens) {
                        if (token.isWord()) {
                            String word = token.text;
                            for (int m = 0; m < word.length(); m++) {
                                char charAt = word.charAt(m);
                                if ('a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[') {
                                    String corrected = transform.correct(text.substring(span.start, span.end));
                                    if (corrected == null) {
                                        correctionFailed = true;
                                        continue spanLoop;
                                    }
                                    Iterable differences = this.grammarChecker.checkSegment(text, tokens, span, corrected);
                                    ArrayList kept = new ArrayList<>();
                                    for (Object o : differences) {
                                        SearchItem difference = (SearchItem) o;
                                        // A difference is dropped when any ignored word appears
                                        // among the normalized lettered tokens of its original
                                        // text. Example: with "gonna" ignored, a difference whose
                                        // original text is "gonna go" is dropped. The original
                                        // text is tokenized again for each ignored word tried.
                                        notIgnored: {
                                            if (!ignoredWords.isEmpty()) {
                                                Iterator iterator = ignoredWords.iterator();
                                                String ignoredWord;
                                                HashSet changedWords;
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        break notIgnored;
                                                    }
                                                    ignoredWord = (String) iterator.next();
                                                    ArrayList changedTokens = TextSegmenter.tokenize(difference.originalText);
                                                    ArrayList letteredTokens = new ArrayList<>();
                                                    for (int n = 0; n < changedTokens.size(); n++) {
                                                        Object item = changedTokens.get(n);
                                                        if (((Token2) item).hasLetter) {
                                                            letteredTokens.add(item);
                                                        }
                                                    }
                                                    changedWords = new HashSet<>();
                                                    for (int n = 0; n < letteredTokens.size(); n++) {
                                                        changedWords.add(((Token2) letteredTokens.get(n)).normalized);
                                                    }
                                                } while (!changedWords.contains(ignoredWord));
                                                continue;
                                            }
                                        }
                                        kept.add(o);
                                    }
                                    CollectionOps.addAll(kept, issues);
                                    break tokenLoop;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            correctionFailed = false;
        }
        // Long-span check: each span counts its word tokens, and a span with more than
        // config.longSentenceWords of them gets one flag-only issue over its full extent. Spans
        // are cut at clause breaks as well as sentence ends, so the limit applies to each span,
        // not to the whole sentence. Example: with a limit of 25, a span of 30 words gets an issue
        // whose message receives count "30"; a span of exactly 25 gets none.
        RuleMessage longSentence = config.ruleMessage("long_sentence");
        ArrayList longSentences = new ArrayList<>();
        for (int k = 0; k < spans.size(); k++) {
            Span span = (Span) spans.get(k);
            IndexProgression range = new IndexSpan(span.firstToken, span.lastToken, 1);
            int words;
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator iterator = range.iterator();
                words = 0;
                while (true) {
                    IndexIterator indexIterator = (IndexIterator) iterator;
                    if (!indexIterator.hasNext) {
                        break;
                    }
                    // The words < 0 test catches int overflow of the counter and throws through
                    // CollectionUtils.throwCountOverflow; the same guard follows each counter
                    // further down.
                    if (((Token2) tokens.get(indexIterator.nextInt())).isWord() && ++words < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            } else {
                words = 0;
            }
            SearchItem issue;
            if (words <= config.longSentenceWords) {
                issue = null;
            } else {
                int start = span.start;
                int end = span.end;
                String original = text.substring(start, end);
                Map countArgs = Collections.singletonMap("count", String.valueOf(words));
                String message = MessageFormatter.format(longSentence.messageTemplate, countArgs);
                issue = new SearchItem(start, end, original, null, span.start, span.end, longSentence.id, longSentence.category,
                        longSentence.title, message, false, RuleType.TEXT, null);
            }
            if (issue != null) {
                longSentences.add(issue);
            }
        }
        CollectionOps.addAll(longSentences, issues);
        RuleMessage overused = config.ruleMessage("overused_word");
        ArrayList overusedIssues = new ArrayList<>();
        // Spans are grouped by their group number, in order of first appearance because of
        // LinkedHashMap; word counts start afresh for each group, so repeats are counted only
        // within the run of spans between two clause breaks.
        LinkedHashMap spansByGroup = new LinkedHashMap<>();
        for (int k = 0; k < spans.size(); k++) {
            Object o = spans.get(k);
            Integer key = ((Span) o).group;
            Object groupSpans = spansByGroup.get(key);
            if (groupSpans == null) {
                groupSpans = new ArrayList<>();
                spansByGroup.put(key, groupSpans);
            }
            ((List) groupSpans).add(o);
        }
        for (List groupSpans : (Collection<List>) spansByGroup.values()) {
            HashMap counts = new HashMap<>();
            for (Span span : (List<Span>) groupSpans) {
                int tokenIndex = span.firstToken;
                int last = span.lastToken;
                if (tokenIndex <= last) {
                    while (true) {
                        Token2 token = (Token2) tokens.get(tokenIndex);
                        boolean isWord = token.isWord();
                        String normalized = token.normalized;
                        // Only word tokens of four or more characters that are neither stop words
                        // nor ignored are counted.
                        if (isWord && (normalized.length() >= 4 && !config.stopWords.contains(normalized) && !ignoredWords.contains(normalized))) {
                            Integer current = (Integer) counts.get(normalized);
                            // Example: with overusedThreshold 3, the third occurrence in a group
                            // gets an issue on that token with count "3" and the fourth gets none;
                            // a threshold of 0 or below is never reached, since the count starts
                            // at 1.
                            int occurrences = (current != null ? current.intValue() : 0) + 1;
                            counts.put(normalized, occurrences);
                            // Reported once, when the word reaches the threshold.
                            if (occurrences == config.overusedThreshold) {
                                Pair3[] pairs = new Pair3[2];
                                pairs[0] = new Pair3("word", normalized);
                                pairs[1] = new Pair3("count", String.valueOf(occurrences));
                                String message = MessageFormatter.format(overused.messageTemplate, MapFactory.mapOf(pairs));
                                overusedIssues.add(new SearchItem(token.start, token.end, token.text, null, token.start, token.end,
                                        overused.id, overused.category, overused.title, message, false, RuleType.TEXT, null));
                            }
                        }
                        if (tokenIndex == last) {
                            break;
                        }
                        tokenIndex++;
                    }
                }
            }
        }
        CollectionOps.addAll(overusedIssues, issues);
        // Start offsets of the anchor tokens; the relaxed capitalization filter keeps a
        // capitalization issue at a sentence start only when its displayStart is one of them.
        HashSet anchorStarts = new HashSet<>();
        for (int k = 0; k < anchors.size(); k++) {
            anchorStarts.add(((Token2) tokens.get(((Number) anchors.get(k)).intValue())).start);
        }
        ArrayList enabled = new ArrayList<>();
        int issueCount = issues.size();
        for (int k = 0; k < issueCount; k++) {
            Object o = issues.get(k);
            // The category filter is applied here to the issues of every pass; the spelling and
            // corrector passes in this method do not filter by category before this point.
            if (options.categories.contains(((SearchItem) o).category)) {
                enabled.add(o);
            }
        }
        ArrayList filtered = new ArrayList<>();
        nextIssue: for (int k = 0; k < enabled.size(); k++) {
            Object o = enabled.get(k);
            SearchItem issue = (SearchItem) o;
            if (relaxCapitalization && issue.type == RuleType.MODEL) {
                String replacement = issue.replacement();
                if (replacement != null) {
                    // A replacement with any character other than '.', '!' or '?' breaks out of
                    // the scan and goes on to the capitalization test.
                    if (issue.original().length() == 0 && replacement.length() > 0) {
                        int m = 0;
                        while (true) {
                            if (m >= replacement.length()) {
                                // Inserted end punctuation is dropped at the end of a line.
                                String after = text.substring(issue.end);
                                if (!StringUtils.isBlank(after) && !StringMatchUtils.startsWith(StringUtils.trimStart(after, ' ', '\t'), "\n", false)) {
                                    break;
                                }
                                continue nextIssue;
                            }
                            if (!StringUtils.contains(".!?", replacement.charAt(m))) {
                                break;
                            }
                            m++;
                        }
                    }
                    if (ObjectUtils.equal(issue.id, "capitalization")) {
                        String original = issue.original();
                        String lower = original.toLowerCase(Locale.ROOT);
                        String normalized = lower.replace('\u2019', '\'');
                        if (!normalized.equals("i") && !StringMatchUtils.startsWith(normalized, "i'", false)
                                && (allLowercase || !anchorStarts.contains(issue.displayStart))) {
                            continue;
                        }
                    }
                }
            }
            filtered.add(o);
        }
        // Corrections, the issues for which isCorrection holds, are chosen greedily below; all
        // other issues skip this step and are only deduplicated.
        ArrayList accepted = new ArrayList<>();
        ArrayList corrections = new ArrayList<>();
        for (int k = 0; k < filtered.size(); k++) {
            Object o = filtered.get(k);
            if (((SearchItem) o).isCorrection()) {
                corrections.add(o);
            }
        }
        IssueRanker ranker = new IssueRanker((byte) 0);
        ranker.checker = this;
        VarHandle.storeStoreFence();
        // Keep the best-ranked corrections that do not overlap one another.
        nextCorrection: for (SearchItem issue : (List<SearchItem>) ListUtils.sortedWith(corrections, ComparisonsKt.compareBy(ranker, new IssueSelector((byte) 6)))) {
            // A candidate conflicts with an accepted correction when their ranges overlap, when
            // the accepted one is an insertion inside or at either edge of the candidate, when the
            // candidate is an insertion inside or at either edge of the accepted range, or when
            // isProperNounPair holds either way. Two touching cases pass: a lenient candidate
            // ending where an accepted insertion sits, and a candidate insertion at the end of a
            // lenient accepted range. Example: an accepted insertion at 10 and a candidate 4..10
            // conflict unless the candidate is lenient.
            if (!accepted.isEmpty()) {
                for (int k = 0; k < accepted.size(); k++) {
                    SearchItem other = (SearchItem) accepted.get(k);
                    int otherStart = other.start;
                    int otherEnd = other.end;
                    if (otherStart == otherEnd) {
                        int start = issue.start;
                        int end = issue.end;
                        if (start < end && otherStart == end && issue.lenient) {
                            continue;
                        }
                    }
                    int start = issue.start;
                    int end = issue.end;
                    if (start == end && otherStart < otherEnd && start == otherEnd && other.lenient) {
                        continue;
                    }
                    if (otherStart < end && start < otherEnd || otherStart == otherEnd && start <= otherStart && otherStart <= end
                            || start == end && otherStart <= start && start <= otherEnd
                            || isProperNounPair(other, issue, text) || isProperNounPair(issue, other, text)) {
                        continue nextCorrection;
                    }
                }
            }
            accepted.add(issue);
        }
        ArrayList others = new ArrayList<>();
        for (int k = 0; k < filtered.size(); k++) {
            Object o = filtered.get(k);
            if (!((SearchItem) o).isCorrection()) {
                others.add(o);
            }
        }
        // Non-correction issues are deduplicated on rule id, start and end, keeping the first in
        // issue order, so the same flag raised by several passes appears once.
        HashSet seen = new HashSet<>();
        ArrayList uniqueOthers = new ArrayList<>();
        for (int k = 0; k < others.size(); k++) {
            Object o = others.get(k);
            SearchItem issue = (SearchItem) o;
            String id = issue.id;
            Integer start = issue.start;
            Integer end = issue.end;
            if (seen.add(new IssueKey(id, start, end))) {
                uniqueOthers.add(o);
            }
        }
        // Accepted corrections come before the other issues in the combined list, but the final
        // order comes from the sort by the two IssueSelector keys, with the IssueRanker as the
        // last tie-break.
        ArrayList combined = ListUtils.plus(accepted, uniqueOthers);
        IssueSelector firstSelector = new IssueSelector((byte) 7);
        IssueSelector secondSelector = new IssueSelector((byte) 8);
        IssueRanker finalRanker = new IssueRanker((byte) 1);
        finalRanker.checker = this;
        VarHandle.storeStoreFence();
        List sorted = ListUtils.sortedWith(combined, ComparisonsKt.compareBy(firstSelector, secondSelector, finalRanker));
        // Tones are computed from the whole text and token list, independent of the issues found.
        List tones = detectTones(text, tokens);
        ArrayList words = new ArrayList<>();
        for (int k = 0; k < tokens.size(); k++) {
            Object o = tokens.get(k);
            if (((Token2) o).isWord()) {
                words.add(o);
            }
        }
        // sentences counts spans that hold at least one word token, so spans of punctuation alone
        // are left out, and because spans are also cut at clause breaks the count can exceed the
        // number of sentences.
        int sentences;
        if (spans.isEmpty()) {
            sentences = 0;
        } else {
            sentences = 0;
            for (int k = 0; k < spans.size(); k++) {
                Span span = (Span) spans.get(k);
                IndexProgression range = new IndexSpan(span.firstToken, span.lastToken, 1);
                if (range instanceof Collection && ((Collection) range).isEmpty()) {
                    continue;
                }
                Iterator iterator = range.iterator();
                while (true) {
                    IndexIterator indexIterator = (IndexIterator) iterator;
                    if (!indexIterator.hasNext) {
                        break;
                    }
                    if (((Token2) tokens.get(indexIterator.nextInt())).isWord()) {
                        if (++sentences < 0) {
                            CollectionUtils.throwCountOverflow();
                            throw null;
                        }
                        break;
                    }
                }
            }
        }
        // Syllables are estimated by counting runs of vowels, with y as a vowel, then removing one
        // for a final silent e, keeping at least one per word. Examples: "make" has runs a and e,
        // ends in e and drops to 1; "table" keeps 2 because it ends in le; "the" has one run,
        // which is never reduced.
        int syllables = 0;
        for (int k = 0; k < words.size(); k++) {
            String normalized = ((Token2) words.get(k)).normalized;
            int length = normalized.length();
            int m = 0;
            int wordSyllables = 0;
            boolean previousVowel = false;
            while (m < length) {
                boolean vowel = StringUtils.contains("aeiouy", normalized.charAt(m));
                if (vowel && !previousVowel) {
                    wordSyllables++;
                }
                m++;
                previousVowel = vowel;
            }
            // A silent final "e" is not a syllable.
            if (wordSyllables > 1 && StringMatchUtils.endsWith(normalized, "e", false) && !StringMatchUtils.endsWith(normalized, "le", false)
                    && !StringMatchUtils.endsWith(normalized, "ee", false)) {
                wordSyllables--;
            }
            syllables += Math.max(wordSyllables, 1);
        }
        // Flesch reading ease.
        Integer readability;
        // Example: 10 words in 1 span with 15 syllables give 206.835 - 10.15 - 126.9 = 69.785,
        // rounded to 70 and labelled Fairly easy to read; the result is clamped to 0..100 and
        // stays null when there are no words or no word-bearing spans.
        if (!words.isEmpty() && sentences != 0) {
            readability = RangeUtils.coerceIn(MathKt.roundToInt(206.835 - (double) words.size() / sentences * 1.015 - (double) syllables / words.size() * 84.6),
                    0, 100);
        } else {
            readability = null;
        }
        Integer score;
        // The score starts at 100 and loses each sorted issue's category weight, 1.0 when the
        // category has none, scaled by the larger of the word count and config.minScoreWords.
        // Example: 50 words, minScoreWords 20 and three weight-1 issues give 100 - 300/50 = 94;
        // the value is clamped to 0..100 and is null with no words.
        if (words.isEmpty()) {
            score = null;
        } else {
            Iterator iterator = sorted.iterator();
            double penalty = 0.0;
            while (iterator.hasNext()) {
                SearchItem issue = (SearchItem) iterator.next();
                Double weight = (Double) config.categoryWeights.get(issue.category);
                penalty += weight != null ? weight.doubleValue() : 1.0;
            }
            score = RangeUtils.coerceIn(MathKt.roundToInt(100.0 - penalty * 100.0 / Math.max(words.size(), config.minScoreWords)), 0, 100);
        }
        int wordCount = words.size();
        // Characters are counted as code points, so a character stored as a surrogate pair, as
        // many emoji are, counts once.
        int characterCount = text.codePointCount(0, text.length());
        // Times round up to whole seconds; 250 words at 200 words per minute give 75 seconds.
        int readingSeconds = (int) Math.ceil(words.size() * 60.0 / config.readingWpm);
        int speakingSeconds = (int) Math.ceil(words.size() * 60.0 / config.speakingWpm);
        String readabilityLabel = null;
        if (readability != null) {
            int value = readability.intValue();
            // The bands go down from 90 and above as very easy to below 30 as very hard; the label
            // stays null when readability is null.
            readabilityLabel = value >= 90 ? "Very easy to read"
                    : value >= 80 ? "Easy to read"
                    : value >= 70 ? "Fairly easy to read"
                    : value >= 60 ? "Plain English"
                    : value >= 50 ? "Fairly hard to read" : value >= 30 ? "Hard to read" : "Very hard to read";
        }
        TextStatistics statistics = new TextStatistics();
        statistics.wordCount = wordCount;
        statistics.characterCount = characterCount;
        statistics.sentenceCount = sentences;
        statistics.readingSeconds = readingSeconds;
        statistics.speakingSeconds = speakingSeconds;
        statistics.readability = readability;
        statistics.readabilityLabel = readabilityLabel;
        statistics.score = score;
        VarHandle.storeStoreFence();
        // correctionFailed reports whether the corrector returned null for any span; the issues in
        // the report are the filtered and sorted list.
        return new Report(text, sorted, tones, statistics, correctionFailed);
    }

    /**
     * Runs the configured pattern rules over one span and returns their issues in the order found.
     * At each token position it tries the general rules merged with the rules listed for that
     * token's word; a rule that matches yields a flag-only issue or a correction. Corrections may
     * not cover tokens already claimed by an earlier correction in this span, and once a
     * correction covering the current position is accepted, the remaining rules there are skipped.
     * ranges are the protected ranges and ignoredWords the normalized ignored words from check.
     */
    public final ArrayList collectSuggestions(String text, ArrayList tokens, Span span, List ranges, HashSet ignoredWords, CheckOptions options) {
        ArrayList found = new ArrayList<>();
        HashSet claimed = new HashSet<>();
        int first = span.firstToken;
        int last = span.lastToken;
        if (first <= last) {
            int position = first;
            while (true) {
                boolean atStart = TextSegmenter.isSentenceStart(tokens, span, position);
                Token2 token = (Token2) tokens.get(position);
                StyleConfig config = this.config;
                // rulesByWord gives extra rule ids for a normalized word; tokens with no entry use
                // config.generalRules as they are.
                int[] wordRules = (int[]) config.rulesByWord.get(token.normalized);
                int[] ruleIds = config.generalRules;
                if (wordRules != null) {
                    // Merge the word's rules into the sorted general rules.
                    int[] merged = new int[wordRules.length + ruleIds.length];
                    int w = 0;
                    int g = 0;
                    int out = 0;
                    while (true) {
                        if (w >= wordRules.length && g >= ruleIds.length) {
                            break;
                        }
                        int nextOut = out + 1;
                        // A two-way merge: the smaller head is taken, with ties taking the general
                        // id first, so an id in both arrays appears twice; the output is ascending
                        // only if both inputs are. Example: word rules [2, 7] and general rules
                        // [1, 5, 9] give [1, 2, 5, 7, 9].
                        if (g >= ruleIds.length || (w < wordRules.length && wordRules[w] < ruleIds[g])) {
                            merged[out] = wordRules[w];
                            w++;
                        } else {
                            merged[out] = ruleIds[g];
                            g++;
                        }
                        out = nextOut;
                    }
                    ruleIds = merged;
                }
                int length = ruleIds.length;
                int r = 0;
                while (true) {
                    advance: {
                        if (r < length) {
                            int ruleIndex = ruleIds[r];
                            // Each id indexes config.rules. A rule is skipped when its message's
                            // category is not enabled or when it belongs to a group missing from
                            // options.enabledGroups; rules with a null group always run.
                            EnglishRuleMatcher rule = (EnglishRuleMatcher) config.rules.get(ruleIndex);
                            Set categories = options.categories;
                            String messageId = rule.messageId;
                            String ruleName = rule.id;
                            String messageKey = rule.messageKey;
                            if (categories.contains(config.ruleMessage(messageId).category)) {
                                String group = rule.group;
                                if (group == null || options.enabledGroups.contains(group)) {
                                    Set forbiddenNext = rule.forbiddenNext;
                                    Set forbiddenFollowing = rule.forbiddenFollowing;
                                    Set commaStarts = rule.commaRequiredStarts;
                                    int matchLength;
                                    match: {
                                        // Leaving match without setting matchLength falls to the
                                        // assignment of 0 below, which stands for no match;
                                        // requireSentenceStart and forbidSentenceStart are both
                                        // tested against the same atStart flag.
                                        if ((!rule.requireSentenceStart || atStart) && (!rule.forbidSentenceStart || !atStart)) {
                                            Token2 previous;
                                            if (position > first) {
                                                previous = (Token2) tokens.get(position - 1);
                                            } else {
                                                previous = null;
                                            }
                                            // previous is limited to the span, so excludedPrevious
                                            // and requiredPrevious never look past the span's
                                            // first token.
                                            if (previous == null || !rule.excludedPrevious.contains(previous.normalized)) {
                                                // Leaving this block means the rule does not match here.
                                                commaRequired: {
                                                    // When the span's first word is one of the rule's
                                                    // commaRequiredStarts and the rule is tried later in
                                                    // the span, a ',' token must appear from the span's
                                                    // first token up to, not including, this position.
                                                    // Example: with "however" listed, "however, it
                                                    // works" can match at "it" while "however it works"
                                                    // cannot.
                                                    if (!((Collection) commaStarts).isEmpty() && position > first
                                                            && commaStarts.contains(((Token2) tokens.get(first)).normalized)) {
                                                        IndexProgression between = RangeUtils.until(first, position);
                                                        if (between instanceof Collection && ((Collection) between).isEmpty()) {
                                                            break commaRequired;
                                                        }
                                                        Iterator iterator = between.iterator();
                                                        IndexIterator indexIterator;
                                                        do {
                                                            indexIterator = (IndexIterator) iterator;
                                                            if (!indexIterator.hasNext) {
                                                                break commaRequired;
                                                            }
                                                        } while (!((Token2) tokens.get(indexIterator.nextInt())).text.equals(","));
                                                    }
                                                    Set requiredPrevious = rule.requiredPrevious;
                                                    // requiredPrevious is waived at a sentence start; in
                                                    // addition the token may not follow a hyphen glued
                                                    // to it, which keeps rules from matching the second
                                                    // half of a hyphenated compound.
                                                    if ((requiredPrevious == null || atStart || previous != null && requiredPrevious.contains(previous.normalized))
                                                            && (previous == null || !EnglishRuleMatcher.hyphens.contains(previous.text)
                                                            || previous.end != ((Token2) tokens.get(position)).start)) {
                                                        ArrayList pattern = rule.pattern;
                                                        int size = pattern.size();
                                                        int cursor = position;
                                                        int p = 0;
                                                        // Each pattern element consumes exactly one token: a
                                                        // WordRule tests the normalized word against its
                                                        // set, and a TagRule asks
                                                        // EnglishRuleMatcher.matchesRule with the current
                                                        // token and the one before it inside the match, null
                                                        // for the first. Running out of span or failing an
                                                        // element breaks the loop, which means no match.
                                                        // Once all elements match, cursor points just past
                                                        // the match and the trailing conditions below are
                                                        // tested.
                                                        patternLoop: while (true) {
                                                            if (p >= size) {
                                                                // A match whose next token is a hyphen glued to its
                                                                // last token is rejected, because the matched words
                                                                // continue into a compound.
                                                                if (cursor <= last) {
                                                                    Token2 after = (Token2) tokens.get(cursor);
                                                                    if (EnglishRuleMatcher.hyphens.contains(after.text)
                                                                            && ((Token2) tokens.get(cursor - 1)).end == ((Token2) tokens.get(cursor)).start) {
                                                                        break;
                                                                    }
                                                                }
                                                                noLetterAfter: {
                                                                    // requireSentenceEnd: no token with a letter may
                                                                    // follow the match in the span, so only punctuation
                                                                    // may come after it; an empty rest passes.
                                                                    if (rule.requireSentenceEnd) {
                                                                        IndexProgression rest = new IndexSpan(cursor, last, 1);
                                                                        if (!(rest instanceof Collection) || !((Collection) rest).isEmpty()) {
                                                                            Iterator iterator = rest.iterator();
                                                                            IndexIterator indexIterator;
                                                                            do {
                                                                                indexIterator = (IndexIterator) iterator;
                                                                                if (!indexIterator.hasNext) {
                                                                                    break noLetterAfter;
                                                                                }
                                                                            } while (!((Token2) tokens.get(indexIterator.nextInt())).hasLetter);
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                                noForbiddenAfter: {
                                                                    // forbiddenFollowing is tested against every
                                                                    // remaining token of the span, whereas
                                                                    // forbiddenNext, further down, is tested only
                                                                    // against the token right after the match.
                                                                    if (!((Collection) forbiddenFollowing).isEmpty()) {
                                                                        IndexProgression rest = new IndexSpan(cursor, last, 1);
                                                                        if (!(rest instanceof Collection) || !((Collection) rest).isEmpty()) {
                                                                            Iterator iterator = rest.iterator();
                                                                            IndexIterator indexIterator;
                                                                            do {
                                                                                indexIterator = (IndexIterator) iterator;
                                                                                if (!indexIterator.hasNext) {
                                                                                    break noForbiddenAfter;
                                                                                }
                                                                            } while (!forbiddenFollowing.contains(((Token2) tokens.get(indexIterator.nextInt())).normalized));
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                                // requireQuestion: some later token in the span must
                                                                // be exactly "?"; a match at the very end of the
                                                                // span, with nothing after it, fails.
                                                                if (rule.requireQuestion) {
                                                                    IndexProgression rest = new IndexSpan(cursor, last, 1);
                                                                    if (rest instanceof Collection && ((Collection) rest).isEmpty()) {
                                                                        break;
                                                                    }
                                                                    Iterator iterator = rest.iterator();
                                                                    IndexIterator indexIterator;
                                                                    do {
                                                                        indexIterator = (IndexIterator) iterator;
                                                                        if (!indexIterator.hasNext) {
                                                                            break patternLoop;
                                                                        }
                                                                    } while (!((Token2) tokens.get(indexIterator.nextInt())).text.equals("?"));
                                                                }
                                                                if (!((Collection) forbiddenNext).isEmpty() && cursor <= last
                                                                        && forbiddenNext.contains(((Token2) tokens.get(cursor)).normalized)) {
                                                                    break;
                                                                }
                                                                matchLength = cursor - position;
                                                                break match;
                                                            }
                                                            Rule element = (Rule) pattern.get(p);
                                                            p++;
                                                            if (cursor > last) {
                                                                break;
                                                            }
                                                            Token2 current = (Token2) tokens.get(cursor);
                                                            Token2 before;
                                                            if (cursor > position) {
                                                                before = (Token2) tokens.get(cursor - 1);
                                                            } else {
                                                                before = null;
                                                            }
                                                            boolean contains;
                                                            if (element instanceof WordRule) {
                                                                contains = ((WordRule) element).words.contains(current.normalized);
                                                            } else {
                                                                if (!(element instanceof TagRule)) {
                                                                    // Only WordRule and TagRule elements are handled;
                                                                    // any other element type reaches
                                                                    // Failures.noWhenBranchMatched.
                                                                    Failures.noWhenBranchMatched();
                                                                    return null;
                                                                }
                                                                contains = EnglishRuleMatcher.matchesRule(((TagRule) element).tag, current, before, config);
                                                            }
                                                            if (!contains) {
                                                                break;
                                                            }
                                                            cursor++;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        matchLength = 0;
                                    }
                                    skipMatch: {
                                        if (matchLength != 0) {
                                            // A match is dropped whole when any of its tokens
                                            // overlaps a protected range, using the same
                                            // inclusive-last overlap test as the spelling pass.
                                            List matched = tokens.subList(position, matchLength + position);
                                            if (matched == null || !matched.isEmpty()) {
                                                nextToken: for (Token2 matchedToken : (List<Token2>) matched) {
                                                    if (ranges.isEmpty()) {
                                                        continue;
                                                    }
                                                    Iterator iterator = ranges.iterator();
                                                    IndexProgression range;
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            continue nextToken;
                                                        }
                                                        range = (IndexSpan) iterator.next();
                                                    } while (matchedToken.start > range.last || range.first >= matchedToken.end);
                                                    break skipMatch;
                                                }
                                            }
                                            RuleMessage message = config.ruleMessage(rule.messageId);
                                            LinkedHashMap messages = config.messages;
                                            LinkedHashMap glosses = config.glosses;
                                            // Template arguments "1" to "n" hold the exact text of
                                            // the matched tokens in order, so a match of "could
                                            // of" sets 1 to "could" and 2 to "of".
                                            HashMap args = new HashMap<>();
                                            Iterator iterator = matched.iterator();
                                            int n = 0;
                                            while (iterator.hasNext()) {
                                                Object o = iterator.next();
                                                int number = n + 1;
                                                if (n < 0) {
                                                    CollectionUtils.throwIndexOverflow();
                                                    throw null;
                                                }
                                                Token2 matchedToken = (Token2) o;
                                                args.put(String.valueOf(number), matchedToken.text);
                                                n = number;
                                            }
                                            String template = rule.replacement;
                                            String result;
                                            if (template == null) {
                                                result = null;
                                            } else {
                                                // The replacement template is split on spaces and
                                                // empty parts are dropped; a part that fully matches
                                                // EnglishRuleMatcher.placeholderPattern is resolved
                                                // from a matched token, and any other part is copied
                                                // literally.
                                                Iterable parts = StringUtils.split(template, new char[]{' '}, 6);
                                                ArrayList nonEmpty = new ArrayList<>();
                                                for (Object o : parts) {
                                                    if (((String) o).length() > 0) {
                                                        nonEmpty.add(o);
                                                    }
                                                }
                                                ArrayList resolved = new ArrayList<>(CollectionUtils.sizeOrDefault(nonEmpty, 10));
                                                for (int m = 0; m < nonEmpty.size(); m++) {
                                                    String part = (String) nonEmpty.get(m);
                                                    PatternWrapper placeholder = EnglishRuleMatcher.placeholderPattern;
                                                    Matcher matcher = placeholder.pattern.matcher(part);
                                                    RegexMatch match;
                                                    if (!matcher.matches()) {
                                                        match = null;
                                                    } else {
                                                        match = new RegexMatch(matcher, part);
                                                    }
                                                    // A placeholder names a matched token and an optional word form.
                                                    if (match != null) {
                                                        // Group 2 is the 1-based number of the matched token
                                                        // and group 1 the form. With no form the token's
                                                        // original text is used, keeping its case; with a
                                                        // form the normalized word is transformed, and an
                                                        // unknown form leaves it unchanged.
                                                        Token2 source = (Token2) matched.get(Integer.parseInt((String) ((MatchGroups) match.groupValues())
                                                                .get(2)) - 1);
                                                        String form = (String) ((MatchGroups) match.groupValues()).get(1);
                                                        if (form.length() == 0) {
                                                            part = source.text;
                                                        } else {
                                                            part = source.normalized;
                                                            WordForms wordForms = config.wordForms;
                                                            String base;
                                                            // The verb forms go through wordForms.baseForm first
                                                            // when it knows the word, so each form is built from
                                                            // the base even when the matched word was already
                                                            // inflected; subject and any only swap through their
                                                            // maps and leave the word unchanged when it is
                                                            // missing there.
                                                            switch (form) {
                                                                case "subject": {
                                                                    String subject = (String) EnglishRuleMatcher.pronounMap.get(part);
                                                                    if (subject != null) {
                                                                        part = subject;
                                                                    }
                                                                    break;
                                                                }
                                                                case "any": {
                                                                    String any = (String) EnglishRuleMatcher.negativeToAny.get(part);
                                                                    if (any != null) {
                                                                        part = any;
                                                                    }
                                                                    break;
                                                                }
                                                                case "ing":
                                                                    base = wordForms.baseForm(part);
                                                                    if (base != null) {
                                                                        part = base;
                                                                    }
                                                                    part = wordForms.ingForm(part);
                                                                    break;
                                                                case "base":
                                                                    base = wordForms.baseForm(part);
                                                                    if (base != null) {
                                                                        part = base;
                                                                    }
                                                                    break;
                                                                case "past":
                                                                    base = wordForms.baseForm(part);
                                                                    if (base != null) {
                                                                        part = base;
                                                                    }
                                                                    part = wordForms.pastForm(part);
                                                                    break;
                                                                case "participle": {
                                                                    base = wordForms.baseForm(part);
                                                                    if (base != null) {
                                                                        part = base;
                                                                    }
                                                                    // A participle missing from wordForms.participleMap
                                                                    // falls back to the past form.
                                                                    String participle = (String) ((HashMap) wordForms.participleMap).get(part);
                                                                    if (participle == null) {
                                                                        part = wordForms.pastForm(part);
                                                                        break;
                                                                    }
                                                                    part = participle;
                                                                    break;
                                                                }
                                                                case "third":
                                                                    base = wordForms.baseForm(part);
                                                                    if (base != null) {
                                                                        part = base;
                                                                    }
                                                                    part = wordForms.thirdPerson(part);
                                                                    break;
                                                                // capital uppercases only the first character of the
                                                                // normalized word.
                                                                case "capital":
                                                                    if (part.length() > 0) {
                                                                        part = Character.toUpperCase(part.charAt(0)) + part.substring(1);
                                                                    }
                                                                    break;
                                                                default:
                                                                    break;
                                                            }
                                                        }
                                                    }
                                                    resolved.add(part);
                                                }
                                                StringBuilder builder = new StringBuilder();
                                                // Parts that resolved to an empty string are dropped
                                                // before joining, and parts listed in
                                                // TextSegmenter.noSpaceBefore are attached without a
                                                // space; a template whose parts all resolve empty
                                                // gives "", which later counts as a removal.
                                                ArrayList nonEmptyResolved = new ArrayList<>();
                                                for (int m = 0; m < resolved.size(); m++) {
                                                    Object o = resolved.get(m);
                                                    if (((String) o).length() > 0) {
                                                        nonEmptyResolved.add(o);
                                                    }
                                                }
                                                int partIndex = 0;
                                                for (int m = 0; m < nonEmptyResolved.size(); m++) {
                                                    int nextPartIndex = partIndex + 1;
                                                    if (partIndex < 0) {
                                                        CollectionUtils.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    String part = (String) nonEmptyResolved.get(m);
                                                    if (partIndex > 0 && !TextSegmenter.noSpaceBefore.contains(part)) {
                                                        builder.append(' ');
                                                    }
                                                    builder.append(part);
                                                    partIndex = nextPartIndex;
                                                }
                                                result = builder.toString();
                                            }
                                            PairSpan candidate;
                                            if (result != null) {
                                                // The result is tokenized and compared word by word
                                                // with the match; for the capitalization message the
                                                // exact texts are compared, otherwise normalized
                                                // words, so for other messages a change in case
                                                // alone is no change.
                                                ArrayList resultTokens = TextSegmenter.tokenize(result);
                                                String messageName = message.id;
                                                boolean exactCase = messageName.equals("capitalization");
                                                ArrayList originalWords = new ArrayList<>(CollectionUtils.sizeOrDefault(matched, 10));
                                                for (Token2 matchedToken : (List<Token2>) matched) {
                                                    originalWords.add(exactCase ? matchedToken.text : matchedToken.normalized);
                                                }
                                                ArrayList resultWords = new ArrayList<>(CollectionUtils.sizeOrDefault(resultTokens, 10));
                                                for (int m = 0; m < resultTokens.size(); m++) {
                                                    Token2 resultToken = (Token2) resultTokens.get(m);
                                                    resultWords.add(exactCase ? resultToken.text : resultToken.normalized);
                                                }
                                                // Trim the common prefix and suffix so only the changed words are replaced.
                                                int prefix;
                                                for (prefix = 0; prefix < originalWords.size() && prefix < resultWords.size()
                                                        && ObjectUtils.equal(originalWords.get(prefix), resultWords.get(prefix)); prefix++) {}
                                                // The suffix is bounded by what the prefix left on
                                                // both sides, so the two never share a word.
                                                // Example: match "could of been" and result "could
                                                // have been" give prefix 1 and suffix 1, so only
                                                // "of" is replaced by "have".
                                                int suffix;
                                                for (suffix = 0; suffix < originalWords.size() - prefix && suffix < resultWords.size() - prefix
                                                        && ObjectUtils.equal(originalWords.get(originalWords.size() - 1 - suffix),
                                                        resultWords.get(resultWords.size() - 1 - suffix)); suffix++) {}
                                                unchanged: {
                                                    // A result equal to the match word for word gives no
                                                    // issue at all.
                                                    if (prefix != originalWords.size() || prefix != resultWords.size()) {
                                                        Character firstChar = StringUtils.firstOrNull(((Token2) matched.get(0)).text);
                                                        boolean capitalized = firstChar != null && Character.isUpperCase(firstChar.charValue());
                                                        // When leading words are only deleted from a
                                                        // capitalized match, the suffix is shortened by one
                                                        // so that the first kept word joins the replacement
                                                        // and can be capitalized. Example: "Very unique" to
                                                        // "unique" gives prefix 0 and suffix 1; with suffix
                                                        // 0 the whole of "Very unique" becomes "Unique"
                                                        // instead of deleting "Very" and leaving a lowercase
                                                        // start.
                                                        if (prefix == 0 && capitalized && resultWords.size() == suffix && suffix > 0) {
                                                            suffix--;
                                                        }
                                                        // match holds the exact matched text and result the
                                                        // whole rebuilt text, its first letter raised when
                                                        // the match began with a capital; both are only
                                                        // message arguments.
                                                        args.put("match",
                                                                text.substring(((Token2) ListUtils.first(matched)).start,
                                                                ((Token2) ListUtils.last(matched)).end));
                                                        args.put("result",
                                                                capitalized && result.length() > 0
                                                                ? Character.toUpperCase(result.charAt(0)) + result.substring(1)
                                                                : result);
                                                        // from and to are token indices of the changed
                                                        // words; to is exclusive.
                                                        int from = position + prefix;
                                                        int to = originalWords.size() + position - suffix;
                                                        List changed = tokens.subList(from, to);
                                                        // If any changed word is in the ignored set, the
                                                        // rule gives no issue; unchanged words around the
                                                        // change do not count.
                                                        notIgnored: {
                                                            if (changed == null || !changed.isEmpty()) {
                                                                Iterator changedIterator = changed.iterator();
                                                                String normalized;
                                                                do {
                                                                    if (!changedIterator.hasNext()) {
                                                                        break notIgnored;
                                                                    }
                                                                    normalized = ((Token2) changedIterator.next()).normalized;
                                                                } while (!ignoredWords.contains(normalized));
                                                                candidate = null;
                                                                break unchanged;
                                                            }
                                                        }
                                                        // The replacement keeps the result's own spacing
                                                        // between the changed result tokens; when no result
                                                        // words remain between prefix and suffix it is
                                                        // empty, which turns the edit into a deletion.
                                                        int resultEnd = resultWords.size() - suffix;
                                                        String replacementGloss = "";
                                                        String replacement;
                                                        if (resultEnd > prefix) {
                                                            replacement = result.substring(((Token2) resultTokens.get(prefix)).start,
                                                                    ((Token2) resultTokens.get(resultWords.size() - 1 - suffix)).end);
                                                        } else {
                                                            replacement = "";
                                                        }
                                                        // A change that starts at a capitalized first
                                                        // matched word gets a capital on its replacement, so
                                                        // a correction at the start of a sentence keeps it
                                                        // capitalized.
                                                        if (prefix == 0 && capitalized) {
                                                            Character replacementFirst = StringUtils.firstOrNull(replacement);
                                                            if (replacementFirst != null
                                                                    && Character.isLowerCase(replacementFirst.charValue())
                                                                    && replacement.length() > 0) {
                                                                replacement = Character.toUpperCase(replacement.charAt(0))
                                                                        + replacement.substring(1);
                                                            }
                                                        }
                                                        // buildEdit maps tokens from to to onto text
                                                        // offsets, replacement text and a mark range; the
                                                        // issue's original text is read from text over the
                                                        // edit's range.
                                                        TextEdit edit = MessageFormatter.buildEdit(text, tokens, span.firstToken, from, to, replacement);
                                                        String editReplacement = edit.replacement;
                                                        String original = text.substring(edit.start, edit.end);
                                                        // Further template arguments: the original and the
                                                        // trimmed replacement, the tokens just before and
                                                        // after the change within the span (empty at its
                                                        // edges), and glosses looked up by the trimmed,
                                                        // lowercased, apostrophe-normalized text of each
                                                        // side, empty when missing.
                                                        args.put("original", edit.originalIn(text));
                                                        args.put("replacement", StringUtils.trim(editReplacement).toString());
                                                        args.put("previous", from > first ? ((Token2) tokens.get(from - 1)).text : "");
                                                        args.put("next", to <= last ? ((Token2) tokens.get(to)).text : "");
                                                        String trimmedOriginal = StringUtils.trim(original).toString();
                                                        Locale locale = Locale.ROOT;
                                                        String lowerOriginal = trimmedOriginal.toLowerCase(locale);
                                                        String originalKey = lowerOriginal.replace('\u2019', '\'');
                                                        String originalGloss = (String) glosses.get(originalKey);
                                                        if (originalGloss == null) {
                                                            originalGloss = "";
                                                        }
                                                        args.put("original_gloss", originalGloss);
                                                        String trimmedReplacement = StringUtils.trim(editReplacement).toString();
                                                        String lowerReplacement = trimmedReplacement.toLowerCase(locale);
                                                        String replacementKey = lowerReplacement.replace('\u2019', '\'');
                                                        String foundGloss = (String) glosses.get(replacementKey);
                                                        if (foundGloss != null) {
                                                            replacementGloss = foundGloss;
                                                        }
                                                        args.put("replacement_gloss", replacementGloss);
                                                        Object messageTemplate;
                                                        // A rule's messageKey names an entry in
                                                        // config.messages and is itself used as the template
                                                        // when no such entry exists; otherwise the message's
                                                        // own template is used, replaced by
                                                        // confused_words.gloss when both glosses are known,
                                                        // or by the id plus ".remove" when the result is
                                                        // empty and that entry exists. MapsKt.getValue
                                                        // throws when its key is absent, so
                                                        // confused_words.gloss must exist in messages
                                                        // whenever both glosses are found.
                                                        if (messageKey != null) {
                                                            String custom = (String) config.messages.get(messageKey);
                                                            messageTemplate = custom == null ? messageKey : custom;
                                                        } else {
                                                            messageTemplate = message.messageTemplate;
                                                        }
                                                        if (messageKey == null && messageName.equals("confused_words")) {
                                                            Object glossOfOriginal = args.get("original_gloss");
                                                            if (((CharSequence) glossOfOriginal).length() > 0) {
                                                                Object glossOfReplacement = args.get("replacement_gloss");
                                                                if (((CharSequence) glossOfReplacement).length() > 0) {
                                                                    messageTemplate = MapsKt.getValue(messages, "confused_words.gloss");
                                                                }
                                                            }
                                                        }
                                                        if (messageKey == null && result.length() == 0) {
                                                            String removal = (String) messages.get(messageName.concat(".remove"));
                                                            if (removal != null) {
                                                                messageTemplate = removal;
                                                            }
                                                        }
                                                        String formatted = MessageFormatter.format((String) messageTemplate, args);
                                                        SearchItem issue = new SearchItem(edit.start, edit.end, original, editReplacement, edit.markStart,
                                                                edit.markEnd, message.id, message.category, message.title, formatted, message.lenient,
                                                                RuleType.RULE, ruleName);
                                                        // candidate records the changed token range
                                                        // alongside the issue so that claimed tokens can be
                                                        // checked below.
                                                        candidate = new PairSpan(from, to, issue);
                                                    } else {
                                                        candidate = null;
                                                    }
                                                }
                                            } else {
                                                // With no replacement template the rule only flags
                                                // the whole match; the message key is resolved in
                                                // the same way as above and the issue covers all
                                                // matched tokens.
                                                Token2 firstToken = (Token2) ListUtils.first(matched);
                                                Token2 lastToken = (Token2) ListUtils.last(matched);
                                                args.put("original", text.substring(firstToken.start, lastToken.end));
                                                int start = firstToken.start;
                                                int end = lastToken.end;
                                                String original = text.substring(start, end);
                                                if (messageKey != null) {
                                                    String custom = (String) config.messages.get(messageKey);
                                                    if (custom != null) {
                                                        messageKey = custom;
                                                    }
                                                } else {
                                                    messageKey = message.messageTemplate;
                                                }
                                                String formatted = MessageFormatter.format(messageKey, args);
                                                SearchItem issue = new SearchItem(start, end, original, null, firstToken.start, lastToken.end, message.id,
                                                        message.category, message.title, formatted, message.lenient, RuleType.RULE, ruleName);
                                                int to = matched.size() + position;
                                                candidate = new PairSpan(position, to, issue);
                                            }
                                            // Flag-only issues are always kept. A correction is
                                            // kept only when none of its tokens from start to end,
                                            // exclusive, is already in claimed; it then claims
                                            // them, so within one span the first correction found,
                                            // by position and then by rule order, wins. Example: a
                                            // correction on tokens 3..5 blocks a later one on 4..6
                                            // but not one on 5..7.
                                            alreadyClaimed: {
                                                if (candidate != null) {
                                                    int end = candidate.second;
                                                    int start = candidate.first;
                                                    SearchItem issue = (SearchItem) candidate.third;
                                                    if (!issue.isCorrection()) {
                                                        found.add(issue);
                                                    } else {
                                                        // Corrections may not overlap tokens already corrected.
                                                        IndexProgression covered = RangeUtils.until(start, end);
                                                        notClaimed: {
                                                            if (!(covered instanceof Collection)
                                                                    || !((Collection) covered).isEmpty()) {
                                                                Iterator coveredIterator = covered.iterator();
                                                                Integer tokenIndex;
                                                                do {
                                                                    IndexIterator indexIterator = (IndexIterator) coveredIterator;
                                                                    if (!indexIterator.hasNext) {
                                                                        break notClaimed;
                                                                    }
                                                                    tokenIndex = indexIterator.nextInt();
                                                                } while (!claimed.contains(tokenIndex));
                                                                break alreadyClaimed;
                                                            }
                                                        }
                                                        found.add(issue);
                                                        for (int m = start; m < end; m++) {
                                                            claimed.add(m);
                                                        }
                                                        // If the accepted correction covers the current
                                                        // position, the remaining rules here are skipped by
                                                        // leaving advance, which goes straight to the next
                                                        // position.
                                                        if (position < end && start <= position) {
                                                            break advance;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            r++;
                            continue;
                        }
                    }
                    // After the rules at this position, move on; finishing the span's last token
                    // returns the issues.
                    if (position != last) {
                        position++;
                        break;
                    }
                    return found;
                }
            }
        }
        // Reached only for an empty span, where no position is tried.
        return found;
    }

    /**
     * Scores each configured tone profile against the text and returns up to three tones whose
     * score is at or above config.toneThreshold, ordered by ToneComparator. A profile earns 2
     * points per keyword occurrence and 4 per phrase occurrence, plus a bonus from counts of '!'
     * and '?' tokens, code points accepted by CodePointFilter and all-capital words, each count
     * capped at 2. Texts shorter than config.minToneLength, counted in UTF-16 chars, get an empty
     * list.
     */
    public final List detectTones(String text, ArrayList tokens) {
        int length = text.length();
        StyleConfig config = this.config;
        if (length < config.minToneLength) {
            return EmptyList.INSTANCE;
        }
        ArrayList words = new ArrayList<>();
        for (int k = 0; k < tokens.size(); k++) {
            Object o = tokens.get(k);
            if (((Token2) o).isWord()) {
                words.add(o);
            }
        }
        ArrayList normalizedWords = new ArrayList<>(CollectionUtils.sizeOrDefault(words, 10));
        for (int k = 0; k < words.size(); k++) {
            normalizedWords.add(((Token2) words.get(k)).normalized);
        }
        // Normalized words are joined with single spaces and padded with one space at each end, so
        // phrases match whole words only, including at the edges; "thank you so much" becomes "
        // thank you so much ".
        String joined = StringFormatter.concat(" ", ListUtils.joinToString(normalizedWords, " ", null, null, null, 62), " ");
        int exclamations;
        if (tokens.isEmpty()) {
            exclamations = 0;
        } else {
            exclamations = 0;
            for (int k = 0; k < tokens.size(); k++) {
                if (((Token2) tokens.get(k)).text.equals("!") && ++exclamations < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Each signal is capped at 2, which keeps the bonus small: at most 6 for friendly and 4
        // for each other named tone.
        if (exclamations > 2) {
            exclamations = 2;
        }
        int questions;
        if (tokens.isEmpty()) {
            questions = 0;
        } else {
            questions = 0;
            for (int k = 0; k < tokens.size(); k++) {
                if (((Token2) tokens.get(k)).text.equals("?") && ++questions < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (questions > 2) {
            questions = 2;
        }
        // Counts code points that CodePointFilter accepts, walking code points so that characters
        // stored as surrogate pairs are seen whole.
        int emojiCount = (int) text.codePoints().filter(new CodePointFilter((byte) 2)).count();
        if (emojiCount > 2) {
            emojiCount = 2;
        }
        // Words of three or more letters written all in capitals.
        int shouting;
        if (words.isEmpty()) {
            shouting = 0;
        } else {
            shouting = 0;
            int k = 0;
            nextWord: while (k < words.size()) {
                Token2 token = (Token2) words.get(k);
                k++;
                if (token.text.length() >= 3) {
                    String word = token.text;
                    // Every character must pass Character.isUpperCase, so "ASAP" counts while
                    // "A1B" and "I'M", with its digit or apostrophe, do not.
                    for (int m = 0; m < word.length(); m++) {
                        if (!Character.isUpperCase(word.charAt(m))) {
                            continue nextWord;
                        }
                    }
                    if (++shouting < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        if (shouting > 2) {
            shouting = 2;
        }
        ArrayList profiles = config.tones;
        ArrayList scores = new ArrayList<>(CollectionUtils.sizeOrDefault(profiles, 10));
        for (int k = 0; k < profiles.size(); k++) {
            ToneProfile profile = (ToneProfile) profiles.get(k);
            int keywordHits;
            if (normalizedWords.isEmpty()) {
                keywordHits = 0;
            } else {
                keywordHits = 0;
                for (int m = 0; m < normalizedWords.size(); m++) {
                    String word = (String) normalizedWords.get(m);
                    // Every occurrence counts, so a keyword used three times adds 6 points.
                    if (profile.keywords.contains(word) && ++keywordHits < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int keywordScore = keywordHits * 2;
            ArrayList phrases = profile.phrases;
            String name = profile.name;
            int phraseScore = 0;
            for (int m = 0; m < phrases.size(); m++) {
                String phrase = (String) phrases.get(m);
                String lower = phrase.toLowerCase(Locale.ROOT);
                String normalized = lower.replace('\u2019', '\'');
                String needle = StringFormatter.concat(" ", normalized, " ");
                // Example: in " thank you thank you " the needle " thank you " is found at 0, the
                // search resumes at 10 on the shared space and finds it again there, two hits
                // worth 8 points; occurrences overlapping by more than that space are not counted
                // twice.
                int at = StringUtils.indexOf(joined, needle, 0, false, 6);
                int hits = 0;
                // Phrases share their bounding spaces, so the search resumes on the last space.
                for (; at >= 0; at = StringUtils.indexOf(joined, needle, needle.length() + at - 1, false, 4)) {
                    hits++;
                }
                phraseScore = hits * 4 + phraseScore;
            }
            int baseScore = keywordScore + phraseScore;
            int bonus;
            // Bonuses are tied to profile names: friendly gains 2 per emoji count plus the
            // exclamation count, excited 2 per exclamation, urgent 2 per shouting word and curious
            // 2 per question mark; any other profile relies on its words alone.
            switch (name) {
                case "friendly":
                    bonus = emojiCount * 2 + exclamations;
                    break;
                case "excited":
                    bonus = exclamations * 2;
                    break;
                case "urgent":
                    bonus = shouting * 2;
                    break;
                case "curious":
                    bonus = questions * 2;
                    break;
                default:
                    bonus = 0;
                    break;
            }
            int total = baseScore + bonus;
            ToneScore toneScore = new ToneScore();
            toneScore.tone = name;
            toneScore.label = profile.label;
            toneScore.description = profile.description;
            toneScore.score = total;
            VarHandle.storeStoreFence();
            scores.add(toneScore);
        }
        ArrayList strong = new ArrayList<>();
        for (int k = 0; k < scores.size(); k++) {
            Object o = scores.get(k);
            // The threshold is inclusive; profiles below it are left out before sorting, so fewer
            // than three tones, or none, may be returned.
            if (((ToneScore) o).score >= config.toneThreshold) {
                strong.add(o);
            }
        }
        // At most three tones survive, in the order given by ToneComparator.
        return ListUtils.take(ListUtils.sortedWith(strong, new ToneComparator((byte) 2)), 3);
    }
}
