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

/** The dictation page: the writing style with its preview, and a switch stored through the settings store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictationSettingsPageTest {
    private SettingsPageTestSupport ui;

    @After
    public void clear() throws Exception {
        ui.clearStores();
    }

    @Test
    public void theStylePreviewShowsAndASwitchIsStored() throws Exception {
        ui = new SettingsPageTestSupport();
        VocaPhoneSettings settings = new VocaPhoneSettings();
        ui.showPages(SettingsPageTestSupport.pageState(SettingsPage.DICTATION), settings, ui.pages());
        // The default style (Clean) applied to the sample sentence.
        assertTrue(ui.texts().toString(), ui.texts().contains("Clean \u00b7 \u201cThis is VocaPhone. It is a keyboard you talk to.\u201d"));
        // On-device transcription with no model chosen: nothing to translate with.
        assertTrue(ui.texts().toString(), ui.texts().contains("Not supported by this model"));

        ui.tap("Spoken punctuation");
        assertEquals(Boolean.valueOf(!settings.spokenPunctuation),
                ui.awaitStored(PrefKeys.spokenPunctuation, !settings.spokenPunctuation));
    }
}
