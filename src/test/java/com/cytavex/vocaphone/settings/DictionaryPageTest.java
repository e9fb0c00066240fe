/*
 * Drives the personal dictionary page through SettingsPages directly and reads the result back
 * from the settings store, which keeps the words as one comma-separated string, newest first.
 */
package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PrefKeys;
import unnamed.SettingsPage;
import unnamed.SettingsPages;
import unnamed.VocaPhoneSettings;

/** The personal dictionary page: a word is added first and once, whatever its case; a blank one is not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictionaryPageTest {
    private SettingsPageTestSupport ui;

    @After
    public void clear() throws Exception {
        ui.clearStores();
    }

    @Test
    public void aWordIsStoredOnceAndABlankOneIsNot() throws Exception {
        ui = new SettingsPageTestSupport();
        // The same SettingsPages instance is both shown and called, so addWord and removeWord act
        // on what the page holds.
        SettingsPages pages = ui.pages();
        ui.showPages(SettingsPageTestSupport.pageState(SettingsPage.DICTIONARY), new VocaPhoneSettings(), pages);
        assertTrue(ui.texts().toString(), ui.texts().contains("Words and phrases"));

        // A whitespace-only word is refused, and nothing is stored for it.
        assertFalse(pages.addWord("   "));
        assertTrue(pages.addWord("Tailscale"));
        assertEquals("Tailscale", ui.awaitStored(PrefKeys.keyboardPersonalDictionary, "Tailscale"));
        assertTrue(pages.addWord("Northwind"));
        assertEquals("Northwind, Tailscale", ui.awaitStored(PrefKeys.keyboardPersonalDictionary, "Northwind, Tailscale"));
        // A word that differs only in case still returns true. It drops the earlier spelling and
        // goes first, so the two-word list becomes the lowercase word followed by the other.
        assertTrue(pages.addWord("tailscale"));
        assertEquals("tailscale, Northwind", ui.awaitStored(PrefKeys.keyboardPersonalDictionary, "tailscale, Northwind"));
        // Removal ignores case too: the uppercase form removes the stored word.
        pages.removeWord("NORTHWIND");
        assertEquals("tailscale", ui.awaitStored(PrefKeys.keyboardPersonalDictionary, "tailscale"));
    }
}
