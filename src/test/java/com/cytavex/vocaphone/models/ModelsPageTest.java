package com.cytavex.vocaphone.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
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
import unnamed.ActiveDownload;
import unnamed.LocalModelFileServer;
import unnamed.ModelFiles;
import unnamed.ModelManager;
import unnamed.PrefKeys;
import unnamed.Translator;
import unnamed.ModelCatalog2;
import unnamed.ModelSpec;

/** The models page lists the catalog; choosing a model starts ModelDownloadService for it; cancel and delete. */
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
            String key = entry.getKey().getName();
            if (key.equals("Text") || key.equals("ContentDescription")) {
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

    @Test
    public void theRunningDownloadIsCancelledAndAnInstalledModelDeleted() throws Exception {
        onboardingComplete(true);
        ModelManager manager = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().modelManager2;
        // Whisper Tiny installed: its file at the catalog's size and the metadata.
        ModelSpec tiny = (ModelSpec) ModelCatalog2.models.get(0);
        File tinyDir = manager.modelDir(tiny);
        tinyDir.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(tinyDir, "ggml-tiny-q8_0.bin"), "rw")) {
            file.setLength(tiny.totalBytes);
        }
        ModelFiles.writeMetadata(tiny.id, tiny.name, tiny.files, tinyDir);
        manager.refreshInstalled();
        // A host that takes the connection and never answers, so the download keeps running.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            System.setProperty("vocaphone.models.host", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            Intent open = new Intent().putExtra("open_settings", true).putExtra("open_models", true);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, open).setup().get();
            ModelSpec base = (ModelSpec) ModelCatalog2.models.get(1);
            await(activity, base.name);
            assertTrue(click(root(activity.getWindow().getDecorView()), base.name));
            String text = await(activity, "Cancel download");
            ActiveDownload running = manager.activeDownload.current.get();
            assertTrue(text, click(root(activity.getWindow().getDecorView()), "Cancel download"));
            assertTrue(running.job.isCancelled());

            assertTrue(click(root(activity.getWindow().getDecorView()), "Delete " + tiny.name));
            text = await(activity, "[" + tiny.name + "]\n[" + tiny.sizeLabel() + " · not installed]");
            assertTrue(text, text.contains("[" + tiny.name + "]\n[" + tiny.sizeLabel() + " · not installed]"));
            assertFalse(tinyDir.exists());
        }
    }
}
