/*
 * Runs the launcher activity and DictationService against the fixture's controller, which is
 * placed in the app container before any service is built. launch checks the intent that the
 * activity starts and drives the service through create and a first start command. send delivers
 * FINISH or CANCEL as later start commands on the same instance. idle pumps the main looper so
 * that notification updates and the service's own stop can happen. The tests check the foreground
 * notification, the start and stop tones, the source fallback, a cancel, and the stop on a missing
 * permission.
 */
package com.cytavex.vocaphone.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;

import com.cytavex.vocaphone.R;
import com.cytavex.vocaphone.VocaPhoneApplication;
import com.cytavex.vocaphone.local.ShadowWhisperLibCompanion;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowSoundPool;

import unnamed.DictationPhase;
import unnamed.DictationState;
import unnamed.ModelStatus;
import unnamed.SoundPoolHolder;

/**
 * From the launcher: DictationLauncherActivity starts DictationService in the foreground, which
 * records, transcribes on FINISH through the whisper stand-in, drops the dictation on CANCEL, and
 * stops once the dictation is idle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cytavex.vocaphone.local", shadows = ShadowWhisperLibCompanion.class)
public class DictationServiceTest {
    private DictationFixture fx;
    private VocaPhoneApplication app;

    @Before
    public void setUp() throws Exception {
        // @Config names no application here, so the manifest's application class is used, and the
        // cast to VocaPhoneApplication relies on that.
        app = (VocaPhoneApplication) RuntimeEnvironment.getApplication();
        fx = new DictationFixture(app).withRecords();
        app.getContainer().dictationController = fx.controller;
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /** Opens the launcher as the companion app does and starts the service it asks for. */
    private ServiceController<DictationService> launch() {
        // create alone runs onCreate, where the activity starts the service; the started intent is
        // then read back from the application shadow.
        Robolectric.buildActivity(DictationLauncherActivity.class,
                new Intent(app, DictationLauncherActivity.class).putExtra("source", "COMPANION_APP")).create();
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals("com.cytavex.vocaphone.START", started.getAction());
        assertEquals("COMPANION_APP", started.getStringExtra("source"));
        // startCommand(0, 1) delivers the launcher's own intent with start id 1; later commands
        // from send use start id 2.
        return Robolectric.buildService(DictationService.class, started).create().startCommand(0, 1);
    }

    private void send(ServiceController<DictationService> service, String action) {
        // Calls onStartCommand directly on the existing instance, as a second startService would,
        // so the service keeps its state.
        service.get().onStartCommand(new Intent(app, DictationService.class).setAction(action), 0, 2);
    }

    /** Runs the main looper (notification updates, the idle check) for a while. */
    private void idle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each pass runs main-looper tasks due within 100 ms of looper time, then sleeps 20 ms
            // so background work can progress, until the wall-clock time is used up.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void theLauncherStartsTheServiceInTheForegroundAndFinishTranscribes() throws Exception {
        fx.grant();
        fx.installModel("tiny-q8_0");
        fx.settings(true, "tiny-q8_0", "");
        fx.speak("hello world");
        ServiceController<DictationService> service = launch();
        ShadowService shadow = Shadows.shadowOf(service.get());
        // The service must already be in the foreground after the first start command, under
        // DEFAULT_ID.
        assertEquals(DictationService.DEFAULT_ID, shadow.getLastForegroundNotificationId());
        DictationState listening = fx.awaitPhase(DictationPhase.LISTENING);
        idle(200);
        Notification shown = Shadows.shadowOf(app.getSystemService(android.app.NotificationManager.class))
                .getNotification(DictationService.DEFAULT_ID);
        // After 200 ms of looping, the shown notification carries the LISTENING state's
        // statusText.
        assertEquals(listening.statusText(), shown.extras.getString(Notification.EXTRA_TEXT));
        fx.awaitSpoken();
        send(service, "com.cytavex.vocaphone.FINISH");
        DictationState done = fx.awaitPhase(DictationPhase.READY_TO_INSERT, DictationPhase.FAILED);
        assertEquals("" + done.getError(), "Hello world.", done.getSuccessMessage());
        assertEquals("Hello world.", fx.awaitRecord(listening.getSessionId()).transcript);
        // 1500 ms of looping lets the service see the idle dictation and stop itself.
        idle(1500);
        assertTrue(shadow.isStoppedBySelf());
    }

    @Test
    public void theChosenToneStartsAndEndsTheRecording() throws Exception {
        fx.grant();
        fx.installModel("tiny-q8_0");
        fx.settings(true, "tiny-q8_0", "");
        // The container's tones, loaded as the pool reports them (the default tone is Voca).
        SoundPoolHolder tones = app.getContainer().modelHolder;
        // Both tones are reported loaded before the controller gets the holder through
        // setConfigStore, so they can play when recording starts and ends.
        ShadowSoundPool pool = Shadows.shadowOf(tones.pool);
        pool.notifyResourceLoaded(R.raw.dictation_tone_voca_start, true);
        pool.notifyResourceLoaded(R.raw.dictation_tone_voca_stop, true);
        fx.controller.setConfigStore(tones);
        fx.speak("hi there");
        ServiceController<DictationService> service = launch();
        fx.awaitPhase(DictationPhase.LISTENING);
        long deadline = System.currentTimeMillis() + 5000;
        // Playback is polled for up to 5 s because it happens off the test thread. The stop tone
        // must not have played while recording is still going on.
        while (!pool.wasResourcePlayed(R.raw.dictation_tone_voca_start) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(pool.wasResourcePlayed(R.raw.dictation_tone_voca_start));
        assertFalse(pool.wasResourcePlayed(R.raw.dictation_tone_voca_stop));
        fx.awaitSpoken();
        send(service, "com.cytavex.vocaphone.FINISH");
        DictationState done = fx.awaitPhase(DictationPhase.READY_TO_INSERT, DictationPhase.FAILED);
        assertEquals("" + done.getError(), "Hi there.", done.getSuccessMessage());
        // By the time the result is ready, the stop tone has played.
        assertTrue(pool.wasResourcePlayed(R.raw.dictation_tone_voca_stop));
    }

    @Test
    public void anUnknownSourceFallsBackToTheCompanionApp() {
        // An unknown source value still starts the service, with COMPANION_APP as the source it
        // passes on.
        Robolectric.buildActivity(DictationLauncherActivity.class,
                new Intent(app, DictationLauncherActivity.class).putExtra("source", "SOMEWHERE_ELSE")).create();
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("com.cytavex.vocaphone.START", started.getAction());
        assertEquals("COMPANION_APP", started.getStringExtra("source"));
    }

    @Test
    public void cancelStopsWithoutARecord() throws Exception {
        fx.grant();
        fx.installModel("tiny-q8_0");
        fx.settings(true, "tiny-q8_0", "");
        fx.speak("never mind");
        ServiceController<DictationService> service = launch();
        DictationState listening = fx.awaitPhase(DictationPhase.LISTENING);
        // CANCEL comes while LISTENING, so the dictation returns to IDLE with nothing to store.
        send(service, "com.cytavex.vocaphone.CANCEL");
        fx.awaitPhase(DictationPhase.IDLE);
        idle(1500);
        assertNull(fx.record(listening.getSessionId()));
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void withoutTheAudioPermissionItStopsInPermissionRepair() throws Exception {
        // Only notifications are granted, so the microphone is the missing permission. No model or
        // speech is set up, because the dictation is expected to stop before recording.
        Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Shadows.shadowOf(app).denyPermissions("android.permission.RECORD_AUDIO");
        fx.settings(true, "tiny-q8_0", "");
        ServiceController<DictationService> service = launch();
        DictationState state = fx.awaitPhase(DictationPhase.PERMISSION_REPAIR);
        assertTrue(state.getIssues().contains(ModelStatus.MICROPHONE));
        idle(1500);
        // The service also stops itself when the dictation waits in PERMISSION_REPAIR.
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
    }
}
