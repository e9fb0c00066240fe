/*
 * Builds SetupStatus values by hand and checks missingSteps and isReady. LOADED supplies the
 * constructor's last, bit-flag argument. The tests show that the second and seventh booleans are
 * required steps, the fourth to sixth are optional, and the loaded bit is needed for readiness.
 */
package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SetupStatus;
import unnamed.SetupStep;

/** The first-run checklist: which steps are still missing and when setup counts as ready. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetupStatusTest {
    // Bits 128 and 256 give all-false ime and floating parts, 512 marks the status loaded.
    private static final int LOADED = 128 | 256 | 512;

    @Test
    public void missingStepsKeepTheChecklistOrderAndIgnoreOptionalSteps() {
        // Among the first seven flags, positions two, four, five, six and seven are false. Only
        // the second and seventh count as missing, because the others are optional.
        SetupStatus status = new SetupStatus(true, false, true, false, false, false, false, null, null, LOADED);

        // The list follows checklist order, with notifications before gateway.
        assertEquals(Arrays.asList(SetupStep.NOTIFICATIONS, SetupStep.GATEWAY), status.missingSteps());
        assertFalse(status.isReady());
    }

    @Test
    public void readyNeedsEveryRequiredStepAndALoadedStatus() {
        assertTrue(new SetupStatus(true, true, true, false, false, false, true, null, null, LOADED).isReady());
        // These are the same flags as the ready case but without the 512 bit: every required step
        // is done, yet the status is not ready because it is not marked loaded.
        assertFalse(new SetupStatus(true, true, true, false, false, false, true, null, null, 128 | 256).isReady());
    }
}
