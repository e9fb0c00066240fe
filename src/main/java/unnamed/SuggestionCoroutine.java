/*
 * Coroutine body that computes keyboard suggestions from the current query text, the text around
 * the cursor and the correction setting, and returns a SuggestionResult. When a word is being
 * typed, it merges up to three completions from the language dictionary, a prefix index and
 * spelling suggestions. Otherwise it offers spelling fixes for the word at the cursor or likely
 * next words. Next-word predictions and a correction are computed in both modes. invoke creates a
 * fresh copy bound to the scope and runs it at once.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SuggestionCoroutine extends CoroutineLambda implements Lambda2 {
    public Object L$0;
    public final SuggestionEngine this$0;
    public final EditorText $editorText;
    public final KeyboardSettings $settings;
    public final String $language;
    public final ValueDelegate $query$delegate;

    public SuggestionCoroutine(SuggestionEngine suggestionEngine, EditorText editorText, KeyboardSettings keyboardSettings, String str, ValueDelegate valueDelegate, Continuation continuation) {
        super(2, continuation);
        this.this$0 = suggestionEngine;
        this.$editorText = editorText;
        this.$settings = keyboardSettings;
        this.$language = str;
        this.$query$delegate = valueDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation gets its own instance through create, so the scope held in L$0 is not
        // shared between runs.
        return ((SuggestionCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SuggestionCoroutine suggestionCoroutine = new SuggestionCoroutine(this.this$0, this.$editorText, this.$settings, this.$language, this.$query$delegate, continuation);
        suggestionCoroutine.L$0 = obj;
        return suggestionCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailed(obj);
        WorkerDispatcher dispatcher = WorkerDispatchers.DEFAULT;
        String text = ((QueryState) this.$query$delegate.getValue()).text;
        EditorText editorText = this.$editorText;
        String beforeCursor = editorText.beforeCursor;
        String afterCursor = editorText.afterCursor;
        boolean correctionsEnabled = this.$settings.correctionsEnabled;
        // ScopeCheck carries the running coroutine scope into spellSuggestions; the fence
        // publishes its field before the object is used.
        ScopeCheck scopeCheck = new ScopeCheck(1);
        scopeCheck.scope = coroutineScope;
        VarHandle.storeStoreFence();
        SuggestionEngine engine = this.this$0;
        String language = this.$language;
        String lastWord = "";
        String previousWord;
        if (text.length() == 0) {
            // Nothing is being typed: predict from the last word before the cursor.
            WordMap sharedMap = WordUtils.sharedMap;
            int end;
            // Steps back over trailing non-word characters; the inner loop then steps back over
            // the word itself.
            for (end = beforeCursor.length(); end > 0 && !WordUtils.isWordChar(beforeCursor.charAt(end - 1)); end--) {}
            wordFound: {
                if (end != 0) {
                    int start;
                    for (start = end; start > 0 && WordUtils.isWordChar(beforeCursor.charAt(start - 1)); start--) {}
                    // Apostrophes are removed and the token is lowercased, so "Don't" becomes
                    // "dont".
                    previousWord = StringExt.replace(beforeCursor.subSequence(start, end).toString(), "'", "").toLowerCase(Locale.ROOT);
                    for (int i = 0; i < previousWord.length(); i++) {
                        if (Character.isLetter(previousWord.charAt(i))) {
                            break wordFound;
                        }
                    }
                }
                // Reached when there is no word before the cursor or the token has no letter; the
                // empty string is then used instead.
                previousWord = null;
            }
            if (previousWord == null) {
                previousWord = "";
            }
        } else {
            // While the user is typing, predictions are keyed by the typed text itself.
            previousWord = text;
        }
        List predictions = WordPredictions.after(previousWord);
        int textLength = text.length();
        List extra = EmptyWordList.INSTANCE;
        if (textLength > 0) {
            List dictionaryMatches;
            if (text.length() == 0) {
                dictionaryMatches = extra;
            } else {
                Locale locale = Locale.ROOT;
                String lowerText = text.toLowerCase(locale);
                Iterable words = Dictionaries.wordsFor(language);
                ArrayList candidates = new ArrayList<>();
                for (Object item : words) {
                    String word = (String) item;
                    // Only words strictly longer than the typed text qualify, so an exact match is
                    // never offered; "hel" admits "hello" but not "hel".
                    if (word.length() > lowerText.length()) {
                        String lowerWord = word.toLowerCase(Locale.ROOT);
                        if (StringExt.startsWith(lowerWord, lowerText, false)) {
                            candidates.add(item);
                        }
                    }
                }
                // Only the first three matches, in dictionary order, are kept.
                Iterable firstCandidates = CollectionsExt.take(candidates, 3);
                ArrayList cased = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(firstCandidates, 10));
                dictionaryMatches = cased;
                for (String word : (Iterable<String>) firstCandidates) {
                    // Follow the typed word's casing once it has an upper-case letter.
                    for (int i = 0; i < text.length(); i++) {
                        char c = text.charAt(i);
                        if (Character.isLetter(c) && !Character.isLowerCase(c)) {
                            word = WordUtils.matchCase(text, word);
                            break;
                        }
                    }
                    cased.add(word);
                }
            }
            List indexMatches;
            if (text.length() != 0) {
                String lowerText = text.toLowerCase(Locale.ROOT);
                // Candidates come from the index entry for a short prefix of the lowercased text;
                // each one is rechecked against the full text and its length, cased like the
                // input, and collection stops at three.
                int[] indices = (int[]) engine.prefixIndex.get(StringSlicing.take(lowerText, 3));
                if (indices != null) {
                    ArrayList found = new ArrayList<>(3);
                    indexMatches = found;
                    for (int index : indices) {
                        String word = (String) engine.words.get(index);
                        if (engine.wordLengths[index] > lowerText.length() && StringExt.startsWith(word, lowerText, false)) {
                            found.add(WordUtils.matchCase(text, word));
                            if (found.size() == 3) {
                                break;
                            }
                        }
                    }
                } else {
                    indexMatches = extra;
                }
            } else {
                indexMatches = extra;
            }
            if (correctionsEnabled) {
                Locale locale = Locale.ROOT;
                String lowerText = text.toLowerCase(locale);
                // Spelling suggestions are sought only for text of two or more characters that is
                // not in knownWords; otherwise extra stays the empty list.
                if (lowerText.length() >= 2) {
                    HashSet knownWords = engine.knownWords;
                    String key = lowerText.toLowerCase(locale);
                    if (!knownWords.contains(key)) {
                        extra = engine.spellSuggestions(text, scopeCheck);
                    }
                }
            }
            // Dictionary, index and spelling results are joined in that order, duplicates are
            // dropped keeping the first, and the list is capped at three; ["hello","help"] and
            // ["help","helmet"] give ["hello","help","helmet"].
            List suggestions = CollectionsExt.take(CollectionsExt.distinct(CollectionsExt.plus(CollectionsExt.plus(dictionaryMatches, indexMatches), extra)), 3);
            // The correction lookup is told whether any prefix match exists.
            String correction = engine.correctionFor(text, language, !dictionaryMatches.isEmpty() || !indexMatches.isEmpty());
            return new SuggestionResult(suggestions, predictions, correction, 4);
        }
        WordMap sharedMap = WordUtils.sharedMap;
        int end;
        // With nothing typed, finds the last run of letters and apostrophes before the cursor; for
        // "Don't stop!" it skips "!" to end 10 and walks back to start 6, giving "stop".
        for (end = beforeCursor.length(); end > 0; end--) {
            char c = beforeCursor.charAt(end - 1);
            if (Character.isLetter(c) || c == '\'') {
                break;
            }
        }
        String lastToken;
        tokenFound: {
            if (end != 0) {
                int start;
                for (start = end; start > 0; start--) {
                    char c = beforeCursor.charAt(start - 1);
                    if (!Character.isLetter(c) && c != '\'') {
                        break;
                    }
                }
                lastToken = beforeCursor.subSequence(start, end).toString();
                for (int i = 0; i < lastToken.length(); i++) {
                    if (Character.isLetter(lastToken.charAt(i))) {
                        break tokenFound;
                    }
                }
            }
            // A run made only of apostrophes, or no run at all, leaves the token null, and the
            // correction is then asked for "".
            lastToken = null;
        }
        String correction = engine.correctionFor(lastToken == null ? "" : lastToken, language, false);
        // With corrections on, a word of two or more characters at the cursor that has spelling
        // suggestions ends the method early with those suggestions.
        if (correctionsEnabled) {
            WordSpan span = WordUtils.wordAtCursor(beforeCursor, afterCursor);
            if (span != null) {
                String word = span.word;
                if (word.length() >= 2) {
                    List spelled = engine.spellSuggestions(word, scopeCheck);
                    if (!spelled.isEmpty()) {
                        return new SuggestionResult(correction, spelled, predictions, true);
                    }
                }
            }
        }
        String foundWord = WordUtils.lastWord(beforeCursor);
        if (foundWord != null) {
            lastWord = foundWord;
        }
        // Otherwise up to three next-word candidates for the lowercased last word are suggested;
        // an unknown or absent word yields the empty list.
        if (lastWord.length() != 0) {
            WordMap nextWords = engine.nextWords;
            String key = lastWord.toLowerCase(Locale.ROOT);
            List next = (List) nextWords.get(key);
            if (next != null) {
                extra = next;
            }
            extra = CollectionsExt.take(extra, 3);
        }
        return new SuggestionResult(extra, predictions, correction, 4);
    }
}
