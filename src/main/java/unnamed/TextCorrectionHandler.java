/*
 * Handles a tapped suggestion. It first turns the suggestion kind's ordinal into a list of text
 * edits, or null. With edits, it resets correction and composing state, resets the UI, sends each
 * edit to commitTextHandler, and for revert or replace-fix kinds also restores or replaces the
 * corrected word. Without edits, it commits and then follows one of three paths: direct commit,
 * emoji, or ordinary word. The ordinary-word path decides whether the choice counts as an
 * auto-correction or a typo to remember. Shared state lives in the MutableState fields, which are
 * read and written in place.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Applies a picked suggestion to the text and updates the correction state.
 */
public final class TextCorrectionHandler implements UnaryFunction {
    public StateHolder correctionState;
    public Committer committer;
    public UnaryFunction clearComposingHandler;
    public UnaryFunction undoHandler;
    public BinaryFunction onStateChanged;
    public boolean autoCorrect;
    public TextContext textContext;
    public boolean spellCheckEnabled;
    public boolean swearFilterEnabled;
    public SuggestionEngine corrector;
    public KeyboardSettings config;
    public Set userWords;
    public BinaryFunction pushUndoHandler;
    public MutableState textContextState;
    public UnaryFunction commitTextHandler;
    public BinaryFunction replaceTextHandler;
    public MutableState keyboardState;
    public MutableState pendingAutoCorrectionState;
    public MutableState uiState;
    public MutableState undoHistoryState;
    public MutableState paddingState;

