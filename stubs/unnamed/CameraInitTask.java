package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the camera device (CameraX and a camera are not available here). Initializing the
 * "camera" reads the image file named by the system property vocaphone.camera.frame; every frame
 * the camera then gives is that image. Without the property, or when the file cannot be decoded,
 * initialization fails as a camera that cannot be opened would.
 */
public final class CameraInitTask {
    public static final String FRAME_PROPERTY = "vocaphone.camera.frame";

    public final Context context;
    public Bitmap image;
    public int width;
    public int height;
    /** The image's luminance (Y plane), one byte a pixel, rows packed. */
    public byte[] luma;

    public CameraInitTask(Context context, Object configProvider) {
        this.context = context;
    }

    public FutureValue initialize() {
        FutureValue result = new FutureValue();
        String path = System.getProperty(FRAME_PROPERTY);
        Bitmap bitmap = null;
        if (path != null) {
            try {
                byte[] bytes = Files.readAllBytes(Paths.get(path));
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        if (bitmap == null) {
            result.setException(new IllegalStateException(path == null
                    ? "No camera: the system property " + FRAME_PROPERTY + " names no image file."
                    : "No camera: the image file " + path + " could not be read."));
            return result;
        }
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // BT.601 luma from the red, green and blue channels.
            y[i] = (byte) ((299 * ((p >> 16) & 0xFF) + 587 * ((p >> 8) & 0xFF) + 114 * (p & 0xFF)) / 1000);
        }
        image = bitmap;
        luma = y;
        result.set(this);
        return result;
    }
}
