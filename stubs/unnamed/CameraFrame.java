package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for CameraX's ImageProxy in YUV_420_888: here only the Y plane is filled, from the frame image. */
public final class CameraFrame {
    private final ImagePlane[] planes;
    private final int width;
    private final int height;
    private boolean closed;

    public CameraFrame(byte[] luma, int width, int height) {
        this.planes = new ImagePlane[] { new ImagePlane(ByteBuffer.wrap(luma.clone()), width, 1) };
        this.width = width;
        this.height = height;
    }

    public ImagePlane[] getPlanes() {
        return planes;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public synchronized void close() {
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }
}
