/*
 * Value holder for an EGL surface and its pixel size, with equality, hashing and text that all use
 * the same three fields.
 */
package unnamed;

import android.opengl.EGLSurface;

public final class OutputSurface {
    public EGLSurface eglSurface;
    public int width;
    public int height;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OutputSurface) {
            OutputSurface that = (OutputSurface) o;
            if (eglSurface.equals(that.eglSurface) && width == that.width && height == that.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing, so objects that equals
        // calls equal always get equal hash codes.
        int h = ((eglSurface.hashCode() ^ 0xf4243) * 1000003 ^ width) * 1000003;
        return height ^ h;
    }

    @Override
    public final String toString() {
        return "OutputSurface{eglSurface=" + eglSurface + ", width=" + width + ", height=" + height + "}";
    }
}
