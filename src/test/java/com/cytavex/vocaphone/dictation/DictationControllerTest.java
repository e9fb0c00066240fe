/*
 * Runs the dictation controller through DictationFixture to check its permission step. With
 * RECORD_AUDIO denied, startPipeline must end in PERMISSION_REPAIR and report the microphone as
 * its only issue.
 */
package com.cytavex.vocaphone.dictation;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cytavex.vocaphone.local.ShadowWhisperLibCompanion;

import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import unnamed.DictationPhase;
import unnamed.DictationSource;
import unnamed.DictationState;
import unnamed.ModelStatus;

/** The controller's checks before a dictation records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        instrumentedPackages = "com.cytavex.vocaphone.local",
        shadows = ShadowWhisperLibCompanion.class)
public class DictationControllerTest {
    private DictationFixture fx;

    @Before
    public void setUp() throws Exception {
        fx = new DictationFixture(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void withoutTheMicrophonePermissionItWaitsInPermissionRepair() throws Exception {
        // No model is installed and no microphone source is set. Because the test expects exactly
        // MICROPHONE, nothing about the model may be reported as an issue in this state.
        fx.settings(true, "tiny-q8_0", "");
        // Notifications are granted, so the microphone is the only permission missing.
        Shadows.shadowOf(fx.app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Shadows.shadowOf(fx.app).denyPermissions("android.permission.RECORD_AUDIO");
        fx.controller.startPipeline(DictationSource.COMPANION_APP);
        DictationState state = fx.awaitPhase(DictationPhase.PERMISSION_REPAIR);
        // Set.of compares as a set, so the order in which issues were added does not matter, but
        // any extra issue fails the assertion.
        assertEquals(Set.of(ModelStatus.MICROPHONE), state.getIssues());
    }
}
