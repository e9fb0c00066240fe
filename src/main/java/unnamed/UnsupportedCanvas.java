/*
 * Gives one shared Canvas whose every operation throws UnsupportedOperationException: drawing,
 * clipping, transforms, save, restore, reset, concat and flush alike. Code handed INSTANCE fails
 * at its first canvas call instead of quietly drawing nothing.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class UnsupportedCanvas implements Canvas {
    /**
     * The class keeps no state, so this single instance can be shared by any number of callers.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    /**
     * No method reads its arguments, so null or invalid values make no difference. Each call
     * throws the same exception, never a NullPointerException.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    /**
     * translate, scale and rotate throw before doing anything, so a failed call leaves no
     * transform behind to undo with restore.
     */
    @Override
    public final void translate(float x0, float y0) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float x0, float y0) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(Path path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float x0, float y0, float x1, float y1, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float x, long y, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float x0, float y0, float x1, float y1, float startAngle, float sweepAngle, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float x0, float y0, float x1, float y1, float radiusX, float radiusY, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(Path path, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long x, long y, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(Image image, long srcOffset, long srcSize, long dstSize, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(Image image, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float x0, float y0, float x1, float y1, Paint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * drawJob also throws without touching the Job it is given.
     */
    @Override
    public final void drawJob(Job job, Paint paint) {
        throw new UnsupportedOperationException();
    }
}
