/*
 * Groups small helpers behind several interfaces, with the byte id choosing which curve
 * transferFunction applies. Static helpers throw standard exceptions whose messages are built by
 * plain concatenation, and sneakyThrow lets checked exceptions escape methods that don't declare
 * them. apply builds a GL state with its own handler thread and EGL context and initializes it
 * from the given config. createSurface gives a surface request a Surface backed by a detached
 * SurfaceTexture, plus a cleanup object. closeCapturedImage closes any image a capture still
 * holds.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GlRenderOps implements Applier, Cancellable, CaptureCloser, ScalarFunction, TransferFunction, SupportCheck, SurfaceFactory {

    /**
     * Selects the branch in transferFunction: 11 to 15 have their own cases, and every other value
     * takes the default curve.
     */
    public final byte id;

    public GlRenderOps(byte b) {
        this.id = b;
    }

    public static void throwUnsupported() {
        throw new IllegalStateFailure();
    }

    /**
     * The message is str, i, obj, i2 with no separators, so (3, 7, "x", "bad ") gives "bad 3x7".
     */
    public static void throwIllegalArgumentFormat(int i, int i2, Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append(obj).append(i2).toString());
    }

    /**
     * i2 is appended as a character, so (7, 65, "bad ") gives "bad 7A".
     */
    public static void throwIllegalArgumentChar(int i, int i2, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append((char) i2).toString());
    }

    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwIllegalStateMessage(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIndexOutOfBounds(String obj) {
        throw new IndexOutOfBoundsException(obj);
    }

    public static void throwIllegalArgumentPrefixed(String obj, Object str, int i) {
        throw new IllegalArgumentException(new StringBuilder(obj).append(str).append((char) i).toString());
    }

    public static void throwIllegalArgumentValues(String str, Object paramValue, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(paramValue).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalStateValues(String str, Object paramValue, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(str).append(paramValue).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalStatePrefixed(Object str, String obj) {
        throw new IllegalStateException(new StringBuilder(obj).append(str).toString());
    }

    public static void throwIllegalStateText(String obj) {
        throw new IllegalStateException(obj);
    }

    public static void throwUnsupportedOperation() {
        throw new IllegalStateFailure();
    }

    public static void throwIllegalArgumentText(String obj) {
        throw new IllegalArgumentException(obj);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The IOException is rethrown through sneakyThrow, so callers get a checked exception without
     * this method declaring it.
     */
    public static void throwIoException(String obj) {
        try {
            throw new IOException(obj);
        } catch (Throwable r) {
            throw sneakyThrow(r);
        }
    }


    @Override
    public float identityFloat(float f) {
        return f;
    }

    /**
     * Every GlState field is set before initialize runs, and the thread is started first so that
     * getLooper can return its Looper for the Handler and executor.
     */
    @Override
    public Object apply(Object afterTransform) {
        GlContextConfig glContextConfig = (GlContextConfig) afterTransform;
        Map emptyMap = Collections.EMPTY_MAP;
        GlState glState = new GlState();
        glState.released = new AtomicBoolean(false);
        glState.matrixA = new float[16];
        glState.matrixB = new float[16];
        glState.surfaces = new LinkedHashMap();
        glState.frameCount = 0;
        glState.ready = false;
        glState.pending = new ArrayList();
        HandlerThread handlerThread = new HandlerThread("CameraX-GL Thread");
        glState.thread = handlerThread;
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        glState.handler = new Handler(looper);
        glState.executor = new HandlerExecutor(glState.handler);
        glState.eglContext = new EglContext();
        try {
            glState.initialize(glContextConfig);
            // Keeps the field writes above from being reordered after the store that publishes the
            // returned state.
            VarHandle.storeStoreFence();
            return glState;
        } catch (RuntimeException e) {
            // The partly built state is released before the same exception is rethrown.
            glState.release();
            throw e;
        }
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void createSurface(SurfaceRequest surfaceRequest) {
        final SurfaceTexture surfaceTexture;
        final Surface surface;
        // The texture is created with name 0 and then detached from the GL context, so it can be
        // attached to a context later. Its buffers match the requested resolution.
        surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        surface = new Surface(surfaceTexture);
        SurfaceExecutor executor = SurfaceExecutor.create();
        SurfaceCleanup reference = new SurfaceCleanup((byte) 0);
        reference.surface = surface;
        reference.surfaceTexture = surfaceTexture;
        VarHandle.storeStoreFence();
        surfaceRequest.provideSurface(surface, executor, reference);
    }

    @Override
    public void cancel() {
        return;
    }

    @Override
    public void closeCapturedImage(CapturedImage capturedImage) {
        // An IllegalStateException from acquiring or closing is ignored. Any other Throwable,
        // including a checked one from close, is rethrown unchanged via sneakyThrow.
        try {
            try {
                AutoCloseable acquiredImage = capturedImage.acquireImage();
                if (acquiredImage != null) {
                    Dispatcher.ensureThread();
                    ContextOps.logWarning("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + acquiredImage);
                    acquiredImage.close();
                }
            } catch (IllegalStateException ignored) {}
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public double transferFunction(double d1) {

        switch (id) {
            case 11: {
                // sRGB encoding: linear to non-linear
                double abs = d1 < 0.0 ? -d1 : d1;
                // copySign puts the input's sign back on the result, so negative inputs mirror the
                // positive curve, and magnitudes below the threshold take the linear branch.
                return Math.copySign(abs >= 0.0031308049535603718
                        ? (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : abs / 0.07739938080495357, d1);
            }
            case 12: {
                // sRGB decoding: non-linear to linear
                double abs = d1 < 0.0 ? -d1 : d1;
                // Worked case: 0.02 is below 0.04045, so the result is 0.02 * 0.07739938080495357
                // ≈ 0.00155, and -0.02 gives the same magnitude negated.
                return Math.copySign(abs >= 0.04045
                        ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                        : abs * 0.07739938080495357, d1);
            }
            // Ids 13 to 15 and the default each pair one of two lookup tables with a different
            // interpolation helper.
            case 13:
                return TransferCurves.interpolateB(TransferCurves.LUT_C, d1);
            case 14:
                return TransferCurves.interpolateA(TransferCurves.LUT_C, d1);
            case 15:
                return TransferCurves.interpolateD(TransferCurves.LUT_D, d1);
            default:
                return TransferCurves.interpolateC(TransferCurves.LUT_D, d1);
        }
    }

    /**
     * Returns RuntimeException only so callers can write throw sneakyThrow(...). It always throws
     * its argument itself, and the unchecked cast to T sidesteps checked-exception rules.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T {
        throw (T) paramThrowable;
    }
}
