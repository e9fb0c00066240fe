package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SettingsPage;
import unnamed.VocaPhoneSettings;

/** The about page: the diagnostics summary counts the setup steps done on this phone; the keyboard card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutPageTest {
    private SettingsPageTestSupport ui;

    @After
    public void clear() throws Exception {
        ui.clearStores();
    }

    @Test
    public void theSummaryCountsTheGrantedMicrophoneAsASetupStep() throws Exception {
        ui = new SettingsPageTestSupport();
        shadowOf(ui.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ui.showPages(SettingsPageTestSupport.pageState(SettingsPage.ABOUT), new VocaPhoneSettings(), ui.pages());

        assertTrue(ui.texts().toString(), ui.texts().contains("Android"));
        assertTrue(ui.texts().toString(), ui.texts().contains("None downloaded"));
        // Microphone granted; notifications, the keyboard and a gateway or local model still missing.
        assertTrue(ui.texts().toString(), ui.texts().contains("1 of 4 steps"));

        // The keyboard is not turned on yet: its card (VocaPhoneScreenLambda 0) opens the input method settings.
        assertTrue(ui.texts().contains("Turn on the VocaPhone keyboard."));
        ui.tap("Enable keyboard");
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadowOf(ui.activity).getNextStartedActivity().getAction());
    }
}
