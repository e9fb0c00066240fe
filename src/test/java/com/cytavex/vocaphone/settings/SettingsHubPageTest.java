/*
 * Walks the settings hub by tapping rows and reading back the shared page state, which each tap
 * sets to its target page. The state object outlives each showPages call: after a tap the same
 * state is shown again in a fresh activity. Resetting it to HOME before a show returns to the hub
 * menu.
 */
package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.compose.runtime.MutableState;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SettingsPage;
import unnamed.VocaPhoneSettings;

/** The settings hub: its menu opens the pages, and its Settings entry lists snippets, the dictionary and stats. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsHubPageTest {
    private SettingsPageTestSupport ui;

    @After
    public void clear() throws Exception {
        ui.clearStores();
    }

    @Test
    public void theMenuAndTheSettingsListOpenTheirPages() throws Exception {
        ui = new SettingsPageTestSupport();
        // The test's own handle on navigation, so asserting on its value checks where a tap led
        // without reading the new page.
        MutableState<Object> page = SettingsPageTestSupport.pageState(SettingsPage.HOME);
        ui.showPages(page, new VocaPhoneSettings(), ui.pages());
        assertTrue(ui.texts().toString(), ui.texts().containsAll(Arrays.asList(
                "Language", "Style", "Clipboard", "Models", "Keyboard", "Dictation", "Speech", "About", "Settings")));

        ui.tap("Keyboard");
        assertEquals(SettingsPage.KEYBOARD, page.getValue());
        // Shown anew (a later test in the same process gets no frames from Compose's main dispatcher).
        ui.showPages(page, new VocaPhoneSettings(), ui.pages());
        assertTrue(ui.texts().toString(), ui.shows("Autocorrect strength"));

        page.setValue(SettingsPage.HOME);
        ui.showPages(page, new VocaPhoneSettings(), ui.pages());
        assertTrue(ui.shows("Speech"));
        ui.tap("Speech");
        // The Speech row leads to the CONNECTION page, not to a page of its own name.
        assertEquals(SettingsPage.CONNECTION, page.getValue());

        // The settings list: counts from the settings.
        page.setValue(SettingsPage.HOME);
        ui.showPages(page, new VocaPhoneSettings(), ui.pages());
        assertTrue(ui.shows("Settings"));
        ui.tap("Settings");
        assertEquals(SettingsPage.SETTINGS, page.getValue());
        ui.showPages(page, new VocaPhoneSettings(), ui.pages());
        // Fresh VocaPhoneSettings hold no snippets or words here, so both counts read zero.
        assertTrue(ui.shows("0 snippets"));
        assertTrue(ui.texts().toString(), ui.texts().containsAll(Arrays.asList(
                "Snippets", "0 snippets", "Personal dictionary", "0 words", "Stats")));
        ui.tap("Stats");
        assertEquals(SettingsPage.STATS, page.getValue());
    }
}
