package unnamed;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResultCallback;

import com.cytavex.vocaphone.ui.QrPairingActivity;

/**
 * Answer to the camera-permission request of QrPairingActivity: granted starts the camera; refused
 * ends the scanner with a pairing_error for the caller to show.
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public QrPairingActivity activity;

    @Override
    public final void onActivityResult(Boolean granted) {
        if (granted != null && granted) {
            this.activity.startCamera();
            return;
        }
        this.activity.setResult(Activity.RESULT_CANCELED,
                new Intent().putExtra("pairing_error", "Camera access is needed to scan the pairing code."));
        this.activity.finish();
    }
}
