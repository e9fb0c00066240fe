/*
 * Builds the suggestion-strip result for the word at the cursor as a coroutine body: invoke binds
 * a scope through create and then runs invokeSuspend, which computes everything in one pass. With
 * nothing typed, it offers spelling repairs for the word around the cursor or up to three words
 * that follow the previous word. With a typed word, it gathers a style fix, an autocorrection, a
 * contraction, language-list completions, prefix-index matches and spelling corrections, then
 * merges and ranks them and keeps two or three. The SuggestionEngine supplies the word arrays, the
 * prefix index and the letter masks. A Cancellation wrapping the scope lets the long typo scan
 * stop early, and snippet expansions and an arithmetic result are attached last as extra items.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Works as a two-argument function object over a coroutine scope and a continuation. Each run
 * works on a fresh copy made by create, so the captured inputs below are never reassigned.
 */
public final class SuggestionJob extends SuspendBlock implements BinaryFunction {
    /**
     * Receives the coroutine scope in create. invokeSuspend casts it back and hands it to the
     * Cancellation, which the typo scan polls.
     */
    public Object scope;

    public final SuggestionEngine engine;

    /**
     * Inputs for one request: text is the word being typed and may be empty, and context holds the
     * text on each side of the cursor. preferences supplies the repair switch and the snippets,
     * and options supplies the per-field filters, tuning and ranking values.
     */
    public final String text;
    public final TextContext context;
    public final KeyboardSettings preferences;
    public final String language;
    public final TextFieldOptions options;

    /**
     * Only stores the inputs and passes the continuation to the superclass. scope stays null until
     * create sets it.
     */
    public SuggestionJob(SuggestionEngine engine, String text, TextContext context,
                         KeyboardSettings preferences, String language, TextFieldOptions options,
                         Continuation2 continuation) {
        super(2, continuation);
        this.engine = engine;
        this.text = text;
        this.context = context;
        this.preferences = preferences;
        this.language = language;
        this.options = options;
    }

    /**
     * Builds a bound copy through create and starts it with Unit as the resumed value. It returns
     * whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SuggestionJob) create((Continuation2) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Makes a new job with the same captured inputs and the given continuation, then attaches obj
     * as its scope. The receiving instance is left unchanged, so it can be started again.
     */
    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        String str = language;
        TextFieldOptions list = options;
        SuggestionJob suggestionJob = new SuggestionJob(
            engine, text, context, preferences, str, list, continuation);

