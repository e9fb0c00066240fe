/*
 * Runs ModelManager.download end to end against a LocalModelFileServer over a temporary folder.
 * The vocaphone.models.host property points downloads at that server, and an OkHttpClient is
 * supplied as the container would supply it. A served file whose size and SHA-256 match the
 * catalog entry ends up installed under modelDir/<id>, with its staging folder gone and progress
 * at 100. A size mismatch throws DownloadSizeException and a checksum mismatch throws
 * ChecksumMismatchException; neither leaves a staging folder behind.
 */
package com.cytavex.vocaphone.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CancelReason;
import unnamed.ChecksumMismatchException;
import unnamed.DownloadSizeException;
import unnamed.LocalModelFileServer;
import unnamed.ModelCatalog2;
import unnamed.ModelFiles;
import unnamed.ModelManager;
import unnamed.ModelSpec;

/**
 * Each test gets a fresh server, folder and manager from setUp. tearDown closes the server and
 * clears the host property so no later test reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelDownloadTest {
    private File served;
    private LocalModelFileServer server;
    private ModelManager manager;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        served = Files.createTempDirectory("served-models").toFile();
        server = new LocalModelFileServer(served);
        System.setProperty("vocaphone.models.host", server.baseUrl());
        // As the application container sets it up.
        manager = new ModelManager();
        manager.config = new OkHttpClient();
        manager.context = context;
        manager.modelDir = new File(context.getFilesDir(), "local-models");
        manager.modelDir.mkdirs();
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("vocaphone.models.host");
    }

    /** Puts a model file where the host serves it, as the catalog's URL names it. */
    private byte[] serve(String id) throws Exception {
        byte[] bytes = new byte[200_000];
        // A fixed seed gives the same 200,000 bytes on every call, whatever the id.
        new Random(7).nextBytes(bytes);
        File dir = new File(served, "ggerganov/whisper.cpp/resolve/5359861c739e955e79d9a303bcbc70fb988958b1");
        dir.mkdirs();
        // The file name is "ggml-" plus the id plus ".bin", so the id passed here must match the
        // spec's id.
        Files.write(new File(dir, "ggml-" + id + ".bin").toPath(), bytes);
        return bytes;
    }

    private void download(ModelSpec spec) throws Exception {
        // runBlocking waits for the suspend download, and any exception it throws reaches the
        // calling test.
        Function0<CancelReason> reason = () -> CancelReason.USER;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> manager.download(spec, false, reason, (Continuation) c));
    }

    @Test
    public void servedFilesMatchingTheCatalogEndInstalled() throws Exception {
        byte[] bytes = serve("test-q8_0");
        File tmp = File.createTempFile("model", ".bin");
        Files.write(tmp.toPath(), bytes);
        // A copy of the same bytes gives the size and SHA-256 the entry declares, so both checks
        // pass.
        ModelSpec spec = ModelCatalog2.createModel(null, "test-q8_0", "Whisper Test", bytes.length, ModelFiles.sha256(tmp), 1);

        download(spec);

        assertTrue(manager.mutableState.getValue().installedIds.contains("test-q8_0"));
        assertEquals(100, manager.mutableState.getValue().progress);
        File installed = new File(manager.modelDir, "test-q8_0/ggml-test-q8_0.bin");
        assertEquals(bytes.length, installed.length());
        assertFalse(manager.stagingDir(spec).exists());
        // A second download finds the verified copy and fetches nothing.
        server.close();
        download(spec);
        assertTrue(manager.mutableState.getValue().installedIds.contains("test-q8_0"));
    }

    @Test
    public void servedFileWithAnotherChecksumIsRejected() throws Exception {
        byte[] bytes = serve("bad-q8_0");
        // The size is correct, so only the checksum check can reject this file.
        ModelSpec spec = ModelCatalog2.createModel(null, "bad-q8_0", "Whisper Bad", bytes.length,
                "0000000000000000000000000000000000000000000000000000000000000000", 1);
        try {
            download(spec);
            fail("a file with another SHA-256 must be rejected");
        } catch (ChecksumMismatchException expected) {
            // rejected as the downloader says
        }
        assertFalse(manager.mutableState.getValue().installedIds.contains("bad-q8_0"));
        // The failure also reaches the manager's state as a readable message, not only as the
        // exception.
        assertTrue(manager.mutableState.getValue().message.contains("did not match its checksum"));
        assertFalse(manager.modelDir(spec).exists());
        assertFalse(manager.stagingDir(spec).exists());
    }

    @Test
    public void servedFileOfAnotherSizeIsRejectedBeforeItsChecksum() throws Exception {
        byte[] bytes = serve("short-q8_0");
        // One byte more than the 200,000 served, so the size check fails and DownloadSizeException
        // is thrown instead of the checksum exception.
        ModelSpec spec = ModelCatalog2.createModel(null, "short-q8_0", "Whisper Short", bytes.length + 1L,
                "0000000000000000000000000000000000000000000000000000000000000000", 1);
        try {
            download(spec);
            fail("a file of another size must be rejected");
        } catch (DownloadSizeException expected) {
            // the size is checked first
        }
        assertFalse(manager.mutableState.getValue().installedIds.contains("short-q8_0"));
        assertFalse(manager.stagingDir(spec).exists());
    }
}
