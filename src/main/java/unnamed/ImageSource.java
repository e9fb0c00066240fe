/*
 * Declares a camera image buffer: its size, format and capacity, pulling the latest or next image,
 * an executor-run listener, and closing.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageSource {
    CameraImage acquireLatestImage();

    CameraImage acquireNextImage();

    void clearOnImageAvailableListener();

    void close();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    int getWidth();

    void setOnImageAvailableListener(ImageListener imageListener, Executor executor);
}
