/*
 * Drives MainActivity's settings pages in Robolectric through SettingsPageTestSupport. Each test
 * opens a page, changes a switch, a text or a pick, and waits until the preference store holds the
 * new value. It then recreates the activity and checks that the page shows the value again. The
 * stores outlive a single test in the process, so the @After hook clears them. The keyboard test
 * also reads the first value of the model manager's settings flow, so one stored change is checked
 * both on screen and in what the keyboard side collects.
 */
package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.cytavex.vocaphone.ComposeFrames;
import com.cytavex.vocaphone.VocaPhoneApplication;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrefKeys;
import unnamed.VocaPhoneSettings;

/**
 * The settings pages through MainActivity's deep link (open_settings, settings_page): what a page
 * changes is stored and shows again after the activity is recreated. The deep link names no
 * dictionary or language page (an unknown name opens the hub), so those are reached from the hub.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRecreateTest {
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own helper and
     * activity handle.
     */
    private final SettingsPageTestSupport ui = new SettingsPageTestSupport();

    @After
    public void clear() throws Exception {
        // Cleared after every test, so a later test starts from the defaults and not from the
        // FALSE switches, snippets or words stored here.
        ui.clearStores();
    }

    @Test
    public void aKeyboardToggleIsReadBackByThePageAndTheKeyboard() throws Exception {
        ui.openSettings("keyboard");
        // The switch must read on first, so the single tap below turns it off. The texts passed as
        // the first argument are only the failure message.
        assertTrue(ui.texts().toString(), ui.until(() -> Boolean.TRUE.equals(ui.switchOn("Suggestions"))));
        // The layout form (SettingsBlock kind 2) above the typing settings.
        assertTrue(ui.texts().toString(), ui.texts().contains("Number row"));
        ui.tap("Suggestions");
        // The change has to reach the store before recreate; recreating earlier could bring the
        // page back with the old value.
        assertEquals(Boolean.FALSE, ui.awaitStored(PrefKeys.keyboardSuggestions, Boolean.FALSE));

        ui.recreate();
        // After recreation the page has only the store to go by, so reading off here shows the
        // value was read back.
        assertTrue(ui.texts().toString(), ui.until(() -> Boolean.FALSE.equals(ui.switchOn("Suggestions"))));
        // The settings the keyboard service collects (its container's settings flow).
        VocaPhoneSettings keyboard = (VocaPhoneSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                FlowKt.first(((VocaPhoneApplication) ui.activity.getApplication()).getContainer().modelManager.getSettings(), c));
        // runBlocking with FlowKt.first takes one emitted settings value from the model manager.
        // Reading suggestionsEnabled false there shows that the same stored key drives both the
        // page and the keyboard.
        assertFalse(keyboard.suggestionsEnabled);
    }

    @Test
    public void theWritingCheckAndClipboardSwitchesAreReadBack() throws Exception {
        ui.openSettings("keyboard");
        // The keyboard page's cards: SettingsContent kinds 3 (writing check) and 6 (clipboard).
        assertTrue(ui.texts().toString(), ui.until(() -> Boolean.TRUE.equals(ui.switchOn("Clarity"))));
        // The retention row is present while clipboard history is on, which sets up the check at
        // the end that it disappears.
        assertTrue(ui.texts().toString(), ui.texts().contains("Keep clips for"));
        // Both switches are flipped before any wait, and both writes are then checked in the
        // store.
        ui.tap("Clarity");
        ui.tap("Clipboard history");
        assertEquals(Boolean.FALSE, ui.awaitStored(PrefKeys.writingClarity, Boolean.FALSE));
        assertEquals(Boolean.FALSE, ui.awaitStored(PrefKeys.keyboardClipboardHistory, Boolean.FALSE));

        ui.recreate();
        assertTrue(ui.texts().toString(), ui.until(() -> Boolean.FALSE.equals(ui.switchOn("Clarity"))));
        // Read without until, relying on the wait for Clarity above to have let the reloaded page
        // show.
        assertEquals(Boolean.FALSE, ui.switchOn("Clipboard history"));
        // With the history off, its retention row goes.
        assertFalse(ui.texts().contains("Keep clips for"));
    }

    @Test
    public void aSnippetIsReadBackAndAnEmptyOneIsRefused() throws Exception {
        ui.openSettings("snippets");
        ui.tapWhenShown("Add snippet");
        assertTrue(ui.dialogTexts().toString(), ui.dialogTexts().contains("New snippet"));
        // Nothing typed: Save is off, and a tap stores nothing.
        SemanticsNode save = ui.dialogClickable("Save");
        // With both fields empty, the Save node carries the Disabled semantics property.
        assertTrue(save.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        // Tapping the node directly leaves the dialog open and writes nothing.
        SettingsPageTestSupport.tap(save);
        assertTrue(ui.dialogTexts().contains("New snippet"));
        // A null expected value checks that no snippets key was written at all.
        assertNull(ui.awaitStored(PrefKeys.snippets, null));

        ui.type(true, "Trigger", "brb");
        ui.type(true, "Expansion", "be right back");
        save = ui.dialogClickable("Save");
        // Once both fields are filled, Save loses the Disabled property.
        assertFalse(save.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        SettingsPageTestSupport.tap(save);

        ui.recreate();
        // After recreation, the saved expansion text appears in the snippet list.
        assertTrue(ui.texts().toString(), ui.shows("be right back"));
    }

    @Test
    public void aDictionaryWordIsReadBack() throws Exception {
        ui.openSettings("dictionary");
        openDictionary();
        ui.type(false, "Words and phrases", "Tailscale");
        ui.tap("Add");
        // The added word is stored under the personal dictionary key as the plain string awaited
        // here.
        assertEquals("Tailscale", ui.awaitStored(PrefKeys.keyboardPersonalDictionary, "Tailscale"));

        ui.recreate();
        // The dictionary is opened again after recreation, by the same path as before.
        openDictionary();
        assertTrue(ui.texts().toString(), ui.shows("Tailscale"));
    }

    /**
     * Taps through Settings and then Personal dictionary. It asserts that the input's label shows,
     * so callers can type right away.
     */
    private void openDictionary() throws InterruptedException {
        ui.tapWhenShown("Settings");
        ui.tapWhenShown("Personal dictionary");
        assertTrue(ui.texts().toString(), ui.shows("Words and phrases"));
    }

    @Test
    public void aPickedLanguageIsReadBack() throws Exception {
        ui.openSettings("language");
        ui.tapWhenShown("Language");
        ui.type(false, "Search languages", "Germ");
        ui.tapWhenShown("German");
        // Picking the searched language stores its code, de, and not the shown name.
        assertEquals("de", ui.awaitStored(PrefKeys.transcriptionLanguage, "de"));

        ui.recreate();
        ui.tapWhenShown("Language");
        // The same search is repeated after recreation to bring the German row back into view.
        ui.type(false, "Search languages", "Germ");
        // Checked on the German row's own texts and not the whole page, so the Selected mark must
        // belong to that row.
        assertTrue(ui.texts().toString(), ui.until(() -> ui.rowTexts("German").contains("Selected")));
    }
}
