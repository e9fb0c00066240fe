/*
 * Runs two tests in name order: the first leaves work and a frame pending on the main-thread UI
 * dispatcher, and the second checks that its own work still runs, because the ComposeFrames rule
 * re-arms the dispatcher before each test.
 */
package com.cytavex.vocaphone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** Work left queued on Compose's UI dispatcher when a test ends does not stop the next test's work (see ComposeFrames). */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ComposeFramesTest {
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    private static AndroidUiDispatcher dispatcher() {
        return (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getCurrentThread().get(ContinuationInterceptor.Key);
    }

    @Test
    public void a_testEndsWithWorkAndAFrameStillQueued() {
        // Nothing idles the looper here, so both scheduled flags are still set when Robolectric
        // empties the queues at the end of the test.
        dispatcher().dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
        dispatcher().postFrameCallback$ui_release(frameTimeNanos -> { });
    }

    @Test
    public void b_theNextTestsWorkAndFrameRun() {
        AtomicBoolean ran = new AtomicBoolean();
        AtomicBoolean framed = new AtomicBoolean();
        dispatcher().dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.set(true));
        dispatcher().postFrameCallback$ui_release(frameTimeNanos -> framed.set(true));
        // Idling 100 ms of looper time runs the trampoline message and the frame callback; without
        // the rule's reset, the flags left by the first test would block both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("dispatched work runs", ran.get());
        assertTrue("the frame callback runs", framed.get());
    }
}
