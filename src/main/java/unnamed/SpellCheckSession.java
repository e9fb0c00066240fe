package unnamed;

import android.service.textservice.SpellCheckerService;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;

import com.cytavex.vocaphone.spell.VocaSpellCheckerService;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Spell checker session. Splits the text into tokens and, for English
 * input, merges the style checker's corrections into the reported spans.
 */
public final class SpellCheckSession extends SpellCheckerService.Session {

    /**
     * Reference back to the spell checker service.
     */
    public final VocaSpellCheckerService serviceRef;

    /**
     * Whether the session's locale is English. We start with the
     * assumption that it is, then verify it in {@link #onCreate()}.
     */
    public boolean isEnglishLocale = true;

    /**
     * Construct a spell checker session against the given service.
     *
     * @param serviceRef The spell checker service.
     */
    public SpellCheckSession(VocaSpellCheckerService serviceRef) {
        super();

        this.serviceRef = serviceRef;
    }

    /**
     * Perform the service-specific initialization of this session. We
     * verify the locale, which determines whether the style checker is
     * used.
     */
    @Override
    public final void onCreate() {
        // Get our locale to check if it's the one we want to support.
        String locale = getLocale();

        // If the locale is null or empty, we make the assumption that
        // it is okay to spell check using English.
        if (locale == null || locale.length() == 0) {
            this.isEnglishLocale = true;
            return;
        }

        // Otherwise, the locale has to start with "en".
        this.isEnglishLocale = StringsKt.startsWith(getLocale(), "en", false);
    }

    /**
     * Given a set of text info structures to spell check, return a set
     * of suggestion structures.
     *
     * @param textInfoList The list of text info structures to check
     *  over.
     * @param suggestionsLimit The limit on the number of suggestions
     *  to provide.
     * @return Spelling (and style, grammar, etc.) suggestions.
     */
    @Override
    public final SentenceSuggestionsInfo[] onGetSentenceSuggestionsMultiple(TextInfo[] textInfoList, int suggestionsLimit) {
        // One result is produced per TextInfo, in input order.
        ArrayList<SentenceSuggestionsInfo> resultsList = new ArrayList<>(textInfoList.length);

        // Loop through each input entry to generate suggestions.
        for (TextInfo textInfo : textInfoList) {
            // Get suggestions for this item.
            List<Span> entries = findSuggestions(textInfo.getText());

            // Transform the suggestion entries to suggestion info
            // instances.
            SuggestionsInfo[] suggestionsInfoArray = entries
                    .stream()
                    .map(entry -> SpellCheckSession.toSuggestionsInfo(entry, textInfo))
                    .toArray(SuggestionsInfo[]::new);

            // Get the list of offsets and lengths for the entries,
            // again converting to arrays.
            int[] offsets = entries
                    .stream()
                    .mapToInt(other -> other.offset)
                    .toArray();
            // The offsets and lengths come from the same list in the same order, so they line up
            // index by index with suggestionsInfoArray.
            int[] lengths = entries
                    .stream()
                    .mapToInt(other -> other.length)
                    .toArray();

            // Construct the sentence suggestion info using these
            // parameters.
            SentenceSuggestionsInfo sentenceSuggestionInfo = new SentenceSuggestionsInfo(suggestionsInfoArray, offsets, lengths);

            resultsList.add(sentenceSuggestionInfo);
        }

        // Convert the results list to an array and return it.
        return resultsList.toArray(new SentenceSuggestionsInfo[0]);
    }

    /**
     * Generate a suggestions info structure for the given suggestion
     * entry and text info.
     *
     * @param entry The suggestion entry.
     * @param textInfo The text info for the suggestion.
     * @return A suggestions info structure.
     */
    public static SuggestionsInfo toSuggestionsInfo(Span entry, TextInfo textInfo) {
        // We need to get an attributes flag corresponding to the kind
        // of error. No entry or no kind counts as a known word.
        int attributesFlag = SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY;

        // A null entry, a null kind or FINE all keep the in-dictionary flag. A null entry or null
        // suggestion list gives an empty suggestion array.
        if (entry != null && entry.kind != null) {
            switch (entry.kind) {
            case FINE:
                break;

                // Typo with suggestions.
            case TYPO:
                attributesFlag = SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO
                        | SuggestionsInfo.RESULT_ATTR_HAS_RECOMMENDED_SUGGESTIONS;

                break;

                // Grammar error with suggestions.
            case GRAMMAR:
                attributesFlag = SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_GRAMMAR_ERROR
                        | SuggestionsInfo.RESULT_ATTR_HAS_RECOMMENDED_SUGGESTIONS;

                break;

            default:
                // Any IssueKind other than the three listed ends here.
                Failures.noWhenBranchMatched();
                return null;
            }
        }

        // Now we can construct the suggestions info structure.
        return new SuggestionsInfo(
                attributesFlag,
                entry != null && entry.suggestions != null
                        ? entry.suggestions.toArray(new String[0])
                        : new String[0],
                textInfo.getCookie(),
                textInfo.getSequence());
    }