        suggestionJob.scope = obj;
        return suggestionJob;
    }

    /**
     * Runs the whole computation and returns a copy of the chosen SuggestionResult. The result
     * argument is only checked for a failure before any work starts.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Rethrows if the resumed value is a failure, so nothing below runs on a failed resume.
        WritingSuggestionsKt.throwIfFailed(result);

        TextContext textContext = this.context;
        String textBefore = textContext.textBefore;
        String textAfter = textContext.textAfter;
        KeyboardSettings settings = this.preferences;
        boolean isEnabled = settings.repairEnabled;
        // Wraps the scope so that isCancelled can be polled. It is passed to suggestCorrections
        // and checked every 128 words in the typo scan.
        Cancellation cancellation = new Cancellation((byte) 1);
        cancellation.scope = coroutineScope;
        // Orders the write to the cancellation's scope field before the object is passed on. The
        // same fence follows each later object whose fields are filled after construction.
        VarHandle.storeStoreFence();
        SuggestionEngine suggestionEngine = this.engine;

        WordIndex languageWords = suggestionEngine.languageWords;
        int[] lengths = suggestionEngine.lengths;
        ArrayList words = suggestionEngine.words;
        String typed = this.text;
        String language = this.language;

        TextFieldOptions fieldOptions = this.options;
        ParseResult parseResult = fieldOptions.textStyle;
        Set blocked = fieldOptions.blockedKeys;
        boolean enabled = fieldOptions.enabled;
        // Stays empty unless a word precedes the typed text. The spell filter, the corrections and
        // the next-word bonus all depend on it.
        String previousWord = "";

        // The word the cursor sits on: the typed text, or the last word before the cursor.
        String currentWord;
        // With nothing typed, the current word is taken from the text before the cursor. A run
        // that contains no letter gives an empty word.
        if (typed.length() == 0) {
            int end;
            // Walks back past trailing characters that isWordChar rejects. end stays 0 when no
            // character of textBefore passes.
            for (end = textBefore.length(); end > 0 && !TextUtils2.isWordChar(textBefore.charAt(end - 1)); end--) {
            }
            currentWord = null;
            if (end != 0) {
                int start;
                // Walks back over the word characters, leaving start..end as the last run of them.
                for (start = end; start > 0 && TextUtils2.isWordChar(textBefore.charAt(start - 1)); start--) {
                }
                // Replaces apostrophes in the run with the empty string and lower-cases it with
                // the root locale, so the result does not depend on the device locale.
                String candidate = StringMatchUtils.replace(textBefore.subSequence(start, end).toString(), "'", "")
                    .toLowerCase(Locale.ROOT);
                for (int i = 0; i < candidate.length(); i++) {
                    if (Character.isLetter(candidate.charAt(i))) {
                        currentWord = candidate;
                        break;
                    }
                }
            }
            if (currentWord == null) {
                currentWord = "";
            }
        } else {
            currentWord = typed;
        }
        // wordSplit is attached unchanged to whichever result is built below.
        List wordSplit = WordSplitter.split(currentWord);

        // Parsed once and reused for the known-word checks and the spell filters. The
        // autocorrection step parses it again.
        Set languageWordSet = WordSets.parseWordSet(language);
        List emptyList = EmptyItems.INSTANCE;
        SuggestionResult suggestionResult;
        // Nothing typed: offer a repair of the word around the cursor when possible, otherwise
        // next-word predictions.
        if (typed.length() <= 0) {
            int end;
            // Unlike the scan above, this one counts only letters and apostrophes as word
            // characters and keeps the original case and apostrophes. For textBefore "Don't!" it
            // gives lastWord "Don't".
            for (end = textBefore.length(); end > 0; end--) {
                char c = textBefore.charAt(end - 1);
                if (Character.isLetter(c) || c == '\'') {
                    break;
                }
            }
            String lastWord = null;
            if (end != 0) {
                int start;
                for (start = end; start > 0; start--) {
                    char c = textBefore.charAt(start - 1);
                    if (!Character.isLetter(c) && c != '\'') {
                        break;
                    }
                }
                String candidate = textBefore.subSequence(start, end).toString();
                for (int i = 0; i < candidate.length(); i++) {
                    if (Character.isLetter(candidate.charAt(i))) {
                        lastWord = candidate;
                        break;
                    }
                }
            }
            // Passes false as the third argument, whereas the typed-word path passes whether any
            // completion was found.
            String wordListNote = suggestionEngine.checkWordList(lastWord == null ? "" : lastWord, language, false);

            suggestionResult = null;
            // Repair runs only when the repair setting is on and the cursor is in a word of at
            // least two characters that isKnownWord rejects.
            if (isEnabled) {
                WordSpan span = TextUtils2.wordAroundCursor(textBefore, textAfter);
                if (span != null) {
                    String spanWord = span.word;
                    if (spanWord.length() >= 2 && !suggestionEngine.isKnownWord(spanWord, languageWordSet, enabled)) {
                        // Drops span.suffixLength characters from the end of textBefore before
                        // asking for the previous word. That word, or "" when there is none, seeds
                        // the spell state that filters the corrections.
                        String wordBefore = TextUtils2.previousWord(StringUtils.dropLast(textBefore, span.suffixLength));
                        List corrections = suggestionEngine.suggestCorrections(spanWord, cancellation, null, "",
                            suggestionEngine.newSpellState(wordBefore == null ? "" : wordBefore, enabled, languageWordSet, blocked));
                        // Corrections are reordered by a ranker bound to the field options and the
                        // span. If the ranked list is empty, control falls through to predictions
                        // rather than returning an empty repair.
                        CandidateRanker ranker = new CandidateRanker((byte) 2);
                        ranker.options = fieldOptions;
                        ranker.target = span;
                        VarHandle.storeStoreFence();
                        List ranked = ListUtils.sortedWith(corrections, ranker);
                        if (!ranked.isEmpty()) {
                            suggestionResult = new SuggestionResult(ranked, wordSplit, wordListNote, null, null, null, 240);
                        }
                    }
                }
            }
            // Prediction fallback. It is also reached when repair is off, no span is found, the
            // word is short or known, or no correction survived.
            if (suggestionResult == null) {
                String wordBefore = TextUtils2.previousWord(textBefore);
                if (wordBefore == null) {
                    wordBefore = "";
                }
                WordFilter filter = suggestionEngine.newSpellState(wordBefore, enabled, languageWordSet, blocked);
                List nextWords = emptyList;
                // With no previous word the prediction list stays empty. Otherwise, followers of
                // the lower-cased previous word are looked up, kept only if the spell filter
                // accepts them, and cut to the first three in stored order.
                if (wordBefore.length() != 0) {
                    String key = wordBefore.toLowerCase(Locale.ROOT);
                    List followers = (List) languageWords.get(key);
                    if (followers != null) {
                        nextWords = followers;
                    }
                    ArrayList accepted = new ArrayList<>();
                    for (Object word : nextWords) {
                        if ((Boolean) filter.accepts(word)) {
                            accepted.add(word);
                        }
                    }
                    nextWords = ListUtils.take(accepted, 3);
                }
                suggestionResult = new SuggestionResult(nextWords, wordSplit, wordListNote, null, null, null, 244);
            }
        } else {
            // previousWord is read from textBefore after stripTyped has processed it against the
            // typed text. It stays "" when previousWord returns null.
            String extractWord = TextUtils2.previousWord(StringUtils.stripTyped(typed, textBefore));
            if (extractWord != null) {
                previousWord = extractWord;
            }
            // This one filter gates the prefix matches, the corrections, the typo candidates, the
            // style fix, and the final autocorrection and contraction.
            WordFilter filter = suggestionEngine.newSpellState(previousWord, enabled, languageWordSet, blocked);

            List completions;
            if (typed.length() == 0) {
                completions = emptyList;
            } else {
                Locale locale = Locale.ROOT;
                String lowerCase = StringFormatter.formatLower(locale, typed, locale);
                // Completions come from the list Dispatcher.getWordsFor returns. They are entries
                // strictly longer than the typed text that start with it when both are
                // lower-cased, and the first three in list order are kept.
                Iterable languageList = Dispatcher.getWordsFor(language);

                ArrayList matching = new ArrayList<>();
                for (Object element : languageList) {
                    String word = (String) element;
                    if (word.length() > lowerCase.length()) {
                        String lowerWord = word.toLowerCase(Locale.ROOT);
                        if (StringMatchUtils.hasPrefix(lowerWord, lowerCase, false)) {
                            matching.add(element);
                        }
                    }
                }
                Iterable firstMatches = ListUtils.take(matching, 3);
                int defaultSize = CollectionUtils.collectionSizeOrDefault(firstMatches, 10);
                ArrayList cased = new ArrayList<>(defaultSize);
                completions = cased;

                // If the typed text has any letter that is not lower case, each completion is
                // re-cased with matchCase. All-lowercase input leaves the completions as stored.
                for (String word : (Iterable<String>) firstMatches) {
                    for (int i = 0; i < typed.length(); i++) {
                        char c = typed.charAt(i);
                        if (Character.isLetter(c) && !Character.isLowerCase(c)) {
                            word = TextUtils2.matchCase(typed, word);
                            break;
                        }
                    }
                    cased.add(word);
                }
            }

            ArrayList mutableList = new ArrayList<>();
            Iterator iterator = completions.iterator();
            while (iterator.hasNext()) {
                Object word = iterator.next();
                String strLower = ((String) word).toLowerCase(Locale.ROOT);
                // Drops completions whose lower-cased form is in the field's blocked set.
                if (!blocked.contains(strLower)) {
                    mutableList.add(word);
                }
            }

            Collection prefixMatches;
            if (typed.length() != 0) {
                String lowerCase = typed.toLowerCase(Locale.ROOT);
                // The prefix index is keyed by the first three characters of the lower-cased text,
                // so "Hello" and "help" both look up "hel". Typed text shorter than three
                // characters is used whole as the key.
                int[] indices = (int[]) suggestionEngine.prefixIndex.get(StringUtils.take(lowerCase, 3));
                if (indices != null) {
                    ArrayList found = new ArrayList<>(3);
                    // Index order decides which words are kept. Each must be longer than the typed
                    // text by its stored length, start with it, and pass the filter, and it is
                    // re-cased with matchCase; the scan stops at the third hit.
                    for (int index : indices) {
                        String word = (String) words.get(index);
                        if (lengths[index] > lowerCase.length() && StringMatchUtils.hasPrefix(word, lowerCase, false)
                            && (Boolean) filter.accepts(word)) {
                            found.add(TextUtils2.matchCase(typed, word));
                            if (found.size() == 3) {
                                break;
                            }
                        }
                    }
                    prefixMatches = found;
                } else {
                    prefixMatches = emptyList;
                }
            } else {
                prefixMatches = emptyList;
            }

            // known suppresses the spelling corrections, the style fix, the autocorrection and the
            // contraction suggestion.
            boolean known = suggestionEngine.isKnownWord(typed, languageWordSet, enabled);

            List corrections;
            // Corrections need the repair switch, an unknown word of at least two characters, and
            // a word that isExcluded does not flag. The field's values array is passed in as error
            // powers.
            if (isEnabled && !known) {
                float[] errorPowers = fieldOptions.values;
                String lowerCase = typed.toLowerCase(Locale.ROOT);
                if (lowerCase.length() >= 2 && !suggestionEngine.isExcluded(lowerCase)) {
                    corrections = suggestionEngine.suggestCorrections(typed, cancellation, errorPowers, previousWord, filter);
                } else {
                    corrections = emptyList;
                }
            } else {
                corrections = emptyList;
            }

            String styleFix;
            // The style fix is tried only in single-line fields with an unknown word. The helper
            // gets the text style, a value mapper, a dispatch function carrying the spell filter,
            // and a sentence context carrying the language.
            if (fieldOptions.singleLine && !known) {
                ValueMapper valueMapper = new ValueMapper((byte) 14);
                DispatchFunction4 dispatchFunction = new DispatchFunction4((byte) 17);
                dispatchFunction.filter = filter;
                VarHandle.storeStoreFence();
                SentenceContext sentenceContext = new SentenceContext((byte) 15);
                sentenceContext.language = language;
                VarHandle.storeStoreFence();
                styleFix = CoroutineIo.applyCorrections(typed, parseResult, valueMapper, dispatchFunction, sentenceContext);
            } else {
                styleFix = null;
            }

            AutocorrectTuning autocorrectTuning = fieldOptions.tuning;
            String autocorrection = null;
            autocorrect:
            if (autocorrectTuning != null) {
                // Autocorrection needs tuning on the field and is skipped when a style fix exists
                // or the word is known. autocorrection stays null on any rejection or on
                // cancellation.
                if (styleFix != null || known) {
                    autocorrectTuning = null;
                }
                if (autocorrectTuning != null) {
                    String strLowerCase = typed.toLowerCase(Locale.ROOT);
                    // inLanguageList is true when the typed word equals a language-list entry,
                    // ignoring case. It both blocks the typo scan and rejects autocorrection
                    // below.
                    List wordsFor = Dispatcher.getWordsFor(language);
                    boolean inLanguageList = false;
                    if (!wordsFor.isEmpty()) {
                        Iterator it = wordsFor.iterator();
                        while (it.hasNext()) {
                            String word = (String) it.next();
                            if (StringMatchUtils.equalsIgnoreCase(word, typed)) {
                                inLanguageList = true;
                                break;
                            }
                        }
                    }
                    boolean excluded = suggestionEngine.isExcluded(strLowerCase);

                    List typoCandidates;
                    // The typo scan runs only for words of three or more characters that are
                    // neither excluded nor in the language list. Otherwise there are no
                    // candidates, and the decision below ends with "nothing near" unless an
                    // earlier rule stops it.
                    if (!excluded && !inLanguageList && strLowerCase.length() >= 3) {
                        List nearWords;
                        if (strLowerCase.length() >= 2) {
                            ArrayList unseen = new ArrayList<>();
                            nearWords = unseen;
                            // Candidate lengths may differ from the typed word by at most two, so
                            // a 4-letter word accepts dictionary words of 2 to 6 letters.
                            int minLength = strLowerCase.length() - 2;
                            if (minLength < 1) {
                                minLength = 1;
                            }
                            int maxLength = strLowerCase.length() + 2;
                            int length2 = strLowerCase.length();
                            // mask ORs letterBit over each typed letter. A dictionary word is
                            // measured only if its mask differs in at most four bits, a cheap
                            // bound checked before the edit distance.
                            int mask = 0;
                            for (int i = 0; i < length2; i++) {
                                mask |= TextUtils2.letterBit(strLowerCase.charAt(i));
                            }
                            // One buffer, sized for the longest allowed candidate, is reused for
                            // every distance call in the scan.
                            EditBuffer buffer = new EditBuffer(maxLength);
                            int count = words.size();
                            for (int candIndex = 0; candIndex < count; candIndex++) {
                                // Cancellation is polled when candIndex is a multiple of 128 (0,
                                // 128, 256 and so on), including before the first word. On cancel,
                                // nearWords becomes null and the autocorrection is abandoned.
                                if ((candIndex & 0x7f) == 0 && (Boolean) cancellation.isCancelled()) {
                                    nearWords = null;
                                    break;
                                }
                                int len = lengths[candIndex];
                                if (len >= minLength && len <= maxLength
                                    && Integer.bitCount(mask ^ suggestionEngine.letterMasks[candIndex]) <= 4) {
                                    String candidateWord = (String) words.get(candIndex);
                                    if (!ObjectUtils.equalsText(candidateWord, strLowerCase)) {
                                        // editDistance is called with a bound of 2. Only results
                                        // of 1 or 2 are kept, so identical spellings and farther
                                        // words drop out, and the filter must also accept the
                                        // word.
                                        int distance = TextUtils2.editDistance(strLowerCase, candidateWord, 2, buffer);
                                        if (1 <= distance && distance < 3 && (Boolean) filter.accepts(candidateWord)) {
                                            unseen.add(new Candidate(candIndex, distance, candidateWord));
                                            // The scan stops at 48 hits, so lower indices win when
                                            // many words are close.
                                            if (unseen.size() >= 48) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            nearWords = emptyList;
                        }

                        if (nearWords == null) {
                            autocorrection = null;
                            break autocorrect;
                        }

                        ArrayList splitWords = new ArrayList<>();
                        for (String seed : (List<String>) wordsFor) {
                            String lowerSeed = seed.toLowerCase(Locale.ROOT);
                            int seedLength = lowerSeed.length();
                            // Language-list words within the same 1 or 2 edits are added with a
                            // fixed rank of 300. Under the score formula below, that rank adds
                            // log10(310)*0.2, about 0.50, against 0.20 for rank 0.
                            int distance = TextUtils2.editDistance(strLowerCase, lowerSeed, 2, new EditBuffer(seedLength));
                            Candidate seedCandidate;
                            if (1 <= distance && distance < 3 && (Boolean) filter.accepts(seed)) {
                                seedCandidate = new Candidate(300, distance, seed);
                            } else {
                                seedCandidate = null;
                            }
                            if (seedCandidate != null) {
                                splitWords.add(seedCandidate);
                            }
                        }
                        ArrayList allCandidates = ListUtils.plus(nearWords, splitWords);

                        ArrayList filteredTypos = new ArrayList<>();
                        typoCandidates = filteredTypos;
                        int size = allCandidates.size();
                        for (int i = 0; i < size; i++) {
                            Object next = allCandidates.get(i);
                            // Removes candidates that parseResult.matches against the typed text.
                            if (!parseResult.matches(typed, ((Candidate) next).word)) {
                                filteredTypos.add(next);
                            }
                        }
                    } else {
                        typoCandidates = emptyList;
                    }

                    String tail = TextUtils2.tailOf(textBefore, typed);
                    int tokenIndex = tail.length() - 1;
                    String currentTokenWord;
                    // currentTokenWord is the part of tail after its last boundary character, or
                    // all of tail when it has none.
                    while (true) {
                        if (-1 >= tokenIndex) {
                            currentTokenWord = tail;
                            break;
                        }
                        if (CharClass.isBoundary(tail.charAt(tokenIndex))) {
                            currentTokenWord = tail.substring(tokenIndex + 1);
                            break;
                        }
                        tokenIndex--;
                    }

                    boolean atSentenceStart;
                    // atSentenceStart is true for an empty or blank tail and for a tail ending in
                    // a newline, "! " or "? ". After ". " it depends on whether the word before
                    // the full stop is an abbreviation, and any other ending makes it false.
                    if (tail.length() != 0 && !StringMatchUtils.endsWith(tail, "\n", false)) {
                        if (!StringMatchUtils.endsWith(tail, ". ", false) && !StringMatchUtils.endsWith(tail, "! ", false)
                            && !StringMatchUtils.endsWith(tail, "? ", false)) {
                            atSentenceStart = StringUtils.isBlank(tail);
                        } else if (StringMatchUtils.endsWith(tail, ". ", false)) {
                            // Takes the token after the last boundary character before the full
                            // stop. The second argument to isAbbreviation says whether that token
                            // starts the text or a line; an empty token counts as a sentence
                            // start.
                            String beforeDot = StringUtils.dropLast(tail, 2);
                            int wordIndex = beforeDot.length() - 1;
                            String lastToken;
                            while (true) {
                                if (-1 >= wordIndex) {
                                    lastToken = beforeDot;
                                    break;
                                }
                                if (CharClass.isBoundary(beforeDot.charAt(wordIndex))) {
                                    lastToken = beforeDot.substring(wordIndex + 1);
                                    break;
                                }
                                wordIndex--;
                            }
                            if (lastToken.length() != 0) {
                                String rest = StringUtils.dropLast(beforeDot, lastToken.length());
                                // A full stop after an abbreviation does not end the sentence.
                                atSentenceStart = !AbbreviationChecker.isAbbreviation(lastToken,
                                    rest.length() == 0 || StringMatchUtils.endsWith(rest, "\n", false));
                            } else {
                                atSentenceStart = true;
                            }
                        } else {
                            atSentenceStart = true;
                        }
                    } else {
                        atSentenceStart = true;
                    }

                    Character nextChar = StringUtils.firstOrNull(textAfter);
                    // midWord is true when the cursor is directly followed by a letter or digit,
                    // and autocorrection is then refused.
                    boolean midWord = nextChar != null && Character.isLetterOrDigit(nextChar.charValue());
                    boolean restored = fieldOptions.restoredWords.contains(strLowerCase);
                    boolean knownWord = suggestionEngine.isKnownWord(typed, WordSets.parseWordSet(language), enabled);

                    Set nextWords;
                    // The followers of the previous word, as a set. Candidates found in it get 0.5
                    // taken off their score below.
                    if (previousWord.length() == 0) {
                        nextWords = EmptyItemSet.INSTANCE;
                    } else {
                        String strLowerCase4 = previousWord.toLowerCase(Locale.ROOT);
                        List followers = (List) languageWords.get(strLowerCase4);
                        nextWords = ListUtils.toSet(followers != null ? followers : emptyList);
                    }

                    Object verdict;
                    // Rules run in this order, and the first that applies sets the verdict: either
                    // a rejection carrying a reason or a Correction with the replacement word. A
                    // contraction expansion is accepted before the length, case, vowel and
                    // distance checks.
                    decision: {
                        if (typed.length() == 0) {
                            verdict = CharClass.rejected("nothing typed");
                            break decision;
                        }
                        if (midWord) {
                            verdict = CharClass.rejected("mid-word");
                            break decision;
                        }
                        if (restored) {
                            verdict = CharClass.rejected("restored in this field");
                            break decision;
                        }
                        if (inLanguageList) {
                            verdict = CharClass.rejected("in the personal dictionary");
                            break decision;
                        }
                        // Every character between the last boundary and the typed word must be an
                        // opening bracket or quote. Any other character, such as a letter or "@",
                        // causes a rejection.
                        for (int i = 0; i < currentTokenWord.length(); i++) {
                            if (!StringUtils.contains("(\"'[{\u201c\u2018", currentTokenWord.charAt(i))) {
                                verdict = CharClass.rejected("not a word token");
                                break decision;
                            }
                        }
                        // The typed word may hold only letters, ASCII apostrophes and right single
                        // quotes.
                        for (int i = 0; i < typed.length(); i++) {
                            char c = typed.charAt(i);
                            if (!Character.isLetter(c) && c != '\'' && c != '\u2019') {
                                verdict = CharClass.rejected("not a word token");
                                break decision;
                            }
                        }
                        if (knownWord) {
                            verdict = CharClass.rejected("a word the keyboard does not offer");
                            break decision;
                        }
                        // isShout is only consulted for words longer than one character.
                        if (typed.length() > 1 && CharClass.isShout(typed)) {
                            verdict = CharClass.rejected("shouted");
                            break decision;
                        }
                        // If ContractionExpander.expand returns a string that differs from the
                        // typed text, that string becomes the correction at once.
                        String currentContractionWord = ContractionExpander.expand(typed);
                        if (currentContractionWord != null && !currentContractionWord.equals(typed)) {
                            Correction contractionFix = new Correction();
                            verdict = contractionFix;
                            contractionFix.word = currentContractionWord;
                            VarHandle.storeStoreFence();
                            break decision;
                        }
                        if (typed.length() < 3) {
                            verdict = CharClass.rejected("shorter than three letters");
                            break decision;
                        }
                        // A capitalised first letter away from a sentence start causes a
                        // rejection. At a sentence start it is allowed.
                        if (!atSentenceStart && Character.isUpperCase(StringUtils.first(typed))) {
                            verdict = CharClass.rejected("capitalised mid-sentence");
                            break decision;
                        }
                        if (excluded) {
                            verdict = CharClass.rejected("already a word");
                            break decision;
                        }
                        Locale locale = Locale.ROOT;
                        String stringFormatLower = StringFormatter.formatLower(locale, typed, locale);
                        if (EmojiShortcodeMap.INSTANCE.getEmoji(stringFormatLower) != null) {
                            verdict = CharClass.rejected("a word with an emoji of its own");
                            break decision;
                        }
                        // Vowels here are a, e, i, o, u and y, checked on the lower-cased form, so
                        // "rhythm" passes and "brr" is rejected.
                        boolean hasVowel = false;
                        for (int i = 0; i < stringFormatLower.length(); i++) {
                            if (StringUtils.contains("aeiouy", stringFormatLower.charAt(i))) {
                                hasVowel = true;
                                break;
                            }
                        }
                        if (!hasVowel) {
                            verdict = CharClass.rejected("no vowels");
                            break decision;
                        }

                        // Removes candidates equal to the typed word, ignoring case, before
                        // scoring.
                        ArrayList others = new ArrayList<>();
                        Iterator candidates = typoCandidates.iterator();
                        while (candidates.hasNext()) {
                            Object next = candidates.next();
                            String lowerCandidate = ((Candidate) next).word.toLowerCase(Locale.ROOT);
                            if (!lowerCandidate.equals(stringFormatLower)) {
                                others.add(next);
                            }
                        }

                        ArrayList filteredCMCL2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(others, 10));
                        int count = others.size();
                        for (int index = 0; index < count; index++) {
                            Candidate candidate = (Candidate) others.get(index);
                            String candidateWord = candidate.word;
                            Locale root = Locale.ROOT;
                            String lowerCandidate = StringFormatter.formatLower(root, candidateWord, root);
                            String source = stringFormatLower.toLowerCase(root);
                            String target = lowerCandidate.toLowerCase(root);

                            // Weighted Damerau-Levenshtein distance: cheap doubled letters,
                            // keyboard neighbours and transpositions.
                            int rows = source.length() + 1;
                            // costs[row][col] is the cost of turning the first row characters of
                            // source into the first col characters of target. Row 0 is filled
                            // first as pure insertions, and column 0 as pure deletions inside the
                            // next loop.
                            float[][] costs = new float[rows][];
                            for (int row = 0; row < rows; row++) {
                                costs[row] = new float[target.length() + 1];
                            }
                            int targetLength = target.length();
                            for (int col = 1; col <= targetLength; col++) {
                                int prevCol = col - 1;
                                float insertion;
                                // Inserting a letter that repeats the previous target letter costs
                                // 0.35, and any other insertion costs 0.75. So "helo" to "hello"
                                // has a path with a single 0.35 insertion.
                                if (prevCol > 0 && target.charAt(col - 2) == target.charAt(prevCol)) {
                                    insertion = 0.35F;
                                } else {
                                    insertion = 0.75F;
                                }
                                costs[0][col] = insertion + costs[0][prevCol];
                            }
                            int sourceLength = source.length();
                            for (int row = 1; row <= sourceLength; row++) {
                                int prevRow = row - 1;
                                // Deletion costs come from CharClass.deletionCost, given the
                                // source position and the current column.
                                costs[row][0] = CharClass.deletionCost(prevRow, 0, source, target) + costs[prevRow][0];
                                for (int col = 1; col <= targetLength; col++) {
                                    int prevCol = col - 1;
                                    float substitution;
                                    // A substitution is free for equal letters, costs 0.5 when
                                    // neighbours of the source letter contains the target letter,
                                    // and otherwise costs 1.0.
                                    if (source.charAt(prevRow) == target.charAt(prevCol)) {
                                        substitution = 0.0F;
                                    } else if (TextUtils2.neighbours(source.charAt(prevRow)).contains(target.charAt(prevCol))) {
                                        substitution = 0.5F;
                                    } else {
                                        substitution = 1.0F;
                                    }
                                    float deletion = CharClass.deletionCost(prevRow, col, source, target) + costs[prevRow][col];
                                    float insertion;
                                    if (prevCol > 0 && target.charAt(col - 2) == target.charAt(prevCol)) {
                                        insertion = 0.35F;
                                    } else {
                                        insertion = 0.75F;
                                    }
                                    float fMin = Math.min(deletion,
                                        Math.min(insertion + costs[row][prevCol], costs[prevRow][prevCol] + substitution));
                                    // An adjacent swap of two different letters costs 0.4. For
                                    // "teh" to "the", the last cell reaches 0.4 through
                                    // costs[1][1], which is 0 because both words start with "t".
                                    if (row > 1 && col > 1) {
                                        if (source.charAt(prevRow) == target.charAt(col - 2)
                                            && source.charAt(row - 2) == target.charAt(prevCol)
                                            && source.charAt(prevRow) != source.charAt(row - 2)) {
                                            fMin = Math.min(fMin, costs[row - 2][col - 2] + 0.4F);
                                        }
                                    }
                                    costs[row][col] = fMin;
                                }
                            }
                            // The bottom-right cell is the weighted distance between the whole
                            // words.
                            float fMinDist = costs[source.length()][target.length()];
                            int rank = candidate.rank;
                            if (rank < 0) {
                                rank = 0;
                            }
                            // Negative ranks count as 0. Rank 0 adds 0.2 and rank 90 adds 0.4, so
                            // "teh" to a rank-0 "the" scores at most 0.6, or at most 0.1 if "the"
                            // also follows the previous word.
                            float score = (float) Math.log10(rank + 10.0F) * 0.2F + fMinDist;
                            String lowerCandidateWord = candidateWord.toLowerCase(Locale.ROOT);
                            if (nextWords.contains(lowerCandidateWord)) {
                                score -= 0.5F;
                            }
                            filteredCMCL2.add(new ValuePair(candidate, score));
                        }

                        // The list is ordered with ScoreComparator and its first entry is taken as
                        // the best. An empty list leads to the "nothing near" rejection.
                        List filteredCand2 = ListUtils.sortedWith(filteredCMCL2, new ScoreComparator((byte) 7));
                        ValuePair bestScore = (ValuePair) ListUtils.firstOrNull(filteredCand2);
                        if (bestScore == null) {
                            verdict = CharClass.rejected("nothing near");
                            break decision;
                        }
                        Candidate classCMC = (Candidate) bestScore.first;
                        float fIntValue5 = ((Number) bestScore.second).floatValue();
                        // The allowed edit count is the tuning's maxEdits, capped at 1 for words
                        // under five letters and at 2 otherwise. It is compared with the
                        // candidate's integer distance, not with the weighted score.
                        int effIndex = Math.min(autocorrectTuning.maxEdits, stringFormatLower.length() >= 5 ? 2 : 1);
                        int distance = classCMC.distance;
                        String correctionWord = classCMC.word;
                        if (distance > effIndex) {
                            verdict = CharClass.rejected("too far: " + distance + " edits to " + correctionWord);
                            break decision;
                        }
                        int extraLength = stringFormatLower.length() - 5;
                        // The cost ceiling grows by 0.06 per letter beyond five. For an 8-letter
                        // word, the score may be at most maxCost + 0.18.
                        if (fIntValue5 > (extraLength < 0 ? 0 : extraLength) * 0.06F + autocorrectTuning.maxCost) {
                            verdict = CharClass.rejected("too unlikely: ".concat(correctionWord));
                            break decision;
                        }
                        ValuePair secondBestScore = (ValuePair) ListUtils.getOrNull(1, filteredCand2);
                        String lowerCorrection = correctionWord.toLowerCase(Locale.ROOT);
                        boolean preferred;
                        // preferred holds when isPreferredForm accepts the best word but not the
                        // runner-up, or when there is no runner-up. It overrides the ambiguity
                        // check.
                        if (CharClass.isPreferredForm(stringFormatLower, lowerCorrection)) {
                            if (secondBestScore != null) {
                                String lowerRunnerUp = ((Candidate) secondBestScore.first).word.toLowerCase(Locale.ROOT);
                                preferred = !CharClass.isPreferredForm(stringFormatLower, lowerRunnerUp);
                            } else {
                                preferred = true;
                            }
                        } else {
                            preferred = false;
                        }
                        // The correction is accepted when there is no runner-up, when the best is
                        // preferred, or when the runner-up's score exceeds the best by at least
                        // ambiguityMargin. A closer runner-up gives an "ambiguous" rejection.
                        if (secondBestScore == null || preferred
                            || !(((Number) secondBestScore.second).floatValue() - fIntValue5 < autocorrectTuning.ambiguityMargin)) {
                            // The correction copies the typed word's casing via matchCase, unless
                            // it already contains an upper-case letter or a boundary character; in
                            // that case it keeps its own form.
                            casing: {
                                if (typed.length() != 0) {
                                    for (int i = 0; i < correctionWord.length(); i++) {
                                        char c = correctionWord.charAt(i);
                                        if (Character.isUpperCase(c) || CharClass.isBoundary(c)) {
                                            break casing;
                                        }
                                    }
                                    correctionWord = TextUtils2.matchCase(typed, correctionWord);
                                }
                            }
                            Correction bestFix = new Correction();
                            verdict = bestFix;
                            bestFix.word = correctionWord;
                            VarHandle.storeStoreFence();
                        } else {
                            verdict = CharClass.rejected("ambiguous: " + correctionWord + " and "
                                + ((Candidate) secondBestScore.first).word + " both fit");
                        }
                    }

                    Correction char1CC55 = verdict instanceof Correction ? (Correction) verdict : null;
                    String fin = char1CC55 != null ? char1CC55.word : null;
                    // Only a Correction verdict yields a word. Even then the word is dropped if
                    // the filter rejects it or parseResult.matches it against the typed text.
                    if (fin == null || !(Boolean) filter.accepts(fin) || parseResult.matches(typed, fin)) {
                        fin = null;
                    }
                    autocorrection = fin;
                }
            }

            // The third argument tells checkWordList whether any completion or prefix match was
            // found.
            String wordListNote = suggestionEngine.checkWordList(typed, language,
                !mutableList.isEmpty() || !prefixMatches.isEmpty());
            String undoWord;
            // Undo, carrying the typed word, is offered only when an autocorrection exists and
            // checkWordList returned null. It also cuts the list to two entries.
            if (autocorrection != null && wordListNote == null) {
                undoWord = typed;
            } else {
                undoWord = null;
            }

            Locale locale = Locale.ROOT;
            String lowerTyped = StringFormatter.formatLower(locale, typed, locale);
            String contraction = (String) ContractionExpander.contractions.get(lowerTyped);
            contractionCasing: {
                // Looks up the exact contraction table first, then the loose one. A hit is
                // re-cased like the correction above.
                if (contraction == null && (contraction = (String) ContractionExpander.looseContractions.get(lowerTyped)) == null) {
                    contraction = null;
                } else if (typed.length() != 0) {
                    for (int i = 0; i < contraction.length(); i++) {
                        char c = contraction.charAt(i);
                        if (Character.isUpperCase(c) || CharClass.isBoundary(c)) {
                            break contractionCasing;
                        }
                    }
                    contraction = TextUtils2.matchCase(typed, contraction);
                }
            }
            // The contraction is dropped if it equals the typed text, fails the filter, or the
            // typed word is known.
            if (contraction == null || contraction.equals(typed) || !(Boolean) filter.accepts(contraction) || known) {
                contraction = null;
            }

            // The merge order is style fix, autocorrection, contraction, completions, prefix
            // matches, then corrections. Nulls are removed and duplicates dropped, and the ranker
            // bound to the typed text then reorders what remains.
            List merged = ListUtils.distinct(ListUtils.plus(ListUtils.plus(
                ListUtils.plus(ArrayUtils.filterNotNull(new String[]{styleFix, autocorrection, contraction}), mutableList),
                prefixMatches), corrections));
            CandidateRanker ranker = new CandidateRanker((byte) 1);
            ranker.options = fieldOptions;
            ranker.target = typed;
            VarHandle.storeStoreFence();
            // Two slots are kept when an undo entry is shown, otherwise three.
            List top = ListUtils.take(ListUtils.sortedWith(merged, ranker), undoWord != null ? 2 : 3);
            suggestionResult = new SuggestionResult(top, wordSplit, wordListNote, autocorrection, typed, undoWord, 132);
        }

        String beforeCursor = textContext.textBefore;
        List snippets = settings.snippets;
        // The snippet and calculation checks look at tailOf's result with the typed text appended.
        String tail = TextUtils2.tailOf(beforeCursor, typed).concat(typed);
        ItemListBuilder items = CollectionUtils.createListBuilder();

        // Longest snippet trigger that ends the text and starts on a word boundary.
        ValuePair match;
        // No snippet is matched when the tail is empty or ends with a boundary character.
        if (tail.length() == 0 || CharClass.isBoundary(StringUtils.last(tail))) {
            match = null;
        } else {
            match = null;
            for (Snippet snippet : (List<Snippet>) snippets) {
                String trigger = StringUtils.trim(snippet.trigger).toString();
                // A trigger is skipped if it trims to empty, its content is blank, it is longer
                // than the tail, or the tail does not end with it.
                if (trigger.length() == 0 || StringUtils.isBlank(snippet.content) || trigger.length() > tail.length()
                    || !StringMatchUtils.endsWith(tail, trigger, true)) {
                    continue;
                }
                int start = tail.length() - trigger.length();
                // If the character before the trigger and the trigger's first character are both
                // letters, digits or underscores, the trigger sits inside a longer word and is
                // skipped. For tail "see you brb" and trigger "brb", the space before it allows a
                // match; in "xbrb" it does not.
                if (start > 0) {
                    char c = tail.charAt(start - 1);
                    if (Character.isLetterOrDigit(c) || c == '_') {
                        char first = StringUtils.first(trigger);
                        if (Character.isLetterOrDigit(first) || first == '_') {
                            continue;
                        }
                    }
                }
                // Only a strictly longer trigger replaces the current match, so among triggers of
                // equal length the first snippet in the list wins.
                if (match != null && trigger.length() <= ((String) match.first).length()) {
                    continue;
                }
                // The matched text is cut from the tail, so it holds the characters as they appear
                // in the text rather than the trigger's own.
                String matched = tail.substring(start);
                match = new ValuePair(matched, snippet);
            }
        }
        if (match != null) {
            String matched = (String) match.first;
            String content = ((Snippet) match.second).content;
            SuggestionKind kind = SuggestionKind.SNIPPET;
            items.add(new SuggestionItem(content, kind, matched, 6));
        }

        // An arithmetic expression followed by "=" gets its result offered.
        if (typed.length() == 0) {
            String calculation;
            calc: {
                // An expression is parsed only when nothing is typed and the tail ends in "=".
                if (StringMatchUtils.endsWith(tail, "=", false)) {
                    String expression = StringUtils.dropLast(tail, 1);
                    int start;
                    // Walks back over digits, separators, operators, brackets and spaces, covering
                    // at most 64 characters.
                    for (start = expression.length(); start > 0
                        && StringUtils.contains("0123456789.,+-*/x\u00d7\u00f7() ", expression.charAt(start - 1))
                        && expression.length() - start < 64; start--) {
                    }
                    // Steps forward to the first digit, "(" or "-", so leading operators and
                    // spaces are left out. For "12*3=", start ends at 0.
                    for (; start < expression.length() && !Character.isDigit(expression.charAt(start))
                        && expression.charAt(start) != '(' && expression.charAt(start) != '-'; start++) {
                    }
                    if (start < expression.length()) {
                        // The expression must not be glued to earlier text: the character before
                        // it must be a boundary or an opening bracket.
                        if (start > 0) {
                            int prev = start - 1;
                            if (!CharClass.isBoundary(expression.charAt(prev)) && !StringUtils.contains("([{", expression.charAt(prev))) {
                                calculation = null;
                                break calc;
                            }
                        }
                        String input = StringUtils.trim(expression.substring(start)).toString();
                        BigDecimal value;
                        // Parsing must consume the whole trimmed input, apart from trailing
                        // whitespace. Any leftover input or thrown error becomes a failure value,
                        // and no result is offered.
                        if (input.length() != 0 && input.length() <= 64) {
                            ExpressionParser parser = new ExpressionParser();
                            parser.input = input;
                            VarHandle.storeStoreFence();
                            Object parsed;
                            try {
                                parsed = parser.parseExpression();
                                parser.skipWhitespace();
                                if (parser.pos != input.length()) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            } catch (Throwable error) {
                                parsed = WritingSuggestionsKt.createFailure(error);
                            }
                            value = (BigDecimal) (parsed instanceof ResultFailure ? null : parsed);
                            // The parser must also have seen an operator, otherwise no result is
                            // offered.
                            if (value == null || !parser.hasOperator) {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                        if (value != null) {
                            boolean grouped = StringUtils.contains(input, ',');
                            // Rounds to ten decimals half-up and strips trailing zeros, so a value
                            // of 1/3 shows as 0.3333333333 and 2.50 as 2.5. Any zero is replaced
                            // by BigDecimal.ZERO so that it prints as 0.
                            BigDecimal rounded = value.setScale(10, RoundingMode.HALF_UP).stripTrailingZeros();
                            if (rounded.signum() == 0) {
                                rounded = BigDecimal.ZERO;
                            }
                            // Output is grouped only when the input itself contains a comma. US
                            // symbols and up to ten decimals are then used, so 2000 prints as
                            // 2,000.
                            if (!grouped) {
                                calculation = rounded.toPlainString();
                            } else {
                                Locale locale = Locale.US;
                                DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
                                calculation = new DecimalFormat("#,##0.##########", symbols).format(rounded);
                            }
                        } else {
                            calculation = null;
                        }
                    } else {
                        calculation = null;
                    }
                } else {
                    calculation = null;
                }
            }
            if (calculation != null) {
                SuggestionKind kind = SuggestionKind.RESULT;
                items.add(new SuggestionItem(calculation, kind, null, 22));
            }
        }
        // Returns the chosen suggestion result, with the snippet and calculation items attached
        // through copy.
        return SuggestionResult.copy(suggestionResult, null, null, null, CollectionUtils.build(items), 127);
    }
}
