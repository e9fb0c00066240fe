package com.cytavex.vocaphone.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.runtime.snapshots.Snapshot;

import com.cytavex.vocaphone.ui.MainActivity;

import java.time.Duration;
import java.util.Map;

import com.cytavex.vocaphone.VocaPhoneApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import unnamed.PrefKeys;
import org.junit.Rule;
import com.cytavex.vocaphone.ComposeFrames;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity composes the home screen; the open_settings deep link opens the page it names. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String screenText(Intent intent, String wanted) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return await(activity, wanted);
    }

    private static String text(MainActivity activity) {
        StringBuilder out = new StringBuilder();
        semantics(root(activity.getWindow().getDecorView()), out);
        return out.toString();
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

    /** Clicks the innermost clickable node whose text includes label. */
    @SuppressWarnings("unchecked")
    private static boolean click(SemanticsNode node, String label) {
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, label)) {
                return true;
            }
        }
        StringBuilder text = new StringBuilder();
        semantics(node, text);
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text.toString().contains(label)) {
            ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                    .getAction().invoke();
            return true;
        }
        return false;
    }

    /**
     * Runs the main looper, frame by frame, until the screen shows wanted (effects run on frames, and
     * the settings store writes on another thread).
     */
    private static String await(MainActivity activity, String wanted) throws InterruptedException {
        String text = "";
        for (int i = 0; i < 100 && !text.contains(wanted); i++) {
            // Compose's snapshot manager posts its apply notices on the first test's main thread
            // dispatcher only, so a later test sends them itself.
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            text = text(activity);
            if (!text.contains(wanted)) {
                Thread.sleep(20);
            }
        }
        return text;
    }

    private static void semantics(SemanticsNode node, StringBuilder out) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            if (entry.getKey().getName().equals("Text")) {
                out.append(entry.getValue()).append('\n');
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            semantics(child, out);
        }
    }

    /** Compose's main-thread dispatchers outlive a test; re-arms them before each. */
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    /** The settings outlive a test in this process: undoes the setup this class goes through. */
    @After
    public void undo() throws InterruptedException {
        VocaPhoneApplication app = (VocaPhoneApplication) RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                app.getContainer().modelManager.putPreference(PrefKeys.onboardingIntroSeen, false, (Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                app.getContainer().modelManager.putPreference(PrefKeys.onboardingComplete, false, (Continuation) c));
    }

    @Test
    public void opensTheHomeScreen() throws InterruptedException {
        String text = screenText(new Intent(), "VocaPhone");
        assertTrue(text, text.contains("VocaPhone"));
    }

    @Test
    public void bottomBarSwitchesPagesOnceSetupIsDone() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        await(activity, "Get started");
        assertTrue(click(root(activity.getWindow().getDecorView()), "Get started"));
        await(activity, "Continue");
        assertTrue(click(root(activity.getWindow().getDecorView()), "Continue"));
        String text = await(activity, "Start dictation");
        assertTrue(text, text.contains("Start dictation"));
        assertTrue(click(root(activity.getWindow().getDecorView()), "History"));
        text = await(activity, "No dictations yet.");
        assertTrue(text, text.contains("No dictations yet."));
        assertTrue(click(root(activity.getWindow().getDecorView()), "Settings"));
        text = await(activity, "Clipboard");
        assertTrue(text, text.contains("Clipboard"));
    }

    @Test
    public void openSettingsExtraOpensTheNamedPage() throws InterruptedException {
        String text = screenText(new Intent().putExtra("open_settings", true).putExtra("settings_page", "about"), "About");
        assertTrue(text, text.contains("About"));
    }
}
