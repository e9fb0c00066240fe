/*
 * Pairs the executor that runs camera work with a Handler used for scheduling, as a value object.
 * create is the only shown way to fill both fields, and it rejects nulls. equals, hashCode and
 * toString all read both fields.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public Executor cameraExecutor;
    public Handler schedulerHandler;

    /**
     * A null executor or handler is passed to Defaults.logError as a message and the method
     * returns null, so callers must check the result.
     */
    public static CameraThreadConfig create(Executor executor, Handler handler) {
        CameraThreadConfig mAutoValue_CameraThreadConfig = new CameraThreadConfig();
        if (executor == null) {
            Defaults.logError("Null cameraExecutor");
            return null;
        }
        mAutoValue_CameraThreadConfig.cameraExecutor = executor;
        if (handler != null) {
            mAutoValue_CameraThreadConfig.schedulerHandler = handler;
            // The fence keeps both field stores ordered before any later store, such as publishing
            // the returned reference to another thread.
            VarHandle.storeStoreFence();
            return mAutoValue_CameraThreadConfig;
        }
        Defaults.logError("Null schedulerHandler");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraThreadConfig) {
            CameraThreadConfig cameraThreadConfig = (CameraThreadConfig) obj;
            if (this.cameraExecutor.equals(cameraThreadConfig.cameraExecutor) && this.schedulerHandler.equals(cameraThreadConfig.schedulerHandler)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the multiplier 1000003; because equals compares both fields
        // with equals, equal configs hash alike.
        return (((this.cameraExecutor.hashCode() ^ 1000003) * 1000003) ^ this.schedulerHandler.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("CameraThreadConfig{cameraExecutor=").append(this.cameraExecutor)
            .append(", schedulerHandler=")
            .append(this.schedulerHandler);
        return append.append("}").toString();
    }
}
