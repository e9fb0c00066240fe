package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.cytavex.vocaphone.ComposeFrames;
import com.cytavex.vocaphone.VocaPhoneApplication;
import com.cytavex.vocaphone.ui.MainActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefKeys;

/** A fresh start of MainActivity: the welcome, "Get started", then the setup checklist and its keyboard card. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /** Compose's main-thread dispatchers outlive a test; re-arms them before each. */
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    /** The settings outlive a test in this process: starts fresh, and undoes this test's "Get started" and "Continue". */
    @Before
    @After
    public void undo() throws InterruptedException {
        VocaPhoneApplication app = (VocaPhoneApplication) RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                app.getContainer().modelManager.putPreference(PrefKeys.onboardingIntroSeen, false, (Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                app.getContainer().modelManager.putPreference(PrefKeys.onboardingComplete, false, (Continuation) c));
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

    private static void texts(SemanticsNode node, StringBuilder out) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            if (entry.getKey().getName().equals("Text")) {
                out.append(entry.getValue()).append('\n');
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            texts(child, out);
        }
    }

    private static String screen(MainActivity activity) {
        StringBuilder out = new StringBuilder();
        texts(root(activity.getWindow().getDecorView()), out);
        return out.toString();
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
        texts(node, text);
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text.toString().contains(label)) {
            ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
            return true;
        }
        return false;
    }

    /** Runs the main looper frame by frame until the screen shows wanted (the settings store writes on another thread). */
    private static String await(MainActivity activity, String wanted) throws InterruptedException {
        String text = "";
        for (int i = 0; i < 100 && !text.contains(wanted); i++) {
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            text = screen(activity);
            if (!text.contains(wanted)) {
                Thread.sleep(20);
            }
        }
        return text;
    }

    @Test
    public void welcomeThenTheChecklistWhoseKeyboardCardOpensTheInputMethodSettings() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        String text = await(activity, "Get started");
        assertTrue(text, text.contains("Your words,"));
        assertFalse(text, text.contains("Continue"));

        assertTrue(click(root(activity.getWindow().getDecorView()), "Get started"));
        text = await(activity, "Continue");
        // The microphone is granted; notifications, the keyboard and a gateway or local model are still missing.
        assertTrue(text, text.contains("1 of 4 steps done"));
        assertTrue(text, text.contains("Microphone \u2014 done"));
        assertTrue(text, text.contains("Notifications \u2014 not yet"));
        assertTrue(text, text.contains("Turn on the VocaPhone keyboard."));

        assertTrue(click(root(activity.getWindow().getDecorView()), "Enable keyboard"));
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void getStartedIsStoredSoTheNextStartOpensAtTheChecklist() throws InterruptedException {
        MainActivity first = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        await(first, "Get started");
        assertTrue(click(root(first.getWindow().getDecorView()), "Get started"));
        await(first, "Continue");

        MainActivity next = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        String text = await(next, "Continue");
        assertTrue(text, text.contains("Set up dictation"));
        assertFalse(text, text.contains("Get started"));
    }

    @Test
    public void onceTheKeyboardIsTurnedOnItsCardOpensThePickerInstead() throws InterruptedException {
        InputMethodManager imm = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(
                RuntimeEnvironment.getApplication().getPackageName(), "com.cytavex.vocaphone.ime.VocaPhoneInputMethodService", "VocaPhone", null)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        await(activity, "Get started");
        assertTrue(click(root(activity.getWindow().getDecorView()), "Get started"));
        String text = await(activity, "Continue");
        assertTrue(text, text.contains("Choose VocaPhone from the keyboard list."));

        assertTrue(click(root(activity.getWindow().getDecorView()), "Choose VocaPhone keyboard"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
