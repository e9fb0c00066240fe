package com.cytavex.vocaphone.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.cytavex.vocaphone.local.ModelDownloadService;
import com.cytavex.vocaphone.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import com.cytavex.vocaphone.ComposeFrames;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.cytavex.vocaphone.VocaPhoneApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.LocalModelFileServer;
import unnamed.PrefKeys;
import unnamed.Translator;
import unnamed.ModelCatalog2;
import unnamed.ModelSpec;

/** The models page lists the catalog; choosing a model starts ModelDownloadService for it. */
@RunWith(RobolectricTestRunner.class)
public class ModelsPageTest {
    private LocalModelFileServer server;

    /** Compose's main-thread dispatchers outlive a test; re-arms them before each. */
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    @Before
    public void serveModels() throws Exception {
        // The download the page starts goes to an empty local folder, not the real host.
        File served = Files.createTempDirectory("served-models").toFile();
        server = new LocalModelFileServer(served);
        System.setProperty("vocaphone.models.host", server.baseUrl());
    }

    /** Stores onboarding_complete in the settings store the run shares (later tests start at the setup). */
    @SuppressWarnings("unchecked")
    private static void onboardingComplete(boolean done) throws InterruptedException {
        Translator store = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().modelManager;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.putPreference(PrefKeys.onboardingComplete, done, (Continuation) c));
    }

    @After
    public void tearDown() throws InterruptedException {
        onboardingComplete(false);
        server.close();
        System.clearProperty("vocaphone.models.host");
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

    private static String await(MainActivity activity, String wanted) throws InterruptedException {
        String text = "";
        for (int i = 0; i < 100 && !text.contains(wanted); i++) {
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            StringBuilder out = new StringBuilder();
            semantics(root(activity.getWindow().getDecorView()), out);
            text = out.toString();
            if (!text.contains(wanted)) {
                Thread.sleep(20);
            }
        }
        return text;
    }

    @Test
    public void listsTheCatalogAndChoosingOneStartsItsDownload() throws InterruptedException {
        // Past the first setup, the intent's page shows.
        onboardingComplete(true);
        Intent open = new Intent().putExtra("open_settings", true).putExtra("open_models", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        ModelSpec last = (ModelSpec) ModelCatalog2.models.get(ModelCatalog2.models.size() - 1);
        String text = await(activity, last.name);
        for (Object each : ModelCatalog2.models) {
            ModelSpec spec = (ModelSpec) each;
            assertTrue(text, text.contains("[" + spec.name + "]\n[" + spec.sizeLabel() + " · not installed]"));
        }
        ModelSpec base = (ModelSpec) ModelCatalog2.models.get(1);
        assertTrue(click(root(activity.getWindow().getDecorView()), base.name));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ModelDownloadService.class.getName(), started.getComponent().getClassName());
        assertEquals(ModelDownloadService.ACTION_START, started.getAction());
        assertEquals(base.id, started.getStringExtra("modelId"));
    }
}
