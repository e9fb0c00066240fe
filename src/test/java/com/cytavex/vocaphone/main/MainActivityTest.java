/*
 * Launches MainActivity with Robolectric and reads the composed screen through MainScreen. Its
 * await is given a label and returns the screen text, and its click reports whether it found
 * something to press. One test opens the home screen, one walks through setup and then the bottom
 * bar, and one starts with settings extras on the intent.
 */
package com.cytavex.vocaphone.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cytavex.vocaphone.ComposeFrames;
import com.cytavex.vocaphone.MainScreen;
import com.cytavex.vocaphone.ui.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity composes the home screen; the open_settings deep link opens the page it names. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Compose's main-thread dispatchers outlive a test; re-arms them before each. */
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    /** The settings outlive a test in this process: undoes the setup this class goes through. */
    @After
    public void undo() throws InterruptedException {
        MainScreen.setup(false, false);
    }

    @Test
    public void opensTheHomeScreen() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the composition exists
        // before await is called.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        String text = MainScreen.await("VocaPhone");
        assertTrue(text, text.contains("VocaPhone"));
    }

    @Test
    public void bottomBarSwitchesPagesOnceSetupIsDone() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainScreen.await("Get started");
        assertTrue(MainScreen.click("Get started"));
        MainScreen.await("Continue");
        // The bottom bar with History and Settings appears only after "Get started" and "Continue"
        // have been pressed.
        assertTrue(MainScreen.click("Continue"));
        String text = MainScreen.await("Transcript");
        assertTrue(text, text.contains("Transcript"));
        assertTrue(MainScreen.click("History"));
        text = MainScreen.await("No dictations yet.");
        assertTrue(text, text.contains("No dictations yet."));
        assertTrue(MainScreen.click("Settings"));
        text = MainScreen.await("Clipboard");
        assertTrue(text, text.contains("Clipboard"));
    }

    @Test
    public void openSettingsExtraOpensTheNamedPage() throws InterruptedException {
        // Both extras are needed: open_settings set to true, and settings_page naming the page,
        // here "about".
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("open_settings", true).putExtra("settings_page", "about")).setup();
        String text = MainScreen.await("About");
        assertTrue(text, text.contains("About"));
    }
}
