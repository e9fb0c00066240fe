/*
 * Builds the keyboard and dictation surfaces of an input screen. ScreenContent keeps the editing,
 * suggestion, language, emoji and audio state, wraps its handlers in stable callbacks and hands
 * everything to ScreenContentBody inside KeyboardTheme.a. DictationContent lays out the dictation
 * strip, the emoji functions build the category row, grid, picker page and search, and
 * DrawKeyboardKey, KeyButton, KeyLabel and KeyIcon draw single keys. The composables open a
 * restart group, fold a per-parameter check into dirty words, run their body only when the execute
 * test passes and hand a block of arguments to the scope at the end. Cached values are read back
 * one after another and rebuilt only when a key reported a change or the read returned the empty
 * marker.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.view.View;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.cytavex.vocaphone.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * Holds ScreenContent and shared dimensions for the dictation screen.
 *
 * Holds only static members and is abstract, so it is not instantiated directly.
 *
 * Each function ends by storing its arguments in a block on scope.d whenever composer.t() returns
 * non-null. mediumSpacing is also passed as the shape to cu.p in SuggestionRow.
 */
public abstract class DictationComposablesKt {
    public static final at2 mediumSpacing = bt2.a(9.0F);
    public static final float MinHeight;
    public static final float borderWidth;
    /**
     * Passed through cu.p into the background chain of every key drawn by DrawKeyboardKey. It is
     * applied after the size and coordinate modifiers and before the pressed or unpressed key
     * colour, so changing it reshapes every key at once.
     */
    public static final Log2 smallSpacing = Dimens.paddingAll(7.0F);
    /**
     * Sizes the touch area drawn by TouchAreaForDictation, the circular keyboard menu button in
     * DictationContent and the width of DictationButton. The three take the same value, so
     * changing it moves all of them together.
     */
    public static final float buttonWidth;
    public static final float bottomPadding;
    public static final float MaxHeight;
    /**
     * Height of the header box in emojiPickerPage, which holds the search suggestions or the
     * placeholder. The same value is subtracted when the grid height is worked out, so the header
     * and the grid always share the space consistently.
     */
    public static final float headerHeight;
    public static final at2 ROUNDED_SHAPE = bt2.a(7.0F);
    public static final float BASE_SIZE;
    public static final float iconSize;

