package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PrefKeys;
import unnamed.SettingsPage;
import unnamed.VocaPhoneSettings;

/** The keyboard / typing page: its rows show, and a toggle writes its keyboard_* key to the settings store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TypingSettingsPageTest {
    private SettingsPageTestSupport ui;

    @After
    public void clear() throws Exception {
        ui.clearStores();
    }

    @Test
    public void togglingARowStoresItsKeyboardSetting() throws Exception {
        ui = new SettingsPageTestSupport();
        VocaPhoneSettings settings = new VocaPhoneSettings();
        ui.showPages(SettingsPageTestSupport.pageState(SettingsPage.KEYBOARD), settings, ui.pages());
        assertTrue(ui.texts().toString(), ui.texts().contains("Autocorrect strength"));
        assertTrue(ui.texts().contains("Long-press a suggestion to never see it again."));
        // The layout form above the typing settings.
        assertTrue(ui.texts().toString(), ui.texts().contains("Number row"));
        assertTrue(ui.texts().contains("One-handed mode"));

        // Suggestions are on by default: tapping the row turns them off.
        ui.tap("Suggestions");
        assertEquals(Boolean.FALSE, ui.awaitStored(PrefKeys.keyboardSuggestions, Boolean.FALSE));
        ui.tap("Swipe typing");
        assertEquals(Boolean.valueOf(!settings.swipeTypingEnabled),
                ui.awaitStored(PrefKeys.keyboardSwipeTyping, !settings.swipeTypingEnabled));
    }
}
