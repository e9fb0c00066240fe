/*
 * Seeds the app container's UsageStatsRepository and launches MainActivity with the open_settings
 * and settings_page=stats extras, then reads the screen through MainScreen. Each test calls
 * loadUsageStats before recording, so earlier counts do not add in. It records dictations with
 * queryUsageStats and calls MainScreen.setup(true, true) before the activity is built; @After
 * resets both. The share test follows Share to the chooser intent and the card file it points at,
 * then checks that Copy puts the same URI on the clipboard.
 */
package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import com.cytavex.vocaphone.ComposeFrames;
import com.cytavex.vocaphone.MainScreen;
import com.cytavex.vocaphone.VocaPhoneApplication;
import com.cytavex.vocaphone.ui.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UsageStatsRepository;

/**
 * MainActivity's stats page (the open_settings deep link): the totals, speaking speed and streak of the
 * dictations the controller counted (UsageStatsRepository, usage_stats_v1), and the recent activity by day;
 * the share card's Share and Copy.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsPageTest {

    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    private static UsageStatsRepository usage() {
        // This is the repository in the running app's container, which the activity reads, so
        // seeding it here reaches the page.
        return ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().dictationController.usageRepository;
    }

    /** The stores outlive a test in this process: starts the statistics over and undoes the setup. */
    @After
    public void undo() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> usage().loadUsageStats((Continuation) c));
        MainScreen.setup(false, false);
    }

    @Test
    public void theCountedDictationsAreShown() throws InterruptedException {
        // Both timestamps come from one reading, so the first is exactly one day before the
        // second.
        long now = System.currentTimeMillis();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> usage().loadUsageStats((Continuation) c));
        // Four words with 60 seconds of audio, dated a day back.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                usage().queryUsageStats("Buy milk and bread.", 60_000L, now - 86_400_000L, (Continuation) c));
        // Three words with 30 seconds of audio, dated now.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                usage().queryUsageStats("Call the dentist.", 30_000L, now, (Continuation) c));
        // Called before the activity is built; @After sets it back with false, false.
        MainScreen.setup(true, true);

        Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("open_settings", true).putExtra("settings_page", "stats")).setup();
        // The returned screen text is read once Recent activity shows, and every check below uses
        // that one snapshot.
        String text = MainScreen.await("Recent activity");
        // Seven words in a minute and a half; yesterday and today make a two-day streak.
        for (String shown : new String[] {"DICTATION STATS", "7 words captured", "4.7", "WPM", "2-day streak", "Recent activity"}) {
            assertTrue(text, text.contains(shown));
        }
        // The latest day first.
        assertTrue(text, text.indexOf("Today") < text.indexOf("3 words"));
        assertTrue(text, text.indexOf("3 words") < text.indexOf("Yesterday"));
        assertTrue(text, text.indexOf("Yesterday") < text.indexOf("4 words"));
    }

    @Test
    public void shareMakesTheStatsCard() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> usage().loadUsageStats((Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                usage().queryUsageStats("Call the dentist.", 30_000L, System.currentTimeMillis(), (Continuation) c));
        MainScreen.setup(true, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("open_settings", true).putExtra("settings_page", "stats")).setup().get();
        // A single dictation of three words gives the total shown here.
        MainScreen.await("3 words captured");
        File card = new File(activity.getFilesDir(), "clipboard/stats-card.png");
        // Deleting the card first means the size check below proves that Share wrote it anew.
        card.delete();

        assertTrue(MainScreen.click("Share"));
        // Share starts a chooser, whose EXTRA_INTENT holds the actual send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The stream URI names the same clipboard/stats-card.png path as the file deleted above.
        assertEquals("content://com.cytavex.vocaphone.clipboard/clipboard/stats-card.png", uri.toString());
        assertTrue(card.length() > 0);

        // Copy puts the card on the clipboard.
        assertTrue(MainScreen.click("Copy"));
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        // Copy puts the same URI as Share on the primary clip.
        assertEquals(uri, clip.getItemAt(0).getUri());
    }
}