    /**
     * Top-level screen composable. It reads the editing, suggestion, language, keyboard-mode and
     * audio settings from its arguments, keeps derived state in cached MutableState slots, starts
     * effects keyed on the values they follow, and packs everything, including the stable
     * callbacks it builds, into one ScreenContentBody drawn through KeyboardTheme.a with
     * settings.theme. Generically named parameters such as onEventA, actionB or scopeC are only
     * forwarded to the body and the handlers, so any reordering must be matched in the argument
     * list given to ScreenContentRestart below.
     */
    public static final void ScreenContent(
            DictationState state,
            DictationAvailability availability,
            KeyboardSettings settings,
            boolean listening,
            PopupInfo popupState,
            TextContext textContext,
            SuggestionEngine engine,
            List suggestions,
            EmojiFilter emojiFilter,
            ly0 onSelect,
            WritingStripInfo writingStrip,
            ly0 onSelectAlt,
            jy0 actionA,
            jy0 actionB,
            jy0 actionC,
            jy0 actionD,
            ly0 onEventA,
            ly0 onEventB,
            ly0 onEventC,
            zy0 scopeA,
            ly0 onEventD,
            ly0 onEventE,
            ly0 onEventF,
            jy0 actionE,
            ly0 onEventG,
            jy0 actionF,
            ly0 onEventH,
            zy0 scopeB,
            ly0 onEventI,
            ly0 onEventJ,
            jy0 actionG,
            ly0 onEventK,
            ly0 onEventL,
            ly0 onEventM,
            jy0 actionH,
            jy0 actionI,
            jy0 actionJ,
            jy0 actionK,
            jy0 actionL,
            ParseResult parseResult,
            zy0 scopeC,
            zy0 scopeD,
            ly0 onEventN,
            ly0 onEventO,
            jy0 actionM,
            jy0 actionN,
            jy0 actionO,
            List extraList,
            boolean extraFlag,
            int index,
            d01 composer,
            int changed) {

        // availabilityCode, savedIndex and textBefore are read before the group opens and reused
        // below as effect keys and in the letter scan. Every later use therefore sees the values
        // from this call, even where the state objects they came from change later in the same
        // pass.
        int availabilityCode = availability.code;
        int savedIndex = settings.savedIndex;
        String textBefore = textContext.beforeCursor;
        composer.b0(876080873);
        // change bits of the first ten parameters
        int dirty = changed | (composer.h(state) ? 4 : 2);
        // Each parameter owns a three-bit slot starting at bit 1: parameter n adds 2<<3n when its
        // check is false and 4<<3n when it is true. availability is parameter 1, so it adds 16 or
        // 32; settings is parameter 2 and adds 128 or 256, which is why later code tests (dirty &
        // 0x380) == 256 to learn that the settings check returned true.
        dirty |= composer.f(availability) ? 32 : 16;
        dirty |= composer.f(settings) ? 256 : 128;
        dirty |= composer.g(listening) ? 2048 : 1024;
        dirty |= composer.f(popupState) ? 16384 : 8192;
        dirty |= composer.f(textContext) ? 131072 : 65536;
        dirty |= composer.h(engine) ? 1048576 : 524288;
        dirty |= composer.f(suggestions) ? 8388608 : 4194304;
        dirty |= composer.f(emojiFilter) ? 67108864 : 33554432;
        dirty |= composer.h(onSelect) ? 536870912 : 268435456;
        // The remaining forty parameters fill dirty1 to dirty4 in the same way, ten slots per
        // word, each word restarting at bit 1. For example scopeA, tenth in dirty1, adds 536870912
        // (4<<27) when composer.h reports true and 268435456 (2<<27) otherwise. Only dirty also
        // carries the bits passed in through changed.
        int dirty1 = (composer.f(writingStrip) ? 4 : 2) | (composer.h(onSelectAlt) ? 32 : 16)
                | (composer.h(actionA) ? 256 : 128) | (composer.h(actionB) ? 2048 : 1024)
                | (composer.h(actionC) ? 16384 : 8192) | (composer.h(actionD) ? 131072 : 65536)
                | (composer.h(onEventA) ? 1048576 : 524288) | (composer.h(onEventB) ? 8388608 : 4194304)
                | (composer.h(onEventC) ? 67108864 : 33554432) | (composer.h(scopeA) ? 536870912 : 268435456);
        int dirty2 = (composer.h(onEventD) ? 4 : 2) | (composer.h(onEventE) ? 32 : 16)
                | (composer.h(onEventF) ? 256 : 128) | (composer.h(actionE) ? 2048 : 1024)
                | (composer.h(onEventG) ? 16384 : 8192) | (composer.h(actionF) ? 131072 : 65536)
                | (composer.h(onEventH) ? 1048576 : 524288) | (composer.h(scopeB) ? 8388608 : 4194304)
                | (composer.h(onEventI) ? 67108864 : 33554432) | (composer.h(onEventJ) ? 536870912 : 268435456);
        int dirty3 = (composer.h(actionG) ? 4 : 2) | (composer.h(onEventK) ? 32 : 16)
                | (composer.h(onEventL) ? 256 : 128) | (composer.h(onEventM) ? 2048 : 1024)
                | (composer.h(actionH) ? 16384 : 8192) | (composer.h(actionI) ? 131072 : 65536)
                | (composer.h(actionJ) ? 1048576 : 524288) | (composer.h(actionK) ? 8388608 : 4194304)
                | (composer.h(actionL) ? 67108864 : 33554432) | (composer.f(parseResult) ? 536870912 : 268435456);
        int dirty4 = (composer.h(scopeC) ? 4 : 2) | (composer.h(scopeD) ? 32 : 16)
                | (composer.h(onEventN) ? 256 : 128) | (composer.h(onEventO) ? 2048 : 1024)
                | (composer.h(actionM) ? 16384 : 8192) | (composer.h(actionN) ? 131072 : 65536)
                | (composer.h(actionO) ? 1048576 : 524288) | (composer.f(extraList) ? 8388608 : 4194304)
                | (composer.g(extraFlag) ? 67108864 : 33554432) | (composer.d(index) ? 536870912 : 268435456);
        // Masking with 0x12492493 keeps bit 0 and the low bit of each slot, and the result equals
        // 306783378 (0x12492492) only when bit 0 is clear and every slot holds its low "false"
        // bit. One parameter whose check was true clears its low bit, e.g. a true settings check
        // leaves bit 7 unset, so the masked value differs and the second argument to composer.R
        // becomes true.
        if (composer.R(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x12492493) != 306783378)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            // The edit state starts from availability.initialText and
            // availability.initialSelection only when the slot read returns the marker. Later
            // passes reuse the stored UiState even when availability changes; new availability
            // reaches it only through the effects that are given editState.
            Object rememberedEditState = composer.O();
            // Every cached slot below has one shape: read composer.O(), compare it with this
            // marker, build a fresh value when they are equal or when a listed key reported a
            // change, and pass the new value to composer.k0. Slots without a key condition are
            // built only on the pass where the read returns the marker.
            Object empty = d20.a;
            if (rememberedEditState == empty) {
                rememberedEditState = d12.A(new UiState(availability.initialText, availability.initialSelection));
                composer.k0(rememberedEditState);
            }
            MutableState editState = (MutableState) rememberedEditState;
            Object rememberedSelection = composer.O();
            if (rememberedSelection == empty) {
                rememberedSelection = d12.A(null);
                composer.k0(rememberedSelection);
            }
            MutableState selectionState = (MutableState) rememberedSelection;
            Object rememberedSelectionVisible = composer.O();
            if (rememberedSelectionVisible == empty) {
                rememberedSelectionVisible = d12.A(Boolean.FALSE);
                composer.k0(rememberedSelectionVisible);
            }
            MutableState selectionVisibleState = (MutableState) rememberedSelectionVisible;
            // visible and selection are read from their states right here and passed with the
            // SelectionVisibilityEffect to dx1.n. The effect object is built once, so only these
            // two values differ between passes; the effect itself holds both states, not the
            // values.
            Boolean visible = (Boolean) selectionVisibleState.getValue();
            SelectionInfo selection = getSelectionState(selectionState);
            Object rememberedVisibilityEffect = composer.O();
            if (rememberedVisibilityEffect == empty) {
                rememberedVisibilityEffect = new SelectionVisibilityEffect(selectionState, selectionVisibleState, null,
                        (byte) 17);
                composer.k0(rememberedVisibilityEffect);
            }
            dx1.n(visible, selection, (zy0) rememberedVisibilityEffect, composer);
            // The emoji category starts at SMILEYS. The SettingsSyncEffect with tag 1 further down
            // is given this state and is passed settings.emojiEnabled together with the currently
            // held category as its two keys.
            Object rememberedCategory = composer.O();
            if (rememberedCategory == empty) {
                rememberedCategory = d12.A(EmojiCategory.SMILEYS);
                composer.k0(rememberedCategory);
            }
            MutableState emojiCategoryState = (MutableState) rememberedCategory;
            Object rememberedCurrentWord = composer.O();
            if (rememberedCurrentWord == empty) {
                rememberedCurrentWord = d12.A(null);
                composer.k0(rememberedCurrentWord);
            }
            MutableState currentWordState = (MutableState) rememberedCurrentWord;
            Object rememberedWordMatches = composer.O();
            // ho0.Q serves as the shared empty list for word matches, composing words, spell
            // joins, the initial SuggestionResult and the fallback last strip, so those slots all
            // start from the same object rather than separate empty lists.
            List emptyList = ho0.Q;
            if (rememberedWordMatches == empty) {
                rememberedWordMatches = d12.A(emptyList);
                composer.k0(rememberedWordMatches);
            }
            MutableState wordMatchesState = (MutableState) rememberedWordMatches;
            Object rememberedPendingResult = composer.O();
            if (rememberedPendingResult == empty) {
                rememberedPendingResult = d12.A(null);
                composer.k0(rememberedPendingResult);
            }
            MutableState pendingResultState = (MutableState) rememberedPendingResult;
            // savedIndexState is seeded once from settings.savedIndex. The SettingsSyncEffect
            // built just after is rebuilt whenever the settings check was true and is passed
            // savedIndex as its key, so a new saved index arrives through that effect rather than
            // by seeding this slot again.
            Object rememberedSavedIndex = composer.O();
            if (rememberedSavedIndex == empty) {
                rememberedSavedIndex = d12.A(savedIndex);
                composer.k0(rememberedSavedIndex);
            }
            MutableState savedIndexState = (MutableState) rememberedSavedIndex;
            Integer savedIndexKey = savedIndex;
            // settingsDirty isolates bits 7–9, the settings slot; it equals 256 only when
            // composer.f(settings) returned true (and changed set nothing else there). Many later
            // caches reuse it as a key, among them the audio effect, editor sync, emoji category,
            // language, keyboard mode, request effect and the apply, select-emoji and swipe
            // handlers.
            int settingsDirty = dirty & 0x380;
            boolean settingsChanged = settingsDirty == 256;
            Object rememberedIndexSync = composer.O();
            if (settingsChanged || rememberedIndexSync == empty) {
                rememberedIndexSync = new SettingsSyncEffect(settings, savedIndexState, null, (byte) 0);
                composer.k0(rememberedIndexSync);
            }
            dx1.m((zy0) rememberedIndexSync, composer, savedIndexKey);
            Object rememberedComposingWords = composer.O();
            if (rememberedComposingWords == empty) {
                rememberedComposingWords = d12.A(emptyList);
                composer.k0(rememberedComposingWords);
            }
            MutableState composingWordsState = (MutableState) rememberedComposingWords;
            Object rememberedComposingHead = composer.O();
            if (rememberedComposingHead == empty) {
                rememberedComposingHead = d12.A(null);
                composer.k0(rememberedComposingHead);
            }
            MutableState composingHeadState = (MutableState) rememberedComposingHead;
            Object rememberedSuggestionResult = composer.O();
            if (rememberedSuggestionResult == empty) {
                // The initial SuggestionResult holds the shared empty list and nulls, with 254 as
                // its last argument. The state is later given to SuggestionRequestEffect,
                // ApplySuggestionHandler and SwipeHandler, and its items are read for the strip
                // when nothing is composing and no stored page applies.
                rememberedSuggestionResult = d12.A(new SuggestionResult(emptyList, null, null, null, null, null, 254));
                composer.k0(rememberedSuggestionResult);
            }
            MutableState suggestionResultState = (MutableState) rememberedSuggestionResult;
            Object rememberedPendingText = composer.O();
            if (rememberedPendingText == empty) {
                rememberedPendingText = d12.A(null);
                composer.k0(rememberedPendingText);
            }
            MutableState pendingTextState = (MutableState) rememberedPendingText;
            // pendingText is read from its state before the effect call, so dx1.m receives the
            // current text as its key while the PendingTextEffect holding pendingTextState is
            // built only once.
            String pendingText = getStringState(pendingTextState);
            Object rememberedPendingTextEffect = composer.O();
            if (rememberedPendingTextEffect == empty) {
                rememberedPendingTextEffect = new PendingTextEffect(pendingTextState, null, (byte) 2);
                composer.k0(rememberedPendingTextEffect);
            }
            dx1.m((zy0) rememberedPendingTextEffect, composer, pendingText);
            Object rememberedSpellJoins = composer.O();
            if (rememberedSpellJoins == empty) {
                rememberedSpellJoins = d12.A(emptyList);
                composer.k0(rememberedSpellJoins);
            }
            MutableState spellJoinsState = (MutableState) rememberedSpellJoins;
            Object rememberedActiveItem = composer.O();
            if (rememberedActiveItem == empty) {
                rememberedActiveItem = d12.A(null);
                composer.k0(rememberedActiveItem);
            }
            MutableState activeItemState = (MutableState) rememberedActiveItem;
            // lastWordHolder is a one-element String array started as "" rather than a
            // MutableState. Every handler given it shares the same array object, so a write to
            // element 0 by one of them is seen by all the others.
            Object rememberedLastWord = composer.O();
            if (rememberedLastWord == empty) {
                rememberedLastWord = new String[]{""};
                composer.k0(rememberedLastWord);
            }
            String[] lastWordHolder = (String[]) rememberedLastWord;
            Object rememberedPermission = composer.O();
            if (rememberedPermission == empty) {
                rememberedPermission = d12.A(null);
                composer.k0(rememberedPermission);
            }
            MutableState permissionState = (MutableState) rememberedPermission;
            // permissionHandlerState wraps the current settings.permissionHandler through d12.E on
            // every pass. The StatePairCallback built once below holds both permission states, so
            // the callback object stays the same and reaches the handler only through the state
            // object.
            MutableState permissionHandlerState = d12.E(settings.permissionHandler, composer);
            Object rememberedPermissionResult = composer.O();
            if (rememberedPermissionResult == empty) {
                rememberedPermissionResult = new StatePairCallback(permissionState, permissionHandlerState, (byte) 6);
                composer.k0(rememberedPermissionResult);
            }
            ly0 onPermissionResult = (ly0) rememberedPermissionResult;
            // These plain holders (list ref, drag start, scroll pages map, search edit text, store
            // and disposable array) are not MutableState. Each is built once and then passed by
            // reference into many effects and handlers, so a change made through one holder is
            // shared with every other holder of the same object.
            Object rememberedListRef = composer.O();
            if (rememberedListRef == empty) {
                rememberedListRef = new SuggestionListRef();
                composer.k0(rememberedListRef);
            }
            SuggestionListRef listRef = (SuggestionListRef) rememberedListRef;
            Object rememberedDragStart = composer.O();
            if (rememberedDragStart == empty) {
                // listDragStartPosition starts as {NaN, NaN}. NaN compares unequal to every float,
                // itself included, so these entries never match a real position until they are
                // overwritten.
                rememberedDragStart = new float[]{Float.NaN, Float.NaN};
                composer.k0(rememberedDragStart);
            }
            float[] listDragStartPosition = (float[]) rememberedDragStart;
            Object rememberedScrollPages = composer.O();
            if (rememberedScrollPages == empty) {
                rememberedScrollPages = new LinkedHashMap<>();
                composer.k0(rememberedScrollPages);
            }
            Map favoritesScrollPages = (Map) rememberedScrollPages;
            Object rememberedSearchEditText = composer.O();
            if (rememberedSearchEditText == empty) {
                rememberedSearchEditText = new ah1();
                composer.k0(rememberedSearchEditText);
            }
            ah1 searchEditText = (ah1) rememberedSearchEditText;
            Object rememberedScrollState = composer.O();
            if (rememberedScrollState == empty) {
                rememberedScrollState = new SuggestionStore();
                composer.k0(rememberedScrollState);
            }
            SuggestionStore scrollState = (SuggestionStore) rememberedScrollState;
            Object rememberedDisposable = composer.O();
            if (rememberedDisposable == empty) {
                // searchEditTextDisposable is a one-slot wc0 array, initially holding null. It is
                // shared with the availability effect and with the apply, commit, swap and swipe
                // handlers, which all see the same element.
                rememberedDisposable = new wc0[1];
                composer.k0(rememberedDisposable);
            }
            wc0[] searchEditTextDisposable = (wc0[]) rememberedDisposable;
            // context comes from composer.j(l6.b). AudioHelper wraps
            // context.getSystemService(AudioManager.class) only when its slot is empty, so a later
            // context does not replace the helper built first.
            Context context = (Context) composer.j(l6.b);
            Object rememberedAudioHelper = composer.O();
            if (rememberedAudioHelper == empty) {
                rememberedAudioHelper = new AudioHelper(context.getSystemService(AudioManager.class));
                composer.k0(rememberedAudioHelper);
            }
            AudioHelper audioHelper = (AudioHelper) rememberedAudioHelper;
            // The | operator evaluates both sides, so composer.h(audioHelper) runs on every pass
            // whether or not settingsDirty already matched. AudioSettingsEffect is then passed to
            // dx1.q, unlike the zy0 effects that go to dx1.m or dx1.n with keys.
            boolean audioKeysChanged = composer.h(audioHelper) | settingsDirty == 256;
            Object rememberedAudioEffect = composer.O();
            if (audioKeysChanged || rememberedAudioEffect == empty) {
                rememberedAudioEffect = new AudioSettingsEffect(audioHelper, settings, (byte) 29);
                composer.k0(rememberedAudioEffect);
            }
            dx1.q((jy0) rememberedAudioEffect, composer);
            Object rememberedResetFlag = composer.O();
            if (rememberedResetFlag == empty) {
                rememberedResetFlag = d12.A(Boolean.FALSE);
                composer.k0(rememberedResetFlag);
            }
            MutableState resetFlagState = (MutableState) rememberedResetFlag;
            // resetFlagState starts as false. ResetFlagEffect is built once and passed index and
            // availability.code as its two keys, so a new index or a new availability code is the
            // change it follows.
            Integer indexKey = index;
            Integer codeKey = availabilityCode;
            Object rememberedResetEffect = composer.O();
            if (rememberedResetEffect == empty) {
                rememberedResetEffect = new ResetFlagEffect(resetFlagState, null, (byte) 4);
                composer.k0(rememberedResetEffect);
            }
            dx1.n(indexKey, codeKey, (zy0) rememberedResetEffect, composer);
            Integer availabilityCodeKey = availabilityCode;
            // availabilityDirty isolates bits 4–6, the availability slot, where 32 means
            // composer.f(availability) was true. Such a change, or any shared holder reported by
            // composer.h, rebuilds AvailabilityChangeEffect.
            int availabilityDirty = dirty & 0x70;
            boolean availabilityKeysChanged = availabilityDirty == 32 | composer.h(lastWordHolder)
                    | composer.h(listRef) | composer.h(scrollState) | composer.h(searchEditTextDisposable);
            Object rememberedAvailabilityEffect = composer.O();
            if (availabilityKeysChanged || rememberedAvailabilityEffect == empty) {
                // AvailabilityChangeEffect receives almost every editing holder and state: edit,
                // selection, emoji category, composing words and head, suggestion result, spell
                // joins, active item, current word, pending result and pending text. It is passed
                // availability.code as its key, so it is the one object holding all of them when
                // the code changes.
                rememberedAvailabilityEffect = new AvailabilityChangeEffect(availability, permissionState,
                        lastWordHolder, listRef, scrollState, searchEditTextDisposable, editState, selectionState,
                        emojiCategoryState, composingWordsState, composingHeadState, suggestionResultState,
                        spellJoinsState, activeItemState, currentWordState, pendingResultState, pendingTextState, null);
                composer.k0(rememberedAvailabilityEffect);
            }
            dx1.m((zy0) rememberedAvailabilityEffect, composer, availabilityCodeKey);
            // The EditorStateEffect with tag 9 is keyed on the edit TextValue and holds editState,
            // currentWordState and pendingResultState. It is created once and reads the edit value
            // again on each key change through the state it holds.
            TextValue editValue = getEditState(editState).value;
            Object rememberedEditEffect = composer.O();
            if (rememberedEditEffect == empty) {
                rememberedEditEffect = new EditorStateEffect(editState, currentWordState, pendingResultState, null,
                        (byte) 9);
                composer.k0(rememberedEditEffect);
            }
            dx1.m((zy0) rememberedEditEffect, composer, editValue);
            // currentWord is read after the edit effect call. WordLookupEffect receives
            // currentWordState, suggestions, emojiFilter and wordMatchesState, and dx1.o is passed
            // the word, suggestions and filter as keys.
            String currentWord = getCurrentWord(currentWordState);
            // suggestionsChanged tests bits 22–24, the suggestions slot; 8388608 (4<<21) is the
            // value placed there when composer.f(suggestions) returned true.
            boolean suggestionsChanged = (dirty & 0x1c00000) == 8388608;
            // For emojiFilter in bits 25–27, a true check sets 0x4000000 = 67108864, matched by
            // the second test. A false check sets 0x2000000, whose XOR with 0x6000000 is exactly
            // 67108864, so the first test (greater than 67108864) fires only when bit 27 arrived
            // through changed, and then it asks composer.h(emojiFilter).
            boolean wordLookupKeysChanged = ((dirty & 0xe000000 ^ 0x6000000) > 67108864 && composer.h(emojiFilter)
                    || (dirty & 0x6000000) == 67108864) | suggestionsChanged;
            Object rememberedWordLookup = composer.O();
            if (wordLookupKeysChanged || rememberedWordLookup == empty) {
                rememberedWordLookup = new WordLookupEffect(currentWordState, suggestions, emojiFilter,
                        wordMatchesState, null, (byte) 9);
                composer.k0(rememberedWordLookup);
            }
            zy0 wordLookup = (zy0) rememberedWordLookup;
            EmojiFilter defaultFilter = EmojiFilter.DEFAULT;
            dx1.o(currentWord, suggestions, emojiFilter, wordLookup, composer);
            RecordingStatus recordingStatus = state.status;
            Boolean availabilityEnabled = availability.enabled;
            // The recording effect, EditorStateEffect with tag 10, is rebuilt when state's slot
            // reads 4 or composer.h(state) is true, or when availability's check was true. It is
            // keyed on state.status and availability.enabled and holds selectionState.
            boolean recordingKeysChanged = ((dirty & 0xe) == 4 || composer.h(state)) | availabilityDirty == 32;
            Object rememberedRecordingEffect = composer.O();
            if (recordingKeysChanged || rememberedRecordingEffect == empty) {
                rememberedRecordingEffect = new EditorStateEffect(state, availability, selectionState, null, (byte) 10);
                composer.k0(rememberedRecordingEffect);
            }
            dx1.n(recordingStatus, availabilityEnabled, (zy0) rememberedRecordingEffect, composer);
            // availability.editorToken keys AvailabilityIndexEffect, which holds availability and
            // editState; it is rebuilt only when the availability check was true.
            Integer editorToken = availability.editorToken;
            Object rememberedTokenEffect = composer.O();
            if (availabilityDirty == 32 || rememberedTokenEffect == empty) {
                rememberedTokenEffect = new AvailabilityIndexEffect(availability, editState, null, (byte) 13);
                composer.k0(rememberedTokenEffect);
            }
            dx1.m((zy0) rememberedTokenEffect, composer, editorToken);
            // EditorStateEffect with tag 11 links settings, availability and editState and is
            // keyed on settings.editorSyncEnabled. A true check on either settings or availability
            // rebuilds it.
            Boolean editorSyncEnabled = settings.editorSyncEnabled;
            boolean editorSyncKeysChanged = settingsDirty == 256 | availabilityDirty == 32;
            Object rememberedEditorSync = composer.O();
            if (editorSyncKeysChanged || rememberedEditorSync == empty) {
                rememberedEditorSync = new EditorStateEffect(settings, availability, editState, null, (byte) 11);
                composer.k0(rememberedEditorSync);
            }
            dx1.m((zy0) rememberedEditorSync, composer, editorSyncEnabled);
            // ScrollResetEffect is keyed on availability.scrollToken and holds listRef,
            // scrollState and editState; availability, the list ref and the store all count as
            // keys for rebuilding it.
            Integer scrollToken = availability.scrollToken;
            boolean scrollKeysChanged = composer.h(listRef) | availabilityDirty == 32 | composer.h(scrollState);
            Object rememberedScrollReset = composer.O();
            if (scrollKeysChanged || rememberedScrollReset == empty) {
                rememberedScrollReset = new ScrollResetEffect(availability, listRef, scrollState, editState, null,
                        (byte) 8);
                composer.k0(rememberedScrollReset);
            }
            dx1.m((zy0) rememberedScrollReset, composer, scrollToken);
            // The emoji category sync is keyed on both settings.emojiEnabled and the category
            // currently held, so choosing a new category in the UI also counts as a key change for
            // it.
            Boolean emojiEnabled = settings.emojiEnabled;
            EmojiCategory selectedCategory = getEmojiCategory(emojiCategoryState);
            Object rememberedCategorySync = composer.O();
            if (settingsDirty == 256 || rememberedCategorySync == empty) {
                rememberedCategorySync = new SettingsSyncEffect(settings, emojiCategoryState, null, (byte) 1);
                composer.k0(rememberedCategorySync);
            }
            dx1.n(emojiEnabled, selectedCategory, (zy0) rememberedCategorySync, composer);
            // System languages are read once, when the slot is empty. mergeLanguages reruns only
            // when settings.languages or that list reports a change through composer.f, and the
            // merged list is what langInfo is looked up in.
            Object rememberedSystemLanguages = composer.O();
            if (rememberedSystemLanguages == empty) {
                rememberedSystemLanguages = LanguageHelper.systemLanguages();
                composer.k0(rememberedSystemLanguages);
            }
            List systemLanguages = (List) rememberedSystemLanguages;
            boolean languagesChanged = composer.f(settings.languages) | composer.f(systemLanguages);
            Object rememberedLanguages = composer.O();
            if (languagesChanged || rememberedLanguages == empty) {
                LanguageInfo defaultLanguage = LanguageHelper.DEFAULT;
                rememberedLanguages = LanguageHelper.mergeLanguages(settings.languages, systemLanguages);
                composer.k0(rememberedLanguages);
            }
            List languages = (List) rememberedLanguages;
            Object rememberedLanguage = composer.O();
            if (rememberedLanguage == empty) {
                // languageState is seeded from settings.currentLanguage and handed to
                // SettingsSyncEffect with tag 2, which is keyed on currentLanguage and rebuilt
                // when the settings check was true.
                rememberedLanguage = d12.A(settings.currentLanguage);
                composer.k0(rememberedLanguage);
            }
            MutableState languageState = (MutableState) rememberedLanguage;
            String currentLanguage = settings.currentLanguage;
            Object rememberedLanguageSync = composer.O();
            if (settingsDirty == 256 || rememberedLanguageSync == empty) {
                rememberedLanguageSync = new SettingsSyncEffect(settings, languageState, null, (byte) 2);
                composer.k0(rememberedLanguageSync);
            }
            dx1.m((zy0) rememberedLanguageSync, composer, currentLanguage);
            LanguageInfo defaultLanguage = LanguageHelper.DEFAULT;
            LanguageInfo langInfo = LanguageHelper.find(getLanguageState(languageState), languages);
            // hasMultipleLanguages is true for two or more merged entries, e.g. one configured
            // plus one system language. isDefaultLanguage compares codes with
            // LanguageHelper.DEFAULT; a non-default language turns off the suggestion strip and
            // everything that depends on it, such as the globe button and the writing strip.
            boolean hasMultipleLanguages = languages.size() > 1;
            boolean isDefaultLanguage = langInfo.code.equals(LanguageHelper.DEFAULT.code);
            boolean audioLanguageChanged = composer.h(audioHelper) | composer.g(hasMultipleLanguages);
            Object rememberedAudioLanguage = composer.O();
            if (audioLanguageChanged || rememberedAudioLanguage == empty) {
                rememberedAudioLanguage = new AudioLanguageEffect(audioHelper, hasMultipleLanguages);
                composer.k0(rememberedAudioLanguage);
            }
            dx1.q((jy0) rememberedAudioLanguage, composer);
            // showSuggestionStrip needs suggestionsEnabled, an unrestricted availability and the
            // default language. For example suggestions switched on but a second language selected
            // gives false.
            boolean showSuggestionStrip = settings.suggestionsEnabled && !availability.restricted && isDefaultLanguage;
            Object rememberedKeyboardMode = composer.O();
            if (rememberedKeyboardMode == empty) {
                rememberedKeyboardMode = d12.A(settings.keyboardMode);
                composer.k0(rememberedKeyboardMode);
            }
            MutableState keyboardModeState = (MutableState) rememberedKeyboardMode;
            KeyboardMode keyboardMode = settings.keyboardMode;
            Object rememberedModeSync = composer.O();
            if (settingsDirty == 256 || rememberedModeSync == empty) {
                rememberedModeSync = new SettingsSyncEffect(settings, keyboardModeState, null, (byte) 3);
                composer.k0(rememberedModeSync);
            }
            dx1.m((zy0) rememberedModeSync, composer, keyboardMode);
            Configuration configuration = (Configuration) composer.j(l6.a);
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            // portrait on a phone-sized screen
            boolean compactPortrait = configuration.orientation == 1 && smallestScreenWidthDp < 600;
            // Outside compact portrait the body gets KeyboardMode.OFF whatever keyboardModeState
            // holds; in compact portrait the value from the state is used, which
            // SettingsSyncEffect with tag 3 keeps keyed on settings.keyboardMode.
            KeyboardMode activeKeyboardMode = compactPortrait ? getKeyboardState(keyboardModeState) : KeyboardMode.OFF;
            float keyHeight = settings.keySize.height;
            LayoutRows layoutRows = LayoutRows.INSTANCE;
            // rowCount comes from LayoutRows.rowCount(settings.layout). With 4 rows of keyHeight
            // 40 the finalHeight below is 5*3 + 4*40 = 175; a single row gives just keyHeight
            // because (rowCount - 1) is 0.
            int rowCount = LayoutRows.rowCount(settings.layout);
            // rows plus 5 between each pair of rows
            float finalHeight = 5.0F * (rowCount - 1) + rowCount * keyHeight;
            String typingSpell = settings.typingSpell;
            List typingSpellJoins = (List) spellJoinsState.getValue();
            // The joined spell is rebuilt when typingSpell or the joins list reports a change.
            // Starting from settings.typingSpell, each join is applied in list order with
            // SpellUtils.join, so joins [a, b] give join(join(spell, a), b); an empty list leaves
            // typingSpell as it is.
            boolean spellChanged = composer.f(typingSpell) | composer.f(typingSpellJoins);
            Object rememberedSpell = composer.O();
            if (spellChanged || rememberedSpell == empty) {
                Iterable joins = (List) spellJoinsState.getValue();
                String joined = settings.typingSpell;
                for (String join : (Iterable<String>) joins) {
                    joined = SpellUtils.join(joined, join);
                }
                rememberedSpell = joined;
                composer.k0(rememberedSpell);
            }
            String typingSpellWithJoins = (String) rememberedSpell;
            // Tokens depend only on the joined spell. When md3.e0 holds for it the shared mo0.Q
            // set is used; otherwise each word from SpellUtils.words is lowered with Locale.ROOT
            // into a HashSet, so "Hi hi" yields the single token "hi" and the case mapping does
            // not vary with the device locale.
            boolean spellWithJoinsChanged = composer.f(typingSpellWithJoins);
            Object rememberedTokens = composer.O();
            if (spellWithJoinsChanged || rememberedTokens == empty) {
                if (md3.e0(typingSpellWithJoins)) {
                    rememberedTokens = mo0.Q;
                } else {
                    Iterable words = SpellUtils.words(typingSpellWithJoins);
                    HashSet tokens = new HashSet<>();
                    rememberedTokens = tokens;
                    for (String word : (Iterable<String>) words) {
                        tokens.add(word.toLowerCase(Locale.ROOT));
                    }
                }
                composer.k0(rememberedTokens);
            }
            Set typingSpellTokens = (Set) rememberedTokens;
            // The dictation button needs both the setting and availability.dictationAllowed. The
            // globe button additionally needs the suggestion strip to show, so a non-default
            // language hides it as well.
            boolean showDictationButton = settings.dictationEnabled && availability.dictationAllowed;
            boolean showGlobeButton = showSuggestionStrip && settings.showGlobe && availability.globeAllowed;
            // The blacklist set is built by ay.d0 from settings.blacklist and rebuilt only when
            // that list reports a change. The same set object is then shared by the request
            // effect, the filter callback, the word filter and the handlers.
            boolean blacklistChanged = composer.f(settings.blacklist);
            Object rememberedBlacklist = composer.O();
            if (blacklistChanged || rememberedBlacklist == empty) {
                rememberedBlacklist = ay.d0(settings.blacklist);
                composer.k0(rememberedBlacklist);
            }
            Set suggestionBlacklist = (Set) rememberedBlacklist;
            // textContext is put into the effect keys only while the edit text is empty; once
            // something is being edited the key is null, so changes to the surrounding text alone
            // do not alter effectKeys.
            TextContext emptyEditContext;
            if (getEditState(editState).text.length() == 0) {
                emptyEditContext = textContext;
            } else {
                emptyEditContext = null;
            }
            // effectKeys holds fourteen values for dx1.p. scrollState.version() is read now, so a
            // new version number counts as a different key even when the store object itself is
            // the same.
            Object[] effectKeys = new Object[]{showSuggestionStrip, settings.showGlobe, getEditState(editState).text,
                    emptyEditContext, engine, typingSpellWithJoins, settings.spellFilterEnabled, parseResult,
                    showDictationButton, showGlobeButton, settings.suggestionMode, scrollState.version(),
                    suggestionBlacklist, settings.extraWords};
            // parseResultChanged starts true and is cleared only just before the swipe handler
            // keys are built; the earlier caches compute the same parseResult condition inline.
            boolean parseResultChanged = true;
            boolean stripChanged = composer.g(showSuggestionStrip);
            // engineDirty isolates bits 19–21, where 1048576 means composer.h(engine) was true.
            // The || forms skip the second composer.h(engine) call when the slot already says
            // changed, unlike the | forms, which always make every call.
            int engineDirty = dirty & 0x380000;
            boolean requestKeysChanged = stripChanged | (engineDirty == 1048576 || composer.h(engine))
                    | settingsDirty == 256;
            // parseResultBits uses dirty3 bits 28–30. A true composer.f(parseResult) puts
            // 0x20000000 (536870912) there, matched directly; a false check leaves 0x10000000,
            // whose XOR with 0x30000000 is exactly 536870912, so the XOR test passes only when bit
            // 30 of dirty3 is set and then asks composer.h(parseResult).
            int parseResultBits = dirty3 & 0x70000000 ^ 0x30000000;
            requestKeysChanged = requestKeysChanged
                    | (parseResultBits > 536870912 && composer.h(parseResult) || (dirty3 & 0x30000000) == 536870912)
                    | composer.g(showDictationButton) | composer.h(listRef) | composer.g(showGlobeButton)
                    | composer.h(scrollState) | composer.h(suggestionBlacklist);
            // textContextDirty isolates bits 16–18, the textContext slot; 131072 is the value
            // placed there for a true composer.f(textContext).
            int textContextDirty = dirty & 0x70000;
            requestKeysChanged = requestKeysChanged | textContextDirty == 131072 | composer.f(typingSpellWithJoins);
            Object rememberedRequest = composer.O();
            if (requestKeysChanged || rememberedRequest == empty) {
                // SuggestionRequestEffect gets the strip flag, engine, settings, parse result,
                // both button flags, list and store references, the blacklist, editState,
                // textContext, the joined spell and suggestionResultState. It is passed to dx1.p
                // together with effectKeys.
                rememberedRequest = new SuggestionRequestEffect(showSuggestionStrip, engine, settings, parseResult,
                        showDictationButton, listRef, scrollState, suggestionBlacklist, editState, showGlobeButton,
                        textContext, typingSpellWithJoins, suggestionResultState, null);
                composer.k0(rememberedRequest);
            }
            dx1.p(effectKeys, (zy0) rememberedRequest, composer);
            PopupInfo popInfoIf;
            // popInfoIf is the popup only when settings.popupEnabled is on and availability is
            // unrestricted. popInfoToShow is then chosen by StringUtils.popupToShow from
            // popInfoIf, autoCommitted and isComposing, and both values go to the body.
            if (settings.popupEnabled && !availability.restricted) {
                popInfoIf = popupState;
            } else {
                popInfoIf = null;
            }
            // autoCommitted, isWhiteCommitting and isComposing are derived in this order because
            // each feeds the next: isComposing takes the non-empty composing list,
            // isWhiteCommitting, autoCommitted and the edit text.
            boolean autoCommitted = StringUtils.isAutoCommitted(textBefore, getEditState(editState).text);
            boolean isWhiteCommitting = StringUtils.isWhiteCommitting((String) composingHeadState.getValue(),
                    textBefore, textContext.afterCursor);
            boolean isComposing = StringUtils.isComposing(!((List) composingWordsState.getValue()).isEmpty(),
                    isWhiteCommitting, autoCommitted, getEditState(editState).text);
            PopupInfo popInfoToShow = StringUtils.popupToShow(popInfoIf, autoCommitted, isComposing);
            List segmentSuggestions;
            // The labelled block picks strip items from one of three sources. While composing, the
            // head (if not null) and then each composing word become SuggestionItems with 30 as
            // last argument, so head "hel" with words ["hello", "help"] gives three items.
            // Otherwise a stored scrollState page is used when the edit text is empty and its
            // items are not null; failing that, the visible items of the suggestion result are
            // used.
            pageItems: {
                if (isComposing) {
                    eq1 builder = ay.r(((List) composingWordsState.getValue()).size() + 1);
                    String head = (String) composingHeadState.getValue();
                    if (head != null) {
                        builder.add(new SuggestionItem(head, null, null, 30));
                    }
                    Iterable words = (List) composingWordsState.getValue();
                    ArrayList items = new ArrayList<>(ay.m(words, 10));
                    for (String word : (Iterable<String>) words) {
                        items.add(new SuggestionItem(word, null, null, 30));
                    }
                    builder.addAll(items);
                    segmentSuggestions = ay.k(builder);
                } else {
                    // scrollState.page is read through getValue. A page is dropped as soon as the
                    // edit text holds any character, so typing switches the strip back to the
                    // computed suggestions; a page whose items are null also falls through.
                    SuggestionPage page = (SuggestionPage) scrollState.page.getValue();
                    if (page != null) {
                        if (getEditState(editState).text.length() != 0) {
                            page = null;
                        }
                        if (page != null) {
                            segmentSuggestions = page.items();
                            if (segmentSuggestions != null) {
                                break pageItems;
                            }
                        }
                    }
                    segmentSuggestions = StringUtils.visibleSuggestions(
                            getSuggestionState(suggestionResultState).items(), autoCommitted);
                    // With showFlagged false a new ArrayList keeps only items whose flagged field
                    // is false, in their original order; with it true the visible list is used
                    // exactly as returned by visibleSuggestions.
                    if (!settings.showFlagged) {
                        ArrayList shown = new ArrayList<>();
                        Iterator iterator = segmentSuggestions.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (!((SuggestionItem) item).flagged) {
                                shown.add(item);
                            }
                        }
                        segmentSuggestions = shown;
                    }
                }
            }
            // any letter in the edit text, before the cursor or after it
            String editText = getEditState(editState).text;
            boolean hasLetters = false;
            // The three loops share the labelled block, so the first letter found in the edit
            // text, the text before the cursor or the text after it ends the whole scan. Text such
            // as "12 + 3" in all three leaves hasLetters false, while a single letter in any part
            // sets it.
            letters: {
                for (int pos = 0; pos < editText.length(); pos++) {
                    if (Character.isLetter(editText.charAt(pos))) {
                        hasLetters = true;
                        break letters;
                    }
                }
                for (int pos = 0; pos < textBefore.length(); pos++) {
                    if (Character.isLetter(textBefore.charAt(pos))) {
                        hasLetters = true;
                        break letters;
                    }
                }
                String textAfter = textContext.afterCursor;
                for (int pos = 0; pos < textAfter.length(); pos++) {
                    if (Character.isLetter(textAfter.charAt(pos))) {
                        hasLetters = true;
                        break letters;
                    }
                }
            }
            // The writing strip is shown only with a non-null writingStrip and a visible
            // suggestion strip, and then only if a letter exists somewhere, the strip has a label,
            // is marked shown or has a target. Otherwise null goes to the body, while the raw
            // writingStrip is still passed separately.
            WritingStripInfo shownWritingStrip = writingStrip != null && showSuggestionStrip
                    && (hasLetters || writingStrip.label != null || writingStrip.shown || writingStrip.target != null)
                    ? writingStrip : null;
            // listenerButtonsEnabled and showEmojiToggle both turn off while composing; the emoji
            // toggle also needs an empty edit text.
            boolean listenerButtonsEnabled = !isComposing;
            boolean showEmojiToggle = getEditState(editState).text.length() == 0 && !isComposing;
            List lastStripOverride;
            // extraList becomes the last strip only when nothing was auto-committed, nothing is
            // composing and the edit text is empty. In every other case the shared empty list is
            // used, so suggestionLastStrip is never null.
            if (!autoCommitted && !isComposing && getEditState(editState).text.length() == 0) {
                lastStripOverride = extraList;
            } else {
                lastStripOverride = null;
            }
            List suggestionLastStrip = emptyList;
            if (lastStripOverride != null) {
                suggestionLastStrip = lastStripOverride;
            }
            // textContextState wraps textContext through d12.E on every pass; the handlers below
            // hold this state rather than the value, and its composer.f check appears among their
            // keys.
            MutableState textContextState = d12.E(textContext, composer);
            // SuggestionFilterCallback is rebuilt when the blacklist object or parseResult
            // changes; it becomes applySuggestion and is shared by the apply and swipe handlers,
            // whose keys include composer.f(applySuggestion).
            boolean filterChanged = composer.h(suggestionBlacklist)
                    | (parseResultBits > 536870912 && composer.h(parseResult) || (dirty3 & 0x30000000) == 536870912);
            Object rememberedFilter = composer.O();
            if (filterChanged || rememberedFilter == empty) {
                rememberedFilter = new SuggestionFilterCallback(suggestionBlacklist, parseResult);
                composer.k0(rememberedFilter);
            }
            zy0 applySuggestion = (zy0) rememberedFilter;
            // The object from ts2.b(Integer.MAX_VALUE, 6, null) is made once and handed to both
            // SuggestionQueueEffect and TrashSuggestionHandler, the only two holders of
            // markTrashSuggestions here.
            Object rememberedChannel = composer.O();
            if (rememberedChannel == empty) {
                rememberedChannel = ts2.b(Integer.MAX_VALUE, 6, null);
                composer.k0(rememberedChannel);
            }
            tu markTrashSuggestions = (tu) rememberedChannel;
            // wordFilterState wraps a new WordFilter of the spell-filter flag, the typing tokens
            // and the blacklist on every pass; the queue effect lists composer.f(wordFilterState)
            // among its keys.
            MutableState wordFilterState = d12.E(new WordFilter(settings.spellFilterEnabled, typingSpellTokens,
                    suggestionBlacklist), composer);
            boolean storeChanged = composer.h(scrollState) | composer.h(listRef);
            // onSelectAltDirty isolates dirty1 bits 4–6, onSelectAlt's slot, where 32 means
            // composer.h(onSelectAlt) was true. It appears in the keys of nearly every handler
            // below because they all receive onSelectAlt.
            int onSelectAltDirty = dirty1 & 0x70;
            // SelectSuggestionHandler is rebuilt when onSelectAlt or scopeA (dirty1 bits 28–30
            // equal to 536870912) reported true, or when scrollState or listRef report a change
            // through composer.h.
            boolean selectKeysChanged = onSelectAltDirty == 32 | storeChanged | (dirty1 & 0x70000000) == 536870912;
            Object rememberedSelectHandler = composer.O();
            if (selectKeysChanged || rememberedSelectHandler == empty) {
                rememberedSelectHandler = new SelectSuggestionHandler(scrollState, listRef, onSelectAlt, scopeA,
                        editState, composingHeadState, composingWordsState);
                composer.k0(rememberedSelectHandler);
            }
            // Each handler is wrapped in a MutableState through d12.E. The callbacks built later
            // hold only these state objects, so rebuilding a handler on a key change leaves the
            // callback objects passed to the body unchanged.
            MutableState selectHandlerState = d12.E((kz0) rememberedSelectHandler, composer);
            // SuggestionQueueEffect is keyed on engine through dx1.m and holds the trash channel,
            // the word filter state and the select handler state; any of those four reporting a
            // change rebuilds it.
            boolean queueChanged = (engineDirty == 1048576 || composer.h(engine)) | composer.h(markTrashSuggestions)
                    | composer.f(wordFilterState) | composer.f(selectHandlerState);
            Object rememberedQueue = composer.O();
            if (queueChanged || rememberedQueue == empty) {
                rememberedQueue = new SuggestionQueueEffect(engine, markTrashSuggestions, wordFilterState,
                        selectHandlerState, null);
                composer.k0(rememberedQueue);
            }
            dx1.m((zy0) rememberedQueue, composer, engine);
            // The apply handler keys are gathered in three statements covering the values
            // ApplySuggestionHandler captures, from the shared holders and callbacks through
            // langInfo, languages, engine and parseResult to the joined spell, textContextState
            // and applySuggestion. A change in any of them rebuilds the handler with all 32 of its
            // arguments.
            boolean applyKeysChanged = composer.h(searchEditTextDisposable) | composer.h(scrollState)
                    | onSelectAltDirty == 32;
            // scopeDDirty isolates dirty4 bits 4–6, scopeD's slot. onEventIDirty, just below,
            // isolates dirty2 bits 25–27, where 67108864 marks a true check for onEventI.
            int scopeDDirty = dirty4 & 0x70;
            applyKeysChanged = applyKeysChanged | scopeDDirty == 32 | composer.h(lastWordHolder)
                    | composer.g(isWhiteCommitting) | textContextDirty == 131072 | composer.g(showSuggestionStrip)
                    | composer.h(langInfo) | composer.h(languages) | composer.h(listRef)
                    | composer.h(favoritesScrollPages);
            int onEventIDirty = dirty2 & 0xe000000;
            applyKeysChanged = applyKeysChanged | onEventIDirty == 67108864 | composer.h(listDragStartPosition)
                    | composer.g(showDictationButton) | (engineDirty == 1048576 || composer.h(engine))
                    | settingsDirty == 256
                    | (parseResultBits > 536870912 && composer.h(parseResult) || (dirty3 & 0x30000000) == 536870912)
                    | composer.h(typingSpellTokens) | composer.h(suggestionBlacklist)
                    | composer.f(typingSpellWithJoins) | composer.g(showGlobeButton) | composer.f(textContextState)
                    | composer.f(applySuggestion);
            Object rememberedApplyHandler = composer.O();
            if (applyKeysChanged || rememberedApplyHandler == empty) {
                rememberedApplyHandler = new ApplySuggestionHandler(scrollState, listDragStartPosition, onSelectAlt,
                        showGlobeButton, typingSpellTokens, applySuggestion, textContextState, showSuggestionStrip,
                        settings, listRef, pendingTextState, searchEditTextDisposable, scopeD, lastWordHolder,
                        isWhiteCommitting, textContext, currentWordState, editState, composingWordsState,
                        composingHeadState, langInfo, languages, favoritesScrollPages, onEventI, languageState,
                        activeItemState, showDictationButton, engine, parseResult, suggestionBlacklist,
                        typingSpellWithJoins, suggestionResultState);
                composer.k0(rememberedApplyHandler);
            }
            MutableState applyHandlerState = d12.E((kz0) rememberedApplyHandler, composer);
            // CommitSuggestionHandler captures a smaller set, and its keys follow that set: the
            // disposable array, store, onSelectAlt, scopeD, lastWordHolder, isWhiteCommitting,
            // textContext and the strip flag.
            boolean commitKeysChanged = composer.h(searchEditTextDisposable) | composer.h(scrollState)
                    | onSelectAltDirty == 32 | scopeDDirty == 32 | composer.h(lastWordHolder)
                    | composer.g(isWhiteCommitting) | textContextDirty == 131072 | composer.g(showSuggestionStrip);
            Object rememberedCommitHandler = composer.O();
            if (commitKeysChanged || rememberedCommitHandler == empty) {
                rememberedCommitHandler = new CommitSuggestionHandler(searchEditTextDisposable, scrollState,
                        onSelectAlt, scopeD, lastWordHolder, isWhiteCommitting, textContext, showSuggestionStrip,
                        pendingTextState, currentWordState, editState, composingWordsState, composingHeadState);
                composer.k0(rememberedCommitHandler);
            }
            MutableState commitHandlerState = d12.E((kz0) rememberedCommitHandler, composer);
            // The trash handler depends only on textContextState and the channel, so it is rebuilt
            // far less often than the apply and swipe handlers.
            boolean trashKeysChanged = composer.f(textContextState) | composer.h(markTrashSuggestions);
            Object rememberedTrashHandler = composer.O();
            if (trashKeysChanged || rememberedTrashHandler == empty) {
                rememberedTrashHandler = new TrashSuggestionHandler(textContextState, markTrashSuggestions);
                composer.k0(rememberedTrashHandler);
            }
            MutableState trashHandlerState = d12.E((kz0) rememberedTrashHandler, composer);
            // EmojiToggleHandler and EmojiSelectHandler share onPermissionResult, editState and
            // activeItemState; the select handler also follows settings and holds the current word
            // state.
            boolean toggleKeysChanged = composer.g(showSuggestionStrip) | onSelectAltDirty == 32;
            Object rememberedToggleHandler = composer.O();
            if (toggleKeysChanged || rememberedToggleHandler == empty) {
                rememberedToggleHandler = new EmojiToggleHandler(showSuggestionStrip, onSelectAlt, onPermissionResult,
                        editState, activeItemState);
                composer.k0(rememberedToggleHandler);
            }
            MutableState toggleHandlerState = d12.E((kz0) rememberedToggleHandler, composer);
            boolean selectEmojiKeysChanged = composer.g(showSuggestionStrip) | settingsDirty == 256
                    | onSelectAltDirty == 32;
            Object rememberedSelectEmoji = composer.O();
            if (selectEmojiKeysChanged || rememberedSelectEmoji == empty) {
                rememberedSelectEmoji = new EmojiSelectHandler(showSuggestionStrip, settings, onSelectAlt,
                        onPermissionResult, currentWordState, editState, activeItemState);
                composer.k0(rememberedSelectEmoji);
            }
            MutableState selectEmojiHandlerState = d12.E((kz0) rememberedSelectEmoji, composer);
            // ReplaceSuggestionHandler is cast to zy0 and wrapped by a StateBiCallback with tag
            // 18, while the kz0 handlers around it get StateCallback or StateAction wrappers.
            boolean replaceKeysChanged = composer.h(scrollState) | composer.h(listRef) | onSelectAltDirty == 32;
            Object rememberedReplaceHandler = composer.O();
            if (replaceKeysChanged || rememberedReplaceHandler == empty) {
                rememberedReplaceHandler = new ReplaceSuggestionHandler(scrollState, listRef, onSelectAlt,
                        composingWordsState, composingHeadState, editState);
                composer.k0(rememberedReplaceHandler);
            }
            MutableState replaceHandlerState = d12.E((zy0) rememberedReplaceHandler, composer);
            // onEventHState wraps onEventH, so the onApplyWithEvent callback built later reaches
            // onEventH only through this state object.
            MutableState onEventHState = d12.E(onEventH, composer);
            // The callbacks in this run are created only when their slot read returns the marker,
            // never on key changes. Each holds one or two state objects and a byte tag (4, 5, 3, 6
            // and 18 here) given to the wrapper's constructor.
            Object rememberedOnApply = composer.O();
            if (rememberedOnApply == empty) {
                rememberedOnApply = new StateCallback(applyHandlerState, (byte) 4);
                composer.k0(rememberedOnApply);
            }
            ly0 onApplySuggestion = (ly0) rememberedOnApply;
            Object rememberedOnTrash = composer.O();
            if (rememberedOnTrash == empty) {
                rememberedOnTrash = new StateCallback(trashHandlerState, (byte) 5);
                composer.k0(rememberedOnTrash);
            }
            ly0 onTrashSuggestion = (ly0) rememberedOnTrash;
            Object rememberedOnToggle = composer.O();
            if (rememberedOnToggle == empty) {
                rememberedOnToggle = new StateAction(toggleHandlerState, (byte) 3);
                composer.k0(rememberedOnToggle);
            }
            jy0 onToggleEmoji = (jy0) rememberedOnToggle;
            Object rememberedOnSelectEmoji = composer.O();
            if (rememberedOnSelectEmoji == empty) {
                rememberedOnSelectEmoji = new StateCallback(selectEmojiHandlerState, (byte) 6);
                composer.k0(rememberedOnSelectEmoji);
            }
            ly0 onSelectEmoji = (ly0) rememberedOnSelectEmoji;
            Object rememberedOnReplace = composer.O();
            if (rememberedOnReplace == empty) {
                rememberedOnReplace = new StateBiCallback(replaceHandlerState, (byte) 18);
                composer.k0(rememberedOnReplace);
            }
            zy0 onReplaceSuggestion = (zy0) rememberedOnReplace;
            // The swap handler is keyed on actionO through dirty4 bits 19–21 (1048576 when
            // composer.h(actionO) was true) and on the disposable array, store, list ref,
            // onSelectAlt and lastWordHolder.
            boolean swapKeysChanged = composer.h(searchEditTextDisposable) | (dirty4 & 0x380000) == 1048576
                    | composer.h(scrollState) | composer.h(listRef) | onSelectAltDirty == 32
                    | composer.h(lastWordHolder);
            Object rememberedSwapHandler = composer.O();
            if (swapKeysChanged || rememberedSwapHandler == empty) {
                rememberedSwapHandler = new SwapSuggestionHandler(searchEditTextDisposable, actionO, onSelectAlt,
                        lastWordHolder, scrollState, listRef, composingWordsState, composingHeadState, editState);
                composer.k0(rememberedSwapHandler);
            }
            MutableState swapHandlerState = d12.E((kz0) rememberedSwapHandler, composer);
            Object rememberedOnSwap = composer.O();
            if (rememberedOnSwap == empty) {
                rememberedOnSwap = new StateCallback(swapHandlerState, (byte) 7);
                composer.k0(rememberedOnSwap);
            }
            ly0 onSwapSuggestion = (ly0) rememberedOnSwap;
            // The language swipe handler follows langInfo, languages, store, list ref,
            // onSelectAlt, the scroll pages map and onEventI, and it also holds languageState and
            // the composing and edit states.
            boolean languageSwipeKeysChanged = composer.h(langInfo) | composer.h(languages) | composer.h(scrollState)
                    | composer.h(listRef) | onSelectAltDirty == 32 | composer.h(favoritesScrollPages)
                    | onEventIDirty == 67108864;
            Object rememberedLanguageSwipe = composer.O();
            if (languageSwipeKeysChanged || rememberedLanguageSwipe == empty) {
                rememberedLanguageSwipe = new LanguageSwipeHandler(langInfo, languages, scrollState, listRef,
                        onSelectAlt, favoritesScrollPages, onEventI, composingWordsState, composingHeadState,
                        editState, languageState);
                composer.k0(rememberedLanguageSwipe);
            }
            MutableState languageSwipeState = d12.E((kz0) rememberedLanguageSwipe, composer);
            Object rememberedOnLanguageSwipe = composer.O();
            if (rememberedOnLanguageSwipe == empty) {
                rememberedOnLanguageSwipe = new StateCallback(languageSwipeState, (byte) 8);
                composer.k0(rememberedOnLanguageSwipe);
            }
            ly0 onLanguageSwipe = (ly0) rememberedOnLanguageSwipe;
            // The swipe handler keys repeat the apply handler's set and add searchEditText,
            // favoritesScrollPages, listDragStartPosition and audioHelper, matching the extra
            // values SwipeHandler receives.
            boolean swipeKeysChanged = settingsDirty == 256 | scopeDDirty == 32 | composer.h(searchEditText)
                    | composer.h(favoritesScrollPages) | composer.h(listDragStartPosition) | composer.h(audioHelper)
                    | composer.h(searchEditTextDisposable) | composer.h(scrollState) | onSelectAltDirty == 32
                    | composer.h(lastWordHolder) | composer.g(isWhiteCommitting) | textContextDirty == 131072
                    | composer.g(showSuggestionStrip) | composer.h(langInfo) | composer.h(languages)
                    | composer.h(listRef) | onEventIDirty == 67108864 | composer.g(showDictationButton)
                    | (engineDirty == 1048576 || composer.h(engine));
            // Here the parseResult condition is written inverted: parseResultChanged drops to
            // false only when neither the XOR test with composer.h(parseResult) nor the direct
            // 536870912 match holds.
            if ((parseResultBits <= 536870912 || !composer.h(parseResult)) && (dirty3 & 0x30000000) != 536870912) {
                parseResultChanged = false;
            }
            swipeKeysChanged = swipeKeysChanged | parseResultChanged | composer.h(typingSpellTokens)
                    | composer.h(suggestionBlacklist) | composer.f(typingSpellWithJoins) | composer.g(showGlobeButton)
                    | composer.f(textContextState) | composer.f(applySuggestion);
            Object rememberedSwipeHandler = composer.O();
            if (swipeKeysChanged || rememberedSwipeHandler == empty) {
                rememberedSwipeHandler = new SwipeHandler(searchEditText, favoritesScrollPages, listDragStartPosition,
                        audioHelper, editState, scrollState, onSelectAlt, showGlobeButton, typingSpellTokens,
                        applySuggestion, textContextState, showSuggestionStrip, settings, listRef, pendingTextState,
                        searchEditTextDisposable, scopeD, lastWordHolder, isWhiteCommitting, textContext,
                        currentWordState, composingWordsState, composingHeadState, langInfo, languages, onEventI,
                        languageState, activeItemState, showDictationButton, engine, parseResult, suggestionBlacklist,
                        typingSpellWithJoins, suggestionResultState);
                composer.k0(rememberedSwipeHandler);
            }
            MutableState swipeState = d12.E((zy0) rememberedSwipeHandler, composer);
            Object rememberedOnSwipe = composer.O();
            if (rememberedOnSwipe == empty) {
                rememberedOnSwipe = new StateBiCallback(swipeState, (byte) 19);
                composer.k0(rememberedOnSwipe);
            }
            zy0 onEmojiSwipe = (zy0) rememberedOnSwipe;
            // actionGState and the StateAction with tag 4 give the body an onActionG that keeps
            // one identity and reaches actionG through the state.
            MutableState actionGState = d12.E(actionG, composer);
            Object rememberedOnActionG = composer.O();
            if (rememberedOnActionG == empty) {
                rememberedOnActionG = new StateAction(actionGState, (byte) 4);
                composer.k0(rememberedOnActionG);
            }
            jy0 onActionG = (jy0) rememberedOnActionG;
            Object rememberedOnCommit = composer.O();
            if (rememberedOnCommit == empty) {
                rememberedOnCommit = new StateBiCallback(commitHandlerState, (byte) 20);
                composer.k0(rememberedOnCommit);
            }
            zy0 onCommitSuggestion = (zy0) rememberedOnCommit;
            Object rememberedApplyWithEvent = composer.O();
            if (rememberedApplyWithEvent == empty) {
                // onApplyWithEvent holds both the apply handler state and onEventHState, so one
                // callback reaches both objects.
                rememberedApplyWithEvent = new StatePairCallback(applyHandlerState, onEventHState, (byte) 7);
                composer.k0(rememberedApplyWithEvent);
            }
            ly0 onApplyWithEvent = (ly0) rememberedApplyWithEvent;
            // The pending-result callback is wrapped twice: a StateCallback over
            // pendingResultState is put in a state by d12.E, and onPendingResult is a second
            // StateCallback over that state, built once.
            Object rememberedPendingCallback = composer.O();
            if (rememberedPendingCallback == empty) {
                rememberedPendingCallback = new StateCallback(pendingResultState, (byte) 9);
                composer.k0(rememberedPendingCallback);
            }
            MutableState pendingCallbackState = d12.E((ly0) rememberedPendingCallback, composer);
            Object rememberedOnPending = composer.O();
            if (rememberedOnPending == empty) {
                rememberedOnPending = new StateCallback(pendingCallbackState, (byte) 10);
                composer.k0(rememberedOnPending);
            }
            ly0 onPendingResult = (ly0) rememberedOnPending;
            // KeyboardTheme.a receives settings.theme and a lambda from cu.N whose content is
            // ScreenContentBody. The constructor takes its many values positionally, so any change
            // to the order here must match its declaration exactly.
            KeyboardTheme.a(false, settings.theme, false,
                    cu.N(-1914219801,
                    new ScreenContentBody(activeKeyboardMode, settings, permissionState, popInfoToShow,
                    shownWritingStrip, segmentSuggestions, suggestionLastStrip, state, availability, listening,
                    listenerButtonsEnabled, showEmojiToggle, actionL, onEventK, actionJ, actionA, actionB, actionC,
                    actionD, actionF, onEventF, popInfoIf, actionE, scopeD, scopeC, scrollState, textContextState,
                    listRef, onSelectAlt, showDictationButton, onEventE, onEventD, scopeA, isComposing, textContext,
                    showSuggestionStrip, engine, typingSpellTokens, onEventN, onEventO, extraFlag, onEmojiSwipe,
                    actionM, actionN, finalHeight, onEventJ, selectionState, editState, resetFlagState,
                    emojiCategoryState, selectionVisibleState, pendingTextState, composingWordsState,
                    composingHeadState, spellJoinsState, suggestionResultState, keyboardModeState, compactPortrait,
                    onEventA, onEventG, scopeB, onEventB, writingStrip, onEventL, onEventM, actionH, actionI, actionK,
                    audioHelper, onEventC, emojiFilter, onApplyWithEvent, onApplySuggestion, onCommitSuggestion,
                    onReplaceSuggestion, onPermissionResult, onSelectEmoji, onPendingResult, onSelect, keyHeight,
                    suggestions, onSwapSuggestion, onActionG, langInfo, hasMultipleLanguages, isDefaultLanguage,
                    favoritesScrollPages, searchEditText, listDragStartPosition, onLanguageSwipe, onTrashSuggestion,
                    onToggleEmoji, currentWordState, wordMatchesState, savedIndexState, pendingResultState), composer),
                    composer, 3072, 5);
        } else {
            // When composer.R returns false, composer.U() runs instead, and none of the caches,
            // effects or handlers above are read or built on this pass.
            composer.U();
        }
        // ScreenContentRestart is given every argument except composer, including changed, in
        // declaration order.
        no2 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.e(new ScreenContentRestart(state, availability, settings, listening, popupState,
                    textContext, engine, suggestions, emojiFilter, onSelect, writingStrip, onSelectAlt, actionA,
                    actionB, actionC, actionD, onEventA, onEventB, onEventC, scopeA, onEventD, onEventE, onEventF,
                    actionE, onEventG, actionF, onEventH, scopeB, onEventI, onEventJ, actionG, onEventK, onEventL,
                    onEventM, actionH, actionI, actionJ, actionK, actionL, parseResult, scopeC, scopeD, onEventN,
                    onEventO, actionM, actionN, actionO, extraList, extraFlag, index, changed));
        }
    }

    /*
     * Dictation strip: a leading button, a middle area picked from the current state,
     * trailing action buttons and the bottom controls.
     */
    public static final void DictationContent(DictationState state, AudioSettings audioSettings,
            VocaPhoneSettings settings, float recording, boolean requestWritingSuggestions, CurrentInput currentInput,
            WritingStripState suggestions, boolean showOverflow, boolean emojiMode, Action onAcceptAutoFix,
            Function1 insert, Action onDismissAutoFix, List writingSuggestions, EmojiCategory activeCategory,
            boolean showEmojiViewsLoading, boolean showEmojiViewsOpen, Function1 onEmojiCategorySelect,
            Action onReceivedExampleQuery, Action retry, Action onGrantPermission, Action onSettings,
            boolean galleryShowingError, String galleryError, String galleryAnticipatedSearch,
            boolean onSelectGalleryItem, Action showGalleryLoading, Action onGalleryPreviewDismiss,
            Action onGalleryRetry, Action onGalleryDismissError, Action onClearSelection,
            Function1 onStartVoiceReplacement, Function1 onPlaceNewRecordingSelectionAtPoint, String recentStickers,
            Action onSelectRecentSticker, List viewsItems, boolean viewsEnabled, boolean viewsHasScreenContext,
            SelectionCallback onSelectedWriteSuggestion, Action onCancelEmoji, Action onControlsAction,
            Action onIdleAction, Composer composer, int changed) {
        // The branches below are tested in a fixed priority order, so reordering them changes what
        // shows when several inputs are set at once; for example an error text wins over a
        // non-idle status in the middle area.
        composer.startRestartGroup(-2129024737);
        // Slots are filled as in ScreenContent: state and each callback use changedInstance,
        // values use changed. settings, the third parameter, gets no check, so bits 7–9 of dirty
        // hold only what changed supplies.
        boolean stateChanged = composer.changedInstance(state);
        int instanceChanged = 4;
        int dirty = changed | (stateChanged ? 4 : 2);
        dirty = dirty | (composer.changed(audioSettings) ? 32 : 16);
        dirty = dirty | (composer.changed(recording) ? 2048 : 1024);
        dirty = dirty | (composer.changed(requestWritingSuggestions) ? 16384 : 8192);
        dirty = dirty | (composer.changed(currentInput) ? 131072 : 65536);
        dirty = dirty | (composer.changed(suggestions) ? 1048576 : 524288);
        dirty = dirty | (composer.changed(showOverflow) ? 8388608 : 4194304);
        dirty = dirty | (composer.changed(emojiMode) ? 67108864 : 33554432);
        dirty = dirty | (composer.changedInstance(onAcceptAutoFix) ? 536870912 : 268435456);
        // Parameters without a check receive constant bits: 0x180000 fills bits 19–20 for
        // onEmojiCategorySelect here, 0xd86000 fills the slots of onSelectGalleryItem,
        // onGalleryPreviewDismiss and onGalleryRetry in dirty2, and 0xc00000 the slot of
        // onSelectedWriteSuggestion in dirty3. Each constant sets its slot's low bit, so those
        // parameters never alter the masked tests that decide whether the body runs.
        int dirty1 = 0x180000 | (composer.changedInstance(insert) ? 4 : 2)
                | (composer.changedInstance(onDismissAutoFix) ? 32 : 16)
                | (composer.changed(writingSuggestions) ? 256 : 128)
                | (composer.changed(activeCategory == null ? -1 : activeCategory.ordinal()) ? 2048 : 1024)
                | (composer.changed(showEmojiViewsLoading) ? 16384 : 8192)
                | (composer.changed(showEmojiViewsOpen) ? 131072 : 65536)
                | (composer.changedInstance(onReceivedExampleQuery) ? 8388608 : 4194304)
                | (composer.changedInstance(retry) ? 67108864 : 33554432)
                | (composer.changedInstance(onGrantPermission) ? 536870912 : 268435456);
        int dirty2 = 0xd86000 | (composer.changedInstance(onSettings) ? 4 : 2)
                | (composer.changed(galleryShowingError) ? 32 : 16)
                | (composer.changed(galleryError) ? 256 : 128)
                | (composer.changed(galleryAnticipatedSearch) ? 2048 : 1024)
                | (composer.changedInstance(showGalleryLoading) ? 131072 : 65536)
                | (composer.changedInstance(onGalleryDismissError) ? 67108864 : 33554432)
                | (composer.changedInstance(onClearSelection) ? 536870912 : 268435456);
        int dirty3 = 0xc00000 | (composer.changedInstance(onStartVoiceReplacement) ? 4 : 2)
                | (composer.changedInstance(onPlaceNewRecordingSelectionAtPoint) ? 32 : 16)
                | (composer.changed(recentStickers) ? 256 : 128)
                | (composer.changedInstance(onSelectRecentSticker) ? 2048 : 1024)
                | (composer.changed(viewsItems) ? 16384 : 8192)
                | (composer.changed(viewsEnabled) ? 131072 : 65536)
                | (composer.changed(viewsHasScreenContext) ? 1048576 : 524288)
                | (composer.changedInstance(onCancelEmoji) ? 67108864 : 33554432)
                | (composer.changedInstance(onControlsAction) ? 536870912 : 268435456);
        // onIdleAction is alone in dirty4: 4 when changedInstance reported true and 2 otherwise,
        // and the test (dirty4 & 3) != 2 checks just that slot and bit 0.
        int dirty4 = !composer.changedInstance(onIdleAction) ? 2 : instanceChanged;
        // dirty uses mask 0x12492413 and target 306783250 (0x12492412): bit 7, the low bit of
        // settings' slot, is left out of both, since settings has no check that could set it.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492413) != 306783250 || (dirty1 & 0x12492493) != 306783378
                        || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                        || (dirty4 & 3) != 2)) {
            // view is consumed once from CompositionLocals.localView and shared by the menu
            // button's pointer handler and the gallery search click action.
            View view = (View) composer.consume(CompositionLocals.localView);
            RecognizerPhase phase = state.phase;
            // isIdle, busy and enabled come from one phase read. busy uses phase.isActive(), and
            // enabled is its negation, used for the menu button semantics and pointer handler.
            boolean isIdle = phase == RecognizerPhase.IDLE;
            boolean busy = phase.isActive();
            boolean enabled = !busy;
            boolean privateField = audioSettings.isPrivateField;
            boolean textField = audioSettings.isTextField;
            // The title follows a precedence: a private field shows "Private field", a non-text
            // field "Typing only", and only a text field uses the phase. For a text field, ordinal
            // 0 gives "VocaPhone", 1 "Listening · " plus the formatted elapsed time, 5 "Saved to
            // History", 8 the error message or "Dictation failed" when no error is set, 9
            // state.detailLabel(), and any other ordinal state.phaseLabel().
            String typingOnly = "Typing only";
            String title;
            if (privateField) {
                title = "Private field";
            } else if (!textField) {
                title = "Typing only";
            } else {
                String elapsed = formatDuration(state.elapsed);
                int ordinal = phase.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 5) {
                            if (ordinal != 8) {
                                title = ordinal != 9 ? state.phaseLabel() : state.detailLabel();
                            } else {
                                DictationError error = state.error;
                                title = error != null ? error.message : "Dictation failed";
                            }
                        } else {
                            title = "Saved to History";
                        }
                    } else {
                        title = "Listening \u00b7 ".concat(elapsed);
                    }
                } else {
                    title = "VocaPhone";
                }
            }
            // The subtitle follows the same precedence as the title, then shows "Replaces
            // selection" while LISTENING with viewsHasScreenContext, and otherwise
            // UiHelpers.hintFor(state, "", ...) with the keep-typing text as its last argument.
            String subtitle = audioSettings.isPrivateField ? "Dictation is off here"
                    : !textField ? "Dictation is available in text fields"
                    : viewsHasScreenContext && phase == RecognizerPhase.LISTENING ? "Replaces selection"
                    : UiHelpers.hintFor(state, "", "You can keep typing while VocaPhone works");
            // voiceAction is RETRY when state.canRetry(), INSERT when the phase is READY_TO_INSERT
            // and the transcript is non-null and not blank, and null otherwise. A non-text field
            // or a gallery error then forces null, so a retryable failure with galleryError set
            // shows only the error button.
            boolean canRetry = state.canRetry();
            VoiceAction voiceAction;
            if (canRetry) {
                voiceAction = VoiceAction.RETRY;
            } else if (phase == RecognizerPhase.READY_TO_INSERT) {
                String transcript = state.transcript;
                if (transcript != null && !StringUtils.isBlank(transcript)) {
                    voiceAction = VoiceAction.INSERT;
                } else {
                    voiceAction = null;
                }
            } else {
                voiceAction = null;
            }
            if (!textField || galleryError != null) {
                voiceAction = null;
            }
            // The outer row fills the width at the height given by recording, with 4 horizontal
            // padding, 4 spacing between children and vertical centring.
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            Modifier rowModifier = Paddings.symmetric(Sizes.height(Sizes.fillMaxWidth(modifierRoot), recording),
                    4.0F, 0.0F, 2);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(4.0F), centerVertically, composer, 54);
            // The same node sequence repeats for each layout node: hash the current key, read the
            // locals, materialize the modifier, start a reusable node, create it when inserting or
            // reuse it otherwise, then set policy, locals, key hash and modifier before the
            // children, closed later by endNode.
            int keyHash = Long.hashCode(UiHelpers.currentCompositeKeyHash(composer));
            LocalValues localValues = composer.getCurrentLocals();
            Modifier materialized = Modifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = NodeFactories.layoutNodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setMeasurePolicy;
            Updater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = UiConstants.setLocalMap;
            Updater.set(setLocals, composer, localValues);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.updateKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            Updater.set(setModifier, composer, materialized);
            // A busy phase replaces the keyboard menu button with TouchAreaForDictation bound to
            // retry; dirty1 >> 24 & 0xe moves retry's slot (bits 25–27) into bits 1–3, the
            // callee's first slot.
            boolean phaseBusy = phase.isActive();
            Object empty = ComposerConstants.EMPTY;
            if (phaseBusy) {
                composer.startReplaceGroup(323620160);
                TouchAreaForDictation(retry, composer, dirty1 >> 24 & 0xe);
                composer.endReplaceGroup();
            } else {
                // Leading keyboard menu button
                composer.startReplaceGroup(323746671);
                // The menu button is a circle of buttonWidth whose background is
                // colors.selectedBackground while galleryShowingError is true and transparent
                // otherwise; each branch opens and ends its own replace group.
                Modifier clipped = ComposeUtils.clip(Sizes.size(modifierRoot, buttonWidth), Dimens.circleShape);
                long background;
                if (galleryShowingError) {
                    composer.startReplaceGroup(324071489);
                    background = ((Colors) composer.consume(ColorLocals.localColors)).selectedBackground;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(324177726);
                    composer.endReplaceGroup();
                    background = ColorUtils.TRANSPARENT;
                }
                Modifier withBackground = Backgrounds.background(clipped, background);
                // The EnabledSemantics block is cached on enabled, and KeyboardMenuPointerHandler
                // on enabled and the view; the handler also holds onGalleryRetry, and
                // PointerInputElement receives enabled and galleryShowingError as its first two
                // values.
                boolean enabledChanged = composer.changed(enabled);
                Object semanticsBlock = composer.rememberedValue();
                if (enabledChanged || semanticsBlock == empty) {
                    semanticsBlock = new EnabledSemantics(enabled);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier withSemantics = Semantics.semantics(withBackground, (Function1) semanticsBlock);
                Boolean enabledKey = enabled;
                Boolean errorKey = galleryShowingError;
                boolean handlerChanged = composer.changed(enabled) | composer.changedInstance(view);
                Object handlerValue = composer.rememberedValue();
                if (handlerChanged || handlerValue == empty) {
                    handlerValue = new KeyboardMenuPointerHandler(enabled, view, onGalleryRetry);
                    composer.updateRememberedValue(handlerValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                PointerInputMarker pointerMarker = PointerInputs.DEFAULT;
                Modifier buttonModifier = withSemantics
                        .then(new PointerInputElement(enabledKey, errorKey, null, handler, 4));
                BoxPolicy boxPolicy = Boxes.boxPolicy(UiConstants.center, false);
                int buttonKeyHash = Long.hashCode(UiHelpers.currentCompositeKeyHash(composer));
                LocalValues buttonLocals = composer.getCurrentLocals();
                Modifier buttonMaterialized = Modifiers.materialize(composer, buttonModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, boxPolicy);
                Updater.set(setLocals, composer, buttonLocals);
                KeyHashes.update(buttonKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, buttonMaterialized);
                // The menu icon is 20 in size and tinted with the content colour at alpha 1.0 when
                // not busy or 0.38 when busy.
                Icons.Icon(PainterResources.painter(R.drawable.ic_keyboard_menu, 0, composer), null,
                        Sizes.size(modifierRoot, 20.0F),
                        ColorUtils.withAlpha(!busy ? 1.0F : 0.38F,
                                ((Colors) composer.consume(ColorLocals.localColors)).contentColor),
                        composer, 440, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Middle area
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The middle row gets weight 1, so it takes the width left after the leading control
            // and trailing buttons; most children inside it take weight 1 as well.
            Modifier middleModifier = RowWeights.weight(rowScope, modifierRoot, 1.0F);
            RowPolicy middlePolicy = Rows.rowPolicy(Arrangements.spacedBy(4.0F), centerVertically, composer, 54);
            int middleKeyHash = Long.hashCode(UiHelpers.currentCompositeKeyHash(composer));
            LocalValues middleLocals = composer.getCurrentLocals();
            Modifier middleMaterialized = Modifiers.materialize(composer, middleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, middlePolicy);
            Updater.set(setLocals, composer, middleLocals);
            KeyHashes.update(middleKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, middleMaterialized);
            // AutoFixBanner appears ahead of the other middle content only with non-null
            // suggestions, no gallery error, an idle phase and no active category. dirty >> 18 &
            // 0xe moves suggestions (bits 19–21) to 1–3, and dirty >> 24 & 0x70 moves
            // onAcceptAutoFix (bits 28–30) to 4–6.
            if (suggestions != null && galleryError == null && isIdle && activeCategory == null) {
                composer.startReplaceGroup(-1984063276);
                SuggestionStripKt.AutoFixBanner(suggestions, onAcceptAutoFix, composer,
                        dirty >> 18 & 0xe | dirty >> 24 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1983979669);
                composer.endReplaceGroup();
            }
            SuggestionReport report;
            List reportItems;
            // reportItems falls back to EmptyLists.EMPTY when suggestions, its report or the items
            // are null, so the overflow branch can call isEmpty() without null checks.
            if (suggestions != null && (report = suggestions.report) != null) {
                reportItems = report.items;
            } else {
                reportItems = null;
            }
            if (reportItems == null) {
                reportItems = EmptyLists.EMPTY;
            }
            // Priority chain for the middle: gallery error text, the status for any non-idle
            // phase, the emoji sub-category picker, the recent sticker chip, the auto-fix row in
            // emoji mode, the overflow suggestion, the views row, the writing suggestions, the
            // current input preview, the typing-only hint, and finally an empty weighted spacer.
            // An idle phase with an active category and recent stickers shows only the picker.
            if (galleryError != null) {
                composer.startReplaceGroup(-1983820546);
                Modifier errorModifier = Paddings.padding(RowWeights.weight(rowScope, modifierRoot, 1.0F), 8.0F,
                        0.0F, 0.0F, 0.0F, 14);
                TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypeLocals.localTypeScale)).labelStyle;
                // The error text passes dirty2 >> 6 & 0xe, moving galleryError's slot (bits 7–9)
                // to bits 1–3, and uses the label style with the emphasized font weight.
                Texts.Text(galleryError, errorModifier, 0L, 0L, FontWeights.emphasized, null, 0L, null, 0L, 2, false,
                        1, 0, labelStyle, composer, dirty2 >> 6 & 0xe | 0x180000, 24960, 110524);
                composer.endReplaceGroup();
            } else if (!isIdle) {
                composer.startReplaceGroup(-895263302);
                Modifier statusModifier = RowWeights.weight(rowScope, modifierRoot, 1.0F);
                Set states = DictationState.states;
                // StatusText receives the title and subtitle built above; 8 | dirty & 0xe passes
                // state's slot unchanged together with bit 3.
                StatusText(state, title, subtitle, statusModifier, null, composer, 8 | dirty & 0xe, 16);
                composer.endReplaceGroup();
            } else if (activeCategory != null) {
                composer.startReplaceGroup(-895255623);
                // dirty1 >> 9 & 0x1ffe moves the slots of activeCategory, showEmojiViewsLoading,
                // showEmojiViewsOpen and onEmojiCategorySelect (bits 10–21) down to bits 1–12,
                // matching their positions as the picker's first four parameters.
                EmojiSubCategoryPicker(activeCategory, showEmojiViewsLoading, showEmojiViewsOpen,
                        onEmojiCategorySelect, RowWeights.weight(rowScope, modifierRoot, 1.0F), composer,
                        dirty1 >> 9 & 0x1ffe);
                composer.endReplaceGroup();
            } else if (recentStickers != null) {
                composer.startReplaceGroup(-895242726);
                // shifted = dirty3 >> 3 moves recentStickers (bits 7–9) to bits 4–6 and
                // onSelectRecentSticker (bits 10–12) to bits 7–9, and 6 is added to the first
                // slot.
                int shifted = dirty3 >> 3;
                SuggestionStripKt.RecentStickerChip(recentStickers, onSelectRecentSticker, composer,
                        shifted & 0x380 | (6 | shifted & 0x70));
                composer.endReplaceGroup();
            } else if ((suggestions != null ? suggestions.autoFix : null) != null && emojiMode) {
                composer.startReplaceGroup(-895231495);
                SuggestionStripKt.AutoFixRow(suggestions.autoFix, onDismissAutoFix, composer, 6 | dirty1 << 3 & 0x380);
                composer.endReplaceGroup();
            } else if (showOverflow && !reportItems.isEmpty()) {
                composer.startReplaceGroup(-1982095055);
                SuggestionStripKt.SuggestionItem((Suggestion) Lists.first(reportItems), insert, composer,
                        dirty1 << 3 & 0x70);
                if (!writingSuggestions.isEmpty()) {
                    composer.startReplaceGroup(-1981953013);
                    List topSuggestions = Lists.take(writingSuggestions, 2);
                    // shifted = dirty3 << 6 moves onStartVoiceReplacement (bits 1–3) to 7–9 and
                    // onPlaceNewRecordingSelectionAtPoint (bits 4–6) to 10–12.
                    int shifted = dirty3 << 6;
                    SuggestionChips(topSuggestions, onStartVoiceReplacement, onPlaceNewRecordingSelectionAtPoint,
                            composer, shifted & 0x1c00 | (6 | shifted & 0x380));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1981698720);
                    Spacers.Spacer(composer, RowWeights.weight(rowScope, modifierRoot, 1.0F));
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (!viewsItems.isEmpty()) {
                composer.startReplaceGroup(-895205542);
                ViewsItemsRow(viewsItems, composer, 6 | dirty3 >> 9 & 0x70);
                composer.endReplaceGroup();
            } else if (!writingSuggestions.isEmpty()) {
                composer.startReplaceGroup(-895202109);
                // Writing suggestions go into a SuggestionContainer filling the height, with
                // content from SuggestionsContent built from the list, viewsEnabled and both voice
                // callbacks.
                SuggestionContainer(onSelectedWriteSuggestion,
                        Sizes.fillMaxHeight(RowWeights.weight(rowScope, modifierRoot, 1.0F)),
                        ComposeUtils.rememberLambda(-1662894070, new SuggestionsContent(writingSuggestions,
                                viewsEnabled, onStartVoiceReplacement, onPlaceNewRecordingSelectionAtPoint), composer),
                        composer, 390);
                composer.endReplaceGroup();
            } else if (currentInput != null) {
                composer.startReplaceGroup(-1980533368);
                Modifier inputModifier = Sizes.fillMaxHeight(RowWeights.weight(rowScope, modifierRoot, 1.0F));
                BoxPolicy inputPolicy = Boxes.boxPolicy(UiConstants.center, false);
                int inputKeyHash = Long.hashCode(UiHelpers.currentCompositeKeyHash(composer));
                LocalValues inputLocals = composer.getCurrentLocals();
                Modifier inputMaterialized = Modifiers.materialize(composer, inputModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, inputPolicy);
                Updater.set(setLocals, composer, inputLocals);
                KeyHashes.update(inputKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, inputMaterialized);
                CurrentInputPreview(currentInput.text, onGalleryDismissError, onClearSelection, null,
                        currentInput.label, composer, dirty2 >> 21 & 0x3f0);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (!textField) {
                composer.startReplaceGroup(-1979618713);
                String hint = audioSettings.isPrivateField ? "Private field \u00b7 dictation off" : typingOnly;
                Modifier hintModifier = RowWeights.weight(rowScope, modifierRoot, 1.0F);
                long hintColor = ((Colors) composer.consume(ColorLocals.localColors)).contentColor;
                TextStyleSpec bodyStyle = ((TypeScale) composer.consume(TypeLocals.localTypeScale)).bodyStyle;
                Texts.Text(hint, hintModifier, hintColor, 0L, null, null, 0L, TextAligns.of(3), 0L, 2, false, 1, 0,
                        bodyStyle, composer, 0, 24960, 109560);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-895127822);
                Spacers.Spacer(composer, RowWeights.weight(rowScope, modifierRoot, 1.0F));
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Trailing buttons
            if (galleryAnticipatedSearch != null) {
                composer.startReplaceGroup(330757569);
                boolean clickChanged = composer.changedInstance(view) | (dirty2 & 0x70000) == 131072;
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    clickValue = new ClickAction(view, showGalleryLoading);
                    composer.updateRememberedValue(clickValue);
                }
                Action onClick = (Action) clickValue;
                boolean buttonEnabled = !requestWritingSuggestions;
                ButtonStyle defaultStyle = ButtonStyles.DEFAULT;
                long buttonColor;
                if (onSelectGalleryItem) {
                    composer.startReplaceGroup(331099096);
                    buttonColor = ((Colors) composer.consume(ColorLocals.localColors)).emphasisColor;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(331183478);
                    buttonColor = ((Colors) composer.consume(ColorLocals.localColors)).primary;
                    composer.endReplaceGroup();
                }
                UiHelpers.ActionButton(onClick, null, buttonEnabled, null, ButtonStyles.colors(buttonColor, composer),
                        Paddings.values(8.0F, 2),
                        ComposeUtils.rememberLambda(-1523246004,
                                new LabelContent(galleryAnticipatedSearch, (byte) 10), composer),
                        composer, 817889280, 362);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(331562887);
                composer.endReplaceGroup();
            }
            // ErrorActionButton shows with any gallery error and receives onGalleryPreviewDismiss;
            // its flag 6 is a constant, not taken from dirty.
            if (galleryError != null) {
                composer.startReplaceGroup(331597669);
                ErrorActionButton(onGalleryPreviewDismiss, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(331661095);
                composer.endReplaceGroup();
            }
            // VoiceActionButton is enabled unless writing suggestions are requested; RETRY binds
            // onGrantPermission and INSERT binds onSettings.
            if (voiceAction != null) {
                composer.startReplaceGroup(331700465);
                VoiceActionButton(voiceAction, !requestWritingSuggestions,
                        voiceAction == VoiceAction.RETRY ? onGrantPermission : onSettings, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(331936871);
                composer.endReplaceGroup();
            }
            // Bottom controls are enabled only in a text field without a pending
            // writing-suggestions request; idleAction is null while busy or while a gallery error
            // is shown.
            boolean controlsEnabled = textField && !requestWritingSuggestions;
            Action idleAction = !busy && galleryError == null ? onIdleAction : null;
            Set controlStates = DictationState.states;
            // shifted1 = dirty1 >> 15 moves onReceivedExampleQuery (bits 22–24) to 7–9 and retry
            // (bits 25–27) to 10–12; shifted3 = dirty3 >> 12 moves onCancelEmoji (bits 25–27) to
            // 13–15 and onControlsAction (bits 28–30) to 16–18, the callee's slots for its third
            // to sixth parameters.
            int shifted1 = dirty1 >> 15;
            int shifted3 = dirty3 >> 12;
            BottomControlsRow(state, controlsEnabled, onReceivedExampleQuery, retry, onCancelEmoji, onControlsAction,
                    idleAction, composer,
                    8 | dirty & 0xe | shifted1 & 0x380 | shifted1 & 0x1c00 | 0xe000 & shifted3 | shifted3 & 0x70000,
                    0);
            // This endNode closes the outer row opened before the leading control, after the
            // middle row and trailing buttons.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter is filled field by field; VarHandle.storeStoreFence() keeps those
            // field writes from being reordered past the writes that follow, including those made
            // when the restarter is handed to scope.updateScope.
            DictationContentRestarter restarter = new DictationContentRestarter();
            restarter.state = state;
            restarter.audioSettings = audioSettings;
            restarter.settings = settings;
            restarter.recording = recording;
            restarter.requestWritingSuggestions = requestWritingSuggestions;
            restarter.currentInput = currentInput;
            restarter.suggestions = suggestions;
            restarter.showOverflow = showOverflow;
            restarter.emojiMode = emojiMode;
            restarter.onAcceptAutoFix = onAcceptAutoFix;
            restarter.insert = insert;
            restarter.onDismissAutoFix = onDismissAutoFix;
            restarter.writingSuggestions = writingSuggestions;
            restarter.activeCategory = activeCategory;
            restarter.showEmojiViewsLoading = showEmojiViewsLoading;
            restarter.showEmojiViewsOpen = showEmojiViewsOpen;
            restarter.onEmojiCategorySelect = onEmojiCategorySelect;
            restarter.onReceivedExampleQuery = onReceivedExampleQuery;
            restarter.retry = retry;
            restarter.onGrantPermission = onGrantPermission;
            restarter.onSettings = onSettings;
            restarter.galleryShowingError = galleryShowingError;
            restarter.galleryError = galleryError;
            restarter.galleryAnticipatedSearch = galleryAnticipatedSearch;
            restarter.onSelectGalleryItem = onSelectGalleryItem;
            restarter.showGalleryLoading = showGalleryLoading;
            restarter.onGalleryPreviewDismiss = onGalleryPreviewDismiss;
            restarter.onGalleryRetry = onGalleryRetry;
            restarter.onGalleryDismissError = onGalleryDismissError;
            restarter.onClearSelection = onClearSelection;
            restarter.onStartVoiceReplacement = onStartVoiceReplacement;
            restarter.onPlaceNewRecordingSelectionAtPoint = onPlaceNewRecordingSelectionAtPoint;
            restarter.recentStickers = recentStickers;
            restarter.onSelectRecentSticker = onSelectRecentSticker;
            restarter.viewsItems = viewsItems;
            restarter.viewsEnabled = viewsEnabled;
            restarter.viewsHasScreenContext = viewsHasScreenContext;
            restarter.onSelectedWriteSuggestion = onSelectedWriteSuggestion;
            restarter.onCancelEmoji = onCancelEmoji;
            restarter.onControlsAction = onControlsAction;
            restarter.onIdleAction = onIdleAction;
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }

    /*
        Position of the element's letter in the glyph table, shifted by where the location
        falls inside the element's bounds; null if the letter has no known position.
    */
    public static final GlyphOffset glyphOffsetFor(Pair3 item, long location) {
        // item pairs the element (first) with its bounding box (second). Only the first character
        // of the lowercased text is used, so "Ab" looks up 'a'.
        TextElement letter = (TextElement) item.first;
        Completion boundingBox = (Completion) item.second;

        final String location2 = letter.text.toLowerCase(Locale.ROOT);
        final char c = location2.charAt(0);

        // The location holds the x float in its high 32 bits and y in its low 32 bits, the same
        // layout as boundingBox.origin(). Example: origin x 10, right - left 40 and location x 30
        // give (30 - 10) / 40 = 0.5; a zero width gives 0 instead of a division by zero.
        final float xRange = boundingBox.right - boundingBox.left;
        final float xOffset = (xRange == 0) ?
            0.0f : (Float.intBitsToFloat((int) (location >> 32)) - Float.intBitsToFloat((int) (boundingBox.origin() >> 32))) / xRange;

        // y works the same way with the low 32 bits; origin y 0, height 20 and location y 5 give
        // 0.25.
        final float yRange = boundingBox.bottom - boundingBox.top;
        final float yOffset = (yRange == 0) ?
            0.0f :  (Float.intBitsToFloat((int) (location & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (boundingBox.origin() & 0xFFFFFFFFL))) / yRange;

        // LetterPositions.byChar is looked up by that character; a character not in the table
        // returns null before any object is built.
        final GlyphOffset glyphOffset = (GlyphOffset) LetterPositions.byChar.get(c);

        if (glyphOffset == null) {
            return null;
        }

        // The result adds the fractions to the table position, e.g. table (2, 1) and offsets (0.5,
        // 0.25) give (2.5, 1.25).
        return new GlyphOffset(glyphOffset.x + xOffset, glyphOffset.y + yOffset);
    }

    /**
     * A circular surface of buttonWidth with merged semantics that wraps onClick in a cached
     * ClickAction; DictationContent shows it in place of the menu button while the phase is
     * active.
     */
    public static final void TouchAreaForDictation(Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(-996248076);
        int dirty;
        // When the caller already set bits 1–2 of changed, onClick is not checked here; otherwise
        // its slot gets 4 or 2 from changedInstance. The execute test (dirty & 3) != 2 is true
        // when bit 0 is set or the slot does not read 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            View view = (View) composer.consume(CompositionLocals.localView);
            Modifier sized = Sizes.size(EmptyModifier.INSTANCE, buttonWidth);
            Object semanticsBlock = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The RoleSemantics block (tag 15) has no keys and is created once; the click action
            // is rebuilt when onClick's slot reads 4 or the view changed.
            if (semanticsBlock == empty) {
                semanticsBlock = new RoleSemantics((byte) 15);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = Semantics.semanticsWithMerge(sized, false, (Function1) semanticsBlock);
            boolean clickChanged = (dirty & 0xe) == 4 | composer.changedInstance(view);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                // The ClickAction fields are set after construction, and the fence keeps those
                // writes ahead of the later writes made when the action is stored with
                // updateRememberedValue.
                ClickAction action = new ClickAction((byte) 1);
                clickValue = action;
                action.view = view;
                action.action = onClick;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(clickValue);
            }
            // The surface uses the circle shape and surfaceColor with SurfaceContents.empty as
            // content, so only the background and the click area are drawn.
            Surfaces.Surface(Clickables.clickable(withSemantics, false, null, null, (Action) clickValue, 15),
                    Dimens.circleShape, ((Colors) composer.consume(ColorLocals.localColors)).surfaceColor, 0L, 0.0F,
                    0.0F, null, SurfaceContents.empty, composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block records onClick and changed, and the fence keeps those writes
            // ahead of its assignment to scope.block.
            TouchAreaRestarter restarter = new TouchAreaRestarter((byte) 0);
            restarter.action = onClick;
            restarter.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restarter;
        }
    }

    /**
     * Returns the element of the first map value whose bounding box contains location.position,
     * provided it passes isLetterCharacter. Values are visited in map.values() order, so with
     * overlapping boxes the earlier entry wins even if it is not a letter, and then the result is
     * null.
     */
    public static final TextElement findMatchingResult(Map map, Bits location) {
        Pair3 item = null;
        Iterator iterator = ((Iterable) map.values()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
               break;
            }
           Object data = iterator.next();
            if (((Completion) ((Pair3) data).second).contains(location.position)) {
               item = (Pair3) data;
               break;
            }
        }
        // An empty map, no containing box or a null element all lead to null.
        if (item != null) {
            TextElement result = (TextElement) item.first;
            if (result != null && isLetterCharacter(result)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Draws a title block: an optional loading indicator, then a full-width title and, when not
     * empty, a subtitle, inside a box whose semantics carry the description.
     */
    public static final void emojiTitleRow(DictationState state, String title, String subtitle, ComposerHandler modifier,
            String description, UiComposer composer, int changed, int defaults) {
        // fallbackDescription keeps the title so a defaulted description can fall back to it when
        // the state gives no title.
        String fallbackDescription = title;
        composer.startRestartGroup(28381304);
        int dirtyFlags;
        if ((changed & 6) == 0) {
            // Bit 3 of changed chooses the check for state: changed when the bit is clear,
            // changedInstance when it is set.
            dirtyFlags = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFlags |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyFlags |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyFlags |= composer.changed(modifier) ? 2048 : 1024;
        }
        String currentDescription;
        if ((changed & 0x6000) == 0) {
            int descriptionFlag;
            // Bit 4 of defaults (0x10) marks description as not supplied: its slot gets 8192
            // without a check, and the value is filled in later inside the defaults block.
            if ((defaults & 0x10) == 0) {
                currentDescription = description;
                if (composer.changed(description)) {
                    descriptionFlag = 16384;
                } else {
                    descriptionFlag = 8192;
                }
            } else {
                currentDescription = description;
                descriptionFlag = 8192;
            }
            dirtyFlags |= descriptionFlag;
        } else {
            currentDescription = description;
        }
        // 0x2493 keeps bit 0 and the low bits of the first five slots; 9362 (0x2492) means all
        // five read "same".
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x2493) != 9362)) {
            composer.startDefaults();
            // When changed bit 0 is set and the defaults are still valid, the block is skipped and
            // a defaulted description slot is cleared. Otherwise a defaulted description becomes
            // ContentUtils.defaultTitle(state), or the title when that is null: no description, a
            // null default title and title "Emoji" give description "Emoji".
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirtyFlags &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                // Without an explicit description, the state's title is used, then the visible title.
                currentDescription = ContentUtils.defaultTitle(state);
                if (currentDescription == null) {
                    currentDescription = fallbackDescription;
                }
                dirtyFlags &= ~0xe000;
            }
            composer.endDefaults();
            ComposerHandler fullWidthModifier = modifier.then(Sizes.fullWidth);
            // descriptionChanged uses the same XOR test as ScreenContent: a direct 16384 in bits
            // 13–15, or bit 15 set with changed(currentDescription) true.
            int descriptionChanged = (0xe000 & dirtyFlags ^ 0x6000) > 16384 && composer.changed(currentDescription)
                    || (dirtyFlags & 0x6000) == 16384 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged != 0 || semanticsBlock == ComposerSentinels.EMPTY) {
                // TextLambda (tag 19) holds the description and is rebuilt only when
                // descriptionChanged is set or the slot is empty.
                TextLambda textLambda = new TextLambda((byte) 19);
                semanticsBlock = textLambda;
                textLambda.text = currentDescription;
                composer.updateRememberedValue(semanticsBlock);
            }
            ComposerHandler semanticsModifier = SemanticsModifiers.withSemantics(fullWidthModifier,
                    (RecomposeOwner) semanticsBlock);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(JobKey.titleAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            ComposerHandler materialized = ListUtils.materializeModifier(composer, semanticsModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNodes.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeContentLambda setPolicy = JobKey.kindTen;
            ContentRenderer.update(setPolicy, composer, boxPolicy);
            ComposeContentLambda setLocalMap = JobKey.kindNineB;
            ContentRenderer.update(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeContentLambda setKeyHash = JobKey.kindEleven;
            ContentRenderer.update(setKeyHash, composer, keyHashValue);
            ContentRenderer.applyPending(composer);
            ComposeContentLambda setModifier = JobKey.kindEight;
            ContentRenderer.update(setModifier, composer, materialized);
            // The loading indicator shows state.progress in a full-width box 34 high, drawn above
            // the text row only while loadingState.isLoading().
            boolean loading = state.loadingState.isLoading();
            Palette modifierBase = Palette.INSTANCE;
            if (loading) {
                composer.startReplaceGroup(650814262);
                RotatingIndicator(state.progress, Sizes.height(Sizes.fillMaxWidth(modifierBase, 1.0F), 34.0F), 0.34F,
                        13, composer, 3504);
                composer.end(false);
            } else {
                composer.startReplaceGroup(651054512);
                composer.end(false);
            }
            ComposerHandler rowModifier = Sizes.fillMaxWidth(modifierBase, 1.0F);
            VerticalAlignment centerVertical = JobKey.verticalBiasCenter;
            LinearPolicy rowPolicy = LinearLayouts.linearPolicy(Arrangements.startArrangement, centerVertical, composer,
                    48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.currentCompositionLocalMap();
            ComposerHandler rowMaterialized = ListUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ContentRenderer.update(setPolicy, composer, rowPolicy);
            ContentRenderer.update(setLocalMap, composer, rowLocalMap);
            StringBuilders.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ContentRenderer.update(setModifier, composer, rowMaterialized);
            ComposerHandler titleModifier = Sizes.fillMaxWidth(modifierBase, 1.0F);
            TypographyKey typographyKey = TypographyResolver.key;
            TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyKey)).titleStyle;
            // The title flags dirtyFlags >> 3 & 0xe move title's slot (bits 4–6) to bits 1–3; the
            // title is drawn with the emphasized weight and the title style.
            TextLabels.label(title, titleModifier, 0L, 0L, FontWeights.emphasized, null, 0L, TextAlignment.of(3), 0L, 2,
                    false, 1, 0, titleStyle, composer, dirtyFlags >> 3 & 0xe | 0x180030, 24960, 109500);
            // The subtitle is skipped for an empty string. Its flags dirtyFlags >> 6 & 0xe move
            // subtitle's slot (bits 7–9) to bits 1–3, and it uses mutedTextColor.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(449963905);
                ComposerHandler subtitleModifier = Sizes.fillMaxWidth(modifierBase, 1.0F);
                long subtitleColor = ((ThemeColors) composer.consume(Dimens3.colorsKey)).mutedTextColor;
                TextStyleSpec subtitleStyle = ((TypographySet) composer.consume(typographyKey)).subtitleStyle;
                TextLabels.label(subtitle, subtitleModifier, subtitleColor, 0L, null, null, 0L, TextAlignment.of(3), 0L,
                        2, false, 1, 0, subtitleStyle, composer, dirtyFlags >> 6 & 0xe | 0x30, 24960, 109560);
                composer.end(false);
            } else {
                composer.startReplaceGroup(450351622);
                composer.end(false);
            }
            // The two end(true) calls close the text row node and then the outer box node, in
            // reverse order of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart stores currentDescription, which after the defaults block may be the
            // derived title rather than the argument, and stores defaults cast to a byte.
            TitleRowRestart restart = new TitleRowRestart();
            restart.state = state;
            restart.title = title;
            restart.subtitle = subtitle;
            restart.modifier = modifier;
            restart.description = currentDescription;
            restart.changed = changed;
            restart.defaults = (byte) defaults;
            scope.updateBlock = restart;
        }
    }

    /**
     * True only for CHARACTER keys whose label is exactly one letter: "a" and "é" pass, while
     * "ab", "1" and a SHIFT key do not.
     */
    public static final boolean isLetterCharacter(KeyItem key) {
        KeyType type = key.type;
        String label = key.label;
        return type == KeyType.CHARACTER && label.length() == 1 && Character.isLetter(label.charAt(0));
    }

    /**
     * Horizontal lazy row of emoji categories, 36 high with 4 spacing, whose row content knows the
     * list, the selected category and onSelect.
     */
    public static final void emojiCategoryRow(EmojiCategory selectedCategory, boolean showRecents, boolean showAscii,
            RecomposeOwner onSelect, ComposerHandler modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1138114171);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(selectedCategory.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(showRecents) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(showAscii) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The list is RECENTS first when showRecents is on, then EmojiCategory.ALL, minus
            // ASCII unless showAscii. showRecents true and showAscii false give RECENTS followed
            // by ALL without ASCII, in ALL's order.
            CategoryListBuilder categories = ListUtils.newListBuilder();
            if (showRecents) {
                categories.add(EmojiCategory.RECENTS);
            }
            ArrayList visibleCategories;
            if (showAscii) {
                // With showAscii on, the shared ALL list is added directly; without it, a new list
                // skips only ASCII entries.
                visibleCategories = EmojiCategory.ALL;
            } else {
                ArrayList allCategories = EmojiCategory.ALL;
                visibleCategories = new ArrayList<>();
                int size = allCategories.size();
                int index = 0;
                while (index < size) {
                    Object category = allCategories.get(index);
                    index++;
                    if ((EmojiCategory) category != EmojiCategory.ASCII) {
                        visibleCategories.add(category);
                    }
                }
            }
            categories.addAll(visibleCategories);
            CategoryListBuilder builtCategories = ListUtils.buildList(categories);
            ComposerHandler rowModifier = Paddings.paddingSymmetric(Sizes.height(modifier, 36.0F), 2.0F, 0.0F, 2);
            SpacedArrangement spacing = Arrangements.spacedBy(4.0F);
            CrossAlignment alignment = JobKey.rowAlignment;
            // CategoryRowContent (tag 27) is rebuilt when the built list instance changes, the
            // selected category's slot reads 4, or onSelect's slot reads 2048.
            boolean invalid = composer.changedInstance(builtCategories) | (dirty & 0xe) == 4
                    | (dirty & 0x1c00) == 2048;
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerSentinels.EMPTY) {
                CategoryRowContent rowContent = new CategoryRowContent((byte) 27);
                content = rowContent;
                rowContent.categories = builtCategories;
                rowContent.selected = selectedCategory;
                rowContent.onSelect = onSelect;
                composer.updateRememberedValue(content);
            }
            ListCodec.lazyRow(rowModifier, null, null, spacing, alignment, null, false, null, (RecomposeOwner) content,
                    composer, 221184, 462);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            CategoryRowRestart restart = new CategoryRowRestart((byte) 3);
            restart.selected = selectedCategory;
            restart.showRecents = showRecents;
            restart.showAscii = showAscii;
            restart.onSelect = onSelect;
            restart.modifier = modifier;
            restart.changed = changed;
            scope.updateBlock = restart;
        }
    }

    // Converts an offset into a fraction of the node's measured size, relative to its centre.
    public static final void normalizeOffset(SizedNode node, float[] out, long offset) {
        // Nothing is written when out is null or either measured dimension is not positive, so the
        // array keeps its previous values. The size packs width as an int in the high 32 bits and
        // height in the low ones, while the offset packs float bits. Example: size 100×50 and
        // offset (75, 25) give out[0] = (75 − 50) / 100 = 0.25 and out[1] = (25 − 25) / 50 = 0.
        if (out != null && (int) (((MeasuredNode) node).measuredSize >> 32) > 0) {
            MeasuredNode measured = (MeasuredNode) node;
            if ((int) (measured.measuredSize & 0xffffffffL) > 0) {
                float x = Float.intBitsToFloat((int) (offset >> 32));
                long size = measured.measuredSize;
                out[0] = (x - (int) (size >> 32) / 2.0F) / (int) (size >> 32);
                float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                long currentSize = measured.measuredSize;
                out[1] = (y - (int) (currentSize & 0xffffffffL) / 2.0F) / (int) (currentSize & 0xffffffffL);
            }
        }
    }

    /**
     * Lazy vertical grid of emoji with 2 spacing both ways and 4 horizontal padding; its content
     * object is rebuilt when the items or one of the three callbacks report a change.
     */
    public static final void emojiGrid(List items, ComposerHandler modifier, RecomposeOwner onSelect,
            RecomposeOwner onDelete, RecomposeOwner onToggleCategory, UiComposer composer, int changed) {
        composer.startRestartGroup(-1063795831);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed picks changedInstance over changed for items, as in emojiTitleRow.
            dirty = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onToggleCategory) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChunkSizer cells = new ChunkSizer();
            if (DpValue.compare(42.0F, 0.0F) <= 0) {
                Requirements.fail("Provided min size should be larger than zero.");
            }
            ComposerHandler gridModifier = Paddings.paddingSymmetric(modifier, 4.0F, 0.0F, 2);
            SpacedArrangement verticalSpacing = Arrangements.spacedBy(2.0F);
            SpacedArrangement horizontalSpacing = Arrangements.spacedBy(2.0F);
            // items counts as changed when its slot reads 4, or bit 3 is set and
            // changedInstance(items) is true; the callbacks count through their own slots reading
            // 256, 2048 and 16384.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(items)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == ComposerSentinels.EMPTY) {
                // ProbeTask (tag 10) carries the items and callbacks into LazyGrids.verticalGrid
                // together with the ChunkSizer cells.
                ProbeTask gridContent = new ProbeTask((byte) 10);
                content = gridContent;
                gridContent.items = items;
                gridContent.onSelect = onSelect;
                gridContent.onDelete = onDelete;
                gridContent.onToggleCategory = onToggleCategory;
                composer.updateRememberedValue(content);
            }
            LazyGrids.verticalGrid(cells, gridModifier, null, null, verticalSpacing, horizontalSpacing, null, false,
                    null, (RecomposeOwner) content, composer, 1769472, 924);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            GridRestart restart = new GridRestart((byte) 3);
            restart.items = items;
            restart.modifier = modifier;
            restart.onSelect = onSelect;
            restart.onDelete = onDelete;
            restart.onToggleCategory = onToggleCategory;
            restart.changed = changed;
            scope.updateBlock = restart;
        }
    }

    /**
     * Emoji picker page: a header with search suggestions or a placeholder, an emoji grid sized
     * from the leftover height, and emoji-mode keys drawn by keyboardKeys below it.
     */
    public static final void emojiPickerPage(EmojiPickerState pickerState, int selectedIndex, String searchQuery,
            RecomposeOwner onEmojiPicked, CoroutineScope searchAction, ContentBlock searchContent,
            ContentBlock placeholderContent, float totalHeight, float keyboardHeight, DictationAvailability settings,
            LockState lockState, KeyboardMode keyboardMode, List allEmojis, List recentEmojis, EmojiCategory category,
            boolean hapticsEnabled, float keyScale, boolean includeVariants, SoundEffectPlayer soundPlayer,
            RecomposeOwner onKeyPress, RecomposeOwner onGridAction, RecomposeOwner onKeyRelease,
            CoroutineScope onKeyGesture, CoroutineScope onKeySwipe, ContentBlock keyContent,
            RecomposeOwner onKeyDown, RecomposeOwner onKeyRepeat, UiComposer composer, int changed) {
        // recents keeps the list passed as recentEmojis for the branch where the category's
        // ordinal is 0.
        List recents = recentEmojis;
        composer.startRestartGroup(-242657086);
        int dirty0 = changed | (composer.changed(pickerState) ? 4 : 2) | (composer.changedInt(selectedIndex) ? 32 : 16);
        int dirty1 = dirty0 | (composer.changed(searchQuery) ? 256 : 128);
        int dirty2 = dirty1 | (composer.changedInstance(searchAction) ? 16384 : 8192);
        int dirty3 = dirty2 | (composer.changedFloat(totalHeight) ? 8388608 : 4194304);
        int dirty = dirty3 | (composer.changedFloat(keyboardHeight) ? 67108864 : 33554432)
                | (composer.changed(settings) ? 536870912 : 268435456);
        // 0x38000000 presets bits 27–29 of extraDirty without any check; of these, only bit 28
        // falls under the 0x12492493 mask.
        int extraDirty0 = 0x38000000 | (composer.changedInt(lockState.ordinal()) ? 4 : 2)
                | (composer.changedInt(keyboardMode.ordinal()) ? 32 : 16) | (composer.changed(allEmojis) ? 256 : 128);
        int extraDirty = extraDirty0 | (composer.changed(recentEmojis) ? 2048 : 1024)
                | (composer.changedInt(category.ordinal()) ? 16384 : 8192)
                | (composer.changedBoolean(hapticsEnabled) ? 131072 : 65536)
                | (composer.changedFloat(keyScale) ? 1048576 : 524288)
                | (composer.changedBoolean(includeVariants) ? 8388608 : 4194304)
                | (composer.changedInstance(soundPlayer) ? 67108864 : 33554432);
        // Two words are checked: dirty for the first ten parameters together with changed, and
        // extraDirty for lockState through soundPlayer. onEmojiPicked, searchContent and
        // placeholderContent receive no check in dirty, so their slots hold only what changed
        // supplies.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (extraDirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object storedMap = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // alternatesMap is created once and handed to keyboardKeys, which receives the same
            // map object on every pass.
            if (storedMap == empty) {
                storedMap = new LinkedHashMap<>();
                composer.updateRememberedValue(storedMap);
            }
            Map alternatesMap = (Map) storedMap;
            DictationSearch searchMode = settings.searchMode;
            String languageTag = settings.languageTag;
            // Emoji keys are rebuilt when keyboardMode's slot reads 32, the search mode ordinal or
            // language tag report a change, or includeVariants' slot reads 8388608; buildKeys
            // always uses KeyboardMode.EMOJI whatever the keyboardMode argument is.
            boolean keysInvalid = (extraDirty & 0x70) == 32 | composer.changedInt(searchMode.ordinal())
                    | composer.changed(languageTag) | (0x1c00000 & extraDirty) == 8388608;
            Object storedKeys = composer.rememberedValue();
            if (keysInvalid || storedKeys == empty) {
                storedKeys = KeyLayouts.buildKeys(KeyboardMode.EMOJI, settings, includeVariants);
                composer.updateRememberedValue(storedKeys);
            }
            List emojiKeys = (List) storedKeys;
            // The grid's emoji list is rebuilt on a category change (16384), an allEmojis change
            // (256), a recentEmojis change (2048), or a pickerState change found by the XOR test
            // on bits 1–3 or a direct slot value of 4.
            int categoryInvalid = ((extraDirty & 0xe000) == 16384 ? 1 : 0) | ((extraDirty & 0x380) != 256 ? 0 : 1);
            int stateDirty = dirty & 0xe ^ 6;
            int stateChanged;
            if ((stateDirty <= 4 || !composer.changed(pickerState)) && (dirty & 6) != 4) {
                stateChanged = 0;
            } else {
                stateChanged = 1;
            }
            int emojisInvalid = categoryInvalid | stateChanged | ((extraDirty & 0x1c00) != 2048 ? 0 : 1);
            Object storedEmojis = composer.rememberedValue();
            if (emojisInvalid != 0 || storedEmojis == empty) {
                // Ordinal 0 takes the recent list as given and ordinal 1
                // EmojiCatalog.defaultEmojis. Any other category is filtered from allEmojis by its
                // key, except RECENTS and ASCII, which give an empty source; entries in
                // pickerState.excluded are then dropped and the emoji strings kept in order, so
                // two matching entries with one excluded give a one-element list.
                int ordinal = category.ordinal();
                if (ordinal != 0) {
                    List emojiList;
                    if (ordinal != 1) {
                        Iterable source;
                        if (category != EmojiCategory.RECENTS && category != EmojiCategory.ASCII) {
                            ArrayList matching = new ArrayList<>();
                            source = matching;
                            for (Object entry : allEmojis) {
                                if (((EmojiEntry) entry).category.equals(category.key)) {
                                    matching.add(entry);
                                }
                            }
                        } else {
                            source = EmptyItems.INSTANCE;
                        }
                        ArrayList visible = new ArrayList<>();
                        for (Object entry : source) {
                            String emoji = ((EmojiEntry) entry).emoji;
                            if (!pickerState.excluded.contains(emoji)) {
                                visible.add(entry);
                            }
                        }
                        ArrayList emojis = new ArrayList<>(ListUtils.sizeOrDefault(visible, 10));
                        emojiList = emojis;
                        int size = visible.size();
                        int index = 0;
                        while (index < size) {
                            Object entry = visible.get(index);
                            index++;
                            emojis.add(((EmojiEntry) entry).emoji);
                        }
                    } else {
                        emojiList = EmojiCatalog.defaultEmojis;
                    }
                    storedEmojis = emojiList;
                } else {
                    storedEmojis = recents;
                }
                composer.updateRememberedValue(storedEmojis);
            }
            List gridEmojis = (List) storedEmojis;
            Palette modifierBase = Palette.INSTANCE;
            ComposerHandler columnModifier = Sizes.fillMaxWidth(modifierBase, 1.0F);
            LinearPolicy columnPolicy = LinearLayouts.linearPolicy(Arrangements.startArrangement,
                    JobKey.verticalBiasTop, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.currentCompositionLocalMap();
            ComposerHandler columnMaterialized = ListUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNodes.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeContentLambda setPolicy = JobKey.kindTen;
            ContentRenderer.update(setPolicy, composer, columnPolicy);
            ComposeContentLambda setLocalMap = JobKey.kindNineB;
            ContentRenderer.update(setLocalMap, composer, columnLocalMap);
            Integer keyHashValue = columnKeyHash;
            ComposeContentLambda setKeyHash = JobKey.kindEleven;
            ContentRenderer.update(setKeyHash, composer, keyHashValue);
            ContentRenderer.applyPending(composer);
            ComposeContentLambda setModifier = JobKey.kindEight;
            ContentRenderer.update(setModifier, composer, columnMaterialized);
            // The header is full width, headerHeight high, with 4 horizontal padding. A non-null
            // searchQuery shows SearchSuggestions; otherwise Placeholder shows with
            // placeholderContent.
            ComposerHandler headerBase = Sizes.fillMaxWidth(modifierBase, 1.0F);
            float height = headerHeight;
            ComposerHandler headerModifier = Paddings.paddingSymmetric(Sizes.height(headerBase, height), 4.0F, 0.0F, 2);
            LayoutPolicy headerPolicy = BoxLayouts.boxPolicy(JobKey.headerAlignment, false);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap headerLocalMap = composer.currentCompositionLocalMap();
            ComposerHandler headerMaterialized = ListUtils.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ContentRenderer.update(setPolicy, composer, headerPolicy);
            ContentRenderer.update(setLocalMap, composer, headerLocalMap);
            StringBuilders.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ContentRenderer.update(setModifier, composer, headerMaterialized);
            if (searchQuery != null) {
                composer.startReplaceGroup(1871127875);
                // shifted = dirty << 3 moves pickerState (bits 1–3) to 4–6 and selectedIndex (bits
                // 4–6) to 7–9; dirty >> 6 & 0xe moves searchQuery (bits 7–9) to 1–3, and dirty >>
                // 3 & 0x1c00 moves searchAction (bits 13–15) to 10–12.
                int shifted = dirty << 3;
                SearchSuggestions(searchQuery, pickerState, selectedIndex, searchAction, searchContent, composer,
                        dirty >> 6 & 0xe | shifted & 0x70 | shifted & 0x380 | dirty >> 3 & 0x1c00 | 0x6000);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1871282937);
                Placeholder(placeholderContent, composer, 6);
                composer.end(false);
            }
            // This end(true) closes the header box. The grid height then subtracts keyboardHeight,
            // a 5 gap and headerHeight from totalHeight: totalHeight 300 and keyboardHeight 260
            // leave 35 minus headerHeight, below 48, so the grid is 48 high.
            composer.end(true);
            // The grid takes the height left over by the header and the keyboard, but at least 48.
            ComposerHandler gridModifier = Sizes.height(Sizes.fillMaxWidth(modifierBase, 1.0F),
                    ((DpValue) IndexRanges.coerceAtLeast(DpValue.of(totalHeight - keyboardHeight - 5.0F - height),
                            DpValue.of(48.0F))).value);
            // The grid click handler is cached on selectedIndex (slot reading 32) and on
            // pickerState by the same test as the emoji list; the pick handler holds pickerState
            // and onEmojiPicked and is keyed on pickerState.
            int clickInvalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | (stateDirty > 4 && composer.changedInstance(pickerState) || (dirty & 6) == 4 ? 1 : 0);
            Object storedClick = composer.rememberedValue();
            if (clickInvalid != 0 || storedClick == empty) {
                GridClickHandler clickHandler = new GridClickHandler((byte) 2);
                storedClick = clickHandler;
                clickHandler.state = pickerState;
                clickHandler.index = selectedIndex;
                composer.updateRememberedValue(storedClick);
            }
            RecomposeOwner onGridSelect = (RecomposeOwner) storedClick;
            int pickInvalid = stateDirty > 4 && composer.changedInstance(pickerState) || (dirty & 6) == 4 ? 1 : 0;
            Object storedPick = composer.rememberedValue();
            if (pickInvalid != 0 || storedPick == empty) {
                EmojiPickHandler pickHandler = new EmojiPickHandler((byte) 15);
                storedPick = pickHandler;
                pickHandler.state = pickerState;
                pickHandler.onPick = onEmojiPicked;
                composer.updateRememberedValue(storedPick);
            }
            // emojiGrid gets the cached list and the two handlers; 24576 sets bits 13–14, the slot
            // of the fifth argument onGridAction, without a check.
            emojiGrid(gridEmojis, gridModifier, onGridSelect, (RecomposeOwner) storedPick, onGridAction, composer,
                    24576);
            DictationSearch keySearchMode = settings.searchMode;
            int shiftedExtra = extraDirty >> 3;
            // keyboardKeys receives the emoji keys, lock state, mode, search mode, keyboardHeight
            // and the shared alternates map, with many options false or null. extraDirty << 3 &
            // 0x3f0 moves lockState and keyboardMode (bits 1–6) to 4–9, and dirty >> 12 & 0xe000
            // moves keyboardHeight (bits 25–27) to 13–15.
            keyboardKeys(emojiKeys, lockState, keyboardMode, keySearchMode, keyboardHeight, alternatesMap, false, false,
                    false, false, null, null, soundPlayer, onKeyPress, hapticsEnabled, keyScale, false, null, null,
                    null, null, onKeyRepeat, onKeyDown, onKeyRelease, onKeyGesture, onKeySwipe, keyContent, composer,
                    extraDirty << 3 & 0x3f0 | dirty >> 12 & 0xe000,
                    extraDirty >> 18 & 0x380 | 0xe00 | shiftedExtra & 0xe000 | shiftedExtra & 0x70000, 1797552,
                    2035648);
            // This end(true) closes the column node opened for the header, grid and keys.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            PickerPageRestart restart = new PickerPageRestart();
            restart.pickerState = pickerState;
            restart.selectedIndex = selectedIndex;
            restart.searchQuery = searchQuery;
            restart.onEmojiPicked = onEmojiPicked;
            restart.searchAction = searchAction;
            restart.searchContent = searchContent;
            restart.placeholderContent = placeholderContent;
            restart.totalHeight = totalHeight;
            restart.keyboardHeight = keyboardHeight;
            restart.settings = settings;
            restart.lockState = lockState;
            restart.keyboardMode = keyboardMode;
            restart.allEmojis = allEmojis;
            restart.recentEmojis = recentEmojis;
            restart.category = category;
            restart.hapticsEnabled = hapticsEnabled;
            restart.keyScale = keyScale;
            restart.includeVariants = includeVariants;
            restart.soundPlayer = soundPlayer;
            restart.onKeyPress = onKeyPress;
            restart.onGridAction = onGridAction;
            restart.onKeyRelease = onKeyRelease;
            restart.onKeyGesture = onKeyGesture;
            restart.onKeySwipe = onKeySwipe;
            restart.keyContent = keyContent;
            restart.onKeyDown = onKeyDown;
            restart.onKeyRepeat = onKeyRepeat;
            scope.updateBlock = restart;
        }
    }

    /**
     * Emoji search screen: a results area 44 high, a 34-high bar with a back button and the query
     * field, an 8 spacer, then a letters keyboard whose keys feed the search callbacks.
     */
    public static final void SearchContent(
            float boardWidth, String searchQuery,
            List searchResults, EmojiSuggestionStore recentEmojiStore,
            int highlightedSearchIndex, KeyboardState state,
            KeyListener searchKeyListener, ly0 onSearchQueryChange,
            ly0 onSearchResultClick, zy0 onRecentEmojiClick, zy0 onSuggestionClick,
            ly0 onBackspace, ly0 onDone, jy0 onExitSearch,
            d01 composer, int changed) {
        composer.b0(69965648);
        // Seven of the fourteen parameters are checked here, from boardWidth to searchKeyListener;
        // the callbacks from onSearchQueryChange on get no bits.
        int dirty = changed | (composer.c(boardWidth) ? 4 : 2)
                | (composer.f(searchQuery) ? 32 : 16)
                | (composer.f(searchResults) ? 256 : 128)
                | (composer.f(recentEmojiStore) ? 2048 : 1024)
                | (composer.d(highlightedSearchIndex) ? 16384 : 8192)
                | (composer.f(state) ? 131072 : 65536)
                | (composer.h(searchKeyListener) ? 1048576 : 524288);
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            KeyboardLayoutType kbLayoutType = state.layoutType;
            String letterKeyLabels = state.letterKeyLabels;
            // Letter rows are built by KeyRowBuilder.buildRows for the LETTERS layer and rebuilt
            // when the layout type ordinal or state.letterKeyLabels report a change.
            boolean layoutChanged = composer.d(kbLayoutType.ordinal()) | composer.f(letterKeyLabels);
            Object localValue = composer.O();
            Object composer$Empty = d20.a;
            if (layoutChanged || localValue == composer$Empty) {
                KeyRowBuilder rowBuilder = KeyRowBuilder.INSTANCE;
                localValue = KeyRowBuilder.buildRows(KeyboardLayer.LETTERS, state, false);
                composer.k0(localValue);
            }
            List letterRows = (List) localValue;
            Object localValue2 = composer.O();
            if (localValue2 == composer$Empty) {
                localValue2 = new LinkedHashMap<>();
                composer.k0(localValue2);
            }
            // pressCounts is an empty LinkedHashMap created once and passed to KeyboardLayout on
            // every pass, so counts stored in it by the keyboard outlive a single pass.
            Map pressCounts = (Map) localValue2;
            // Key width: board width minus side areas and gaps, split over the rows' keys, at least 30
            float keyWidth = ((kj0) k22.g(kj0.a((boardWidth - 44.0F - 34.0F - 8.0F - 5.0F * (letterRows.size() - 1)) / letterRows.size()),
                    kj0.a(30.0F))).Q;
            // For keyWidth above: boardWidth 400 with 4 letter rows gives (400 − 44 − 34 − 8 − 15)
            // / 4 = 299 / 4 = 74.75. The divisor is letterRows.size(), the row count, and the
            // second value given to k22.g is 30.
            Modifier instantCompanion = h12.a;
            Modifier boxModifier1 = w73.f(instantCompanion, 1.0F);
            MeasurePolicy column = wy.a(wf.c, s11.d0, composer, 0);
            int boxHash1 = Long.hashCode(composer.T);
            CompositionLocalMap boxHash2 = composer.l();
            Modifier boxModifier2 = ay.O(composer, boxModifier1);
            x10.g.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = sj1.I0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = s11.o0;
            q02.K(setMeasurePolicy, composer, column);
            Function2 setLocals = s11.n0;
            q02.K(setLocals, composer, boxHash2);
            Integer boxHashValue = boxHash1;
            Function2 setHash = s11.p0;
            q02.K(setHash, composer, boxHashValue);
            q02.J(composer);
            Function2 setModifier = s11.m0;
            q02.K(setModifier, composer, boxModifier2);
            Modifier searchResultsModifier = w73.h(w73.f(instantCompanion, 1.0F), 44.0F);
            MeasurePolicy bottomCenter = km.c(s11.U, false);
            int composeHash3 = Long.hashCode(composer.T);
            CompositionLocalMap composeHash4 = composer.l();
            Modifier composeModifier = ay.O(composer, searchResultsModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setMeasurePolicy, composer, bottomCenter);
            q02.K(setLocals, composer, composeHash4);
            ur.u(composeHash3, composer, setHash, composer);
            q02.K(setModifier, composer, composeModifier);
            // An empty result list shows a message: "Type to search emoji" when
            // md3.e0(searchQuery) holds, otherwise the query after md3.B0 quoted in "No emoji for
            // …". Otherwise a results column is drawn whose content block is cached.
            if (searchResults.isEmpty()) {
                composer.a0(-1809804859);
                String staticString = md3.e0(searchQuery) ? "Type to search emoji"
                        : ur.k("No emoji for \u201c", md3.B0(searchQuery).toString(), "\u201d");
                Modifier paddedModifier = b74.Q(instantCompanion, 12.0F, 0.0F, 2);
                long noResultsFontSize = g52.i(13);
                qn3.b(staticString, paddedModifier, ((ny) composer.j(py.a)).s, noResultsFontSize, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.p(false);
            } else {
                composer.a0(-1809444081);
                Modifier columnModifier1 = w73.f(instantCompanion, 1.0F);
                Arrangement.HorizontalOrVertical verticalArrangement = wf.f(2.0F);
                uc2 startPadding = b74.f(4.0F, 2);
                // itemsChanged reads the slots of recentEmojiStore (2048), searchResults (256) and
                // highlightedSearchIndex (16384); the block q3 (tag 4) stores these three values
                // and onSearchQueryChange.
                int itemsChanged = ((dirty & 0x1c00) != 2048 ? 0 : 1) | ((dirty & 0x380) != 256 ? 0 : 1)
                        | ((0xe000 & dirty) == 16384 ? 1 : 0);
                Object localValue3 = composer.O();
                if (itemsChanged != 0 || localValue3 == composer$Empty) {
                    q3 itemsBlock = new q3((byte) 4);
                    localValue3 = itemsBlock;
                    itemsBlock.S = searchResults;
                    itemsBlock.T = recentEmojiStore;
                    itemsBlock.R = highlightedSearchIndex;
                    itemsBlock.U = onSearchQueryChange;
                    VarHandle.storeStoreFence();
                    composer.k0(localValue3);
                }
                k6.k(columnModifier1, null, startPadding, verticalArrangement, null, null, false, null,
                        (ly0) localValue3, composer, 24966, 490);
                composer.p(false);
            }
            composer.p(true);
            // The bar below the results is 34 high: a back icon box made clickable with
            // onExitSearch, then the query field filling the rest with weight 1 and the shape from
            // bt2.a(15.0F).
            Modifier rowModifier = b74.Q(w73.h(w73.f(instantCompanion, 1.0F), 34.0F), 4.0F, 0.0F, 2);
            Alignment.Vertical horizontalArrangement = s11.b0;
            MeasurePolicy rowPolicy = ht2.a(wf.a, horizontalArrangement, composer, 48);
            int rowHash1 = Long.hashCode(composer.T);
            CompositionLocalMap rowHash2 = composer.l();
            Modifier rowModifier2 = ay.O(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setMeasurePolicy, composer, rowPolicy);
            q02.K(setLocals, composer, rowHash2);
            ur.u(rowHash1, composer, setHash, composer);
            q02.K(setModifier, composer, rowModifier2);
            Modifier searchIconModifier = w73.m(instantCompanion, 34.0F);
            Object localValue4 = composer.O();
            if (localValue4 == composer$Empty) {
                localValue4 = new gw3((byte) 12);
                composer.k0(localValue4);
            }
            Modifier clickableSearchIconModifier = oe1.s(j03.b(searchIconModifier, false, (ly0) localValue4), false, null,
                    null, onExitSearch, 15);
            MeasurePolicy bottomEnd = km.c(s11.V, false);
            int backHash1 = Long.hashCode(composer.T);
            CompositionLocalMap backHash2 = composer.l();
            Modifier searchIconComposeModifier = ay.O(composer, clickableSearchIconModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setMeasurePolicy, composer, bottomEnd);
            q02.K(setLocals, composer, backHash2);
            ur.u(backHash1, composer, setHash, composer);
            q02.K(setModifier, composer, searchIconComposeModifier);
            Painter backIcon = k22.y(R.drawable.ic_arrow_back, 0, composer);
            Modifier backIconModifier = w73.m(instantCompanion, 18.0F);
            ProvidableCompositionLocal localColorScheme = py.a;
            f81.b(backIcon, null, backIconModifier, ((ny) composer.j(localColorScheme)).s, composer, 440, 0);
            composer.p(true);
            Modifier queryArrangement = b74.Q(new ik1(1.0F, true).d(w73.b), 0.0F, 2.0F, 1);
            Object localValue5 = composer.O();
            if (localValue5 == composer$Empty) {
                localValue5 = new gw3((byte) 14);
                composer.k0(localValue5);
            }
            Modifier queryFieldArrangement = j03.b(queryArrangement, false, (ly0) localValue5);
            at2 searchFieldShape = bt2.a(15.0F);
            long surface2Color = ((ny) composer.j(localColorScheme)).G;
            // i00 with tag 17 holds only the query text; it is built on every pass rather than
            // cached, and the fence keeps its field write ahead of its use by cu.N.
            i00 searchQuery2 = new i00((byte) 17);
            searchQuery2.R = searchQuery;
            VarHandle.storeStoreFence();
            yf3.a(queryFieldArrangement, searchFieldShape, surface2Color, 0L, 0.0F, 0.0F, null,
                    cu.N(-244253691, searchQuery2, composer), composer, 12582912, 120);
            composer.p(true);
            u22.c(composer, w73.h(instantCompanion, 8.0F));
            // KeyboardLayout gets letterRows with shift OFF, the computed keyWidth and the shared
            // pressCounts; 0x200 | dirty >> 12 & 0x380 moves searchKeyListener (bits 19–21) to
            // 7–9.
            KeyboardLayout(letterRows, ShiftState.OFF, KeyboardLayer.LETTERS, state.layoutType, keyWidth, pressCounts,
                    false, false, false, false, null, null, searchKeyListener, null, false, 0.0F,
                    false, null, null, null, null, onDone, onBackspace, onSearchResultClick, onRecentEmojiClick,
                    onSuggestionClick, null, composer, 432, 0x200 | dirty >> 12 & 0x380, 224688,
                    69201856);
            composer.p(true);
        } else {
            composer.U();
        }
        no2 endRGroup = composer.t();
        if (endRGroup != null) {
            // The restart block records every argument except composer and changed, and the fence
            // keeps those writes ahead of its assignment to endRGroup.d.
            xz3 block = new xz3();
            block.Q = boardWidth;
            block.R = searchQuery;
            block.S = searchResults;
            block.T = recentEmojiStore;
            block.U = highlightedSearchIndex;
            block.V = state;
            block.W = searchKeyListener;
            block.X = onSearchQueryChange;
            block.Y = onSearchResultClick;
            block.Z = onRecentEmojiClick;
            block.a0 = onSuggestionClick;
            block.b0 = onBackspace;
            block.c0 = onDone;
            block.d0 = onExitSearch;
            VarHandle.storeStoreFence();
            endRGroup.d = block;
        }
    }

    /**
     * A full-width surface 30 high built by yf3.c with onClick as its first argument; its
     * semantics block gw3 (tag 23) has no keys and is created once.
     */
    public static final void Placeholder(
            jy0 onClick,
            d01 composer,
            int changed) {
        composer.b0(99444080);
        int forceRecreateKey;
        // If changed already carries bits for onClick, no check is made; otherwise
        // composer.h(onClick) gives 4 or 2.
        if ((changed & 6) == 0) {
            forceRecreateKey = changed | (composer.h(onClick) ? 4 : 2);
        } else {
            forceRecreateKey = changed;
        }
        if (composer.R(forceRecreateKey & 1, (forceRecreateKey & 3) != 2)) {
            Modifier remembered = w73.h(w73.f(h12.a, 1.0F), 30.0F);
            Object rememberClick = composer.O();
            if (rememberClick == d20.a) {
                rememberClick = new gw3((byte) 23);
                composer.k0(rememberClick);
            }
            // forceRecreateKey & 0xe forwards onClick's slot as the first slot of yf3.c.
            yf3.c(onClick, j03.b(remembered, false, (ly0) rememberClick), false, bt2.a(15.0F),
                    ((ny) composer.j(py.a)).G, 0L, 0.0F, null, null, ts2.e, composer,
                    forceRecreateKey & 0xe, 996);
        } else {
            composer.U();
        }
        no2 endRGroup = composer.t();
        if (endRGroup != null) {
            j04 block = new j04((byte) 2);
            block.R = onClick;
            block.S = changed;
            VarHandle.storeStoreFence();
            endRGroup.d = block;
        }
    }

    /**
     * A row of chips: the search query first, then the emoji stored for that query in
     * recentEmojiStore.emojisByQuery, followed by a 34-wide clear button bound to onClearSearch.
     */
    public static final void SearchSuggestions(
            String searchQuery,
            EmojiSuggestionStore recentEmojiStore,
            int highlightedSearchIndex,
            zy0 onSuggestionClick,
            jy0 onClearSearch,
            d01 composer,
            int changed) {
        Function2 setModifier = s11.m0;
        Function2 setHash = s11.p0;
        Function2 setLocals = s11.n0;
        Function2 setMeasurePolicy = s11.o0;
        composer.b0(-913155102);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(searchQuery) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 6 of changed selects composer.h over composer.f for the store.
            dirty |= ((changed & 0x40) == 0
                    ? composer.f(recentEmojiStore) : composer.h(recentEmojiStore)) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.d(highlightedSearchIndex) ? 256 : 128) : dirty;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.h(onSuggestionClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.h(onClearSearch) ? 16384 : 8192;
        }
        if (composer.R(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            // The query itself comes first, followed by the stored suggestions for it
            List queryList = ay.J(searchQuery);
            // A query with no entry uses ho0.Q, so the row shows only the query chip; a query
            // mapped to two emoji gives three chips.
            List candidates = (List) recentEmojiStore.emojisByQuery.get(searchQuery);
            ArrayList displayList = zx.B0(queryList, candidates == null ? ho0.Q : candidates);
            Modifier companion = h12.a;
            Modifier rowModifier = w73.f(companion, 1.0F);
            Alignment.Vertical rowArrangement = s11.b0;
            MeasurePolicy rowPolicy = ht2.a(wf.f(2.0F), rowArrangement, composer, 54);
            int rowHash1 = Long.hashCode(composer.T);
            CompositionLocalMap rowHash2 = composer.l();
            Modifier rowModifier2 = ay.O(composer, rowModifier);
            x10.g.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = sj1.I0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setMeasurePolicy, composer, rowPolicy);
            q02.K(setLocals, composer, rowHash2);
            q02.K(setHash, composer, rowHash1);
            q02.J(composer);
            q02.K(setModifier, composer, rowModifier2);
            composer.a0(2024332171);
            int size = displayList.size();
            // forceRecreateKey is the running chip index. The negative check only trips after the
            // int counter wraps past Integer.MAX_VALUE, in which case ay.X() is called and throw
            // null raises a NullPointerException.
            int forceRecreateKey = 0;
            int position = 0;
            r7 composer$Empty;
            while (true) {
                composer$Empty = d20.a;
                if (position >= size) {
                    break;
                }
                Object item = displayList.get(position);
                position++;
                int nextKey = forceRecreateKey + 1;
                if (forceRecreateKey < 0) {
                    ay.X();
                    throw null;
                }
                String suggestion = (String) item;
                Modifier itemModifier = w73.h(new ik1(1.0F, true), 34.0F);
                // Each chip's block r22 (tag 1) is cached on the index, the suggestion text and
                // highlightedSearchIndex's slot (256); the click block d71 is cached on the
                // query's slot (4), onSuggestionClick's slot (2048) and the index.
                boolean remembered$iv$iv = composer.d(forceRecreateKey) | composer.f(suggestion)
                        | (dirty2 & 0x380) == 256;
                Object rememberClick = composer.O();
                if (remembered$iv$iv || rememberClick == composer$Empty) {
                    r22 semanticsBlock = new r22((byte) 1);
                    rememberClick = semanticsBlock;
                    semanticsBlock.R = forceRecreateKey;
                    semanticsBlock.T = suggestion;
                    semanticsBlock.S = highlightedSearchIndex;
                    VarHandle.storeStoreFence();
                    composer.k0(rememberClick);
                }
                Modifier clickableModifier = j03.b(itemModifier, false, (ly0) rememberClick);
                at2 shape = bt2.a(8.0F);
                long bgColor;
                // The chip at highlightedSearchIndex gets colour field c of the scheme; all others
                // get iy.f, so a negative or out-of-range index highlights nothing.
                if (forceRecreateKey == highlightedSearchIndex) {
                    composer.a0(-1968485048);
                    bgColor = ((ny) composer.j(py.a)).c;
                    composer.p(false);
                } else {
                    composer.a0(-1968484157);
                    composer.p(false);
                    bgColor = iy.f;
                }
                boolean clickChanged = (dirty2 & 0xe) == 4 | (dirty2 & 0x1c00) == 2048 | composer.d(forceRecreateKey);
                Object rememberClick2 = composer.O();
                if (clickChanged || rememberClick2 == composer$Empty) {
                    d71 block = new d71((byte) 1);
                    rememberClick2 = block;
                    block.S = onSuggestionClick;
                    block.T = searchQuery;
                    block.R = forceRecreateKey;
                    VarHandle.storeStoreFence();
                    composer.k0(rememberClick2);
                }
                jy0 rememberClick3 = (jy0) rememberClick2;
                // The label block i00 (tag 16) is built fresh for each chip on every pass and
                // holds only that chip's text.
                i00 block2 = new i00((byte) 16);
                block2.R = suggestion;
                VarHandle.storeStoreFence();
                yf3.c(rememberClick3, clickableModifier, false, shape, bgColor, 0L, 0.0F, null, null,
                        cu.N(1318555885, block2, composer), composer, 0, 996);
                forceRecreateKey = nextKey;
            }
            composer.p(false);
            Modifier clearButtonModifier2 = w73.m(companion, 34.0F);
            Object localValue4 = composer.O();
            if (localValue4 == composer$Empty) {
                localValue4 = new gw3((byte) 9);
                composer.k0(localValue4);
            }
            Modifier clearButtonModifier3 = oe1.s(j03.b(clearButtonModifier2, false, (ly0) localValue4), false,
                    null, null, onClearSearch, 15);
            MeasurePolicy clearAlignmentModifier = km.c(s11.V, false);
            int alignHashModifier = Long.hashCode(composer.T);
            CompositionLocalMap clearHash3 = composer.l();
            Modifier composeModifier = ay.O(composer, clearButtonModifier3);
            x10.g.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setMeasurePolicy, composer, clearAlignmentModifier);
            q02.K(setLocals, composer, clearHash3);
            q02.K(setHash, composer, alignHashModifier);
            q02.J(composer);
            q02.K(setModifier, composer, composeModifier);
            f81.b(k22.y(R.drawable.ic_cancel, 0, composer), null, w73.m(companion, 14.0F),
                    ((ny) composer.j(py.a)).s, composer, 440, 0);
            composer.p(true);
            // The two p(true) calls close the clear button box and then the row.
            composer.p(true);
        } else {
            composer.U();
        }
        no2 endRGroup = composer.t();
        if (endRGroup != null) {
            // The restart block stores all five arguments and changed, fenced before its
            // assignment to endRGroup.d.
            nz3 block = new nz3();
            block.Q = searchQuery;
            block.R = recentEmojiStore;
            block.S = highlightedSearchIndex;
            block.T = onSuggestionClick;
            block.U = onClearSearch;
            block.V = changed;
            VarHandle.storeStoreFence();
            endRGroup.d = block;
        }
    }

    /**
     * Places each View from views in a row with 6 spacing, passing each through ew1.b with a
     * factory block that holds that view.
     */
    public static final void ViewsRow(
            List<? extends View> views,
            d01 composer,
            int changed) {
        composer.b0(-696904170);
        kt2 rowScope = kt2.a;
        int dirty;
        if ((changed & 6) == 0) {
            // rowScope is kt2.a and takes the first slot like a parameter; views takes the second
            // slot, with bit 6 of changed choosing composer.h over composer.f.
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0
                    ? composer.f(views) : composer.h(views)) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier rowModifier = ts2.L(rowScope.a(h12.a, 1.0F, true).d(w73.b), ts2.K(composer), false);
            Alignment.Vertical rowArrangement = s11.b0;
            MeasurePolicy rowPolicy = ht2.a(wf.f(6.0F), rowArrangement, composer, 54);
            int rowHash1 = Long.hashCode(composer.T);
            CompositionLocalMap rowHash2 = composer.l();
            Modifier rowModifier2 = ay.O(composer, rowModifier);
            x10.g.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(sj1.I0);
            } else {
                composer.n0();
            }
            q02.K(s11.o0, composer, rowPolicy);
            q02.K(s11.n0, composer, rowHash2);
            Integer rowHashValue = rowHash1;
            q02.K(s11.p0, composer, rowHashValue);
            q02.J(composer);
            q02.K(s11.m0, composer, rowModifier2);
            composer.a0(-150026462);
            for (View view : views) {
                // composer.Y receives each view as a key around its item group, closed by
                // composer.p(false); the factory yt2 (tag 24) is rebuilt when that view instance
                // changes.
                composer.Y(1637362968, view);
                boolean viewChanged = composer.h(view);
                Object localValue = composer.O();
                if (viewChanged || localValue == d20.a) {
                    yt2 factory = new yt2((byte) 24);
                    localValue = factory;
                    factory.R = view;
                    VarHandle.storeStoreFence();
                    composer.k0(localValue);
                }
                ew1.b((ly0) localValue, null, null, composer, 0);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        no2 endRGroup = composer.t();
        if (endRGroup != null) {
            o block = new o((byte) 5);
            block.S = views;
            block.R = changed;
            VarHandle.storeStoreFence();
            endRGroup.d = block;
        }
    }

    // Draws one keyboard key: its background, its gestures and its label.
    public static final void DrawKeyboardKey(KeyData key, LockState shift, KeyboardMode layout, ImeAction imeAction, float keyHeight, boolean digitAccentEnabled, boolean autoCorrect, boolean wordSuggestions, boolean spellCheck, float[] rowWeights, KeyListener listener, TypingLayout extension, ly0 onSpacebarEvent, ly0 onReturnLongPress, MutableState shiftPending, jy0 returnContent,
                                        ly0 prevWordChipLambda, ly0 nextWordChipLambda, ly0 centerChipLambda, zy0 returnIconLambda, jy0 spacebarLabel, Modifier keyModifier, d01 $composer, int $changed, int $changed1, int $changed2) {
        $composer.b0(-1330457953);
        // Dirty bits: which parameters changed since the last composition
        int $dirty = $changed;
        // Each parameter is checked only when the caller left its slot at zero. key uses bits 4–6,
        // so bits 1–3 of $dirty are not filled here.
        if (($changed & 0x30) == 0) {
            // Bit 6 of $changed chooses composer.h over composer.f for key; listener and extension
            // use bits 6 and 9 of $changed1 in the same way.
            $dirty |= (($changed & 0x40) == 0 ? $composer.f(key) : $composer.h(key)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.d(shift.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.d(layout.ordinal()) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.d(imeAction.ordinal()) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.c(keyHeight) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.g(digitAccentEnabled) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.g(autoCorrect) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.g(wordSuggestions) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.g(spellCheck) ? 536870912 : 268435456;
        }
        // $dirty1 holds rowWeights through centerChipLambda, and $dirty2 the last three
        // parameters.
        int $dirty1 = $changed1;
        if (($changed1 & 6) == 0) {
            $dirty1 |= $composer.h(rowWeights) ? 4 : 2;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= (($changed1 & 0x40) == 0 ? $composer.f(listener) : $composer.h(listener)) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= (($changed1 & 0x200) == 0 ? $composer.f(extension) : $composer.h(extension)) ? 256 : 128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.h(onSpacebarEvent) ? 2048 : 1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer.h(onReturnLongPress) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer.f(shiftPending) ? 131072 : 65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer.h(returnContent) ? 1048576 : 524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= $composer.h(prevWordChipLambda) ? 8388608 : 4194304;
        }
        if (($changed1 & 0x6000000) == 0) {
            $dirty1 |= $composer.h(nextWordChipLambda) ? 67108864 : 33554432;
        }
        if (($changed1 & 0x30000000) == 0) {
            $dirty1 |= $composer.h(centerChipLambda) ? 536870912 : 268435456;
        }
        int $dirty2 = $changed2;
        if (($changed2 & 6) == 0) {
            $dirty2 |= $composer.h(returnIconLambda) ? 4 : 2;
        }
        if (($changed2 & 0x30) == 0) {
            $dirty2 |= $composer.h(spacebarLabel) ? 32 : 16;
        }
        if (($changed2 & 0x180) == 0) {
            $dirty2 |= $composer.f(keyModifier) ? 256 : 128;
        }
        // $dirty is tested with 0x12492491 against 306783376, leaving bit 1 out because slot 0 is
        // not filled; $dirty2 is tested with 0x93 against 146 for its three slots.
        if ($composer.R($dirty & 1, ($dirty & 0x12492491) != 306783376 || ($dirty1 & 0x12492493) != 306783378 || ($dirty2 & 0x93) != 146)) {
            $composer.W();
            if (($changed & 1) != 0 && !$composer.A()) {
                $composer.U();
            }
            $composer.q();
            View view = (View) $composer.j(l6.f);
            // The six lambdas are wrapped in states through d12.E, so the gesture objects below
            // hold the states instead of the lambdas.
            MutableState returnContentState = d12.E(returnContent, $composer);
            MutableState prevWordChipState = d12.E(prevWordChipLambda, $composer);
            MutableState nextWordChipState = d12.E(nextWordChipLambda, $composer);
            MutableState returnIconState = d12.E(returnIconLambda, $composer);
            MutableState spacebarLabelState = d12.E(spacebarLabel, $composer);
            MutableState centerChipState = d12.E(centerChipLambda, $composer);
            String keyId = key.id;
            List alternativesOverride = key.alternatives;
            KeyType keyType = key.type;
            // pressed, selectedAlternateIndex and the coordinates holder are recreated whenever
            // composer.f(keyId) is true, so a key with a new id starts unpressed with index -1 and
            // no coordinates.
            boolean pressedInvalid = $composer.f(keyId);
            Object pressedValue = $composer.O();
            Object empty = d20.a;
            if (pressedInvalid || pressedValue == empty) {
                pressedValue = d12.A(Boolean.FALSE);
                $composer.k0(pressedValue);
            }
            yb3 pressed = (MutableState) pressedValue;
            boolean selectedIndexInvalid = $composer.f(keyId);
            Object selectedIndexValue = $composer.O();
            if (selectedIndexInvalid || selectedIndexValue == empty) {
                selectedIndexValue = d12.A(-1);
                $composer.k0(selectedIndexValue);
            }
            MutableState selectedAlternateIndex = (MutableState) selectedIndexValue;
            boolean coordinatesInvalid = $composer.f(keyId);
            Object coordinatesValue = $composer.O();
            if (coordinatesInvalid || coordinatesValue == empty) {
                // keyCoordinates is a one-element aj1 array handed to CoordinatesRecorder, the
                // long-press Cleanup and the alternates gestures, which all share the same array.
                aj1[] holder = new aj1[1];
                $composer.k0(holder);
                coordinatesValue = holder;
            }
            aj1[] keyCoordinates = (aj1[]) coordinatesValue;
            String layoutId = extension.id;
            boolean keyIdChanged = $composer.f(keyId);
            int shiftBits = $dirty & 0x380;
            // Alternates are rebuilt on a key id change, shift's slot (256), autoCorrect's slot
            // (8388608), spellCheck's slot (536870912) or a new layout id.
            boolean alternatesInvalid = keyIdChanged | shiftBits == 256 | ($dirty & 0x1c00000) == 8388608 | ($dirty & 0x70000000) == 536870912 | $composer.f(layoutId);
            // Alternate characters offered on long press
            Object alternatesValue = $composer.O();
            if (alternatesInvalid || alternatesValue == empty) {
                Map accents = DictionaryLookup.accentMap;
                KeyType character = KeyType.CHARACTER;
                ho0 none = ho0.Q;
                List emptyList;
                // Alternates are empty for non-character keys and the key's own list when it has
                // one; otherwise accents from extension.accents and DictionaryLookup.accentMap for
                // the lowercased letter are combined through zx.B0 and zx.m0.
                if (keyType != character) {
                    emptyList = none;
                    alternatesValue = emptyList;
                } else if (alternativesOverride != null) {
                    alternatesValue = alternativesOverride;
                } else {
                    String letter = key.letter;
                    Locale locale = Locale.ROOT;
                    String lowerLetter = StringUtils.lowercase(locale, letter, locale);
                    List layoutAccents = (List) extension.accents.get(lowerLetter);
                    if (layoutAccents == null) {
                        layoutAccents = none;
                        emptyList = layoutAccents;
                    } else {
                        emptyList = none;
                    }
                    List defaultAccents = (List) DictionaryLookup.accentMap.get(lowerLetter);
                    List accentList = zx.m0(zx.B0(layoutAccents, defaultAccents == null ? emptyList : defaultAccents));
                    String lookupWord = DictionaryLookup.lookup(lowerLetter, autoCorrect, spellCheck, extension);
                    // When there is a lookup word or any accent, a shift other than OFF
                    // upper-cases each accent with Locale.ROOT and keeps only results of length 1:
                    // "ß" becomes "SS" and is dropped, while "é" becomes "É". The lookup word,
                    // when present, is placed ahead of the accents.
                    if (lookupWord != null || !accentList.isEmpty()) {
                        if (shift != LockState.OFF) {
                            ArrayList upperAccents = new ArrayList<>(ay.m(accentList, 10));
                            for (String accent : (List<String>) accentList) {
                                Locale upperLocale = Locale.ROOT;
                                String upperAccent = accent.toUpperCase(upperLocale);
                                upperAccents.add(upperAccent);
                            }
                            ArrayList singleChars = new ArrayList<>();
                            accentList = singleChars;
                            int size = upperAccents.size();
                            int index = 0;
                            while (index < size) {
                                Object accent = upperAccents.get(index);
                                index++;
                                if (((String) accent).length() == 1) {
                                    singleChars.add(accent);
                                }
                            }
                        }
                        alternatesValue = zx.m0(zx.B0(lookupWord != null ? ay.J(lookupWord) : emptyList, accentList));
                    } else {
                        alternatesValue = emptyList;
                    }
                }
                $composer.k0(alternatesValue);
            }
            List alternates = (List) alternatesValue;
            Map accents = DictionaryLookup.accentMap;
            int autoSelect;
            // autoSelect is 1 only with wordSuggestions on, two or more alternates, a character
            // key without its own list, a single-letter lowercased label, a lookup word and pe1.j
            // true for the first alternate and that word; every other case gives 0.
            if (wordSuggestions && alternates.size() >= 2 && keyType == KeyType.CHARACTER && alternativesOverride == null) {
                String letter = key.letter;
                Locale locale = Locale.ROOT;
                String lowerLetter = StringUtils.lowercase(locale, letter, locale);
                if (lowerLetter.length() == 1 && Character.isLetter(lowerLetter.charAt(0))) {
                    String lookupWord = DictionaryLookup.lookup(lowerLetter, autoCorrect, spellCheck, extension);
                    if (lookupWord != null) {
                        autoSelect = pe1.j(alternates.get(0), lookupWord) ? 1 : 0;
                    } else {
                        autoSelect = 0;
                    }
                } else {
                    autoSelect = 0;
                }
            } else {
                autoSelect = 0;
            }
            MutableState autoSelectState = d12.E(autoSelect, $composer);
            MutableState spacebarEventState = d12.E(onSpacebarEvent, $composer);
            int isReturn;
            // isReturn marks a RETURN key whose IME action is not ENTER, and isShiftActive a SHIFT
            // key with shift not OFF. Colour precedence: return, then active shift, then other
            // keys that are neither character nor space, then character and space keys.
            if (keyType == KeyType.RETURN && imeAction != ImeAction.ENTER) {
                isReturn = 1;
            } else {
                isReturn = 0;
            }
            int isShiftActive;
            if (keyType == KeyType.SHIFT && shift != LockState.OFF) {
                isShiftActive = 1;
            } else {
                isShiftActive = 0;
            }
            long keyColor;
            if (isReturn != 0) {
                $composer.a0(1330227334);
                keyColor = ig.v($composer).a;
                $composer.p(false);
            } else if (isShiftActive != 0) {
                $composer.a0(1330229167);
                keyColor = ig.v($composer).c;
                $composer.p(false);
            } else if (keyType != KeyType.CHARACTER && keyType != KeyType.SPACE) {
                $composer.a0(1330235795);
                keyColor = ig.v($composer).G;
                $composer.p(false);
            } else {
                $composer.a0(1330233686);
                keyColor = ig.v($composer).H;
                $composer.p(false);
            }
            // The pressed colour is derived from keyColor through iy.c with 0.72 and cached on
            // composer.e(keyColor), so it is recomputed only when the base colour changes.
            boolean keyColorChanged = $composer.e(keyColor);
            Object pressedColorValue = $composer.O();
            if (keyColorChanged || pressedColorValue == empty) {
                pressedColorValue = iy.a(iy.c(0.72F, keyColor));
                $composer.k0(pressedColorValue);
            }
            long pressedKeyColor = ((iy) pressedColorValue).a;
            long labelColor;
            if (isReturn != 0) {
                $composer.a0(1330241896);
                labelColor = ig.v($composer).b;
                $composer.p(false);
            } else if (isShiftActive != 0) {
                $composer.a0(1330243793);
                labelColor = ig.v($composer).d;
                $composer.p(false);
            } else {
                $composer.a0(1330245736);
                labelColor = ig.v($composer).q;
                $composer.p(false);
            }
            KeyType character = KeyType.CHARACTER;
            String label;
            // The label is upper-cased with Locale.ROOT only for character keys on the LETTERS
            // layout with shift not OFF; "q" with shift LOCKED shows "Q".
            if (keyType == character && layout == KeyboardMode.LETTERS && shift != LockState.OFF) {
                String baseLabel = key.label;
                Locale locale = Locale.ROOT;
                label = baseLabel.toUpperCase(locale);
            } else {
                label = key.label;
            }
            // The long-press Cleanup (tag 4) holds the key, centerChipState, coordinates, label
            // and alternates, and is rebuilt when the id, label or alternates change.
            boolean longPressInvalid = $composer.f(keyId) | $composer.f(label) | $composer.f(alternates);
            Object longPressValue = $composer.O();
            if (longPressInvalid || longPressValue == empty) {
                Cleanup cleanup = new Cleanup((byte) 4);
                longPressValue = cleanup;
                cleanup.key = key;
                cleanup.callbackState = centerChipState;
                cleanup.coordinates = keyCoordinates;
                cleanup.label = label;
                cleanup.alternates = alternates;
                VarHandle.storeStoreFence();
                $composer.k0(longPressValue);
            }
            zy0 onLongPressForKey = (zy0) longPressValue;
            int listenerBits = $dirty1 & 0x70;
            // onTouchDown and onTouchUp are AccentSelectionHandler tags 0 and 1 holding the
            // listener and view. The listener counts as changed when its slot reads 32, or bit 6
            // is set and composer.h(listener) is true.
            boolean touchDownInvalid = (listenerBits == 32 || ($dirty1 & 0x40) != 0 && $composer.h(listener)) | $composer.h(view);
            Object touchDownValue = $composer.O();
            if (touchDownInvalid || touchDownValue == empty) {
                AccentSelectionHandler accentSelectionHandler = new AccentSelectionHandler((byte) 0);
                touchDownValue = accentSelectionHandler;
                accentSelectionHandler.listener = listener;
                accentSelectionHandler.view = view;
                VarHandle.storeStoreFence();
                $composer.k0(touchDownValue);
            }
            jy0 onTouchDown = (jy0) touchDownValue;
            boolean touchUpInvalid = (listenerBits == 32 || ($dirty1 & 0x40) != 0 && $composer.h(listener)) | $composer.h(view);
            Object touchUpValue = $composer.O();
            if (touchUpInvalid || touchUpValue == empty) {
                AccentSelectionHandler keyPopup = new AccentSelectionHandler((byte) 1);
                touchUpValue = keyPopup;
                keyPopup.listener = listener;
                keyPopup.view = view;
                VarHandle.storeStoreFence();
                $composer.k0(touchUpValue);
            }
            jy0 onTouchUp = (jy0) touchUpValue;
            boolean listenerOrViewChanged = (listenerBits == 32 || ($dirty1 & 0x40) != 0 && $composer.h(listener)) | $composer.h(view);
            int keyBits = $dirty & 0x70;
            // onTap (KeyLambdaHolder tag 24) also holds the key and additionally follows key's
            // slot.
            boolean tapInvalid = listenerOrViewChanged | (keyBits == 32 || ($dirty & 0x40) != 0 && $composer.h(key));
            Object tapValue = $composer.O();
            if (tapInvalid || tapValue == empty) {
                KeyLambdaHolder gestureZone = new KeyLambdaHolder((byte) 24);
                tapValue = gestureZone;
                gestureZone.listener = listener;
                gestureZone.view = view;
                gestureZone.key = key;
                VarHandle.storeStoreFence();
                $composer.k0(tapValue);
            }
            jy0 onTap = (jy0) tapValue;
            Modifier pointerModifier;
            // Pointer handling splits three ways: SPACE keys get SpaceKeyGestures, character keys
            // with alternates get AlternatesKeyGestures, and every other key gets
            // DefaultKeyGestures. Each branch builds its own cached callbacks inside its own
            // replace group, so the number of cache reads differs by branch.
            if (keyType == KeyType.SPACE) {
                $composer.a0(1330305205);
                String spaceKeyId = key.id;
                boolean returnContentChanged = $composer.f(returnContentState);
                Object returnContentValue = $composer.O();
                if (returnContentChanged || returnContentValue == empty) {
                    StateInvoker invoker = new StateInvoker((byte) 0);
                    returnContentValue = invoker;
                    invoker.state = returnContentState;
                    VarHandle.storeStoreFence();
                    $composer.k0(returnContentValue);
                }
                jy0 returnContentCallback = (jy0) returnContentValue;
                boolean returnIconChanged = $composer.f(returnIconState);
                Object returnIconValue = $composer.O();
                if (returnIconChanged || returnIconValue == empty) {
                    StateForwarder forwarder = new StateForwarder((byte) 17);
                    returnIconValue = forwarder;
                    forwarder.state = returnIconState;
                    VarHandle.storeStoreFence();
                    $composer.k0(returnIconValue);
                }
                zy0 returnIconCallback = (zy0) returnIconValue;
                int listenerChanged = listenerBits != 32 && (($dirty1 & 0x40) == 0 || !$composer.h(listener)) ? 0 : 1;
                Object listenerValue = $composer.O();
                if (listenerChanged != 0 || listenerValue == empty) {
                    ListenerInvoker listenerInvoker = new ListenerInvoker((byte) 0);
                    listenerValue = listenerInvoker;
                    listenerInvoker.listener = listener;
                    VarHandle.storeStoreFence();
                    $composer.k0(listenerValue);
                }
                jy0 listenerCallback = (jy0) listenerValue;
                boolean spacebarEventInvalid = (listenerBits == 32 || ($dirty1 & 0x40) != 0 && $composer.h(listener)) | $composer.f(spacebarEventState);
                Object spacebarEventValue = $composer.O();
                if (spacebarEventInvalid || spacebarEventValue == empty) {
                    ListenerStateInvoker listenerStateInvoker = new ListenerStateInvoker((byte) 28);
                    spacebarEventValue = listenerStateInvoker;
                    listenerStateInvoker.listener = listener;
                    listenerStateInvoker.state = spacebarEventState;
                    VarHandle.storeStoreFence();
                    $composer.k0(spacebarEventValue);
                }
                jy0 spacebarEventCallback = (jy0) spacebarEventValue;
                boolean spacebarHandlerInvalid = $composer.f(spacebarEventState);
                Object spacebarHandlerValue = $composer.O();
                if (spacebarHandlerInvalid || spacebarHandlerValue == empty) {
                    StateArgumentInvoker argumentInvoker = new StateArgumentInvoker((byte) 16);
                    spacebarHandlerValue = argumentInvoker;
                    argumentInvoker.state = spacebarEventState;
                    VarHandle.storeStoreFence();
                    $composer.k0(spacebarHandlerValue);
                }
                ly0 spacebarEventHandler = (ly0) spacebarHandlerValue;
                boolean touchUpChanged = $composer.f(onTouchUp);
                Object touchUpForwarderValue = $composer.O();
                if (touchUpChanged || touchUpForwarderValue == empty) {
                    ActionInvoker actionInvoker = new ActionInvoker((byte) 11);
                    touchUpForwarderValue = actionInvoker;
                    actionInvoker.action = onTouchUp;
                    VarHandle.storeStoreFence();
                    $composer.k0(touchUpForwarderValue);
                }
                jy0 touchUpForwarder = (jy0) touchUpForwarderValue;
                boolean touchUpWithLabelInvalid = $composer.f(onTouchUp) | $composer.f(spacebarLabelState);
                Object touchUpWithLabelValue = $composer.O();
                if (touchUpWithLabelInvalid || touchUpWithLabelValue == empty) {
                    ActionStateInvoker actionStateInvoker = new ActionStateInvoker((byte) 9);
                    touchUpWithLabelValue = actionStateInvoker;
                    actionStateInvoker.action = onTouchUp;
                    actionStateInvoker.state = spacebarLabelState;
                    VarHandle.storeStoreFence();
                    $composer.k0(touchUpWithLabelValue);
                }
                jy0 touchUpWithLabel = (jy0) touchUpWithLabelValue;
                boolean pressHandlerInvalid = $composer.f(pressed) | $composer.f(onTap);
                Object pressHandlerValue = $composer.O();
                if (pressHandlerInvalid || pressHandlerValue == empty) {
                    BoundCallback boundCallback = new BoundCallback((byte) 16);
                    pressHandlerValue = boundCallback;
                    boundCallback.receiver = onTap;
                    boundCallback.argument = pressed;
                    VarHandle.storeStoreFence();
                    $composer.k0(pressHandlerValue);
                }
                ly0 pressHandler = (ly0) pressHandlerValue;
                // SpaceKeyGestures is built on every pass from the cached callbacks; sg3.a
                // receives h12.a, the space key id and the gestures.
                SpaceKeyGestures gestures = new SpaceKeyGestures();
                gestures.pressHandler = pressHandler;
                gestures.touchDown = onTouchDown;
                gestures.listenerCallback = listenerCallback;
                gestures.spacebarEventCallback = spacebarEventCallback;
                gestures.spacebarEventHandler = spacebarEventHandler;
                gestures.returnIconCallback = returnIconCallback;
                gestures.returnContentCallback = returnContentCallback;
                gestures.touchUpForwarder = touchUpForwarder;
                gestures.touchUpWithLabel = touchUpWithLabel;
                VarHandle.storeStoreFence();
                pointerModifier = sg3.a(h12.a, spaceKeyId, gestures);
                $composer.p(false);
            } else if (keyType == character && !alternates.isEmpty()) {
                $composer.a0(-1709334365);
                String alternatesKeyId = key.id;
                int size = alternates.size();
                boolean returnContentChanged = $composer.f(returnContentState);
                Object returnContentValue = $composer.O();
                if (returnContentChanged || returnContentValue == empty) {
                    StateInvoker invoker = new StateInvoker((byte) 20);
                    returnContentValue = invoker;
                    invoker.state = returnContentState;
                    VarHandle.storeStoreFence();
                    $composer.k0(returnContentValue);
                }
                jy0 returnContentCallback = (jy0) returnContentValue;
                boolean selectInvalid = $composer.f(nextWordChipState) | $composer.h(alternates);
                Object selectValue = $composer.O();
                if (selectInvalid || selectValue == empty) {
                    BoundCallback boundCallback = new BoundCallback((byte) 17);
                    selectValue = boundCallback;
                    boundCallback.receiver = nextWordChipState;
                    boundCallback.argument = alternates;
                    VarHandle.storeStoreFence();
                    $composer.k0(selectValue);
                }
                ly0 alternateSelectHandler = (ly0) selectValue;
                boolean autoSelectChanged = $composer.f(autoSelectState);
                Object autoSelectValue = $composer.O();
                if (autoSelectChanged || autoSelectValue == empty) {
                    StateInvoker invoker = new StateInvoker((byte) 21);
                    autoSelectValue = invoker;
                    invoker.state = autoSelectState;
                    VarHandle.storeStoreFence();
                    $composer.k0(autoSelectValue);
                }
                jy0 autoSelectCallback = (jy0) autoSelectValue;
                boolean longPressHandlerInvalid = $composer.f(onTap) | $composer.f(pressed) | $composer.f(onLongPressForKey) | $composer.f(selectedAlternateIndex);
                Object longPressHandlerValue = $composer.O();
                if (longPressHandlerInvalid || longPressHandlerValue == empty) {
                    LongPressCallback longPressCallback = new LongPressCallback((byte) 11);
                    longPressHandlerValue = longPressCallback;
                    longPressCallback.onTap = onTap;
                    longPressCallback.target = onLongPressForKey;
                    longPressCallback.extra = pressed;
                    longPressCallback.state = selectedAlternateIndex;
                    VarHandle.storeStoreFence();
                    $composer.k0(longPressHandlerValue);
                }
                ly0 longPressHandler = (ly0) longPressHandlerValue;
                boolean indexHandlerInvalid = $composer.f(selectedAlternateIndex) | $composer.f(onLongPressForKey);
                Object indexHandlerValue = $composer.O();
                if (indexHandlerInvalid || indexHandlerValue == empty) {
                    BoundCallback boundCallback = new BoundCallback((byte) 18);
                    indexHandlerValue = boundCallback;
                    boundCallback.receiver = onLongPressForKey;
                    boundCallback.argument = selectedAlternateIndex;
                    VarHandle.storeStoreFence();
                    $composer.k0(indexHandlerValue);
                }
                ly0 alternateIndexHandler = (ly0) indexHandlerValue;
                boolean viewChanged = $composer.h(view);
                Object pressFeedbackValue = $composer.O();
                if (viewChanged || pressFeedbackValue == empty) {
                    ViewFeedback feedback = new ViewFeedback((byte) 0);
                    pressFeedbackValue = feedback;
                    feedback.view = view;
                    VarHandle.storeStoreFence();
                    $composer.k0(pressFeedbackValue);
                }
                jy0 pressFeedback = (jy0) pressFeedbackValue;
                boolean viewChanged2 = $composer.h(view);
                Object releaseFeedbackValue = $composer.O();
                if (viewChanged2 || releaseFeedbackValue == empty) {
                    ViewFeedback feedback = new ViewFeedback((byte) 1);
                    releaseFeedbackValue = feedback;
                    feedback.view = view;
                    VarHandle.storeStoreFence();
                    $composer.k0(releaseFeedbackValue);
                }
                jy0 releaseFeedback = (jy0) releaseFeedbackValue;
                Integer alternateCount = size;
                AlternatesKeyGestures gestures = new AlternatesKeyGestures();
                gestures.touchDown = onTouchDown;
                gestures.longPressHandler = longPressHandler;
                gestures.rowWeights = rowWeights;
                gestures.returnContentCallback = returnContentCallback;
                gestures.shiftPending = shiftPending;
                gestures.alternateIndexHandler = alternateIndexHandler;
                gestures.alternateSelectHandler = alternateSelectHandler;
                gestures.autoSelectCallback = autoSelectCallback;
                gestures.alternateCount = size;
                gestures.coordinates = keyCoordinates;
                gestures.releaseFeedback = releaseFeedback;
                gestures.pressFeedback = pressFeedback;
                VarHandle.storeStoreFence();
                hi2 pointerInput = sg3.a;
                rg3 element = new rg3(alternatesKeyId, alternateCount, null, gestures, 4);
                $composer.p(false);
                pointerModifier = element;
            } else {
                $composer.a0(1330370621);
                String defaultKeyId = key.id;
                boolean isDelete;
                if (keyType == KeyType.DELETE) {
                    isDelete = true;
                } else {
                    isDelete = false;
                }
                boolean returnContentChanged = $composer.f(returnContentState);
                Object returnContentValue = $composer.O();
                if (returnContentChanged || returnContentValue == empty) {
                    StateInvoker invoker = new StateInvoker((byte) 22);
                    returnContentValue = invoker;
                    invoker.state = returnContentState;
                    VarHandle.storeStoreFence();
                    $composer.k0(returnContentValue);
                }
                jy0 returnContentCallback = (jy0) returnContentValue;
                boolean prevWordChipChanged = $composer.f(prevWordChipState);
                Object prevWordChipValue = $composer.O();
                if (prevWordChipChanged || prevWordChipValue == empty) {
                    StateArgumentInvoker argumentInvoker = new StateArgumentInvoker((byte) 17);
                    prevWordChipValue = argumentInvoker;
                    argumentInvoker.state = prevWordChipState;
                    VarHandle.storeStoreFence();
                    $composer.k0(prevWordChipValue);
                }
                ly0 prevWordChipHandler = (ly0) prevWordChipValue;
                boolean longPressHandlerInvalid = $composer.f(onTap) | $composer.f(pressed) | (keyBits == 32 || ($dirty & 0x40) != 0 && $composer.h(key)) | $composer.f(onLongPressForKey);
                Object longPressHandlerValue = $composer.O();
                if (longPressHandlerInvalid || longPressHandlerValue == empty) {
                    LongPressCallback longPressCallback = new LongPressCallback((byte) 12);
                    longPressHandlerValue = longPressCallback;
                    longPressCallback.onTap = onTap;
                    longPressCallback.target = key;
                    longPressCallback.extra = onLongPressForKey;
                    longPressCallback.state = pressed;
                    VarHandle.storeStoreFence();
                    $composer.k0(longPressHandlerValue);
                }
                ly0 longPressHandler = (ly0) longPressHandlerValue;
                Object[] keys = {defaultKeyId, isDelete, onReturnLongPress != null};
                DefaultKeyGestures gestures = new DefaultKeyGestures();
                gestures.touchDown = onTouchDown;
                gestures.longPressHandler = longPressHandler;
                gestures.rowWeights = rowWeights;
                gestures.returnContentCallback = returnContentCallback;
                gestures.isDelete = isDelete;
                gestures.onReturnLongPress = onReturnLongPress;
                gestures.prevWordChipHandler = prevWordChipHandler;
                VarHandle.storeStoreFence();
                hi2 pointerInput = sg3.a;
                rg3 element = new rg3(null, null, keys, gestures, 3);
                $composer.p(false);
                pointerModifier = element;
            }
            // The key box is keyHeight high. CoordinatesRecorder (tag 3) is given keyCoordinates,
            // and the background uses pressedKeyColor while pressed holds true and keyColor
            // otherwise.
            Modifier sizedModifier = w73.h(keyModifier, keyHeight);
            boolean coordinatesChanged = $composer.h(keyCoordinates);
            Object recorderValue = $composer.O();
            if (coordinatesChanged || recorderValue == empty) {
                CoordinatesRecorder recorder = new CoordinatesRecorder((byte) 3);
                recorderValue = recorder;
                recorder.coordinates = keyCoordinates;
                VarHandle.storeStoreFence();
                $composer.k0(recorderValue);
            }
            Modifier backgroundModifier = bb4.y(cu.p(ts2.G(sizedModifier, (ly0) recorderValue), DictationComposablesKt.smallSpacing), ((Boolean) pressed.getValue()).booleanValue() ? pressedKeyColor : keyColor,
                    dx1.e);
            // KeySemantics (tag 1) is rebuilt on a key, label, imeAction slot (16384) or shift
            // slot (256) change, or when either state object changes.
            boolean semanticsInvalid = (keyBits == 32 || ($dirty & 0x40) != 0 && $composer.h(key)) | $composer.f(label) | ($dirty & 0xe000) == 16384 | shiftBits == 256
                    | $composer.f(returnContentState) | $composer.f(spacebarLabelState);
            Object semanticsValue = $composer.O();
            if (semanticsInvalid || semanticsValue == empty) {
                KeySemantics semantics = new KeySemantics((byte) 1);
                semanticsValue = semantics;
                semantics.key = key;
                semantics.label = label;
                semantics.imeAction = imeAction;
                semantics.shift = shift;
                semantics.actionState = returnContentState;
                semantics.labelState = spacebarLabelState;
                VarHandle.storeStoreFence();
                $composer.k0(semanticsValue);
            }
            // The semantics are applied before the pointer modifier in the chain, on top of the
            // sized, clipped background.
            Modifier keyModifierChain = j03.b(backgroundModifier, false, (ly0) semanticsValue).d(pointerModifier);
            MeasurePolicy measurePolicy = km.c(s11.V, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            CompositionLocalMap localMap = $composer.l();
            Modifier materializedModifier = ay.O($composer, keyModifierChain);
            $composer.d0();
            if ($composer.S) {
                $composer.k(sj1.I0);
            } else {
                $composer.n0();
            }
            q02.K(s11.o0, $composer, measurePolicy);
            q02.K(s11.n0, $composer, localMap);
            Integer keyHash = compositeKeyHash;
            q02.K(s11.p0, $composer, keyHash);
            q02.J($composer);
            q02.K(s11.m0, $composer, materializedModifier);
            // Word shown as a hint on the key, if any
            String lookupWord;
            // Hint rules: a character key with its own list shows its first element through zx.r0;
            // a single non-digit letter shows the dictionary lookup; a digit shows the first
            // accent from accentMap only with digitAccentEnabled; anything else shows no hint.
            if (key.type == KeyType.CHARACTER) {
                List keyAlternatives = key.alternatives;
                if (keyAlternatives != null) {
                    lookupWord = (String) zx.r0(keyAlternatives);
                } else {
                    String letter = key.letter;
                    if (letter.length() == 1) {
                        if (!Character.isDigit(letter.charAt(0))) {
                            Locale locale = Locale.ROOT;
                            lookupWord = DictionaryLookup.lookup(StringUtils.lowercase(locale, letter, locale), autoCorrect, spellCheck, extension);
                        } else if (digitAccentEnabled) {
                            List digitAccents = (List) DictionaryLookup.accentMap.get(letter);
                            if (digitAccents != null) {
                                lookupWord = (String) zx.r0(digitAccents);
                            } else {
                                lookupWord = null;
                            }
                        } else {
                            lookupWord = null;
                        }
                    } else {
                        lookupWord = null;
                    }
                }
            } else {
                lookupWord = null;
            }
            int shiftedDirty = $dirty >> 3;
            // 8 | shiftedDirty & 0xe | shiftBits | shiftedDirty & 0x1c00 moves key (bits 4–6) to
            // 1–3, keeps shift in 7–9 for lockState, and moves imeAction (13–15) to 10–12 for
            // returnKeyType; text and colour get no bits.
            KeyButton(key, label, shift, imeAction, labelColor, lookupWord, $composer, 8 | shiftedDirty & 0xe | shiftBits | shiftedDirty & 0x1c00);
            $composer.p(true);
        } else {
            $composer.U();
        }
        no2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The restart records all parameters and the three changed words; the fence keeps
            // those writes ahead of the assignment to endRestartGroup.d.
            KeyRestartLambda restart = new KeyRestartLambda();
            restart.key = key;
            restart.shift = shift;
            restart.layout = layout;
            restart.imeAction = imeAction;
            restart.keyHeight = keyHeight;
            restart.digitAccentEnabled = digitAccentEnabled;
            restart.autoCorrect = autoCorrect;
            restart.wordSuggestions = wordSuggestions;
            restart.spellCheck = spellCheck;
            restart.rowWeights = rowWeights;
            restart.listener = listener;
            restart.extension = extension;
            restart.onSpacebarEvent = onSpacebarEvent;
            restart.onReturnLongPress = onReturnLongPress;
            restart.shiftPending = shiftPending;
            restart.returnContent = returnContent;
            restart.prevWordChipLambda = prevWordChipLambda;
            restart.nextWordChipLambda = nextWordChipLambda;
            restart.centerChipLambda = centerChipLambda;
            restart.returnIconLambda = returnIconLambda;
            restart.spacebarLabel = spacebarLabel;
            restart.keyModifier = keyModifier;
            restart.changed = $changed;
            restart.changed1 = $changed1;
            restart.changed2 = $changed2;
            VarHandle.storeStoreFence();
            endRestartGroup.d = restart;
        }
    }

    /**
     * Draws a key's face from its type: text with an optional secondary label or corner hint, a
     * shift or caps icon, a delete icon, a dimmed label, the return key by action, an emoji icon
     * or text, or a globe icon.
     */
    public static final void KeyButton(ElementKey key, String text, LockState lockState, ReturnKeyType returnKeyType,
            long color, String hint, d01 composer, int changed) {
        Function2 setModifier = s11.m0;
        Function2 setCompositeKeyHash = s11.p0;
        Function2 setLocalMap = s11.n0;
        Function2 setMeasurePolicy = s11.o0;
        composer.b0(1304153152);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed chooses composer.h over composer.f for key.
            dirty = (((changed & 8) == 0 ? composer.f(key) : composer.h(key)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(lockState.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(returnKeyType.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(color) ? 16384 : 8192;
        }
        // hint's slot (bits 16–18) is checked only when changed leaves it zero. The execute test
        // masks 0x12493 against 74898 (0x12492) for the six slots.
        int dirtyFlags = (0x30000 & changed) == 0 ? dirty | (composer.f(hint) ? 131072 : 65536) : dirty;
        if (composer.R(dirtyFlags & 1, (dirtyFlags & 0x12493) != 74898)) {
            KeyType keyType = key.keyType;
            String keyLabel = key.label;
            // Dispatch is by keyType.ordinal(); any ordinal above 6 opens and closes a group,
            // calls c.r() and returns at once.
            switch (keyType.ordinal()) {
                case 0:
                    {
                        composer.a0(-245583803);
                        Modifier modifier = h12.a;
                        Function0 nodeFactory = sj1.I0;
                        if (keyLabel != null) {
                            // Main text followed by the key's secondary label in a row
                            composer.a0(-245573914);
                            Alignment.Horizontal verticalAlignment = s11.e0;
                            MeasurePolicy rowPolicy = wy.a(wf.c, verticalAlignment, composer, 48);
                            int hashCode = Long.hashCode(composer.T);
                            CompositionLocalMap localMap = composer.l();
                            Modifier materialized = ay.O(composer, modifier);
                            x10.g.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            q02.K(setMeasurePolicy, composer, rowPolicy);
                            q02.K(setLocalMap, composer, localMap);
                            ur.u(hashCode, composer, setCompositeKeyHash, composer);
                            q02.K(setModifier, composer, materialized);
                            // KeyLabel flags: dirtyFlags >> 3 & 0xe moves text (bits 4–6) to 1–3,
                            // 0x180 fixes compact's slot, and dirtyFlags >> 9 & 0x70 moves color
                            // (bits 13–15) to 4–6.
                            KeyLabel(text, color, false, composer, dirtyFlags >> 3 & 0xe | 0x180 | dirtyFlags >> 9 & 0x70);
                            String secondaryLabel = key.label;
                            long dimmedColor = iy.c(0.6F, color);
                            kc3 localDensity = s20.h;
                            qn3.b(secondaryLabel, null, dimmedColor, ((cd0) composer.j(localDensity)).v(10.0F), null, null, 0L, null,
                                    ((cd0) composer.j(localDensity)).v(11.0F), 0, false, 0, 0, null, composer, 0, 0, 260074);
                            composer.p(true);
                            composer.p(false);
                        } else if (hint == null) {
                            composer.a0(-245028779);
                            KeyLabel(text, color, false, composer, dirtyFlags >> 3 & 0xe | 0x180 | dirtyFlags >> 9 & 0x70);
                            composer.p(false);
                        } else {
                            // Hint in the corner, main text centered over the whole key
                            composer.a0(-244924867);
                            Modifier fillModifier = w73.f(modifier, 1.0F).d(w73.b);
                            Alignment alignment = s11.R;
                            MeasurePolicy boxPolicy = km.c(alignment, false);
                            int hashCode = Long.hashCode(composer.T);
                            CompositionLocalMap localMap = composer.l();
                            Modifier materialized = ay.O(composer, fillModifier);
                            x10.g.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            q02.K(setMeasurePolicy, composer, boxPolicy);
                            q02.K(setLocalMap, composer, localMap);
                            ur.u(hashCode, composer, setCompositeKeyHash, composer);
                            q02.K(setModifier, composer, materialized);
                            s11 boxScope = s11.i0;
                            // The hint sits at s11.T with small padding, drawn at 0.38 of the
                            // colour; its flags dirtyFlags >> 15 & 0xe move hint (bits 16–18) to
                            // 1–3.
                            long hintColor = iy.c(0.38F, color);
                            long hintSize = ((cd0) composer.j(s20.h)).v(10.0F);
                            qn3.b(hint, b74.S(boxScope.c(modifier, s11.T), 0.0F, 2.0F, 3.0F, 0.0F, 9), hintColor, hintSize, null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, dirtyFlags >> 15 & 0xe, 0, 262120);
                            Modifier centeredModifier = boxScope.c(modifier, s11.V);
                            MeasurePolicy innerPolicy = km.c(alignment, false);
                            int innerHashCode = Long.hashCode(composer.T);
                            CompositionLocalMap innerLocalMap = composer.l();
                            Modifier innerMaterialized = ay.O(composer, centeredModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            q02.K(setMeasurePolicy, composer, innerPolicy);
                            q02.K(setLocalMap, composer, innerLocalMap);
                            ur.u(innerHashCode, composer, setCompositeKeyHash, composer);
                            q02.K(setModifier, composer, innerMaterialized);
                            KeyLabel(text, color, false, composer, dirtyFlags >> 3 & 0xe | 0x180 | dirtyFlags >> 9 & 0x70);
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        }
                        composer.p(false);
                        break;
                    }
                case 1:
                    composer.a0(-839264233);
                    // Shift shows the caps-lock icon when lockState is LOCKED and the shift icon
                    // for any other state.
                    KeyIcon(lockState == LockState.LOCKED ? IconKind.CAPS_LOCK : IconKind.SHIFT, color, null, composer, dirtyFlags >> 9 & 0x70, 4);
                    composer.p(false);
                    break;
                case 2:
                    composer.a0(-839259392);
                    KeyIcon(IconKind.DELETE, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                    composer.p(false);
                    break;
                case 3:
                    composer.a0(-246441387);
                    // A null label draws nothing; otherwise it is drawn at size 12 with 0.6 of the
                    // colour.
                    if (keyLabel == null) {
                        composer.a0(-246441388);
                        composer.p(false);
                    } else {
                        composer.a0(-246441387);
                        qn3.b(keyLabel, null, iy.c(0.6F, color), g52.i(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                                24576, 24960, 241642);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 4:
                    composer.a0(-247156123);
                    // Return key by returnKeyType ordinal: 0 enter icon, 1 the word "Go", 2 next
                    // icon, 3 search icon, 4 "Send", 5 done icon, 6 previous icon. Words use a
                    // compact KeyLabel, and any higher ordinal returns after c.r().
                    switch (returnKeyType.ordinal()) {
                        case 0:
                            composer.a0(-839255521);
                            KeyIcon(IconKind.ENTER, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                            composer.p(false);
                            break;
                        case 1:
                            composer.a0(-839244764);
                            KeyLabel("Go", color, true, composer, dirtyFlags >> 9 & 0x70 | 0x186);
                            composer.p(false);
                            break;
                        case 2:
                            composer.a0(-839251202);
                            KeyIcon(IconKind.NEXT, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                            composer.p(false);
                            break;
                        case 3:
                            composer.a0(-839253344);
                            KeyIcon(IconKind.SEARCH, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                            composer.p(false);
                            break;
                        case 4:
                            composer.a0(-839242490);
                            KeyLabel("Send", color, true, composer, dirtyFlags >> 9 & 0x70 | 0x186);
                            composer.p(false);
                            break;
                        case 5:
                            composer.a0(-839246786);
                            KeyIcon(IconKind.DONE, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                            composer.p(false);
                            break;
                        case 6:
                            composer.a0(-839248990);
                            KeyIcon(IconKind.PREVIOUS, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                            composer.p(false);
                            break;
                        default:
                            composer.a0(-839256771);
                            composer.p(false);
                            c.r();
                            return;
                    }
                    composer.p(false);
                    break;
                case 5:
                    composer.a0(-839214099);
                    // Mode switch keys show the emoji icon when the key's inputMode is EMOJI and
                    // otherwise the compact text label.
                    if (key.inputMode == InputMode.EMOJI) {
                        composer.a0(-245793301);
                        KeyIcon(IconKind.EMOJI, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                        composer.p(false);
                    } else {
                        composer.a0(-245732386);
                        KeyLabel(text, color, true, composer, dirtyFlags >> 3 & 0xe | 0x180 | dirtyFlags >> 9 & 0x70);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 6:
                    composer.a0(-839223841);
                    KeyIcon(IconKind.GLOBE, color, null, composer, dirtyFlags >> 9 & 0x70 | 6, 4);
                    composer.p(false);
                    break;
                default:
                    composer.a0(-839262682);
                    composer.p(false);
                    c.r();
                    return;
            }
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            KeyButtonBlock block = new KeyButtonBlock();
            block.key = key;
            block.text = text;
            block.lockState = lockState;
            block.returnKeyType = returnKeyType;
            block.color = color;
            block.hint = hint;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scope.d = block;
        }
    }

    /**
     * Plain key text: compact labels are size 13 with gx0.T, others size 22 with gx0.S. The flags
     * keep text in slot 0 and move color (bits 4–6) to 7–9 with dirty << 3 & 0x380.
     */
    public static final void KeyLabel(String text, long color, boolean compact, d01 composer, int changed) {
        composer.b0(1352481040);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(compact) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            qn3.b(text, null, color, g52.i(compact ? 13 : 22), compact ? gx0.T : gx0.S, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | dirty << 3 & 0x380, 0, 262058);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            KeyLabelBlock block = new KeyLabelBlock();
            block.text = text;
            block.color = color;
            block.compact = compact;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scope.d = block;
        }
    }

    /**
     * Popup over a pressed key: either a row of candidate cells with the selected one highlighted,
     * or a single preview of spec.label, placed from the key's coordinates.
     */
    public static final void SuggestionRow(MutableState state, aj1[] coordinates, d01 composer, int changed) {
        Function2 setModifier = s11.m0;
        Function2 setCompositeKeyHash = s11.p0;
        Function2 setLocalMap = s11.n0;
        Function2 setMeasurePolicy = s11.o0;
        i61 backgroundShape = dx1.e;
        Alignment centerAlignment = s11.V;
        composer.b0(837902349);
        // Only coordinates gets a slot (bits 4–6); state is never checked, so the execute test
        // 0x13 against 18 depends on coordinates and bit 0.
        int dirty = changed | (composer.h(coordinates) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            cd0 density = (cd0) composer.j(s20.h);
            SuggestionSpec spec = (SuggestionSpec) state.getValue();
            // A null spec or a missing coordinates entry ends the call early after giving the
            // scope a SuggestionRowBlock (tags 0 and 1), so nothing is drawn until both exist.
            if (spec == null) {
                no2 scope = composer.t();
                if (scope != null) {
                    SuggestionRowBlock block = new SuggestionRowBlock((byte) 0);
                    block.state = state;
                    block.coordinates = coordinates;
                    VarHandle.storeStoreFence();
                    scope.d = block;
                    return;
                }
                return;
            }
            int selectedIndex = spec.selectedIndex;
            List candidates = spec.candidateList;
            aj1 anchorCoordinates = coordinates[0];
            if (anchorCoordinates == null) {
                no2 scope = composer.t();
                if (scope != null) {
                    SuggestionRowBlock block = new SuggestionRowBlock((byte) 1);
                    block.state = state;
                    block.coordinates = coordinates;
                    VarHandle.storeStoreFence();
                    scope.d = block;
                    return;
                }
                return;
            }
            float anchorX = spec.anchorX;
            float anchorY = spec.anchorY;
            // Anchor packed as x in the high 32 bits and y in the low 32 bits
            long anchor = anchorCoordinates.h((long) Float.floatToRawIntBits(anchorX) << 32 | Float.floatToRawIntBits(anchorY) & 0xffffffffL);
            // Popup sizes come from density: 52 and 42 for the preview through density.T, and 36
            // per candidate cell through density.y.
            int popupHeight = density.T(52.0F);
            int popupWidth = density.T(42.0F);
            float cellWidth = density.y(36.0F);
            int showCandidates;
            // Candidates show only with a non-negative selectedIndex and a non-empty list; index
            // -1 falls back to the single preview even when candidates exist.
            if (selectedIndex >= 0 && !candidates.isEmpty()) {
                showCandidates = 1;
            } else {
                showCandidates = 0;
            }
            float offsetX;
            if (showCandidates != 0) {
                // Center the row on the anchor while keeping it inside the available width
                float x = Float.intBitsToFloat((int) (anchor >> 32));
                // Worked example: cellWidth 100, 3 candidates, availableWidth 1000 and anchor x
                // 500 give rowWidth 300; since 300 < 1000, k22.i receives 500 − 50 = 450 with
                // bounds 0 and 700. A row at least as wide as the space, zero candidates or a
                // non-positive cellWidth use offset 0.
                int size = candidates.size();
                float availableWidth = (int) (anchorCoordinates.L() >> 32);
                float rowWidth = size * cellWidth;
                if (size > 0 && !(cellWidth <= 0.0F)) {
                    if (rowWidth >= availableWidth) {
                        offsetX = 0.0F;
                    } else {
                        offsetX = k22.i(x - cellWidth / 2.0F, 0.0F, availableWidth - rowWidth);
                    }
                } else {
                    offsetX = 0.0F;
                }
            } else {
                // Without candidates the preview's left edge sits popupWidth / 2 left of the
                // anchor x, centring it on the anchor; no bounds are applied here.
                offsetX = Float.intBitsToFloat((int) (anchor >> 32)) - popupWidth / 2.0F;
            }
            // PopupOffsetBlock is rebuilt when offsetX, the packed anchor, popupHeight or density
            // change.
            boolean invalid = composer.c(offsetX) | composer.e(anchor) | composer.d(popupHeight) | composer.f(density);
            Object offsetBlock = composer.O();
            if (invalid || offsetBlock == d20.a) {
                PopupOffsetBlock block = new PopupOffsetBlock();
                offsetBlock = block;
                block.targetX = offsetX;
                block.offset = anchor;
                block.index = popupHeight;
                block.density = density;
                VarHandle.storeStoreFence();
                composer.k0(offsetBlock);
            }
            Modifier offsetModifier = mn2.l((ly0) offsetBlock);
            MeasurePolicy boxPolicy = km.c(s11.R, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = ay.O(composer, offsetModifier);
            x10.g.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = sj1.I0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setMeasurePolicy, composer, boxPolicy);
            q02.K(setLocalMap, composer, localMap);
            ur.u(hashCode, composer, setCompositeKeyHash, composer);
            q02.K(setModifier, composer, materialized);
            Modifier modifier = h12.a;
            at2 shape = DictationComposablesKt.mediumSpacing;
            if (showCandidates != 0) {
                composer.a0(-1363764654);
                Modifier rowModifier = b74.Q(bb4.y(cu.p(modifier, shape), ((ny) composer.j(py.a)).H, backgroundShape), 0.0F, 4.0F, 1);
                MeasurePolicy rowPolicy = ht2.a(wf.a, s11.a0, composer, 0);
                int rowHashCode = Long.hashCode(composer.T);
                CompositionLocalMap rowLocalMap = composer.l();
                Modifier rowMaterialized = ay.O(composer, rowModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                q02.K(setMeasurePolicy, composer, rowPolicy);
                q02.K(setLocalMap, composer, rowLocalMap);
                ur.u(rowHashCode, composer, setCompositeKeyHash, composer);
                q02.K(setModifier, composer, rowMaterialized);
                composer.a0(843893415);
                Iterator iterator = candidates.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // The index check only fails after the counter wraps past Integer.MAX_VALUE;
                    // then ay.X() is called and throw null raises a NullPointerException.
                    if (index < 0) {
                        ay.X();
                        throw null;
                    }
                    String candidate = (String) item;
                    Modifier cellModifier = cu.p(w73.q(modifier, 36.0F), bt2.a(6.0F));
                    long cellColor;
                    // The selected candidate uses colour field c of the scheme and the others
                    // iy.f, so only one cell at most is highlighted.
                    if (index == selectedIndex) {
                        composer.a0(307147982);
                        cellColor = ((ny) composer.j(py.a)).c;
                        composer.p(false);
                    } else {
                        composer.a0(307266247);
                        composer.p(false);
                        cellColor = iy.f;
                    }
                    Modifier cellBackground = b74.Q(bb4.y(cellModifier, cellColor, backgroundShape), 0.0F, 6.0F, 1);
                    MeasurePolicy cellPolicy = km.c(centerAlignment, false);
                    int cellHashCode = Long.hashCode(composer.T);
                    CompositionLocalMap cellLocalMap = composer.l();
                    Modifier cellMaterialized = ay.O(composer, cellBackground);
                    x10.g.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    q02.K(setMeasurePolicy, composer, cellPolicy);
                    q02.K(setLocalMap, composer, cellLocalMap);
                    ur.u(cellHashCode, composer, setCompositeKeyHash, composer);
                    q02.K(setModifier, composer, cellMaterialized);
                    long textSize = g52.i(20);
                    qn3.b(candidate, null, ((ny) composer.j(py.a)).q, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                    composer.p(true);
                    index = nextIndex;
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-1362535008);
                Modifier sizedModifier = cu.p(w73.n(modifier, 42.0F, 52.0F), shape);
                ProvidableCompositionLocal localColors = py.a;
                Modifier previewBackground = bb4.y(sizedModifier, ((ny) composer.j(localColors)).H, backgroundShape);
                MeasurePolicy previewPolicy = km.c(centerAlignment, false);
                int previewHashCode = Long.hashCode(composer.T);
                CompositionLocalMap previewLocalMap = composer.l();
                Modifier previewMaterialized = ay.O(composer, previewBackground);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                q02.K(setMeasurePolicy, composer, previewPolicy);
                q02.K(setLocalMap, composer, previewLocalMap);
                ur.u(previewHashCode, composer, setCompositeKeyHash, composer);
                q02.K(setModifier, composer, previewMaterialized);
                String label = spec.label;
                long textSize = g52.i(27);
                qn3.b(label, null, ((ny) composer.j(localColors)).q, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        262122);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            // The normal exit uses tag 2, distinct from tags 0 and 1 of the two early exits.
            SuggestionRowBlock block = new SuggestionRowBlock((byte) 2);
            block.state = state;
            block.coordinates = coordinates;
            VarHandle.storeStoreFence();
            scope.d = block;
        }
    }

    /**
     * Draws the icon for iconKind in color through ew1.c with a cached KeyPainter.
     */
    public static final void KeyIcon(IconKind iconKind, long color, Modifier modifier, d01 composer, int changed, int defaults) {
        composer.b0(-550843455);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(iconKind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        // Bit 2 of defaults means no modifier was given: its slot gets 0x180 without a check, and
        // a modifier from w73.m with 23 replaces it inside the body.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int none = 0;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = w73.m(h12.a, 23.0F);
            }
            // KeyPainter (tag 1) is rebuilt when iconKind's slot reads 4 or color's reads 32.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : none);
            Object painter = composer.O();
            if (invalid != 0 || painter == d20.a) {
                KeyPainter keyPainter = new KeyPainter((byte) 1);
                painter = keyPainter;
                keyPainter.spec = iconKind;
                keyPainter.color = color;
                VarHandle.storeStoreFence();
                composer.k0(painter);
            }
            // dirty >> 6 & 0xe moves the modifier's slot (bits 7–9) to bits 1–3 for ew1.c.
            ew1.c(dirty >> 6 & 0xe, (ly0) painter, composer, modifier);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            TimedComposable block = new TimedComposable();
            block.iconKind = iconKind;
            block.color = color;
            block.modifier = modifier;
            block.changed = changed;
            block.defaults = (byte) defaults;
            VarHandle.storeStoreFence();
            scope.d = block;
        }
    }

    /**
     * Selectable chip for one status value: full width, at least 48 high, 8 padding, selected or
     * muted colours, with its content from ChipContent.
     */
    public static final void DictationStateChip(HostRegistry status, boolean selected, boolean enabled, Action action, Composer composer, int changed) {
        composer.startRestartGroup(751609964);
        // bit flags recording which arguments changed since the last composition
        int dirty = changed | (composer.changedInt(status.ordinal()) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024);
        // 0x493 against 1170 (0x492) covers bit 0 and the four slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier baseModifier = Sizes.minSize(Sizes.fillMaxWidth(Palette.EMPTY, 1.0F), 48.0F, 0.0F, 2);
            // ChipSemantics (tag 0) records selected and is rebuilt only when selected's slot
            // reads 32.
            boolean selectedChanged = (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (selectedChanged || remembered == Colors.EMPTY) {
                ChipSemantics semantics = new ChipSemantics((byte) 0);
                remembered = semantics;
                semantics.selected = selected;
                composer.updateRememberedValue(remembered);
            }
            Modifier modifier = ApplyWrappersKt.applyWrapperWith(baseModifier, false, (Function1) remembered);
            Log2 padding = Dimens.paddingAll(8.0F);
            long containerColor;
            if (selected) {
                composer.startReplaceGroup(1548285620);
                containerColor = NightModeKt.colors(composer).selectedContainer;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1548357168);
                containerColor = NightModeKt.colors(composer).mutedContainer;
                composer.endGroup(false);
            }
            long contentColor;
            if (selected) {
                composer.startReplaceGroup(1548465234);
                contentColor = NightModeKt.colors(composer).selectedContent;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1548538363);
                contentColor = NightModeKt.colors(composer).mutedContent;
                composer.endGroup(false);
            }
            ChipContent content = new ChipContent();
            content.state = status;
            content.selected = selected;
            content.enabled = enabled;
            // dirty >> 9 & 0xe moves action (bits 10–12) to 1–3, and dirty & 0x380 keeps enabled
            // in 7–9 for Surfaces.clickable.
            Surfaces.clickable(action, modifier, enabled, padding, containerColor, contentColor, 0.0F, null, null, Emitter.composableLambda(-523415497, content, composer), composer, dirty >> 9 & 0xe | dirty & 0x380, 960);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ChipRestart restart = new ChipRestart((byte) 1);
            restart.state = status;
            restart.selected = selected;
            restart.enabled = enabled;
            restart.onClick = action;
            scope.block = restart;
        }
    }

    /**
     * Shows a language summary label and language chips inside an IconBox of the given height.
     */
    public static final void TranscriptSection(VocaPhoneSettings settings, float height, boolean enabled, Function1 onSelect, Action onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1374579201);
        int dirty = changed | (composer.changed(settings) ? 4 : 2) | (composer.changedFloat(height) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Set supportedLanguages = settings.supportedLanguages();
            boolean autoDetect = settings.modelDetectsLanguage;
            ModelInfo model = settings.selectedModel();
            // detectsLanguage prefers the selected model's flag and falls back to
            // settings.modelDetectsLanguage when no model is selected.
            boolean detectsLanguage = model != null ? model.detectsLanguage : autoDetect;
            // The sorted chip list is cached on the supported-language set and detectsLanguage;
            // DispatchFunction4 (tag 23) with settings is passed with SortKeys.DEFAULT_ORDER to
            // AppHelpers.requireAll for the sort.
            boolean invalid = composer.changed(supportedLanguages) | composer.changedBoolean(detectsLanguage);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Colors.EMPTY) {
                EntryList source = HostRegistry.ENTRIES;
                DispatchFunction4 selector = new DispatchFunction4((byte) 23);
                selector.settings = settings;
                remembered = ListUtils.sortedWith(source, AppHelpers.requireAll(selector, SortKeys.DEFAULT_ORDER));
                composer.updateRememberedValue(remembered);
            }
            List languageChips = (List) remembered;
            // Supported languages and the model are read again for the label, which also reflects
            // whether availableLanguages() is empty and localTranscriptionEnabled.
            Set supportedLanguages2 = settings.supportedLanguages();
            ModelInfo selectedModel = settings.selectedModel();
            boolean detectsLanguage2 = selectedModel != null ? selectedModel.detectsLanguage : autoDetect;
            HostRegistry defaultHost = HostDefaults.DEFAULT;
            String label = LanguageLabels.summary(supportedLanguages2, detectsLanguage2, !((Collection) settings.availableLanguages()).isEmpty(), settings.localTranscriptionEnabled);
            TranscriptContent content = new TranscriptContent((byte) 2);
            content.label = label;
            content.languages = languageChips;
            content.settings = settings;
            content.enabled = enabled;
            content.onSelect = onSelect;
            // dirty >> 3 & 0xe moves height (bits 4–6) to 1–3, and 0x30 fixes the content slot.
            IconBox(height, Emitter.composableLambda(-1061316614, content, composer), composer, dirty >> 3 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            SelectionHandleLambda restart = new SelectionHandleLambda((byte) 1);
            restart.settings = settings;
            restart.height = height;
            restart.enabled = enabled;
            restart.onSelect = onSelect;
            restart.onDismiss = onDismiss;
            scope.block = restart;
        }
    }

    /**
     * Main dictation button: its label, colours and press gestures all follow the session phase
     * and the enabled flag.
     */
    public static final void DictationButton(SessionState sessionState, boolean enabled, Action onStart, Action onStop, Action onDiscard, Action onCancel, Action onDismiss, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1841307698);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(sessionState) : composer.changedInstance(sessionState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onStart) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onStop) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDiscard) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 131072 : 65536;
        }
        // Bit 6 of defaults marks onDismiss as defaulted: its slot is preset to 0x180000 and
        // dismiss is set to null inside the body.
        int dismissDefault = defaults & 0x40;
        Action dismiss;
        if (dismissDefault != 0) {
            dirty |= 0x180000;
            dismiss = onDismiss;
        } else if ((0x180000 & changed) == 0) {
            dismiss = onDismiss;
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        } else {
            dismiss = onDismiss;
        }
        // 0x92493 against 599186 (0x92492) checks bit 0 and the seven slots.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (dismissDefault != 0) {
                dismiss = null;
            }
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            // busy covers FINALIZING, UPLOADING, TRANSCRIBING and INSERTING; listening is
            // LISTENING alone.
            Set<RecognizerPhase> enumSetOf = ArrayUtil.setOf(new RecognizerPhase[]{RecognizerPhase.FINALIZING, RecognizerPhase.UPLOADING, RecognizerPhase.TRANSCRIBING, RecognizerPhase.INSERTING});
            RecognizerPhase phase = sessionState.phase;
            boolean busy = enumSetOf.contains(phase);
            RecognizerPhase listeningPhase = RecognizerPhase.LISTENING;
            boolean listening;
            if (phase == listeningPhase) {
                listening = true;
            } else {
                listening = false;
            }
            // Description precedence: disabled, listening, cancellable (status label plus the
            // cancel hint), PERMISSION_REPAIR (title and detail joined by ". "), any phase other
            // than FAILED or READY_TO_INSERT ("Start dictation"), and those two ("Start a new
            // dictation").
            String description;
            if (!enabled) {
                description = "Dictation unavailable";
            } else if (phase == listeningPhase) {
                description = "Finish dictation. Long-press to discard without inserting";
            } else if (phase.isCancellable()) {
                description = sessionState.statusLabel().concat(". Use Cancel dictation to discard it");
            } else if (phase == RecognizerPhase.PERMISSION_REPAIR) {
                description = StringFormatter.join(sessionState.permissionTitle(), ". ", sessionState.permissionDetail());
            } else if (phase != RecognizerPhase.FAILED && phase != RecognizerPhase.READY_TO_INSERT) {
                description = "Start dictation";
            } else {
                description = "Start a new dictation";
            }
            // The phase and the five callbacks are wrapped in states, so the cached
            // PressGestureHandler holds states; it is rebuilt when enabled or the view changes or
            // any of these state objects report a change.
            MutableState phaseState = WritingSuggestionsKt.rememberState(phase, composer);
            MutableState startState = WritingSuggestionsKt.rememberState(onStart, composer);
            MutableState stopState = WritingSuggestionsKt.rememberState(onStop, composer);
            MutableState discardState = WritingSuggestionsKt.rememberState(onDiscard, composer);
            MutableState cancelState = WritingSuggestionsKt.rememberState(onCancel, composer);
            MutableState dismissState = WritingSuggestionsKt.rememberState(dismiss, composer);
            // Colours follow disabled, listening, busy and idle in that order; a disabled button
            // in LISTENING still uses mutedContainer and disabledContent.
            long containerColor;
            if (!enabled) {
                composer.startReplaceGroup(29865474);
                containerColor = NightModeKt.colors(composer).mutedContainer;
                composer.endGroup(false);
            } else if (listening) {
                composer.startReplaceGroup(29867635);
                containerColor = NightModeKt.colors(composer).activeContainer;
                composer.endGroup(false);
            } else if (busy) {
                composer.startReplaceGroup(29869381);
                containerColor = NightModeKt.colors(composer).busyContainer;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(29871477);
                containerColor = NightModeKt.colors(composer).idleContainer;
                composer.endGroup(false);
            }
            long contentColor;
            if (!enabled) {
                composer.startReplaceGroup(29874197);
                contentColor = NightModeKt.colors(composer).disabledContent;
                composer.endGroup(false);
            } else if (listening) {
                composer.startReplaceGroup(29875957);
                contentColor = NightModeKt.colors(composer).activeContent;
                composer.endGroup(false);
            } else if (busy) {
                composer.startReplaceGroup(29877751);
                contentColor = NightModeKt.colors(composer).mutedContent;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(29879415);
                contentColor = NightModeKt.colors(composer).idleContent;
                composer.endGroup(false);
            }
            Modifier sizedModifier = Sizes.width(Palette.EMPTY, buttonWidth);
            boolean descriptionChanged = composer.changed(description);
            int enabledBits = dirty & 0x70;
            // ButtonSemantics (tag 2) holds the description and enabled, and is rebuilt when
            // either changes.
            boolean semanticsInvalid = descriptionChanged | enabledBits == 32;
            Object rememberedSemantics = composer.rememberedValue();
            Object empty = Colors.EMPTY;
            if (semanticsInvalid || rememberedSemantics == empty) {
                ButtonSemantics semantics = new ButtonSemantics((byte) 2);
                rememberedSemantics = semantics;
                semantics.label = description;
                semantics.enabled = enabled;
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier semanticsModifier = ApplyWrappersKt.applyWrapperWith(sizedModifier, false, (Function1) rememberedSemantics);
            Boolean enabledKey = enabled;
            boolean handlerInvalid = enabledBits == 32 | composer.changed(phaseState) | composer.changed(dismissState) | composer.changedInstance(view) | composer.changed(startState) | composer.changed(discardState) | composer.changed(cancelState) | composer.changed(stopState);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerInvalid || rememberedHandler == empty) {
                PressGestureHandler handler = new PressGestureHandler();
                rememberedHandler = handler;
                handler.enabled = enabled;
                handler.phaseState = phaseState;
                handler.dismissState = dismissState;
                handler.view = view;
                handler.startState = startState;
                handler.discardState = discardState;
                handler.cancelState = cancelState;
                handler.stopState = stopState;
                composer.updateRememberedValue(rememberedHandler);
            }
            // pointerInput is keyed on the boxed enabledKey and given the cached handler.
            Modifier pointerModifier = PointerInputs.pointerInput(semanticsModifier, enabledKey, (PointerInputEventHandler) rememberedHandler);
            Log2 defaultPadding = Dimens.DEFAULT_PADDING;
            // RecordingStateLambda receives busy, listening and contentColor for the inner
            // content.
            RecordingStateLambda content = new RecordingStateLambda();
            content.busy = busy;
            content.contentColor = contentColor;
            content.listening = listening;
            Surfaces.surface(pointerModifier, defaultPadding, containerColor, 0L, 0.0F, 0.0F, null, Emitter.composableLambda(1328654099, content, composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            DictationButtonRestart restart = new DictationButtonRestart();
            restart.state = sessionState;
            restart.enabled = enabled;
            restart.onStart = onStart;
            restart.onStop = onStop;
            restart.onDiscard = onDiscard;
            restart.onCancel = onCancel;
            restart.onDismiss = dismiss;
            restart.changed = changed;
            restart.defaults = (byte) defaults;
            scope.block = restart;
        }
    }

    /**
     * Full-width surface of the given height with 4 horizontal padding and a transparent
     * background; the content is wrapped in ContentSlot (tag 9).
     */
    public static final void IconBox(float height, ComposableLambdaImpl3 content, Composer composer, int changed) {
        composer.startRestartGroup(639048934);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = ParseUtils.padding(Sizes.height(Sizes.fillMaxWidth(Palette.EMPTY, 1.0F), height), 4.0F, 0.0F, 2);
            long background = Constants.TRANSPARENT;
            ContentSlot slot = new ContentSlot((byte) 9);
            slot.content = content;
            Surfaces.surface(modifier, null, background, 0L, 0.0F, 0.0F, null, Emitter.composableLambda(1629943105, slot, composer), composer, 12583296, 122);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            IconBoxRestart restart = new IconBoxRestart();
            restart.height = height;
            restart.content = content;
            restart.changed = changed;
            scope.block = restart;
        }
    }

    /**
     * Draws a single check mark in the current content colour with FontWeights.STRONG.
     */
    public static final void CheckMark(int changed, Composer composer) {
        composer.startRestartGroup(-81495335);
        // shouldExecute receives changed != 0 as its condition, so any nonzero changed value
        // counts.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Text.text("✓", null, ((ColorHolder) composer.consume(ContentColors.LOCAL)).value, 0L, FontWeights.STRONG, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870,
                    0, 262074);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block SwitchFunction2 (tag 12) stores no arguments.
            SwitchFunction2 restart = new SwitchFunction2((byte) 12);
            scope.block = restart;
        }
    }
}
