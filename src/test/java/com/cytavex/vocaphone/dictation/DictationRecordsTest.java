/*
 * Drives whole dictations through DictationFixture and checks what reaches the state and the
 * history database. The cases are on-device transcription, the gateway path from the keyboard into
 * an EditText, a gateway that is gone, retries of kept recordings, a recording ended by a pause or
 * by the length limit, and a cancel. Most tests grant permissions, write settings, speak, start
 * the pipeline, wait for LISTENING, finish, then poll for the end phase and the record. The
 * gateway field holds a CompanionGatewayStandIn opened by a test, and tearDown closes it when set.
 */
package com.cytavex.vocaphone.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;

import com.cytavex.vocaphone.local.ShadowWhisperLibCompanion;


import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.CompanionGatewayStandIn;
import unnamed.DictationPhase;
import unnamed.DictationRecordEntity;
import unnamed.DictationSource;
import unnamed.DictationState;

/** A dictation to its record: on-device or gateway transcription, a pause, a failure, a cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        instrumentedPackages = "com.cytavex.vocaphone.local",
        shadows = ShadowWhisperLibCompanion.class)
public class DictationRecordsTest {
    private DictationFixture fx;
    private CompanionGatewayStandIn gateway;

    @Before
    public void setUp() throws Exception {
        // withRecords is needed because the assertions read the history through fx.record and
        // fx.awaitRecord.
        fx = new DictationFixture(RuntimeEnvironment.getApplication()).withRecords();
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioRecord.clearSource();
        // A test that closes its gateway itself sets the field to null, so the gateway is not
        // closed twice.
        if (gateway != null) gateway.close();
    }

    @Test
    public void finishTranscribesTheRecordingOnThePhoneAndStoresARecord() throws Exception {
        fx.grant();
        // Installing before startPipeline means the manager already lists the model that the
        // settings select.
        fx.installModel("tiny-q8_0");
        fx.settings(true, "tiny-q8_0", "");
        fx.speak("hello world");
        fx.controller.startPipeline(DictationSource.COMPANION_APP);
        // The session id is taken from the LISTENING state because the record is looked up by it
        // once the dictation ends.
        DictationState listening = fx.awaitPhase(DictationPhase.LISTENING);
        fx.awaitSpoken();
        fx.controller.requestFinish();
        // Waits for either end phase, so a failure shows its error in the assertion message
        // instead of timing out as a wrong phase.
        DictationState done = fx.awaitPhase(DictationPhase.READY_TO_INSERT, DictationPhase.FAILED);
        assertEquals("" + done.getError(), "Hello world.", done.getSuccessMessage());
        // The stored transcript must equal the shown result, capitalised and ending with a full
        // stop.
        assertEquals("Hello world.", fx.awaitRecord(listening.getSessionId()).transcript);
    }

    @Test
    public void fromTheKeyboardTheGatewaysTextGoesIntoTheEditorAndIsRecorded() throws Exception {
        fx.grant();
        gateway = new CompanionGatewayStandIn(0);
        // local false with a non-empty URL selects the gateway, and hasToken becomes true because
        // the URL is not empty.
        fx.settings(false, "", gateway.baseUrl());
        // The editor must be wired before startPipeline, as the IME source writes the result into
        // the input service's current connection.
        EditText field = editorFor(fx);
        fx.speak("send help");
        fx.controller.startPipeline(DictationSource.IME);
        DictationState listening = fx.awaitPhase(DictationPhase.LISTENING);
        fx.awaitSpoken();
        fx.controller.requestFinish();
        // The phase reaches INSERTED only after the main looper has run the insertion.
        awaitInserted();
        assertEquals("Send help.", field.getText().toString());
        DictationRecordEntity record = fx.awaitRecord(listening.getSessionId());
        assertEquals("Send help.", record.transcript);
        // Besides the transcript, the record marks that the text reached a field.
        assertTrue(record.insertedIntoField);
    }

    /** An editor that the keyboard (the controller's input service) writes into. */
    private static EditText editorFor(DictationFixture fx) {
        EditText field = new EditText(fx.app);
        // Each getCurrentInputConnection call opens a fresh connection on the same EditText, so
        // whatever the controller commits lands in field.
        fx.controller.setInputService(new InputMethodService() {
            @Override
            public InputConnection getCurrentInputConnection() {
                return field.onCreateInputConnection(new EditorInfo());
            }
        });
        return field;
    }

    /** Insertion runs on the main thread, which this test drives. */
    private void awaitInserted() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Runs queued main-looper tasks every 20 ms for up to 10 s. The assertion after the loop
        // includes the state's error if INSERTED never came.
        while (fx.controller.getState().getValue().getPhase() != DictationPhase.INSERTED && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("" + fx.controller.getState().getValue().getError(), DictationPhase.INSERTED, fx.controller.getState().getValue().getPhase());
    }

    @Test
    public void aGatewayThatIsNotThereFailsTheDictationAndKeepsItsAudioForARetry() throws Exception {
        fx.grant();
        gateway = new CompanionGatewayStandIn(0);
        // The URL is kept from a gateway that is then closed, so the dictation uploads to an
        // address where that gateway no longer answers.
        String url = gateway.baseUrl();
        gateway.close();
        // Nulled so tearDown does not close it a second time.
        gateway = null;
        fx.settings(false, "", url);
        fx.speak("lost");
        fx.controller.startPipeline(DictationSource.COMPANION_APP);
        DictationState listening = fx.awaitPhase(DictationPhase.LISTENING);
        fx.awaitSpoken();
        fx.controller.requestFinish();
        DictationState failed = fx.awaitPhase(DictationPhase.FAILED);
        // The failure must carry this error code, as opposed to a generic upload failure.
        assertEquals("gateway_unreachable", failed.getError().code);
        DictationRecordEntity record = fx.awaitRecord(listening.getSessionId());
        // The recording stays on disk after the failure, so a later retry has audio to send.
        assertTrue(new java.io.File(record.audioPath).exists());
        // Kept for the "Keep failed audio" hours (24 by default).
        assertEquals(Long.valueOf(record.updatedAt + 24 * 3600000L), record.audioExpiresAt);
        // Once the gateway is there, the history's retry uploads the kept recording again with the
        // stored token (DictationRecordingContinuation).
        gateway = new CompanionGatewayStandIn(0);
        // This gateway requires this token, so the retry passes only by sending the one stored
        // below.
        gateway.requireToken("0123456789abcdef0123456789abcdef");
        // settings builds a new repository pointing at the new gateway; the record keeps its
        // session id.
        fx.settings(false, "", gateway.baseUrl());
        com.cytavex.vocaphone.pairing.SoftwareAndroidKeyStore.install();
        // The token goes into the settings repository, encrypted, where the retry reads it.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                fx.controller.settingsRepository.encryptAndStore("gateway", "0123456789abcdef0123456789abcdef", c));
        try {
            // The loop polls the record rather than the state, until its transcript is set or 10 s
            // pass.
            fx.controller.retry(record.sessionId, DictationSource.COMPANION_APP);
            long deadline = System.currentTimeMillis() + 10000;
            while (fx.record(listening.getSessionId()).transcript == null && System.currentTimeMillis() < deadline) Thread.sleep(20);
            assertEquals("" + fx.controller.getState().getValue().getError(), "Lost.", fx.record(listening.getSessionId()).transcript);
        } finally {
            // clearState runs in finally, so the stored token is removed whether the assertion
            // passes or not.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    fx.controller.settingsRepository.clearState(c));
        }
    }

    @Test
    public void aRetryOfARecordWhoseAudioIsGoneReportsAudioExpired() throws Exception {
        fx.grant();
        fx.settings(true, "tiny-q8_0", "");
        // The file is never created, so the retry finds no audio at the stored path.
        retryKept(new java.io.File(fx.app.getCacheDir(), "gone.wav"));
        DictationState failed = fx.awaitPhase(DictationPhase.FAILED);
        assertEquals("audio_expired", failed.getError().code);
    }

    /** Stores a dictation that failed at the gateway, its recording kept at wav, then retries it. */
    private String retryKept(java.io.File wav) throws Exception {
        String id = java.util.UUID.randomUUID().toString();
        // The record is stored already failed at the gateway and points at wav, so retry has a
        // kept dictation to reuse; the id is returned so callers can poll that record.
        DictationRecordEntity stored = new DictationRecordEntity(id, 1L, 1L, "en", "plain", "failed", null,
                "gateway_unreachable", "Could not reach your gateway.", true, wav.getPath(), Long.MAX_VALUE, null, false, null);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> fx.records.upsert(stored, continuation));
        fx.controller.retry(id, DictationSource.COMPANION_APP);
        return id;
    }

    @Test
    public void aGatewayRetryWithNoStoredTokenAsksForPairingInsteadOfStayingUploading() throws Exception {
        fx.grant();
        // hasToken is true because the URL is non-empty, yet nothing was stored through
        // encryptAndStore, so the retry has no token to send.
        fx.settings(false, "", "http://127.0.0.1:9");
        java.io.File wav = new java.io.File(fx.app.getCacheDir(), "kept.wav");
        // A 44-byte file of zeros exists at the path, so the retry gets past the missing-audio
        // case and reaches the token check.
        java.nio.file.Files.write(wav.toPath(), new byte[44]);
        retryKept(wav);
        DictationState repair = fx.awaitPhase(DictationPhase.PERMISSION_REPAIR);
        // The issue set is checked for containment only, so other issues may appear alongside it.
        assertTrue(repair.getIssues().contains(unnamed.ModelStatus.GATEWAY_NOT_CONFIGURED));
    }

    @Test
    public void aRetryOfAKeptRecordingTranscribesItOnThePhone() throws Exception {
        fx.grant();
        fx.installModel("tiny-q8_0");
        fx.settings(true, "tiny-q8_0", "");
        short[] samples = unnamed.ToneSpeech.encode("try again");
        // Each sample becomes two little-endian bytes. writeWav then wraps the raw PCM file as a
        // WAV, giving the kept recording that retry transcribes with the local model.
        java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(samples.length * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(samples);
        java.io.File pcm = new java.io.File(fx.app.getCacheDir(), "kept.pcm");
        java.io.File wav = new java.io.File(fx.app.getCacheDir(), "kept.wav");
        java.nio.file.Files.write(pcm.toPath(), bytes.array());
        unnamed.DictationController.Companion.writeWav(pcm, wav);
        // retryKept returns the id whose record the loop then polls until it has a transcript or
        // 10 s pass.
        String id = retryKept(wav);
        long deadline = System.currentTimeMillis() + 10000;
        while (fx.record(java.util.UUID.fromString(id)).transcript == null && System.currentTimeMillis() < deadline) Thread.sleep(20);
        assertEquals("" + fx.controller.getState().getValue().getError(), "Try again.", fx.record(java.util.UUID.fromString(id)).transcript);
    }

    @Test
    public void aPauseAfterSpeechEndsTheRecordingWithoutFinish() throws Exception {
        fx.grant();
        fx.installModel("tiny-q8_0");
        // The fourth argument turns stopAfterPause on, so quiet after speech ends the recording
        // without requestFinish.
        fx.settings(true, "tiny-q8_0", "", true);
        fx.speak("okay then");
        fx.controller.startPipeline(DictationSource.COMPANION_APP);
        fx.awaitPhase(DictationPhase.LISTENING);
        // No FINISH: the speech lasts over a second and three seconds of quiet follow.
        DictationState done = fx.awaitPhase(DictationPhase.READY_TO_INSERT, DictationPhase.FAILED);
        assertEquals("" + done.getError(), "Okay then.", done.getSuccessMessage());
    }

    @Test
    public void theMaximumRecordingLengthEndsTheRecordingWithoutFinish() throws Exception {
        fx.grant();
        fx.installModel("tiny-q8_0");
        fx.settings(true, "tiny-q8_0", "");
        // The jump below counts from this one-minute limit.
        fx.change("maximumRecordingLength", unnamed.AppConfig.MINUTES_1);
        fx.speak("okay then");
        // As the recording starts, the clock jumps to 2.5 s before the one-minute limit (the
        // state's collector runs in the thread that sets it, before the limit is awaited).
        FlowCollector<DictationState> jump = (state, continuation) -> {
            // elapsedRealtime equals getStartedAt only for the first LISTENING state, before the
            // shadow clock moves. After the jump the two differ, so the clock advances once. 60000
            // - 57500 leaves 2500 ms before the limit.
            if (state.getPhase() == DictationPhase.LISTENING && SystemClock.elapsedRealtime() == state.getStartedAt()) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(57500));
            }
            return kotlin.Unit.INSTANCE;
        };
        // Launched before startPipeline so the collector sees the LISTENING state, and cancelled
        // after the end so it does not outlive the test.
        Job watch = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, continuation) -> fx.controller.getState().collect(jump, continuation));
        fx.controller.startPipeline(DictationSource.COMPANION_APP);
        DictationState done = fx.awaitPhase(DictationPhase.READY_TO_INSERT, DictationPhase.FAILED);
        watch.cancel(null);
        assertEquals("" + done.getError(), "Okay then.", done.getSuccessMessage());
    }

    @Test
    public void fromTheKeyboardTheTextGoesIntoTheEditor() throws Exception {
        fx.grant();
        fx.installModel("tiny-q8_0");
        fx.settings(true, "tiny-q8_0", "");
        EditText field = editorFor(fx);
        // Cursor at 6, right after "Note: ". The dictated text is inserted there, so the field
        // ends up with the old text followed by the new.
        field.setText("Note: ");
        field.setSelection(6);
        fx.speak("buy milk");
        fx.controller.startPipeline(DictationSource.IME);
        DictationState listening = fx.awaitPhase(DictationPhase.LISTENING);
        fx.awaitSpoken();
        fx.controller.requestFinish();
        awaitInserted();
        assertEquals("Note: Buy milk.", field.getText().toString());
        assertTrue(fx.awaitRecord(listening.getSessionId()).insertedIntoField);
    }

    @Test
    public void cancelStopsWithoutARecord() throws Exception {
        fx.grant();
        fx.installModel("tiny-q8_0");
        fx.settings(true, "tiny-q8_0", "");
        fx.speak("never mind");
        fx.controller.startPipeline(DictationSource.COMPANION_APP);
        DictationState listening = fx.awaitPhase(DictationPhase.LISTENING);
        // Cancel comes while LISTENING, before any finish, so no transcript exists to store.
        fx.controller.cancel();
        fx.awaitPhase(DictationPhase.IDLE);
        // Gives any late write 300 ms to appear before checking that there is no record and no
        // file left.
        Thread.sleep(300);
        assertNull(fx.record(listening.getSessionId()));
        String[] left = fx.controller.cacheDir.list();
        // list returns null when cacheDir was never created, which also counts as empty.
        assertTrue(left == null || left.length == 0);
    }
}
