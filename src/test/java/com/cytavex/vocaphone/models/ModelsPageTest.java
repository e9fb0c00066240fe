package com.cytavex.vocaphone.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.cytavex.vocaphone.ComposeFrames;
import com.cytavex.vocaphone.MainScreen;
import com.cytavex.vocaphone.VocaPhoneApplication;
import com.cytavex.vocaphone.local.ModelDownloadService;
import com.cytavex.vocaphone.ui.MainActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Random;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.DictationViewModel;
import unnamed.LocalModelFileServer;
import unnamed.ModelCatalog2;
import unnamed.ModelFiles;
import unnamed.ModelManager;
import unnamed.ModelSpec;

/**
 * The models page (the ModelListScreen with a ModelItemContent a model) through
 * MainActivity's deep link: the phone's recommended model heads it; choosing a model downloads it
 * from the model file stand-in, the row shows the progress, then the model installed and in use; a
 * file whose hash differs, or a model larger than the free storage, is refused with an
 * error message, and choosing the model again retries it; deleting the model in use releases it.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelsPageTest {
    private File served;
    private LocalModelFileServer server;
    private ModelSpec extra;

    /** Compose's main-thread dispatchers outlive a test; re-arms them before each. */
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    @Before
    public void serveModels() throws Exception {
        served = Files.createTempDirectory("served-models").toFile();
        server = new LocalModelFileServer(served);
        System.setProperty("vocaphone.models.host", server.baseUrl());
        MainScreen.setup(true, true);
    }

    @After
    public void tearDown() throws InterruptedException {
        MainScreen.setup(false, false);
        server.close();
        System.clearProperty("vocaphone.models.host");
        ModelCatalog2.modelList.remove(extra);
    }

    private MainActivity openModels() {
        Intent open = new Intent().putExtra("open_settings", true).putExtra("settings_page", "models");
        return Robolectric.buildActivity(MainActivity.class, open).setup().get();
    }

    /** A catalog model whose file the stand-in serves, listed with the given SHA-256 (null: the file's). */
    private void serve(String id, String name, String sha256) throws Exception {
        byte[] bytes = new byte[200_000];
        new Random(7).nextBytes(bytes);
        File dir = new File(served, "ggerganov/whisper.cpp/resolve/5359861c739e955e79d9a303bcbc70fb988958b1");
        dir.mkdirs();
        File file = new File(dir, "ggml-" + id + ".bin");
        Files.write(file.toPath(), bytes);
        extra = ModelCatalog2.createModel(null, id, name, bytes.length, sha256 == null ? ModelFiles.sha256(file) : sha256, 1);
        ModelCatalog2.modelList.add(extra);
    }

    /** Chooses the extra model on the page and runs the download service it starts until it ends; its last notification's text. */
    private String chooseAndFollow() throws Exception {
        openModels();
        MainScreen.await(extra.name);
        assertTrue(MainScreen.click(extra.name));
        runStartedDownload(1);
        assertEquals(ModelDownloadService.STATUS_FAILED, ModelDownloadService.STATUS);
        Notification last = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(4102);
        assertEquals(extra.name + " was not installed", last.extras.getString(Notification.EXTRA_TITLE));
        return String.valueOf(last.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** Runs the download service that the page started until it ends. */
    private void runStartedDownload(int startId) throws Exception {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ModelDownloadService.class, started).create().startCommand(0, startId);
        for (int i = 0; i < 200 && ModelDownloadService.STATUS == ModelDownloadService.STATUS_DOWNLOADING; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void thePhonesRecommendedModelHeadsThePage() throws Exception {
        // A phone of 2 GB: Whisper Base is the best of the models that fit (Small needs 3 GB).
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 2L << 30;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        openModels();
        String text = MainScreen.await("[Recommended]");
        assertTrue(text, text.startsWith("[Recommended]\n[Whisper Base]\n"));
    }

    @Test
    public void aFileWhoseHashDiffersIsRefused() throws Exception {
        serve("pagebad-q8_0", "Whisper Bad Hash", "0000000000000000000000000000000000000000000000000000000000000000");
        assertEquals("Whisper Bad Hash did not match its checksum, so the download was discarded. Tap Retry to download it again.",
                chooseAndFollow());
        ModelManager manager = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().modelManager2;
        assertFalse(manager.modelDir(extra).exists());
    }

    @Test
    public void aModelLargerThanTheFreeStorageIsRefused() throws Exception {
        ModelManager manager = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().modelManager2;
        // 10 free blocks of 4096 bytes where the models go, for a model of 200,000 bytes.
        ShadowStatFs.registerStats(manager.modelDir, 1000, 10, 10);
        serve("pagebig-q8_0", "Whisper Too Big", null);
        assertEquals("There is not enough free space for Whisper Too Big.", chooseAndFollow());
        assertFalse(manager.stagingDir(extra).exists());
    }

    @Test
    public void aRefusedDownloadIsRetriedByChoosingTheModelAgain() throws Exception {
        ModelManager manager = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().modelManager2;
        ShadowStatFs.registerStats(manager.modelDir, 1000, 10, 10);
        serve("pageretry-q8_0", "Whisper Retry", null);
        assertEquals("There is not enough free space for Whisper Retry.", chooseAndFollow());
        // Space freed, the refused row is chosen again (the page's Retry): it downloads and is installed.
        ShadowStatFs.registerStats(manager.modelDir, 1000, 1000, 1000);
        assertTrue(MainScreen.click(extra.name));
        runStartedDownload(2);
        assertEquals(ModelDownloadService.STATUS_INSTALLED, ModelDownloadService.STATUS);
        String text = MainScreen.await("[" + extra.name + "]\n[" + extra.sizeLabel() + " · 100 languages]\n[Installed]");
        assertTrue(text, text.contains("[" + extra.name + "]\n[" + extra.sizeLabel() + " · 100 languages]\n[Installed]"));
    }

    @Test
    public void choosingAModelDownloadsItWithProgressThenItIsInUse() throws Exception {
        // A catalog model whose file the stand-in serves at the catalog's size and SHA-256.
        serve("page-q8_0", "Whisper Page", null);
        String base = server.baseUrl();
        // First a host that takes the connection and never answers: the download stays at its start.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            System.setProperty("vocaphone.models.host", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            openModels();
            MainScreen.await(extra.name);
            assertTrue(MainScreen.click(extra.name));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(ModelDownloadService.class.getName(), started.getComponent().getClassName());
            assertEquals(extra.id, started.getStringExtra("modelId"));
            String text = MainScreen.await("Downloading 0%");
            assertTrue(text, text.contains("[" + extra.name + "]\n[" + extra.sizeLabel() + " · 100 languages]\n[Downloading 0%]"));
        }
        // The silent host gone, that download ends; chosen again with the stand-in serving it, the
        // model downloads, is verified and installed.
        MainScreen.await("Downloading 0%", false);
        System.setProperty("vocaphone.models.host", base);
        assertTrue(MainScreen.click(extra.name));
        String text = MainScreen.await("[" + extra.name + "]\n[" + extra.sizeLabel() + " · 100 languages]\n[Installed]");
        assertTrue(text, text.contains("[" + extra.name + "]\n[" + extra.sizeLabel() + " · 100 languages]\n[Installed]"));
        // Chosen once installed, it is the model in use.
        assertTrue(MainScreen.click(extra.name));
        text = MainScreen.await("[In use]");
        assertTrue(text, text.contains("[" + extra.name + "]\n[" + extra.sizeLabel() + " · 100 languages]\n[In use]"));
    }

    @Test
    public void deletingTheModelInUseReleasesIt() throws Exception {
        ModelManager manager = ((VocaPhoneApplication) RuntimeEnvironment.getApplication()).getContainer().modelManager2;
        // Whisper Tiny installed: its file at the catalog's size and the metadata.
        ModelSpec tiny = (ModelSpec) ModelCatalog2.models.get(0);
        File tinyDir = manager.modelDir(tiny);
        tinyDir.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(tinyDir, "ggml-tiny-q8_0.bin"), "rw")) {
            file.setLength(tiny.totalBytes);
        }
        ModelFiles.writeMetadata(tiny.id, tiny.name, tiny.files, tinyDir);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> manager.refresh(done));
        // Tiny is the model in use (loaded through the whisper stand-in).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> manager.prepareModel(tiny, true, null, done));
        assertEquals(tiny.id, manager.getLoadedId());
        MainActivity activity = openModels();
        String row = "[" + tiny.name + "]\n[" + tiny.sizeLabel() + " · 100 languages]\n";
        String text = MainScreen.await(row + "[Installed]");
        assertTrue(text, text.contains(row + "[Installed]"));
        // The activity's view model deletes it, as the page's owner does.
        new ViewModelProvider(activity).get(DictationViewModel.class).deleteLocalModel(tiny);
        text = MainScreen.await(row + "[Installed]", false);
        assertTrue(text, text.contains(row + "[100 languages]"));
        assertFalse(tinyDir.exists());
        assertNull(manager.getLoadedId());
    }
}
