/*
 * Tests the History page of MainActivity under Robolectric against the application's own record
 * DAO. Each test upserts DictationRecordEntity rows with runBlocking and then opens the activity.
 * It steers the Compose screen with MainScreen.await and MainScreen.act. await waits until a label
 * shows (true) or is gone (false) and returns the screen's text. act taps a label, or long-presses
 * it when its flag is true. MainScreen.setup(true, true) lets a test reach the Transcript screen
 * without the Get started and Continue steps. The After hook sets both flags back to false and
 * clears the records, because the settings and the database persist across tests in the process.
 */
package com.cytavex.vocaphone.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;


import com.cytavex.vocaphone.VocaPhoneApplication;
import com.cytavex.vocaphone.ui.MainActivity;
import com.cytavex.vocaphone.ui.WritingCheckActivity;

import java.time.Duration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Rule;
import com.cytavex.vocaphone.ComposeFrames;
import com.cytavex.vocaphone.MainScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DictationController;
import unnamed.DictationPhase;
import unnamed.DictationRecordDao;
import unnamed.DictationState;
import unnamed.DictationRecordEntity;
import unnamed.DictationRecordQueriesKt;

/**
 * A stored dictation shows on MainActivity's History page; deleting it there removes it from the database, and
 * Retry on a failed one whose recording is gone ends in audio_expired, which the record says.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryPageTest {

    /** Compose's main-thread dispatchers outlive a test; re-arms them before each. */
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    /** The settings and the database outlive a test in this process: undoes this test's "Get started", "Continue" and records. */
    @After
    public void undo() throws InterruptedException {
        // The DAO is reached through the application's container, the same one the tests write
        // through.
        VocaPhoneApplication app = (VocaPhoneApplication) RuntimeEnvironment.getApplication();
        MainScreen.setup(false, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                DictationRecordQueriesKt.clearRecords(app.getContainer().dictationController.historyDao, (Continuation) c));
    }

    /**
     * Blocks on the DAO's suspend findById. The delete checks rely on it giving null once the row
     * is gone.
     */
    private static Object find(DictationRecordDao dao, String id) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.findById(id, (Continuation) c));
    }

    @Test
    public void storedDictationIsListedAndDeletedFromTheHistoryPage() throws InterruptedException {
        DictationRecordDao dao = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().dictationController.historyDao;
        long now = System.currentTimeMillis();
        // s1 is stamped one day (86,400,000 ms) before now and s2 at now, so the page files them
        // under Yesterday and Today respectively.
        DictationRecordEntity record = new DictationRecordEntity("s1", now - 86_400_000L, 1L, "en", "plain", "completed", "buy milk and bread",
                null, null, false, null, null, "com.example", true, null);
        DictationRecordEntity other = new DictationRecordEntity("s2", now, 2L, "en", "plain", "completed", "call the dentist",
                null, null, false, null, null, "com.example", true, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsert(record, (Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsert(other, (Continuation) c));

        // Without setup(true, true), the onboarding screens come first, so Get started and
        // Continue are tapped before Transcript shows.
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainScreen.await("Get started", true);
        assertTrue(MainScreen.act("Get started", false));
        MainScreen.await("Continue", true);
        assertTrue(MainScreen.act("Continue", false));
        MainScreen.await("Transcript", true);
        // History is a tab on the main screen and opens the list of records.
        assertTrue(MainScreen.act("History", false));
        String text = MainScreen.await("buy milk and bread", true);
        assertTrue(text, text.contains("buy milk and bread"));
        assertTrue(text, text.contains("call the dentist"));
        // Each under its day, the newest day first.
        assertTrue(text, text.indexOf("Today") < text.indexOf("call the dentist"));
        assertTrue(text, text.indexOf("call the dentist") < text.indexOf("Yesterday"));
        assertTrue(text, text.indexOf("Yesterday") < text.indexOf("buy milk and bread"));

        // A long press selects the entry; the top bar's Delete asks, and the dialog's Delete deletes it.
        assertTrue(MainScreen.act("buy milk and bread", true));
        // The top bar's count confirms that the long press selected exactly one entry.
        MainScreen.await("1 selected", true);
        // The bar's Select all selects both; again, none; a tap selects the entry again.
        assertTrue(MainScreen.act("Select all", false));
        text = MainScreen.await("2 selected", true);
        assertTrue(text, text.contains("2 selected"));
        // A second Select all clears the selection, and the bar's title goes back to Select items.
        assertTrue(MainScreen.act("Select all", false));
        text = MainScreen.await("Select items", true);
        assertTrue(text, text.contains("Select items"));
        // With nothing selected, a plain tap selects the entry again.
        assertTrue(MainScreen.act("buy milk and bread", false));
        MainScreen.await("1 selected", true);
        // The first Delete is the bar's and opens a confirm dialog showing Cancel. The next act on
        // Delete hits the dialog's button.
        assertTrue(MainScreen.act("Delete", false));
        text = MainScreen.await("Cancel", true);
        assertTrue(text, MainScreen.act("Delete", false));
        // Waits until the deleted text is gone from the screen.
        text = MainScreen.await("buy milk and bread", false);
        assertFalse(text, text.contains("buy milk and bread"));
        assertTrue(text, text.contains("call the dentist"));
        // The row is gone from the database as well, while s2 is untouched.
        assertNull(text, find(dao, "s1"));
        assertNotNull(find(dao, "s2"));
    }

    @Test
    public void theSearchFieldOfTwentyRecordsFindsOne() throws InterruptedException {
        DictationRecordDao dao = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().dictationController.historyDao;
        for (int i = 0; i < 20; i++) {
            // Twenty records timed 1000 to 1019 ms. Only s0, the oldest, contains milk; the others
            // read "note number 1" to "note number 19".
            DictationRecordEntity record = new DictationRecordEntity("s" + i, 1000L + i, 1L, "en", "plain", "completed",
                    i == 0 ? "buy milk and bread" : "note number " + i, null, null, false, null, null, "com.example", true, null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsert(record, (Continuation) c));
        }
        MainScreen.setup(true, true);

        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainScreen.await("Transcript", true);
        assertTrue(MainScreen.act("History", false));
        // The newest record shows first, and s0 is not in the page's text before searching.
        String text = MainScreen.await("note number 19", true);
        assertFalse(text, text.contains("buy milk and bread"));
        // Typing milk into the Search field leaves only s0, since no note contains milk.
        assertTrue(text, MainScreen.type("Search", "milk"));
        text = MainScreen.await("buy milk and bread", true);
        assertTrue(text, text.contains("buy milk and bread"));
        assertFalse(text, text.contains("note number"));
    }

    @Test
    public void aRecordsActionsCopyItsTextAndDeleteIt() throws InterruptedException {
        // openRecord stores s1 and opens its page; Copy puts the transcript on the system
        // clipboard.
        String text = openRecord("buy milk and bread", null);
        DictationRecordDao dao = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().dictationController.historyDao;
        assertTrue(text, MainScreen.act("Copy", false));
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("buy milk and bread", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Delete on the record page asks first with its own dialog. Confirming it removes the row
        // and returns to a list without it.
        assertTrue(MainScreen.act("Delete", false));
        text = MainScreen.await("Delete this dictation?", true);
        assertTrue(text, text.contains("This removes it from this phone."));
        assertTrue(text, MainScreen.act("Delete", false));
        text = MainScreen.await("buy milk and bread", false);
        assertFalse(text, text.contains("buy milk and bread"));
        assertNull(find(dao, "s1"));
    }

    @Test
    public void retryOfAFailedDictationWhoseRecordingIsGoneReportsAudioExpired() throws InterruptedException {
        DictationController controller = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().dictationController;
        String id = java.util.UUID.randomUUID().toString();
        // A failed record whose audio path names gone.wav in the cache directory; the test never
        // writes that file. Its error message is what the list shows for it.
        DictationRecordEntity failed = new DictationRecordEntity(id, 1L, 1L, "en", "plain", "failed", null,
                "gateway_unreachable", "Could not reach your gateway.", true,
                RuntimeEnvironment.getApplication().getCacheDir() + "/gone.wav", Long.MAX_VALUE, null, false, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> controller.historyDao.upsert(failed, (Continuation) c));

        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainScreen.await("Get started", true);
        assertTrue(MainScreen.act("Get started", false));
        MainScreen.await("Continue", true);
        assertTrue(MainScreen.act("Continue", false));
        MainScreen.await("Transcript", true);
        assertTrue(MainScreen.act("History", false));
        MainScreen.await("Could not reach your gateway.", true);
        // The failed record is listed by its error message, and tapping that message opens its
        // page with Retry.
        assertTrue(MainScreen.act("Could not reach your gateway.", false));
        String text = MainScreen.await("Retry", true);
        assertTrue(text, MainScreen.act("Retry", false));
        DictationState state = controller.getState().getValue();
        // Retry finishes off the main thread. Each turn idles the main looper for 20 ms and sleeps
        // 20 ms of real time, for up to 100 turns (2,000 ms of each), until the phase is FAILED.
        for (int i = 0; i < 100 && state.getPhase() != DictationPhase.FAILED; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            state = controller.getState().getValue();
        }
        assertEquals(DictationPhase.FAILED, state.getPhase());
        // The error code is audio_expired and the session id equals the record's id, so the retry
        // ran on the stored record.
        assertEquals("audio_expired", state.getError().code);
        assertEquals(id, String.valueOf(state.getSessionId()));
        // The page then shows the expiry as a title followed by its message.
        text = MainScreen.await("Recording expired", true);
        assertTrue(text, text.contains("Recording expired: The recording for this dictation is no longer stored."));
    }

    /** Stores a completed record, opens the History page and the record's page; gives the page's text. */
    private static String openRecord(String transcript, String beforeGrammar) throws InterruptedException {
        DictationRecordDao dao = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().dictationController.historyDao;
        // Always id s1 and style formal. The last argument holds beforeGrammar, which the page
        // shows as the text before Fix grammar.
        DictationRecordEntity record = new DictationRecordEntity("s1", 1L, 1L, "en", "formal", "completed", transcript,
                null, null, false, null, null, "com.example", true, beforeGrammar);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsert(record, (Continuation) c));
        // Skipping onboarding here means the activity opens straight on Transcript.
        MainScreen.setup(true, true);
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainScreen.await("Transcript", true);
        assertTrue(MainScreen.act("History", false));
        MainScreen.await(transcript, true);
        assertTrue(MainScreen.act(transcript, false));
        // Check writing is only on the record page, so the text returned is that page's text.
        return MainScreen.await("Check writing", true);
    }

    @Test
    public void aRecordsPageShowsTheTextBeforeTheGrammarFixAndCopiesIt() throws InterruptedException {
        String text = openRecord("He goes to school.", "He go to school.");
        // The header joins its parts with middle dots; the record's en and formal show as English
        // and Formal.
        assertTrue(text, text.contains("English \u00b7 Formal \u00b7 typed into an app"));
        assertTrue(text, text.contains("Before Fix grammar"));
        assertTrue(text, text.contains("He go to school."));
        // Copy without grammar fixes copies beforeGrammar, not the corrected transcript.
        assertTrue(MainScreen.act("Copy without grammar fixes", false));
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("He go to school.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aRecordsShareSendsItsText() throws InterruptedException {
        openRecord("buy milk and bread", null);
        assertTrue(MainScreen.act("Share", false));
        // Share starts a chooser whose EXTRA_INTENT is an ACTION_SEND carrying the transcript as
        // EXTRA_TEXT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("buy milk and bread", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aRecordsCheckWritingOpensTheWritingCheckOnItsText() throws InterruptedException {
        openRecord("buy milk and bread", null);
        assertTrue(MainScreen.act("Check writing", false));
        // Check writing starts WritingCheckActivity with the transcript under the WRITING_TEXT
        // extra.
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WritingCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("buy milk and bread", check.getStringExtra("com.cytavex.vocaphone.WRITING_TEXT"));
    }
}
