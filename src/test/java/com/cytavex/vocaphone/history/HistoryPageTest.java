package com.cytavex.vocaphone.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.cytavex.vocaphone.VocaPhoneApplication;
import com.cytavex.vocaphone.ui.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Rule;
import com.cytavex.vocaphone.ComposeFrames;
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
import unnamed.PrefKeys;

/**
 * A stored dictation shows on MainActivity's History page; deleting it there removes it from the database, and
 * Retry on a failed one whose recording is gone ends in audio_expired.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryPageTest {

    /** Compose's main-thread dispatchers outlive a test; re-arms them before each. */
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    /** The settings and the database outlive a test in this process: undoes this test's "Get started", "Continue" and records. */
    @After
    public void undo() throws InterruptedException {
        VocaPhoneApplication app = (VocaPhoneApplication) RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                app.getContainer().modelManager.putPreference(PrefKeys.onboardingIntroSeen, false, (Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                app.getContainer().modelManager.putPreference(PrefKeys.onboardingComplete, false, (Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                DictationRecordQueriesKt.clearRecords(app.getContainer().dictationController.historyDao, (Continuation) c));
    }

    private static SemanticsNode root(View view) {
        if (view instanceof RootForTest) {
            return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The node's texts and content descriptions, and its children's. */
    private static void labels(SemanticsNode node, StringBuilder out) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            String key = entry.getKey().getName();
            if (key.equals("Text") || key.equals("ContentDescription")) {
                out.append(entry.getValue()).append('\n');
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            labels(child, out);
        }
    }

    /** Every window's views: the activity's and the dialogs' (a Compose dialog is a window of its own). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String screen(MainActivity activity) {
        StringBuilder out = new StringBuilder();
        for (View window : windows()) {
            SemanticsNode root = root(window);
            if (root != null) {
                labels(root, out);
            }
        }
        return out.toString();
    }

    /** Runs the innermost node's action (click or long click) whose labels include label. */
    @SuppressWarnings("unchecked")
    private static boolean act(SemanticsNode node, String label, boolean longClick) {
        for (SemanticsNode child : node.getChildren()) {
            if (act(child, label, longClick)) {
                return true;
            }
        }
        StringBuilder text = new StringBuilder();
        labels(node, text);
        SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key =
                longClick ? SemanticsActions.INSTANCE.getOnLongClick() : SemanticsActions.INSTANCE.getOnClick();
        if (node.getConfig().contains(key) && text.toString().contains(label)) {
            node.getConfig().get(key).getAction().invoke();
            return true;
        }
        return false;
    }

    private static boolean act(MainActivity activity, String label, boolean longClick) {
        // The newest window (a dialog) first.
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            SemanticsNode root = root(windows.get(i));
            if (root != null && act(root, label, longClick)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper frame by frame until the screen shows wanted (or no longer shows it). */
    private static String await(MainActivity activity, String wanted, boolean shown) throws InterruptedException {
        String text = "";
        // An empty screen is one between layouts (a dialog just closed): wait on.
        for (int i = 0; i < 100 && (text.isEmpty() || text.contains(wanted) != shown); i++) {
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            text = screen(activity);
            if (text.isEmpty() || text.contains(wanted) != shown) {
                Thread.sleep(20);
            }
        }
        return text;
    }

    private static Object find(DictationRecordDao dao, String id) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.findById(id, (Continuation) c));
    }

    @Test
    public void storedDictationIsListedAndDeletedFromTheHistoryPage() throws InterruptedException {
        DictationRecordDao dao = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().dictationController.historyDao;
        DictationRecordEntity record = new DictationRecordEntity("s1", 1L, 1L, "en", "plain", "completed", "buy milk and bread",
                null, null, false, null, null, "com.example", true, null);
        DictationRecordEntity other = new DictationRecordEntity("s2", 2L, 2L, "en", "plain", "completed", "call the dentist",
                null, null, false, null, null, "com.example", true, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsert(record, (Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsert(other, (Continuation) c));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        await(activity, "Get started", true);
        assertTrue(act(activity, "Get started", false));
        await(activity, "Continue", true);
        assertTrue(act(activity, "Continue", false));
        await(activity, "Start dictation", true);
        assertTrue(act(activity, "History", false));
        String text = await(activity, "buy milk and bread", true);
        assertTrue(text, text.contains("buy milk and bread"));
        assertTrue(text, text.contains("call the dentist"));

        // A long press selects the entry; the top bar's Delete asks, and the dialog's Delete deletes it.
        assertTrue(act(activity, "buy milk and bread", true));
        await(activity, "1 selected", true);
        assertTrue(act(activity, "Delete", false));
        text = await(activity, "Cancel", true);
        assertTrue(text, act(activity, "Delete", false));
        text = await(activity, "buy milk and bread", false);
        assertFalse(text, text.contains("buy milk and bread"));
        assertTrue(text, text.contains("call the dentist"));
        assertNull(text, find(dao, "s1"));
        assertNotNull(find(dao, "s2"));
    }

    @Test
    public void retryOfAFailedDictationWhoseRecordingIsGoneReportsAudioExpired() throws InterruptedException {
        DictationController controller = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().dictationController;
        String id = java.util.UUID.randomUUID().toString();
        DictationRecordEntity failed = new DictationRecordEntity(id, 1L, 1L, "en", "plain", "failed", null,
                "gateway_unreachable", "Could not reach your gateway.", true,
                RuntimeEnvironment.getApplication().getCacheDir() + "/gone.wav", 2L, null, false, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> controller.historyDao.upsert(failed, (Continuation) c));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        await(activity, "Get started", true);
        assertTrue(act(activity, "Get started", false));
        await(activity, "Continue", true);
        assertTrue(act(activity, "Continue", false));
        await(activity, "Start dictation", true);
        assertTrue(act(activity, "History", false));
        String text = await(activity, "Retry", true);
        assertTrue(text, act(activity, "Retry", false));
        DictationState state = controller.getState().getValue();
        for (int i = 0; i < 100 && state.getPhase() != DictationPhase.FAILED; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            state = controller.getState().getValue();
        }
        assertEquals(DictationPhase.FAILED, state.getPhase());
        assertEquals("audio_expired", state.getError().code);
        assertEquals(id, String.valueOf(state.getSessionId()));
    }
}
