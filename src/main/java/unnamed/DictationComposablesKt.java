package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds ScreenContent and shared dimensions for the dictation screen.
 */
public abstract class DictationComposablesKt {
    public static final at2 mediumSpacing = bt2.a(9.0F);
    public static final float MinHeight;
    public static final float borderWidth;

    /**
     * Builds the dictation screen from fifty inputs. Anything kept between calls is created on the
     * first call and reused after that. An object that captures inputs is built again only when
     * one of those inputs counts as changed in the dirty words.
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

        int availabilityCode = availability.code;
        int savedIndex = settings.savedIndex;
        String textBefore = textContext.beforeCursor;
        composer.b0(876080873);
        // change bits of the first ten parameters
        int dirty = changed | (composer.h(state) ? 4 : 2);
        dirty |= composer.f(availability) ? 32 : 16;
        dirty |= composer.f(settings) ? 256 : 128;
        dirty |= composer.g(listening) ? 2048 : 1024;
        dirty |= composer.f(popupState) ? 16384 : 8192;
        dirty |= composer.f(textContext) ? 131072 : 65536;
        dirty |= composer.h(engine) ? 1048576 : 524288;
        dirty |= composer.f(suggestions) ? 8388608 : 4194304;
        dirty |= composer.f(emojiFilter) ? 67108864 : 33554432;
        dirty |= composer.h(onSelect) ? 536870912 : 268435456;
        // The other forty parameters fill dirty1 to dirty4 in order, ten per word, with the same
        // tags. Unlike dirty, these words take no bits from `changed`.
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
        // 0x12492493 keeps bit 0 and the unchanged-tag bit of all ten slots. 306783378 is
        // 0x12492492: every unchanged tag set, with bit 0 clear. So the second argument is true as
        // soon as any of the fifty parameters lacks its unchanged tag, or dirty has bit 0 set.
        if (com.cytavex.vocaphone.R(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x12492493) != 306783378)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            // Seeded once from availability.initialText and initialSelection. Later values of
            // those fields do not reach editState through this line.
            Object rememberedEditState = composer.O();
            r7 empty = d20.a;
            if (rememberedEditState == empty) {
                rememberedEditState = d12.A(new UiState(availability.initialText, availability.initialSelection));
                composer.k0(rememberedEditState);
            }
            k42 editState = (k42) rememberedEditState;
            Object rememberedSelection = composer.O();
            if (rememberedSelection == empty) {
                rememberedSelection = d12.A(null);
                composer.k0(rememberedSelection);
            }
            k42 selectionState = (k42) rememberedSelection;
            Object rememberedSelectionVisible = composer.O();
            if (rememberedSelectionVisible == empty) {
                rememberedSelectionVisible = d12.A(Boolean.FALSE);
                composer.k0(rememberedSelectionVisible);
            }
            k42 selectionVisibleState = (k42) rememberedSelectionVisible;
            Boolean visible = (Boolean) selectionVisibleState.getValue();
            SelectionInfo selection = getSelectionState(selectionState);
            Object rememberedVisibilityEffect = composer.O();
            if (rememberedVisibilityEffect == empty) {
                rememberedVisibilityEffect = new SelectionVisibilityEffect(selectionState, selectionVisibleState, null,
                        (byte) 17);
                composer.k0(rememberedVisibilityEffect);
            }
            dx1.n(visible, selection, (zy0) rememberedVisibilityEffect, composer);
            Object rememberedCategory = composer.O();
            if (rememberedCategory == empty) {
                rememberedCategory = d12.A(EmojiCategory.SMILEYS);
                composer.k0(rememberedCategory);
            }
            k42 emojiCategoryState = (k42) rememberedCategory;
            Object rememberedCurrentWord = composer.O();
            if (rememberedCurrentWord == empty) {
                rememberedCurrentWord = d12.A(null);
                composer.k0(rememberedCurrentWord);
            }
            k42 currentWordState = (k42) rememberedCurrentWord;
            Object rememberedWordMatches = composer.O();
            // One shared empty list seeds every list-valued holder below, so an untouched holder
            // starts with the same reference as emptyList.
            List emptyList = ho0.Q;
            if (rememberedWordMatches == empty) {
                rememberedWordMatches = d12.A(emptyList);
                composer.k0(rememberedWordMatches);
            }
            k42 wordMatchesState = (k42) rememberedWordMatches;
            Object rememberedPendingResult = composer.O();
            if (rememberedPendingResult == empty) {
                rememberedPendingResult = d12.A(null);
                composer.k0(rememberedPendingResult);
            }
            k42 pendingResultState = (k42) rememberedPendingResult;
            Object rememberedSavedIndex = composer.O();
            if (rememberedSavedIndex == empty) {
                // Seeded once from settings.savedIndex. SettingsSyncEffect, built again whenever
                // settings has its changed tag, is passed beside savedIndexKey.
                rememberedSavedIndex = d12.A(savedIndex);
                composer.k0(rememberedSavedIndex);
            }
            k42 savedIndexState = (k42) rememberedSavedIndex;
            Integer savedIndexKey = savedIndex;
            // Slot 2 of dirty is settings, and 256 is 4<<6, its changed tag. Every object that
            // captures settings tests settingsDirty == 256, so it is built again around the new
            // settings object.
            int settingsDirty = dirty & 0x380;
            boolean settingsChanged = settingsDirty == 256;
            Object rememberedIndexSync = composer.O();
            // The pattern repeated below: an object is built when the stored value equals `empty`
            // or when an input it captures counts as changed. Otherwise the earlier instance is
            // kept, still holding the inputs it was built with. When a constructor gains an
            // argument, its rebuild test must gain a check for that argument too.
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
            k42 composingWordsState = (k42) rememberedComposingWords;
            Object rememberedComposingHead = composer.O();
            if (rememberedComposingHead == empty) {
                rememberedComposingHead = d12.A(null);
                composer.k0(rememberedComposingHead);
            }
            k42 composingHeadState = (k42) rememberedComposingHead;
            Object rememberedSuggestionResult = composer.O();
            if (rememberedSuggestionResult == empty) {
                rememberedSuggestionResult = d12.A(new SuggestionResult(emptyList, null, null, null, null, null, 254));
                composer.k0(rememberedSuggestionResult);
            }
            k42 suggestionResultState = (k42) rememberedSuggestionResult;
            Object rememberedPendingText = composer.O();
            if (rememberedPendingText == empty) {
                rememberedPendingText = d12.A(null);
                composer.k0(rememberedPendingText);
            }
            k42 pendingTextState = (k42) rememberedPendingText;
            String pendingText = getStringState(pendingTextState);
            Object rememberedPendingTextEffect = composer.O();
            if (rememberedPendingTextEffect == empty) {
                rememberedPendingTextEffect = new PendingTextEffect(pendingTextState, null, (byte) 2);
                composer.k0(rememberedPendingTextEffect);
            }
            // pendingText is read again on every pass and passed beside a PendingTextEffect that
            // is built only once.
            dx1.m((zy0) rememberedPendingTextEffect, composer, pendingText);
            Object rememberedSpellJoins = composer.O();
            if (rememberedSpellJoins == empty) {
                rememberedSpellJoins = d12.A(emptyList);
                composer.k0(rememberedSpellJoins);
            }
            k42 spellJoinsState = (k42) rememberedSpellJoins;
            Object rememberedActiveItem = composer.O();
            if (rememberedActiveItem == empty) {
                rememberedActiveItem = d12.A(null);
                composer.k0(rememberedActiveItem);
            }
            k42 activeItemState = (k42) rememberedActiveItem;
            Object rememberedLastWord = composer.O();
            if (rememberedLastWord == empty) {
                // A one-element array rather than a d12.A holder. Every handler built below
                // receives this same array, so a write by one is visible to the others without
                // rebuilding them.
                rememberedLastWord = new String[]{""};
                composer.k0(rememberedLastWord);
            }
            String[] lastWordHolder = (String[]) rememberedLastWord;
            Object rememberedPermission = composer.O();
            if (rememberedPermission == empty) {
                rememberedPermission = d12.A(null);
                composer.k0(rememberedPermission);
            }
            k42 permissionState = (k42) rememberedPermission;
            k42 permissionHandlerState = d12.E(settings.permissionHandler, composer);
            Object rememberedPermissionResult = composer.O();
            if (rememberedPermissionResult == empty) {
                rememberedPermissionResult = new StatePairCallback(permissionState, permissionHandlerState, (byte) 6);
                composer.k0(rememberedPermissionResult);
            }
            ly0 onPermissionResult = (ly0) rememberedPermissionResult;
            Object rememberedListRef = composer.O();
            if (rememberedListRef == empty) {
                rememberedListRef = new SuggestionListRef();
                composer.k0(rememberedListRef);
            }
            SuggestionListRef listRef = (SuggestionListRef) rememberedListRef;
            Object rememberedDragStart = composer.O();
            if (rememberedDragStart == empty) {
                // Both coordinates start as NaN rather than 0, so an unset start stays distinct
                // from a real point at the origin. NaN compares unequal even to itself, so readers
                // must test it with Float.isNaN.
                rememberedDragStart = new float[]{Float.NaN, Float.NaN};
                composer.k0(rememberedDragStart);
            }
            float[] listDragStartPosition = (float[]) rememberedDragStart;
            Object rememberedScrollPages = composer.O();
            if (rememberedScrollPages == empty) {
                // An insertion-ordered map shared by the apply, language-swipe and swipe handlers.
                // It is built once and never replaced here.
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
                // A one-slot holder that is null until something stores into it. It is shared by
                // every handler that takes searchEditTextDisposable.
                rememberedDisposable = new wc0[1];
                composer.k0(rememberedDisposable);
            }
            wc0[] searchEditTextDisposable = (wc0[]) rememberedDisposable;
            Context context = (Context) composer.j(l6.b);
            Object rememberedAudioHelper = composer.O();
            if (rememberedAudioHelper == empty) {
                // Built once with the context of the first pass. getSystemService can return null,
                // and AudioHelper receives whatever it returns.
                rememberedAudioHelper = new AudioHelper(context.getSystemService(AudioManager.class));
                composer.k0(rememberedAudioHelper);
            }
            AudioHelper audioHelper = (AudioHelper) rememberedAudioHelper;
            // These tests join their terms with `|` rather than `||`, so every composer check on
            // the line is called on each pass, whatever the earlier terms return. Only terms
            // written with `||` can skip a call.
            boolean audioKeysChanged = composer.h(audioHelper) | settingsDirty == 256;
            Object rememberedAudioEffect = composer.O();
            if (audioKeysChanged || rememberedAudioEffect == empty) {
                rememberedAudioEffect = new AudioSettingsEffect(audioHelper, settings, (byte) 29);
                composer.k0(rememberedAudioEffect);
            }
            // Built again when settings changes or the composer.h check on audioHelper reports a
            // change. audioHelper itself is created once.
            dx1.q((jy0) rememberedAudioEffect, composer);
            Object rememberedResetFlag = composer.O();
            if (rememberedResetFlag == empty) {
                rememberedResetFlag = d12.A(Boolean.FALSE);
                composer.k0(rememberedResetFlag);
            }
            k42 resetFlagState = (k42) rememberedResetFlag;
            // ResetFlagEffect is built once and passed beside index and availability.code.
            Integer indexKey = index;
            Integer codeKey = availabilityCode;
            Object rememberedResetEffect = composer.O();
            if (rememberedResetEffect == empty) {
                rememberedResetEffect = new ResetFlagEffect(resetFlagState, null, (byte) 4);
                composer.k0(rememberedResetEffect);
            }
            dx1.n(indexKey, codeKey, (zy0) rememberedResetEffect, composer);
            Integer availabilityCodeKey = availabilityCode;
            // availability is slot 1 of dirty, and 32 is its changed tag. Objects that read
            // availability fields are built again on that tag, while the value passed beside them
            // is a single field such as code, editorToken or scrollToken.
            int availabilityDirty = dirty & 0x70;
            boolean availabilityKeysChanged = availabilityDirty == 32 | composer.h(lastWordHolder)
                    | composer.h(listRef) | composer.h(scrollState) | composer.h(searchEditTextDisposable);
            Object rememberedAvailabilityEffect = composer.O();
            if (availabilityKeysChanged || rememberedAvailabilityEffect == empty) {
                // Receives most of the holders. It is built again when availability changes, while
                // only availability.code goes beside it.
                rememberedAvailabilityEffect = new AvailabilityChangeEffect(availability, permissionState,
                        lastWordHolder, listRef, scrollState, searchEditTextDisposable, editState, selectionState,
                        emojiCategoryState, composingWordsState, composingHeadState, suggestionResultState,
                        spellJoinsState, activeItemState, currentWordState, pendingResultState, pendingTextState, null);
                composer.k0(rememberedAvailabilityEffect);
            }
            dx1.m((zy0) rememberedAvailabilityEffect, composer, availabilityCodeKey);
            TextValue editValue = getEditState(editState).value;
            Object rememberedEditEffect = composer.O();
            if (rememberedEditEffect == empty) {
                rememberedEditEffect = new EditorStateEffect(editState, currentWordState, pendingResultState, null,
                        (byte) 9);
                composer.k0(rememberedEditEffect);
            }
            dx1.m((zy0) rememberedEditEffect, composer, editValue);
            String currentWord = getCurrentWord(currentWordState);
            // suggestions is slot 7 of dirty, and 8388608 is 4<<21, its changed tag.
            boolean suggestionsChanged = (dirty & 0x1c00000) == 8388608;
            // emojiFilter is slot 8 of dirty, bits 25 to 27. It counts as changed when the slot
            // holds 67108864, its changed tag. The XOR test sends it to a fresh composer.h check
            // instead, and with the tags set above that can only happen when `changed` supplies
            // bit 27.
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
            // state is slot 0 of dirty, and 4 is its changed tag. `||` skips the composer.h call
            // when the tag already says changed.
            boolean recordingKeysChanged = ((dirty & 0xe) == 4 || composer.h(state)) | availabilityDirty == 32;
            Object rememberedRecordingEffect = composer.O();
            if (recordingKeysChanged || rememberedRecordingEffect == empty) {
                rememberedRecordingEffect = new EditorStateEffect(state, availability, selectionState, null, (byte) 10);
                composer.k0(rememberedRecordingEffect);
            }
            dx1.n(recordingStatus, availabilityEnabled, (zy0) rememberedRecordingEffect, composer);
            Integer editorToken = availability.editorToken;
            Object rememberedTokenEffect = composer.O();
            if (availabilityDirty == 32 || rememberedTokenEffect == empty) {
                rememberedTokenEffect = new AvailabilityIndexEffect(availability, editState, null, (byte) 13);
                composer.k0(rememberedTokenEffect);
            }
            dx1.m((zy0) rememberedTokenEffect, composer, editorToken);
            Boolean editorSyncEnabled = settings.editorSyncEnabled;
            boolean editorSyncKeysChanged = settingsDirty == 256 | availabilityDirty == 32;
            Object rememberedEditorSync = composer.O();
            if (editorSyncKeysChanged || rememberedEditorSync == empty) {
                rememberedEditorSync = new EditorStateEffect(settings, availability, editState, null, (byte) 11);
                composer.k0(rememberedEditorSync);
            }
            dx1.m((zy0) rememberedEditorSync, composer, editorSyncEnabled);
            Integer scrollToken = availability.scrollToken;
            boolean scrollKeysChanged = composer.h(listRef) | availabilityDirty == 32 | composer.h(scrollState);
            Object rememberedScrollReset = composer.O();
            if (scrollKeysChanged || rememberedScrollReset == empty) {
                rememberedScrollReset = new ScrollResetEffect(availability, listRef, scrollState, editState, null,
                        (byte) 8);
                composer.k0(rememberedScrollReset);
            }
            dx1.m((zy0) rememberedScrollReset, composer, scrollToken);
            Boolean emojiEnabled = settings.emojiEnabled;
            EmojiCategory selectedCategory = getEmojiCategory(emojiCategoryState);
            Object rememberedCategorySync = composer.O();
            if (settingsDirty == 256 || rememberedCategorySync == empty) {
                rememberedCategorySync = new SettingsSyncEffect(settings, emojiCategoryState, null, (byte) 1);
                composer.k0(rememberedCategorySync);
            }
            dx1.n(emojiEnabled, selectedCategory, (zy0) rememberedCategorySync, composer);
            Object rememberedSystemLanguages = composer.O();
            if (rememberedSystemLanguages == empty) {
                rememberedSystemLanguages = LanguageHelper.systemLanguages();
                composer.k0(rememberedSystemLanguages);
            }
            List systemLanguages = (List) rememberedSystemLanguages;
            // systemLanguages was stored on the first pass, so the same list reaches composer.f
            // every time. The merge is redone when the check on settings.languages or on that list
            // returns true.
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
                // Seeded once from settings.currentLanguage. SettingsSyncEffect, built again
                // whenever settings changes, is passed beside currentLanguage below.
                rememberedLanguage = d12.A(settings.currentLanguage);
                composer.k0(rememberedLanguage);
            }
            k42 languageState = (k42) rememberedLanguage;
            String currentLanguage = settings.currentLanguage;
            Object rememberedLanguageSync = composer.O();
            if (settingsDirty == 256 || rememberedLanguageSync == empty) {
                rememberedLanguageSync = new SettingsSyncEffect(settings, languageState, null, (byte) 2);
                composer.k0(rememberedLanguageSync);
            }
            dx1.m((zy0) rememberedLanguageSync, composer, currentLanguage);
            LanguageInfo defaultLanguage = LanguageHelper.DEFAULT;
            // The next lines call langInfo.code.equals, so a null result or a null code throws
            // here.
            LanguageInfo langInfo = LanguageHelper.find(getLanguageState(languageState), languages);
            // Counts the merged list, not the configured languages alone.
            boolean hasMultipleLanguages = languages.size() > 1;
            boolean isDefaultLanguage = langInfo.code.equals(LanguageHelper.DEFAULT.code);
            // hasMultipleLanguages is captured by value, so the effect must be built again when it
            // flips.
            boolean audioLanguageChanged = composer.h(audioHelper) | composer.g(hasMultipleLanguages);
            Object rememberedAudioLanguage = composer.O();
            if (audioLanguageChanged || rememberedAudioLanguage == empty) {
                rememberedAudioLanguage = new AudioLanguageEffect(audioHelper, hasMultipleLanguages);
                composer.k0(rememberedAudioLanguage);
            }
            dx1.q((jy0) rememberedAudioLanguage, composer);
            // The strip, and with it the globe button, needs suggestions enabled, an unrestricted
            // field and the default language.
            boolean showSuggestionStrip = settings.suggestionsEnabled && !availability.restricted && isDefaultLanguage;
            Object rememberedKeyboardMode = composer.O();
            if (rememberedKeyboardMode == empty) {
                rememberedKeyboardMode = d12.A(settings.keyboardMode);
                composer.k0(rememberedKeyboardMode);
            }
            k42 keyboardModeState = (k42) rememberedKeyboardMode;
            KeyboardMode keyboardMode = settings.keyboardMode;
            Object rememberedModeSync = composer.O();
            if (settingsDirty == 256 || rememberedModeSync == empty) {
                rememberedModeSync = new SettingsSyncEffect(settings, keyboardModeState, null, (byte) 3);
                composer.k0(rememberedModeSync);
            }
            dx1.m((zy0) rememberedModeSync, composer, keyboardMode);
            // compactPortrait is recomputed from configuration on every pass, and nothing stored
            // depends on it.
            Configuration configuration = (Configuration) composer.j(l6.a);
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            // portrait on a phone-sized screen
            boolean compactPortrait = configuration.orientation == 1 && smallestScreenWidthDp < 600;
            // Configuration.ORIENTATION_PORTRAIT is 1, and 600 is in dp. On wide screens or in
            // landscape the mode is forced to OFF, while keyboardModeState keeps its stored value.
            KeyboardMode activeKeyboardMode = compactPortrait ? getKeyboardState(keyboardModeState) : KeyboardMode.OFF;
            float keyHeight = settings.keySize.height;
            LayoutRows layoutRows = LayoutRows.INSTANCE;
            int rowCount = LayoutRows.rowCount(settings.layout);
            // rows plus 5 between each pair of rows
            float finalHeight = 5.0F * (rowCount - 1) + rowCount * keyHeight;
            String typingSpell = settings.typingSpell;
            List typingSpellJoins = (List) spellJoinsState.getValue();
            boolean spellChanged = composer.f(typingSpell) | composer.f(typingSpellJoins);
            Object rememberedSpell = composer.O();
            // Joins are folded onto typingSpell in list order, and an empty list leaves
            // typingSpell unchanged.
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
            boolean spellWithJoinsChanged = composer.f(typingSpellWithJoins);
            Object rememberedTokens = composer.O();
            if (spellWithJoinsChanged || rememberedTokens == empty) {
                // Words are lower-cased with Locale.ROOT so the tokens do not depend on the device
                // locale. Duplicates collapse in the set.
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
            boolean showDictationButton = settings.dictationEnabled && availability.dictationAllowed;
            boolean showGlobeButton = showSuggestionStrip && settings.showGlobe && availability.globeAllowed;
            boolean blacklistChanged = composer.f(settings.blacklist);
            Object rememberedBlacklist = composer.O();
            if (blacklistChanged || rememberedBlacklist == empty) {
                rememberedBlacklist = ay.d0(settings.blacklist);
                composer.k0(rememberedBlacklist);
            }
            Set suggestionBlacklist = (Set) rememberedBlacklist;
            TextContext emptyEditContext;
            // textContext goes into effectKeys only while the edit text is empty. While text is
            // present, that entry stays null whatever textContext holds.
            if (getEditState(editState).text.length() == 0) {
                emptyEditContext = textContext;
            } else {
                emptyEditContext = null;
            }
            // Fourteen values go beside SuggestionRequestEffect. scrollState.version() is among
            // them, so a new version alone changes the array. The rebuild test below is a separate
            // set of checks.
            Object[] effectKeys = new Object[]{showSuggestionStrip, settings.showGlobe, getEditState(editState).text,
                    emptyEditContext, engine, typingSpellWithJoins, settings.spellFilterEnabled, parseResult,
                    showDictationButton, showGlobeButton, settings.suggestionMode, scrollState.version(),
                    suggestionBlacklist, settings.extraWords};
            boolean parseResultChanged = true;
            boolean stripChanged = composer.g(showSuggestionStrip);
            // engine is slot 6 of dirty, with changed tag 1048576. Without that tag, engine is
            // tested again with composer.h.
            int engineDirty = dirty & 0x380000;
            boolean requestKeysChanged = stripChanged | (engineDirty == 1048576 || composer.h(engine))
                    | settingsDirty == 256;
            // parseResult is slot 9 of dirty3, bits 28 to 30. It counts as changed when that slot
            // holds 536870912 (1<<29). parseResultBits is reused in the same test for the filter,
            // apply and swipe handlers.
            int parseResultBits = dirty3 & 0x70000000 ^ 0x30000000;
            requestKeysChanged = requestKeysChanged
                    | (parseResultBits > 536870912 && composer.h(parseResult) || (dirty3 & 0x30000000) == 536870912)
                    | composer.g(showDictationButton) | composer.h(listRef) | composer.g(showGlobeButton)
                    | composer.h(scrollState) | composer.h(suggestionBlacklist);
            // textContext is slot 5 of dirty, and 131072 is its changed tag.
            int textContextDirty = dirty & 0x70000;
            requestKeysChanged = requestKeysChanged | textContextDirty == 131072 | composer.f(typingSpellWithJoins);
            Object rememberedRequest = composer.O();
            if (requestKeysChanged || rememberedRequest == empty) {
                rememberedRequest = new SuggestionRequestEffect(showSuggestionStrip, engine, settings, parseResult,
                        showDictationButton, listRef, scrollState, suggestionBlacklist, editState, showGlobeButton,
                        textContext, typingSpellWithJoins, suggestionResultState, null);
                composer.k0(rememberedRequest);
            }
            dx1.p(effectKeys, (zy0) rememberedRequest, composer);
            PopupInfo popInfoIf;
            // popInfoIf is also passed to the body as is. popInfoToShow is first filtered through
            // StringUtils.popupToShow.
            if (settings.popupEnabled && !availability.restricted) {
                popInfoIf = popupState;
            } else {
                popInfoIf = null;
            }
            boolean autoCommitted = StringUtils.isAutoCommitted(textBefore, getEditState(editState).text);
            boolean isWhiteCommitting = StringUtils.isWhiteCommitting((String) composingHeadState.getValue(),
                    textBefore, textContext.afterCursor);
            boolean isComposing = StringUtils.isComposing(!((List) composingWordsState.getValue()).isEmpty(),
                    isWhiteCommitting, autoCommitted, getEditState(editState).text);
            PopupInfo popInfoToShow = StringUtils.popupToShow(popInfoIf, autoCommitted, isComposing);
            List segmentSuggestions;
            // Source order: composing words, head first. Otherwise the scroll page, used only
            // while the edit text is empty and its items are non-null. Otherwise the stored
            // suggestion result, passed through visibleSuggestions and, unless showFlagged is set,
            // stripped of flagged items.
            pageItems: {
                if (isComposing) {
                    // Capacity is one more than the word count, leaving room for the head.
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
                    SuggestionPage page = (SuggestionPage) scrollState.page.getValue();
                    if (page != null) {
                        // Any text in the editor hides the page, even when one is stored.
                        if (getEditState(editState).text.length() != 0) {
                            page = null;
                        }
                        if (page != null) {
                            segmentSuggestions = page.items();
                            // A page with null items falls through to the suggestion result.
                            if (segmentSuggestions != null) {
                                break pageItems;
                            }
                        }
                    }
                    segmentSuggestions = StringUtils.visibleSuggestions(
                            getSuggestionState(suggestionResultState).items(), autoCommitted);
                    if (!settings.showFlagged) {
                        // Flagged items are dropped by copying into a new list, so the list from
                        // visibleSuggestions is not modified.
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
            // The writing strip needs the suggestion strip plus one reason to show: a letter in
            // the text, a label, the shown flag or a target.
            WritingStripInfo shownWritingStrip = writingStrip != null && showSuggestionStrip
                    && (hasLetters || writingStrip.label != null || writingStrip.shown || writingStrip.target != null)
                    ? writingStrip : null;
            // Listener buttons and the emoji toggle are off while composing. The toggle also needs
            // an empty editor.
            boolean listenerButtonsEnabled = !isComposing;
            boolean showEmojiToggle = getEditState(editState).text.length() == 0 && !isComposing;
            List lastStripOverride;
            // extraList becomes the last strip only when nothing is typed, composing or
            // auto-committed. Otherwise the strip gets emptyList.
            if (!autoCommitted && !isComposing && getEditState(editState).text.length() == 0) {
                lastStripOverride = extraList;
            } else {
                lastStripOverride = null;
            }
            List suggestionLastStrip = emptyList;
            if (lastStripOverride != null) {
                suggestionLastStrip = lastStripOverride;
            }
            k42 textContextState = d12.E(textContext, composer);
            boolean filterChanged = composer.h(suggestionBlacklist)
                    | (parseResultBits > 536870912 && composer.h(parseResult) || (dirty3 & 0x30000000) == 536870912);
            Object rememberedFilter = composer.O();
            if (filterChanged || rememberedFilter == empty) {
                rememberedFilter = new SuggestionFilterCallback(suggestionBlacklist, parseResult);
                composer.k0(rememberedFilter);
            }
            zy0 applySuggestion = (zy0) rememberedFilter;
            Object rememberedChannel = composer.O();
            if (rememberedChannel == empty) {
                rememberedChannel = ts2.b(Integer.MAX_VALUE, 6, null);
                composer.k0(rememberedChannel);
            }
            tu markTrashSuggestions = (tu) rememberedChannel;
            k42 wordFilterState = d12.E(new WordFilter(settings.spellFilterEnabled, typingSpellTokens,
                    suggestionBlacklist), composer);
            boolean storeChanged = composer.h(scrollState) | composer.h(listRef);
            // onSelectAlt is slot 1 of dirty1. The last term is slot 9 of dirty1, scopeA, whose
            // changed tag is 536870912.
            int onSelectAltDirty = dirty1 & 0x70;
            // Tests the inputs SelectSuggestionHandler captures, apart from the holders, which are
            // built once.
            boolean selectKeysChanged = onSelectAltDirty == 32 | storeChanged | (dirty1 & 0x70000000) == 536870912;
            Object rememberedSelectHandler = composer.O();
            if (selectKeysChanged || rememberedSelectHandler == empty) {
                rememberedSelectHandler = new SelectSuggestionHandler(scrollState, listRef, onSelectAlt, scopeA,
                        editState, composingHeadState, composingWordsState);
                composer.k0(rememberedSelectHandler);
            }
            k42 selectHandlerState = d12.E((kz0) rememberedSelectHandler, composer);
            boolean queueChanged = (engineDirty == 1048576 || composer.h(engine)) | composer.h(markTrashSuggestions)
                    | composer.f(wordFilterState) | composer.f(selectHandlerState);
            Object rememberedQueue = composer.O();
            if (queueChanged || rememberedQueue == empty) {
                rememberedQueue = new SuggestionQueueEffect(engine, markTrashSuggestions, wordFilterState,
                        selectHandlerState, null);
                composer.k0(rememberedQueue);
            }
            dx1.m((zy0) rememberedQueue, composer, engine);
            boolean applyKeysChanged = composer.h(searchEditTextDisposable) | composer.h(scrollState)
                    | onSelectAltDirty == 32;
            // scopeD is slot 1 of dirty4.
            int scopeDDirty = dirty4 & 0x70;
            applyKeysChanged = applyKeysChanged | scopeDDirty == 32 | composer.h(lastWordHolder)
                    | composer.g(isWhiteCommitting) | textContextDirty == 131072 | composer.g(showSuggestionStrip)
                    | composer.h(langInfo) | composer.h(languages) | composer.h(listRef)
                    | composer.h(favoritesScrollPages);
            // onEventI is slot 8 of dirty2, and 67108864 is its changed tag.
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
            k42 applyHandlerState = d12.E((kz0) rememberedApplyHandler, composer);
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
            k42 commitHandlerState = d12.E((kz0) rememberedCommitHandler, composer);
            boolean trashKeysChanged = composer.f(textContextState) | composer.h(markTrashSuggestions);
            Object rememberedTrashHandler = composer.O();
            if (trashKeysChanged || rememberedTrashHandler == empty) {
                rememberedTrashHandler = new TrashSuggestionHandler(textContextState, markTrashSuggestions);
                composer.k0(rememberedTrashHandler);
            }
            k42 trashHandlerState = d12.E((kz0) rememberedTrashHandler, composer);
            boolean toggleKeysChanged = composer.g(showSuggestionStrip) | onSelectAltDirty == 32;
            Object rememberedToggleHandler = composer.O();
            if (toggleKeysChanged || rememberedToggleHandler == empty) {
                rememberedToggleHandler = new EmojiToggleHandler(showSuggestionStrip, onSelectAlt, onPermissionResult,
                        editState, activeItemState);
                composer.k0(rememberedToggleHandler);
            }
            k42 toggleHandlerState = d12.E((kz0) rememberedToggleHandler, composer);
            boolean selectEmojiKeysChanged = composer.g(showSuggestionStrip) | settingsDirty == 256
                    | onSelectAltDirty == 32;
            Object rememberedSelectEmoji = composer.O();
            if (selectEmojiKeysChanged || rememberedSelectEmoji == empty) {
                rememberedSelectEmoji = new EmojiSelectHandler(showSuggestionStrip, settings, onSelectAlt,
                        onPermissionResult, currentWordState, editState, activeItemState);
                composer.k0(rememberedSelectEmoji);
            }
            k42 selectEmojiHandlerState = d12.E((kz0) rememberedSelectEmoji, composer);
            boolean replaceKeysChanged = composer.h(scrollState) | composer.h(listRef) | onSelectAltDirty == 32;
            Object rememberedReplaceHandler = composer.O();
            if (replaceKeysChanged || rememberedReplaceHandler == empty) {
                rememberedReplaceHandler = new ReplaceSuggestionHandler(scrollState, listRef, onSelectAlt,
                        composingWordsState, composingHeadState, editState);
                composer.k0(rememberedReplaceHandler);
            }
            k42 replaceHandlerState = d12.E((zy0) rememberedReplaceHandler, composer);
            k42 onEventHState = d12.E(onEventH, composer);
            Object rememberedOnApply = composer.O();
            if (rememberedOnApply == empty) {
                // Built once around applyHandlerState rather than around the handler. The callback
                // passed down therefore keeps the same instance when ApplySuggestionHandler is
                // rebuilt, and the callbacks below follow the same rule.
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
            // The 0x380000 bits of dirty4 are slot 6, actionO, and 1048576 is its changed tag.
            boolean swapKeysChanged = composer.h(searchEditTextDisposable) | (dirty4 & 0x380000) == 1048576
                    | composer.h(scrollState) | composer.h(listRef) | onSelectAltDirty == 32
                    | composer.h(lastWordHolder);
            Object rememberedSwapHandler = composer.O();
            if (swapKeysChanged || rememberedSwapHandler == empty) {
                rememberedSwapHandler = new SwapSuggestionHandler(searchEditTextDisposable, actionO, onSelectAlt,
                        lastWordHolder, scrollState, listRef, composingWordsState, composingHeadState, editState);
                composer.k0(rememberedSwapHandler);
            }
            k42 swapHandlerState = d12.E((kz0) rememberedSwapHandler, composer);
            Object rememberedOnSwap = composer.O();
            if (rememberedOnSwap == empty) {
                rememberedOnSwap = new StateCallback(swapHandlerState, (byte) 7);
                composer.k0(rememberedOnSwap);
            }
            ly0 onSwapSuggestion = (ly0) rememberedOnSwap;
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
            k42 languageSwipeState = d12.E((kz0) rememberedLanguageSwipe, composer);
            Object rememberedOnLanguageSwipe = composer.O();
            if (rememberedOnLanguageSwipe == empty) {
                rememberedOnLanguageSwipe = new StateCallback(languageSwipeState, (byte) 8);
                composer.k0(rememberedOnLanguageSwipe);
            }
            ly0 onLanguageSwipe = (ly0) rememberedOnLanguageSwipe;
            boolean swipeKeysChanged = settingsDirty == 256 | scopeDDirty == 32 | composer.h(searchEditText)
                    | composer.h(favoritesScrollPages) | composer.h(listDragStartPosition) | composer.h(audioHelper)
                    | composer.h(searchEditTextDisposable) | composer.h(scrollState) | onSelectAltDirty == 32
                    | composer.h(lastWordHolder) | composer.g(isWhiteCommitting) | textContextDirty == 131072
                    | composer.g(showSuggestionStrip) | composer.h(langInfo) | composer.h(languages)
                    | composer.h(listRef) | onEventIDirty == 67108864 | composer.g(showDictationButton)
                    | (engineDirty == 1048576 || composer.h(engine));
            // This is the parseResult test from above, negated. parseResultChanged keeps its
            // initial true only when parseResult counts as changed.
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
            k42 swipeState = d12.E((zy0) rememberedSwipeHandler, composer);
            Object rememberedOnSwipe = composer.O();
            if (rememberedOnSwipe == empty) {
                rememberedOnSwipe = new StateBiCallback(swipeState, (byte) 19);
                composer.k0(rememberedOnSwipe);
            }
            zy0 onEmojiSwipe = (zy0) rememberedOnSwipe;
            k42 actionGState = d12.E(actionG, composer);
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
                // Pairs the apply handler's holder with onEventH's holder, and like the others it
                // is built once.
                rememberedApplyWithEvent = new StatePairCallback(applyHandlerState, onEventHState, (byte) 7);
                composer.k0(rememberedApplyWithEvent);
            }
            ly0 onApplyWithEvent = (ly0) rememberedApplyWithEvent;
            Object rememberedPendingCallback = composer.O();
            if (rememberedPendingCallback == empty) {
                // The pending callback is wrapped twice: once around pendingResultState and again
                // around its own holder. Both wrappers are built once.
                rememberedPendingCallback = new StateCallback(pendingResultState, (byte) 9);
                composer.k0(rememberedPendingCallback);
            }
            k42 pendingCallbackState = d12.E((ly0) rememberedPendingCallback, composer);
            Object rememberedOnPending = composer.O();
            if (rememberedOnPending == empty) {
                rememberedOnPending = new StateCallback(pendingCallbackState, (byte) 10);
                composer.k0(rememberedOnPending);
            }
            ly0 onPendingResult = (ly0) rememberedOnPending;
            // The body receives the derived values together with the callbacks that were built
            // once.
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
            composer.U();
        }
        no2 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            // Captures the original `changed`, not dirty, along with all fifty arguments as they
            // were on this pass.
            scopeUpdateScope.e(new ScreenContentRestart(state, availability, settings, listening, popupState,
                    textContext, engine, suggestions, emojiFilter, onSelect, writingStrip, onSelectAlt, actionA,
                    actionB, actionC, actionD, onEventA, onEventB, onEventC, scopeA, onEventD, onEventE, onEventF,
                    actionE, onEventG, actionF, onEventH, scopeB, onEventI, onEventJ, actionG, onEventK, onEventL,
                    onEventM, actionH, actionI, actionJ, actionK, actionL, parseResult, scopeC, scopeD, onEventN,
                    onEventO, actionM, actionN, actionO, extraList, extraFlag, index, changed));
        }
    }
}
