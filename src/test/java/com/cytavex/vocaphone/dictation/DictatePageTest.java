/*
 * Drives MainActivity's dictation page through Compose, with the audio shadow and the shadow
 * configured in the Config annotation, and uses DictationFixture to put its controller into the
 * application container. The first test clicks Dictate, starts DictationService by hand from the
 * intent the click queued, and waits until the controller is listening and the speech has played.
 * It then clicks Finish, passes the FINISH intent to the running service, and checks the
 * transcript and the added word count. The second test triggers a recoverable stream failure and
 * dismisses it. undo clears the audio source and resets MainScreen's setup flags after each test.
 */
package com.cytavex.vocaphone.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cytavex.vocaphone.ComposeFrames;
import com.cytavex.vocaphone.MainScreen;
import com.cytavex.vocaphone.VocaPhoneApplication;
import com.cytavex.vocaphone.local.ShadowWhisperLibCompanion;
import com.cytavex.vocaphone.ui.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.DictationPhase;
import unnamed.LayoutState;
import unnamed.UsageStatsRepository;
import unnamed.DictationState;

/**
 * MainActivity's dictation page: its start button starts DictationService (ActionAdapter kind 18), which
 * records; its stop button sends the service FINISH (kind 19), and the dictation is transcribed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cytavex.vocaphone.local", shadows = ShadowWhisperLibCompanion.class)
public class DictatePageTest {

    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    @After
    public void undo() throws InterruptedException {
        ShadowAudioRecord.clearSource();
        MainScreen.setup(false, false);
    }

    @Test
    public void thePageStartsAndStopsADictation() throws Exception {
        VocaPhoneApplication app = (VocaPhoneApplication) RuntimeEnvironment.getApplication();
        DictationFixture fx = new DictationFixture(app).withRecords();
        // The fixture's controller replaces the container's before the activity starts, so the
        // page observes the fixture's state.
        app.getContainer().dictationController = fx.controller;
        fx.grant();
        fx.installModel("tiny-q8_0");
        fx.settings(true, "tiny-q8_0", "");
        fx.speak("hello world");
        MainScreen.setup(true, true);
        // The count is read before dictating, so the later check compares a difference rather than
        // an absolute total.
        long wordsBefore = words(fx);

        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainScreen.await("Dictate");
        assertTrue(MainScreen.click("Dictate"));
        // Robolectric only records started services, so the test builds the service itself from
        // the recorded intent.
        Intent start = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals("com.cytavex.vocaphone.START", start.getAction());
        ServiceController<DictationService> service =
                Robolectric.buildService(DictationService.class, start).create().startCommand(0, 1);
        fx.awaitPhase(DictationPhase.LISTENING);
        fx.awaitSpoken();

        String text = MainScreen.await("Finish");
        assertTrue(text, MainScreen.click("Finish"));
        Intent finish = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("com.cytavex.vocaphone.FINISH", finish.getAction());
        // FINISH goes to the same service instance with start id 2, after START's id 1.
        service.get().onStartCommand(finish, 0, 2);
        // Either end phase stops the wait, and the assertion shows the error when the dictation
        // failed.
        DictationState done = fx.awaitPhase(DictationPhase.READY_TO_INSERT, DictationPhase.FAILED);
        assertEquals("" + done.getError(), "Hello world.", done.getSuccessMessage());
        text = MainScreen.await("Hello world.");
        assertTrue(text, text.contains("Hello world."));
        // Its two words count in the usage statistics that the stats page shows.
        for (int i = 0; i < 100 && words(fx) == wordsBefore; i++) Thread.sleep(20);
        assertEquals(wordsBefore + 2, words(fx));
    }

    @Test
    public void aFailureThatCanBeRetriedOffersTryAgainAndDismiss() throws Exception {
        VocaPhoneApplication app = (VocaPhoneApplication) RuntimeEnvironment.getApplication();
        DictationFixture fx = new DictationFixture(app).withRecords();
        app.getContainer().dictationController = fx.controller;
        fx.settings(true, "tiny-q8_0", "");
        MainScreen.setup(true, true);
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainScreen.await("Transcript");
        // The controller's own end of a dictation whose gateway stream failed: recoverable.
        unnamed.DictationController.Companion.onStreamFailed(new java.util.concurrent.atomic.AtomicBoolean(), fx.controller,
                unnamed.DictationSource.COMPANION_APP);
        String text = MainScreen.await("Try again");
        // The retry prompt must show the gateway message and a Dismiss action.
        assertTrue(text, text.contains("Gateway unreachable") && text.contains("Dismiss"));
        assertTrue(MainScreen.click("Dismiss"));
        text = MainScreen.await("Try again", false);
        assertTrue(text, text.contains("Ready to dictate"));
        // Dismissing returns the controller itself to IDLE, not only the page.
        assertEquals(DictationPhase.IDLE, fx.controller.getState().getValue().getPhase());
    }

    private static long words(DictationFixture fx) throws InterruptedException {
        // Reads the current usage preferences once through first and parses the stored stats
        // string into its total word count.
        Preferences prefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(fx.controller.usageRepository.dataStore.getData(), (Continuation) c));
        return LayoutState.parseUsageStats((String) prefs.get(UsageStatsRepository.USAGE_STATS_KEY)).totalWords;
    }
}