    @Override
    public final Object apply(Object arg) {
        SuggestionItem suggestionItem = (SuggestionItem) arg;
        // May be null; ordinals 3 and 4 then produce no edits and fall into the no-edit branch.
        CorrectionResult correction = (CorrectionResult) correctionState.current.getValue();
        String typed = ((TextContext) textContextState.getValue()).precedingText;
        String selected = suggestionItem.text;
        SuggestionKind kind = suggestionItem.kind;
        int ordinal = kind.ordinal();
        Iterable edits;
        // Ordinal 3 builds an edit back to the correction's source word; ordinal 4 builds an edit
        // to the selected word.
        if (ordinal == 3) {
            if (correction != null) {
                edits = CollectionHelpers.listOf(correction.editFor(correction.source));
            } else {
                edits = null;
            }
        } else if (ordinal == 4) {
            if (correction != null) {
                edits = CollectionHelpers.listOf(correction.editFor(selected));
            } else {
                edits = null;
            }
        } else if (ordinal == 5) {
            // The insertion position is the length of the text being replaced; for example,
            // replacing "H" with "Hi" at the start of empty text gives InsertText("Hi ", 1).
            int start = suggestionItem.replaces.length();
            WordIndex companion = TextUtils2.wordIndex;
            // A space is appended when the preceding text is empty or its first character passes
            // isSentenceStart.
            String appendSpace = typed.length() == 0 || TextUtils2.isSentenceStart(typed.charAt(0))
                    ? selected.concat(" ")
                    : selected;
            edits = CollectionHelpers.listOf(new InsertText(appendSpace, start));
        } else if (ordinal == 6) {
            edits = CollectionHelpers.listOf(new CommitText(selected));
        } else {
            edits = null;
        }
        Unit unit = Unit.INSTANCE;
        if (edits == null) {
            // Only KEEP_TYPED records the chosen word before the correction state is reset.
            if (kind == SuggestionKind.KEEP_TYPED) {
                correctionState.record(selected);
            }
            correctionState.reset(null);
            committer.commit();
            // Direct commit clears the composition, blanks the UI fields through copyWith, hands
            // the word to clearComposingHandler and stops there.
            if (suggestionItem.directCommit) {
                DictationComposablesKt.clearComposition(keyboardState, pendingAutoCorrectionState);
                uiState.setValue(UiState.copyWith((UiState) uiState.getValue(), null, null, null, false, false, "", null,
                        false, false, null, 975));
                clearComposingHandler.apply(selected);
                return unit;
            }
            if (!suggestionItem.isEmoji) {
                String composingText = ((UiState) uiState.getValue()).composingText;
                boolean autoCorrectEnabled = ((InputOptions) paddingState.getValue()).autoCorrectEnabled;
                // True only when nothing is being composed and auto-correct is on, either through
                // this handler's flag or through the input options.
                boolean correctionMade = composingText.length() == 0 && (autoCorrect || autoCorrectEnabled);
                String originalWord;
                // The original word comes from the composing text if there is any. Otherwise it is
                // looked up from the text context only when auto-correct came from the options
                // alone. In every other case it is null.
                if (((UiState) uiState.getValue()).composingText.length() > 0) {
                    originalWord = ((UiState) uiState.getValue()).composingText;
                } else if (correctionMade && !autoCorrect) {
                    WordIndex companion = TextUtils2.wordIndex;
                    WordMatch wordMatch = TextUtils2.lookupCorrection(textContext.composingWord,
                            textContext.precedingText);
                    if (wordMatch != null) {
                        originalWord = wordMatch.replacement;
                    } else {
                        originalWord = null;
                    }
                } else {
                    originalWord = null;
                }
                // The typo check runs only with both flags set and a known original word.
                if (spellCheckEnabled && swearFilterEnabled && originalWord != null) {
                    // True when the picked word differs from the original beyond a shared prefix
                    boolean isTypo;
                    check: {
                        // Gives false if the original is shorter than 2 characters, the selection
                        // is empty, the normalised original has no letter, or both normalised
                        // forms are equal. Otherwise it is true unless the selection starts with
                        // the original. For example, "teh"→"the" is a typo, while "hel"→"hello" is
                        // not.
                        if (originalWord.length() >= 2 && selected.length() != 0) {
                            StringMatchUtils matcher = StringMatchUtils.INSTANCE;
                            String normalizedOriginal = ParseUtils.normalize(originalWord);
                            String normalizedSelected = ParseUtils.normalize(selected);
                            for (int i = 0; i < normalizedOriginal.length(); i++) {
                                if (Character.isLetter(normalizedOriginal.charAt(i))) {
                                    if (normalizedOriginal.equals(normalizedSelected)) {
                                        break;
                                    }
                                    isTypo = !StringExtensions.startsWith(normalizedSelected, normalizedOriginal, false);
                                    break check;
                                }
                            }
                        }
                        isTypo = false;
                    }
                    // The pair is remembered only if there is no corrector, or if the corrector
                    // does not know the selected word for the configured language and user words.
                    if (isTypo && (corrector == null || !corrector.isKnownWord(selected, userWords, config.language))) {
                        pushUndoHandler.invoke(originalWord, selected);
                    }
                }
                // Empties the keyboard list and stores the selection as pending auto-correction
                // only when a correction was made, so a later undo can find it.
                keyboardState.setValue(EmptyValues.LIST);
                pendingAutoCorrectionState.setValue(correctionMade ? selected : null);
                uiState.setValue(((UiState) uiState.getValue()).touch(SystemClock.uptimeMillis()));
                onStateChanged.invoke(selected, correctionMade);
                return unit;
            }
            // The emoji path appends the emoji to the undo history and calls undoHandler. It
            // clears the composition and notifies only if composing text exists; otherwise it
            // reaches the final return with no further changes.
            undoHistoryState.setValue(ListUtils.append((List) undoHistoryState.getValue(), selected));
            undoHandler.apply(selected);
            if (((UiState) uiState.getValue()).composingText.length() > 0) {
                DictationComposablesKt.clearComposition(keyboardState, pendingAutoCorrectionState);
                uiState.setValue(((UiState) uiState.getValue()).touch(SystemClock.uptimeMillis()));
                onStateChanged.invoke(selected, Boolean.FALSE);
                return unit;
            }
        } else {
            // Correction state and the composition are cleared before the edits are applied, so
            // the edits land on committed text.
            correctionState.reset(null);
            DictationComposablesKt.clearComposition(keyboardState, pendingAutoCorrectionState);
            committer.commit();
            uiState.setValue(UiState.copyWith((UiState) uiState.getValue(), null, null, null, false, false, "", "", false,
                    false, null, 775));
            // Edits are applied in list order; each list built above holds a single edit.
            for (Object edit : edits) {
                commitTextHandler.apply(edit);
            }
            if (correction != null) {
                String source = correction.source;
                SuggestionKind revert = SuggestionKind.REVERT;
                // Both kinds first put back the correction: source is replaced with the
                // replacement via replaceTextHandler. REVERT also records the source word.
                if (kind == revert || kind == SuggestionKind.REPLACE_FIX) {
                    replaceTextHandler.invoke(source, correction.replacement);
                    if (kind == revert) {
                        correctionState.record(source);
                    }
                    // Uses the same prefix-based typo test as the ordinary-word path, but it needs
                    // only spell check and skips the corrector lookup before remembering the pair.
                    if (kind == SuggestionKind.REPLACE_FIX && spellCheckEnabled) {
                        // True when the picked word differs from the original beyond a shared prefix
                        boolean isTypo;
                        check: {
                            if (source.length() >= 2 && selected.length() != 0) {
                                StringMatchUtils matcher = StringMatchUtils.INSTANCE;
                                String normalizedSource = ParseUtils.normalize(source);
                                String normalizedSelected = ParseUtils.normalize(selected);
                                for (int i = 0; i < normalizedSource.length(); i++) {
                                    if (Character.isLetter(normalizedSource.charAt(i))) {
                                        if (normalizedSource.equals(normalizedSelected)) {
                                            break;
                                        }
                                        isTypo = !StringExtensions.startsWith(normalizedSelected, normalizedSource, false);
                                        break check;
                                    }
                                }
                            }
                            isTypo = false;
                        }
                        if (isTypo) {
                            pushUndoHandler.invoke(source, selected);
                        }
                    }
                }
            }
        }
        return unit;
    }
}
