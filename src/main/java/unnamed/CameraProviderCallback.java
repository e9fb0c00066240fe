package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cytavex.vocaphone.ui.QrPairingActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Runs on the main thread once the camera provider is ready: binds the preview and the frame
 * analysis to the activity. Each frame's luminance is decoded with the activity's hints (QR codes
 * only); the first code found ends the activity with its text as pairing_raw. A camera that cannot
 * be started ends it with pairing_error.
 */
public final class CameraProviderCallback implements Runnable, FrameAnalyzer {
    public final byte kind;
    public ChainedFuture future;
    public QrPairingActivity activity;
    private MultiFormatReader reader;

    public CameraProviderCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        CameraXBinder provider;
        try {
            provider = (CameraXBinder) this.future.get();
        } catch (ExecutionException | InterruptedException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            finishWith(Activity.RESULT_CANCELED, "pairing_error", "The camera could not be started: " + cause.getMessage());
            return;
        }
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        MultiFormatReader decoder = new MultiFormatReader();
        decoder.setHints((Map) this.activity.hints);
        this.reader = decoder;
        provider.unbindAll();
        provider.bindToLifecycle(this.activity, this.activity.barcodeView, this.activity.cameraExecutor, this);
    }

    @Override
    public final void analyze(CameraFrame frame) {
        try {
            // Once a code was taken, later frames are only closed.
            if (this.activity.scanned.get()) {
                return;
            }
            int width = frame.getWidth();
            int height = frame.getHeight();
            byte[] luma = QrPairingActivity.copyLumaPlane(frame.getPlanes()[0], width, height);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luma, width, height, 0, 0, width, height, false)));
            Result result;
            try {
                result = this.reader.decodeWithState(bitmap);
            } catch (NotFoundException e) {
                return;
            } finally {
                this.reader.reset();
            }
            if (this.activity.scanned.compareAndSet(false, true)) {
                finishWith(Activity.RESULT_OK, "pairing_raw", result.getText());
            }
        } finally {
            frame.close();
        }
    }

    private void finishWith(int resultCode, String key, String value) {
        QrPairingActivity target = this.activity;
        target.runOnUiThread(() -> {
            target.setResult(resultCode, new Intent().putExtra(key, value));
            target.finish();
        });
    }
}
