/*
 * Runs ModelDownloadService and the application container's ModelManager against a local file
 * server. The service is started first and must go to the foreground, and then the manager's
 * download runs to completion on the test thread. Once the main looper drains, three things show
 * that the download's end reached the service: the static STATUS, the last notification's title,
 * and the service having stopped itself. The server and the host property are torn down after each
 * test.
 */
package com.cytavex.vocaphone.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.cytavex.vocaphone.VocaPhoneApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.CancelReason;
import unnamed.LocalModelFileServer;
import unnamed.ModelCatalog2;
import unnamed.ModelFiles;
import unnamed.ModelManager;
import unnamed.ModelSpec;

/** The download service shows notification 4102 while the app's model download runs, then how it ended. */
@RunWith(RobolectricTestRunner.class)
public class ModelDownloadServiceTest {
    /**
     * Kept in a field so tearDown can close it even when an assertion fails.
     */
    private LocalModelFileServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.close();
        }
        // The property is process-wide, so leaving it set would point later tests at a closed
        // server.
        System.clearProperty("vocaphone.models.host");
    }

    @Test
    public void notificationFollowsTheDownloadUntilTheModelIsInstalled() throws Exception {
        VocaPhoneApplication app = (VocaPhoneApplication) RuntimeEnvironment.getApplication();
        ModelManager manager = app.getContainer().modelManager2;
        File served = Files.createTempDirectory("served-models").toFile();
        server = new LocalModelFileServer(served);
        System.setProperty("vocaphone.models.host", server.baseUrl());
        byte[] bytes = new byte[150_000];
        // A fixed seed gives the same 150,000 bytes on every run.
        new Random(3).nextBytes(bytes);
        File dir = new File(served, "ggerganov/whisper.cpp/resolve/5359861c739e955e79d9a303bcbc70fb988958b1");
        dir.mkdirs();
        File file = new File(dir, "ggml-svc-q8_0.bin");
        Files.write(file.toPath(), bytes);
        // The size and SHA-256 are taken from the served file itself, so the download's checks
        // pass.
        ModelSpec spec = ModelCatalog2.createModel(null, "svc-q8_0", "Whisper Service", bytes.length, ModelFiles.sha256(file), 1);

        Intent intent = new Intent(app, ModelDownloadService.class)
                .setAction(ModelDownloadService.ACTION_START)
                .putExtra("modelId", spec.id)
                .putExtra("name", spec.name);
        ServiceController<ModelDownloadService> controller =
                Robolectric.buildService(ModelDownloadService.class, intent).create().startCommand(0, 1);
        assertEquals(4102, shadowOf(controller.get()).getLastForegroundNotificationId());

        Function0<CancelReason> reason = () -> CancelReason.USER;
        // runBlocking wraps the suspend download; the raw Continuation cast lets Java hand the
        // coroutine's continuation straight through.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> manager.download(spec, false, reason, (Continuation) c));
        // Runs whatever was posted to the main looper during the download before the status and
        // the notification are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ModelDownloadService.STATUS_INSTALLED, ModelDownloadService.STATUS);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification last = shadowOf(notifications).getNotification(4102);
        assertEquals("svc-q8_0 downloaded", last.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
