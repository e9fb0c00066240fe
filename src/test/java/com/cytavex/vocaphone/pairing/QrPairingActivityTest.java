/*
 * Checks the QR pairing screen in two runs. One writes a QR code of a pairing payload to a PNG
 * file, names that file in the vocaphone.camera.frame system property and grants the camera, then
 * waits for the activity to finish with RESULT_OK and the payload under pairing_raw. The other
 * denies the camera and expects a CAMERA request at start. It then feeds back a refusal, after
 * which the activity must finish with RESULT_CANCELED and a pairing_error extra.
 */
package com.cytavex.vocaphone.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.cytavex.vocaphone.ui.QrPairingActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// VocaPhoneApplication is not yet in the build.
@Config(application = Application.class)
public class QrPairingActivityTest {
    private static final String PAYLOAD =
            "{\"v\":1,\"url\":\"http://127.0.0.1:8765\",\"token\":\"0123456789abcdef0123456789abcdef\"}";

    @Test
    public void withCameraPermissionAFrameHoldingAQrCodeIsReturnedAsPairingRaw() throws Exception {
        // Asks for a 400 by 400 matrix, in which each true cell is a dark module of the code.
        BitMatrix matrix = new QRCodeWriter().encode(PAYLOAD, BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Dark modules become black and the rest white, giving the scanner full contrast
                // in an RGB image with no alpha.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File frame = File.createTempFile("qr-frame", ".png");
        // The frame file is removed when the test JVM exits.
        frame.deleteOnExit();
        ImageIO.write(image, "png", frame);
        // Set before the activity is built, so the path is already in place when setup() starts
        // it.
        System.setProperty("vocaphone.camera.frame", frame.getPath());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<QrPairingActivity> controller = Robolectric.buildActivity(QrPairingActivity.class).setup();
        QrPairingActivity activity = controller.get();
        // Polls for up to 10 s. Each pass drains the main looper and sleeps 20 ms, and the loop
        // stops once isFinishing() is true or the deadline passes, so a scan that never returns
        // fails at the assertions below instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // The message is the pairing_error extra, or empty when there is no result intent, so a
        // failed scan reports its own reason.
        assertEquals(shadow.getResultIntent() == null ? "" : shadow.getResultIntent().getStringExtra("pairing_error"), Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(PAYLOAD, shadow.getResultIntent().getStringExtra("pairing_raw"));
        controller.destroy();
    }

    @Test
    public void withoutCameraPermissionThePermissionIsRequestedAndARefusalEndsWithAnError() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        QrPairingActivity activity = Robolectric.buildActivity(QrPairingActivity.class).setup().get();

        // setup() already ran with the permission denied, so the request must have been made by
        // then, and the activity stays open awaiting the answer.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertFalse(activity.isFinishing());

        // Refused: the scanner ends with an error for the caller to show.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().hasExtra("pairing_error"));
    }
}
