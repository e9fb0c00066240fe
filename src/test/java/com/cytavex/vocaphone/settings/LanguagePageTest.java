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

/** The language page: the chosen transcription language is stored by its code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguagePageTest {
    private SettingsPageTestSupport ui;

    @After
    public void clear() throws Exception {
        ui.clearStores();
    }

    @Test
    public void pickingALanguageStoresItsCode() throws Exception {
        ui = new SettingsPageTestSupport();
        ui.showPages(SettingsPageTestSupport.pageState(SettingsPage.LANGUAGE), new VocaPhoneSettings(), ui.pages());
        assertTrue(ui.texts().toString(), ui.texts().contains("Transcription language"));
        assertTrue(ui.texts().contains("Automatic"));

        ui.tap("German");
        assertEquals("de", ui.awaitStored(PrefKeys.transcriptionLanguage, "de"));
    }
}
