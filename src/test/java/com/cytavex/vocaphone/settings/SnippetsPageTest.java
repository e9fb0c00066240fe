/*
 * Tests the snippets page by rendering SettingsPages through SettingsPageTestSupport.showPages and
 * driving the same SettingsPages object directly. Tapping Add snippet sets getEditingSnippet, and
 * saveSnippet checks the fields and writes the list under PrefKeys.snippets, which SnippetCodec
 * parses back. showPages takes the settings as an argument, so the page is shown again with
 * withSnippets to render the stored list. Each later step also calls showPages again so that a
 * dialog opened by a tap is composed before its texts are read.
 */
package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PrefKeys;
import unnamed.SettingsPage;
import unnamed.SettingsPages;
import unnamed.Snippet;
import unnamed.SnippetCodec;
import unnamed.VocaPhoneSettings;

/** The snippets page: suggestions while empty, a snippet saved through the editor, an empty one refused, a delete asked first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SnippetsPageTest {
    private SettingsPageTestSupport ui;

    @After
    public void clear() throws Exception {
        ui.clearStores();
    }

    @Test
    public void aSnippetIsAddedAndDeletedAndAnEmptyOneIsRefused() throws Exception {
        // The helper is built inside the test, and @After reaches it through the field.
        ui = new SettingsPageTestSupport();
        // The same SettingsPages instance goes to every showPages call, so the editing snippet and
        // the dialog state carry over between showings.
        SettingsPages pages = ui.pages();
        ui.showPages(SettingsPageTestSupport.pageState(SettingsPage.SNIPPETS), new VocaPhoneSettings(), pages);
        // With no snippets in the given settings, the page lists suggestions such as this quoted
        // one.
        assertTrue(ui.texts().toString(), ui.texts().contains("\u201cmy email\u201d"));

        // "Add snippet" opens the editor on a new snippet; an empty one is refused.
        ui.tap("Add snippet");
        // The snippet being edited is read from the page state and not from the screen.
        Snippet editing = pages.getEditingSnippet().getValue();
        // A new snippet starts with an empty trigger.
        assertEquals("", editing.trigger);
        // Shown anew: a composition's first pass runs at once (a later test in the process may get no frames).
        ui.showPages(SettingsPageTestSupport.pageState(SettingsPage.SNIPPETS), new VocaPhoneSettings(), pages);
        assertTrue(ui.dialogTexts().toString(), ui.dialogTexts().containsAll(java.util.Arrays.asList("New snippet", "Trigger", "Expansion", "Save")));
        // A trigger of only spaces is refused: saveSnippet returns false and stores nothing.
        assertFalse(pages.saveSnippet(editing, "  ", "anything"));
        assertTrue(pages.saveSnippet(editing, "brb", "be right back"));
        // The returned stored string is kept, so it can later be compared before and after the
        // delete.
        String stored = (String) ui.awaitStored(PrefKeys.snippets, "x");
        List<Snippet> snippets = SnippetCodec.parse(stored);
        assertEquals(1, snippets.size());
        assertEquals("brb", snippets.get(0).trigger);
        assertEquals("be right back", snippets.get(0).expansion);

        // The list as the settings give it back: the row's bin asks first (ScreenContentLambda 21, NoticeAction), then deletes it.
        ui.showPages(SettingsPageTestSupport.pageState(SettingsPage.SNIPPETS), withSnippets(snippets), pages);
        assertTrue(ui.texts().toString(), ui.texts().contains("be right back"));
        // The bin is found by its description, Delete, and not by shown text.
        ui.tapDescribed("Delete");
        ui.showPages(SettingsPageTestSupport.pageState(SettingsPage.SNIPPETS), withSnippets(snippets), pages);
        assertTrue(ui.dialogTexts().toString(), ui.dialogTexts().containsAll(java.util.Arrays.asList("Delete snippet?",
                "\"brb\" will no longer become \"be right back\".")));
        // Until the dialog's Delete is tapped, the stored string stays the same, so the bin alone
        // deletes nothing.
        assertEquals(stored, ui.awaitStored(PrefKeys.snippets, stored));
        SettingsPageTestSupport.tap(ui.dialogClickable("Delete"));
        // After confirming, the list is stored as the empty codec string [] and not removed.
        assertEquals("[]", ui.awaitStored(PrefKeys.snippets, "[]"));
    }

    /**
     * Copies every field of a default VocaPhoneSettings into the full constructor and replaces
     * only the snippets argument. The arguments are positional, so the order must match the
     * constructor exactly.
     */
    private static VocaPhoneSettings withSnippets(List<Snippet> snippets) {
        VocaPhoneSettings d = new VocaPhoneSettings();
        return new VocaPhoneSettings(d.gatewayUrl, d.hasToken, d.language, d.translateTo, d.style, d.repairSpeech, d.pauseStopRepair,
                d.fixGrammar, d.grammarModelRequested, d.grammarSureOnly, d.numbersAsDigits, d.smallNumbersAsWords, d.stopAfterPause,
                d.maximumRecordingLength, d.spokenEmoji, d.spokenPunctuation, d.chineseScript, d.dictationTone, d.microphone,
                d.audioRetention, d.modelIdleTimeout, d.onboardingComplete, d.onboardingStage, d.onboardingIntroSeen, d.lastEngine,
                d.lastEngineReady, d.lastStreamingSupported, d.lastEngineCheckedAtMillis, d.modelLanguages, d.modelDetectsLanguage,
                d.gatewayMaximumDurationSeconds, d.localTranscriptionEnabled, d.localModelId, d.retiredModelReplacement,
                d.transcriptionQuality, d.customVocabulary, d.syncWhisperDictionary, d.useNearbyText, d.numberRowEnabled,
                d.keyboardHeight, d.splitKeyboard, d.dynamicColorEnabled, d.suggestionsEnabled, d.correctionsEnabled,
                d.autocorrectStrength, d.doubleSpacePeriod, d.blockedSuggestions, d.typingGrammar, d.writingClarity,
                d.writingEngagement, d.writingDelivery, d.writingSerialComma, d.writingTone, d.typoAutoFix, d.numberKeyHintsEnabled,
                d.longPressSymbolsEnabled, d.quickAccentsEnabled, d.keySoundEnabled, d.learnTypingFixes, d.suggestSwearWords,
                d.autoCapitalizeEnabled, d.personalDictionary, d.asciiEmojiEnabled, d.swipeTypingEnabled, d.clipboardChipEnabled,
                d.clipboardHistoryEnabled, d.clipboardHistory, d.dismissedClipboardText, d.emojiRecents, d.telemetryEnabled,
                d.telemetryAsked, snippets, d.replacements, d.automaticInsertion, d.bubbleBehavior, d.excludedPackages,
                d.disclosureAccepted, d.clipboardEntries, d.clipboardRetention, d.keyboardLayouts, d.activeKeyboardLayout,
                d.keyHapticsEnabled, d.keyPopupEnabled, d.spaceCursorEnabled, d.emojiSuggestionsEnabled, d.oneHandedMode,
                d.emojiSkinTone);
    }
}
