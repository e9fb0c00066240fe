package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import com.cytavex.vocaphone.ComposeFrames;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A fresh start of MainActivity: the welcome, "Get started", then the setup checklist and its keyboard card. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /** Compose's main-thread dispatchers outlive a test; re-arms them before each. */
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    private final SettingsPageTestSupport ui = new SettingsPageTestSupport();

    /** The settings outlive a test in this process: starts fresh, and undoes this test's "Get started". */
    @Before
    @After
    public void clear() throws Exception {
        ui.clearStores();
    }

    /** Starts MainActivity afresh and presses the welcome's "Get started". */
    private void getStarted() throws InterruptedException {
        ui.open(new Intent());
        assertTrue(ui.texts().toString(), ui.shows("Get started"));
        ui.tap("Get started");
        assertTrue(ui.texts().toString(), ui.shows("Continue"));
    }

    @Test
    public void welcomeThenTheChecklistWhoseKeyboardCardOpensTheInputMethodSettings() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ui.open(new Intent());
        assertTrue(ui.texts().toString(), ui.shows("Get started"));
        assertTrue(ui.texts().toString(), ui.texts().contains("Your words,\nyour way."));
        assertFalse(ui.texts().contains("Continue"));

        getStarted();
        // The microphone is granted; notifications, the keyboard and a gateway or local model are still
        // missing (SetupScreenLambda's step list).
        assertTrue(ui.texts().toString(), ui.texts().contains("3 things need fixing"));
        assertFalse(ui.texts().contains("Microphone"));
        assertTrue(ui.texts().contains("Allow notifications"));
        assertTrue(ui.texts().contains("Turn on the VocaPhone keyboard."));

        ui.tap("Enable keyboard");
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadowOf(ui.activity).getNextStartedActivity().getAction());
    }

    @Test
    public void getStartedIsStoredSoTheNextStartOpensAtTheChecklist() throws InterruptedException {
        getStarted();

        ui.open(new Intent());
        assertTrue(ui.texts().toString(), ui.shows("Continue"));
        assertTrue(ui.texts().contains("Set up dictation"));
        assertFalse(ui.texts().contains("Get started"));

        // The gateway row opens the gateway setup on the gateway card (TranslateScreenContent mode 1).
        ui.tap("Set up");
        assertTrue(ui.texts().toString(), ui.shows("Gateway address"));
    }

    @Test
    public void onceTheKeyboardIsTurnedOnItsCardOpensThePickerInstead() throws InterruptedException {
        InputMethodManager imm = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(
                RuntimeEnvironment.getApplication().getPackageName(), "com.cytavex.vocaphone.ime.VocaPhoneInputMethodService", "VocaPhone", null)));
        getStarted();
        assertTrue(ui.texts().contains("Choose VocaPhone from the keyboard list."));

        ui.tap("Choose VocaPhone keyboard");
        assertNull(shadowOf(ui.activity).getNextStartedActivity());
    }

    @Test
    public void aKeyboardChosenInTheSystemListIsSelected() throws InterruptedException {
        InputMethodInfo info = new InputMethodInfo(RuntimeEnvironment.getApplication().getPackageName(),
                "com.cytavex.vocaphone.ime.VocaPhoneInputMethodService", "VocaPhone", null);
        InputMethodManager imm = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(info));
        // The system stores the chosen keyboard under its id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, info.getId());
        getStarted();
        // The microphone, notifications and a gateway or local model are missing; the keyboard step is done.
        assertTrue(ui.texts().toString(), ui.texts().contains("3 things need fixing"));
        assertFalse(ui.texts().contains("Choose VocaPhone from the keyboard list."));
    }
}
