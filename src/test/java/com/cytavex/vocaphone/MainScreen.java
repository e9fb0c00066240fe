package com.cytavex.vocaphone;

import static org.robolectric.Shadows.shadowOf;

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
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;

import unnamed.PrefKeys;

/**
 * Reads and taps the Compose screens a test's activity shows (its window and its dialogs' windows:
 * a Compose dialog is a window of its own), by their texts and content descriptions.
 */
public final class MainScreen {
    private MainScreen() {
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

    /** The node's texts, a text field's content and content descriptions, and its children's. */
    private static void labels(SemanticsNode node, StringBuilder out) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            String key = entry.getKey().getName();
            if (key.equals("Text") || key.equals("EditableText") || key.equals("ContentDescription")) {
                out.append(entry.getValue()).append('\n');
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            labels(child, out);
        }
    }

    /** Every window's views: the activity's and the dialogs'. */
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

    /** What the windows show, a label a line. */
    public static String screen() {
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

    /** Clicks (or long-clicks) the node labelled label, in the newest window (a dialog) first. */
    public static boolean act(String label, boolean longClick) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            SemanticsNode root = root(windows.get(i));
            if (root != null && act(root, label, longClick)) {
                return true;
            }
        }
        return false;
    }

    public static boolean click(String label) {
        return act(label, false);
    }

    /**
     * Runs the main looper frame by frame until the screen shows wanted (or no longer shows it):
     * effects run on frames, and the settings store writes on another thread.
     */
    public static String await(String wanted, boolean shown) throws InterruptedException {
        String text = "";
        // An empty screen is one between layouts (a dialog just closed): wait on.
        for (int i = 0; i < 100 && (text.isEmpty() || text.contains(wanted) != shown); i++) {
            // Compose's snapshot manager posts its apply notices on the first test's main thread
            // dispatcher only, so a later test sends them itself.
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            text = screen();
            if (text.isEmpty() || text.contains(wanted) != shown) {
                Thread.sleep(20);
            }
        }
        return text;
    }

    public static String await(String wanted) throws InterruptedException {
        return await(wanted, true);
    }

    /** Stores whether the first setup's welcome was passed and the setup done (the store outlives a test). */
    @SuppressWarnings("unchecked")
    public static void setup(boolean introSeen, boolean done) throws InterruptedException {
        VocaPhoneApplication app = (VocaPhoneApplication) RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                app.getContainer().modelManager.putPreference(PrefKeys.onboardingIntroSeen, introSeen, (Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                app.getContainer().modelManager.putPreference(PrefKeys.onboardingComplete, done, (Continuation) c));
    }

    /** Types text into the text field labelled label (its SetText action), in the newest window first. */
    public static boolean type(String label, String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            SemanticsNode root = root(windows.get(i));
            if (root != null && type(root, label, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean type(SemanticsNode node, String label, String text) {
        for (SemanticsNode child : node.getChildren()) {
            if (type(child, label, text)) {
                return true;
            }
        }
        StringBuilder labels = new StringBuilder();
        labels(node, labels);
        SemanticsPropertyKey<AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>>> key =
                SemanticsActions.INSTANCE.getSetText();
        if (node.getConfig().contains(key) && labels.toString().contains(label)) {
            node.getConfig().get(key).getAction().invoke(new AnnotatedString(text, java.util.List.of(), java.util.List.of()));
            return true;
        }
        return false;
    }
}