    /**
     * Only a problem span that starts at 0 and covers the whole text qualifies. Partial spans and
     * FINE spans yield an in-dictionary result.
     */
    @Override
    public final SuggestionsInfo onGetSuggestions(TextInfo textInfo, int i) {
        // Get the best suggestion entry.
        Span best = findSuggestions(textInfo.getText())
                .stream()
                // Take the first entry that flags a problem and covers
                // the entire text string.
                .filter(x -> x.kind != IssueKind.FINE && x.offset == 0 && x.length == textInfo.getText().length())
                .findFirst()
                .orElse(null);

        // Convert it to a suggestions info structure and return.
        return toSuggestionsInfo(best, textInfo);
    }

    /**
     * Find suggestions for the given word or phrase.
     *
     * @param input The input string to find suggestions for.
     * @return A list of suggestion entries.
     */
    public final List<Span> findSuggestions(String input) {
        int marker = VocaSpellCheckerService.INIT_MARKER;

        // The engine may be null; the output then stays empty.
        StyleChecker mlEngine = (StyleChecker) serviceRef.getEngine().pendingTask.getValue();

        // Our output is a list of suggestion entries; it stays empty
        // unless the session is English, a style checker is available
        // and the input is not blank.
        List<Span> out = CollectionsKt.emptyList();

        if (isEnglishLocale && mlEngine != null && !StringsKt.isBlank(input)) {
            Set spellingIssues = SpellingRules.SPELLING_ISSUE_SET;

            // This bound reference to isEnglish is what TextGate receives to decide whether the
            // style checker runs.
            BoundReference isEnglish = new BoundReference(1, serviceRef, VocaSpellCheckerService.class, "isEnglish",
                    "isEnglish(Ljava/lang/String;)Z", 0, (byte) 12);

            // Deferred call that runs the style checker on the input.
            SwitchedLambda reportCall = new SwitchedLambda((byte) 26);
            reportCall.first = this;
            reportCall.second = mlEngine;
            reportCall.third = input;
            // The thunk's fields are written before the fence, so they are in place before the
            // thunk is used.
            VarHandle.storeStoreFence();

            // When the gate rejects the input, the else branch reports flagged tokens only,
            // without running the style checker.
            if (TextGate.accepts(input, isEnglish)) {
                Report report = (Report) reportCall.invoke();

                // The tokens are used twice: for deletion context and for flagged spans no
                // correction covers.
                ArrayList<Token2> allTokens = TextSegmenter.tokenize(input);

                ArrayList<Span> mlSuggestions = new ArrayList<>();

                // Process each suggestion, falling through the filter
                // below.
                suggestions:
                for (SearchItem suggestion : (List<SearchItem>) report.suggestions) {
                    // Ensure we have a suggested replacement.
                    String replacement = suggestion.replacement;

                    if (replacement == null) {
                        continue;
                    }

                    // Ensure we have a correctness problem.
                    if (suggestion.category != RuleCategory.CORRECTNESS) {
                        continue;
                    }

                    // Get the range of the suggestion.
                    int sugStart = suggestion.start;
                    int sugEnd = suggestion.end;

                    // Check for a suggestion context
                    int contextStart = Math.min(sugStart, suggestion.contextStart);
                    int contextEnd = Math.max(sugEnd, suggestion.contextEnd);

                    // An empty replacement removes text, so the context
                    // start is moved back to the start of the last
                    // flagged token that ends before the removal.
                    if (replacement.length() == 0) {
                        Token2 previousToken = null;
                        // The scan runs backward from the end, so the nearest qualifying token
                        // before the removal is found first.
                        ListIterator<Token2> iterator = allTokens.listIterator(allTokens.size());

                        while (iterator.hasPrevious()) {
                            Token2 candidate = iterator.previous();

                            if (candidate.isWord && candidate.end <= sugStart) {
                                previousToken = candidate;

                                break;
                            }
                        }

                        if (previousToken != null) {
                            contextStart = Math.min(contextStart, previousToken.start);
                        }
                    }

                    // If our context start and end don't make sense, we
                    // can't get a suggestion range.
                    if (contextEnd <= contextStart) {
                        continue;
                    }

                    // Form our correction window.
                    String correctedWindow = StringFormatter.concat(
                            input.substring(contextStart, sugStart),
                            replacement,
                            input.substring(sugEnd, contextEnd));

                    String originalWindow = input.substring(contextStart, contextEnd);

                    // Don't bother proceeding if we get the same thing.
                    if (correctedWindow.equals(originalWindow)) {
                        continue;
                    }

                    // We want to distinguish between misspelled words
                    // and other kinds of grammar and style problems.
                    IssueKind suggestionType;

                    if (SpellingRules.SPELLING_ISSUE_SET.contains(suggestion.ruleId)) {
                        suggestionType = IssueKind.TYPO;
                    }
                    else {
                        suggestionType = IssueKind.GRAMMAR;
                    }

                    // Before adding this new suggestion range to our
                    // already processed list, make sure we don't have
                    // any overlaps. In case we do, we skip this
                    // suggestion.
                    if (!mlSuggestions.isEmpty()) {
                        // Intervals are half-open, so 0..5 and 5..8 do not overlap. Among
                        // overlapping suggestions, the first in report order wins.
                        for (Span mlOther : mlSuggestions) {
                            if (contextStart < mlOther.offset + mlOther.length &&
                                    mlOther.offset < contextEnd) {
                                continue suggestions;
                            }
                        }
                    }

                    // The single suggestion replaces the whole context window, not just the
                    // flagged range.
                    Span mlOut = new Span(contextStart, contextEnd - contextStart, suggestionType, CollectionsKt.listOf(correctedWindow));

                    mlSuggestions.add(mlOut);
                }

                // Flagged tokens that no correction covers are added as
                // spans without suggestions.
                ArrayList<Token2> errorTokenList = allTokens
                        .stream()
                        .filter(x -> x.isWord)
                        .collect(Collectors.toCollection(ArrayList::new));

                // A flagged token is dropped if it overlaps any accepted correction, using the
                // same half-open test.
                ArrayList<Token2> unsuggestedTokens = errorTokenList
                        .stream()
                        .filter(x -> {
                            boolean isOverlapping = false;

                            if (!mlSuggestions.isEmpty()) {
                                // Loop over existing suggestions to see if
                                // we've already got something here.
                                for (Span mlOther : mlSuggestions) {
                                    if (x.start < mlOther.offset + mlOther.length &&
                                            mlOther.offset < x.end) {
                                        // We have overlap, so don't
                                        // incorporate this item.
                                        isOverlapping = true;

                                        break;
                                    }
                                }
                            }

                            return !isOverlapping;
                        })
                        .collect(Collectors.toCollection(ArrayList::new));

                // These spans are marked FINE with no suggestions, so toSuggestionsInfo reports
                // them as in the dictionary.
                List<Span> tempList = unsuggestedTokens
                        .stream()
                        .map(x -> new Span(x.start, x.end - x.start, IssueKind.FINE, CollectionsKt.emptyList()))
                        .collect(Collectors.toCollection(ArrayList::new));

                // Add them all together and sort them.
                out = CollectionOps.sortedWith(CollectionOps.plus(mlSuggestions, tempList), new OrderComparator((byte) 21));
            }
            else {
                // Without style checking, flagged tokens are still
                // reported as spans without suggestions.
                ArrayList<Token2> allTokens = TextSegmenter.tokenize(input);

                List<Token2> errorTokenList = allTokens
                        .stream()
                        .filter(x -> x.isWord)
                        .collect(Collectors.toCollection(ArrayList::new));

                // As above, these are FINE spans with no suggestions.
                out = errorTokenList
                        .stream()
                        .map(x -> new Span(x.start, x.end - x.start, IssueKind.FINE, CollectionsKt.emptyList()))
                        .collect(Collectors.toCollection(ArrayList::new));
            }
        }

        // Without English, an engine or non-blank input, this is the shared empty list.
        return out;
    }

    /**
     * One span of a checked text as the session reports it: its offset and length in the text,
     * the kind of problem, and the suggestions for it.
     */
    public static final class Span {
        public final int offset;
        public final int length;
        public final IssueKind kind;
        public final List<String> suggestions;

        public Span(int offset, int length, IssueKind kind, List<String> suggestions) {
            this.offset = offset;
            this.length = length;
            this.kind = kind;
            this.suggestions = suggestions;
        }
    }
}
