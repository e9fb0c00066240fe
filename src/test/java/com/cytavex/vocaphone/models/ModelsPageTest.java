package com.cytavex.vocaphone.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.cytavex.vocaphone.local.ModelDownloadService;
import com.cytavex.vocaphone.ui.MainActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import com.cytavex.vocaphone.ComposeFrames;
import com.cytavex.vocaphone.MainScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.cytavex.vocaphone.VocaPhoneApplication;
import unnamed.ActiveDownload;
import unnamed.LocalModelFileServer;
import unnamed.ModelFiles;
import unnamed.ModelManager;
import unnamed.ModelCatalog2;
import unnamed.ModelSpec;

/** The models page lists the catalog; choosing a model starts ModelDownloadService for it; cancel and delete (the model in use is released). */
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

    @After
    public void tearDown() throws InterruptedException {
        MainScreen.setup(false, false);
        server.close();
        System.clearProperty("vocaphone.models.host");
    }

    @Test
    public void listsTheCatalogAndChoosingOneStartsItsDownload() throws InterruptedException {
        // Past the first setup, the intent's page shows.
        MainScreen.setup(true, true);
        Intent open = new Intent().putExtra("open_settings", true).putExtra("open_models", true);
        Robolectric.buildActivity(MainActivity.class, open).setup();
        ModelSpec last = (ModelSpec) ModelCatalog2.models.get(ModelCatalog2.models.size() - 1);
        String text = MainScreen.await(last.name);
        for (Object each : ModelCatalog2.models) {
            ModelSpec spec = (ModelSpec) each;
            assertTrue(text, text.contains("[" + spec.name + "]\n[" + spec.sizeLabel() + " · not installed]"));
        }
        ModelSpec base = (ModelSpec) ModelCatalog2.models.get(1);
        assertTrue(MainScreen.click(base.name));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ModelDownloadService.class.getName(), started.getComponent().getClassName());
        assertEquals(ModelDownloadService.ACTION_START, started.getAction());
        assertEquals(base.id, started.getStringExtra("modelId"));
    }

    @Test
    public void theRunningDownloadIsCancelledAndAnInstalledModelDeleted() throws Exception {
        MainScreen.setup(true, true);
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
        // Tiny is the model in use (loaded through the whisper stand-in).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> manager.prepareModel(tiny, true, null, done));
        assertEquals(tiny.id, manager.getLoadedId());
        // A host that takes the connection and never answers, so the download keeps running.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            System.setProperty("vocaphone.models.host", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            Intent open = new Intent().putExtra("open_settings", true).putExtra("open_models", true);
            Robolectric.buildActivity(MainActivity.class, open).setup();
            ModelSpec base = (ModelSpec) ModelCatalog2.models.get(1);
            MainScreen.await(base.name);
            assertTrue(MainScreen.click(base.name));
            String text = MainScreen.await("Cancel download");
            ActiveDownload running = manager.activeDownload.current.get();
            assertTrue(text, MainScreen.click("Cancel download"));
            assertTrue(running.job.isCancelled());

            assertTrue(MainScreen.click("Delete " + tiny.name));
            text = MainScreen.await("[" + tiny.name + "]\n[" + tiny.sizeLabel() + " · not installed]");
            assertTrue(text, text.contains("[" + tiny.name + "]\n[" + tiny.sizeLabel() + " · not installed]"));
            assertFalse(tinyDir.exists());
            // Deleting the model in use released it.
            assertNull(manager.getLoadedId());
        }
    }
}
