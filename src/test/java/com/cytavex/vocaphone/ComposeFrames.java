package com.cytavex.vocaphone;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.lang.reflect.Field;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.rules.ExternalResource;

/**
 * Lets Compose draw frames again in a test after the first in the same JVM. Compose keeps its UI
 * dispatchers (AndroidUiDispatcher.Main, and the main thread's AndroidUiDispatcher.CurrentThread,
 * which every window's Recomposer and frame clock run on) in statics for the whole process. Each
 * dispatcher posts one trampoline message to the main looper and one Choreographer frame callback
 * for all its queued work and marks them scheduled until they run. Robolectric empties the main
 * looper's queue and the Choreographer's callback queues between tests, so work still scheduled
 * when a test ends is dropped while its flag stays set: the dispatcher never posts again, and in
 * every later test queued coroutines (the snapshot manager's apply notifications, recomposition)
 * and frames never run. This clears both flags and posts once more, so what was queued runs at the
 * next idle. Lifecycle's AndroidViewModelFactory likewise keeps the first Application it is given
 * in a static, so a later test's view model would stand on an earlier test's application and
 * container: the rule forgets it. Robolectric runs Choreographer frames back to back, so an endless
 * animation (the first setup's welcome) would keep the main looper busy at every idle: the rule
 * turns animations off for the test, as the system's animator duration scale 0 does. Use as {@code @Rule public final ComposeFrames frames = new ComposeFrames();}
 * or call {@link #reset()} first in a test.
 */
public final class ComposeFrames extends ExternalResource {
    @Override
    protected void before() throws ReflectiveOperationException {
        reset();
        Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        android.animation.ValueAnimator.setDurationScale(0f);
    }

    @Override
    protected void after() {
        android.animation.ValueAnimator.setDurationScale(1f);
    }

    /** Re-arms Compose's main-thread dispatchers; call on the test (main) thread before showing Compose content. */
    public static void reset() {
        rearm(AndroidUiDispatcher.Companion.getMain());
        rearm(AndroidUiDispatcher.Companion.getCurrentThread());
    }

    private static void rearm(CoroutineContext context) {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) context.get(ContinuationInterceptor.Key);
        clear(dispatcher, "scheduledTrampolineDispatch");
        clear(dispatcher, "scheduledFrameDispatch");
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
        dispatcher.postFrameCallback$ui_release(frameTimeNanos -> { });
    }

    private static void clear(AndroidUiDispatcher dispatcher, String flag) {
        try {
            Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(dispatcher, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose's AndroidUiDispatcher changed: " + flag, e);
        }
    }
}
