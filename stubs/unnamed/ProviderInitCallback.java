package unnamed;

import android.content.Context;

/**
 * Stand-in for the callback CameraX adds to its provider's initialization: on success the provider
 * keeps the initialized camera and the context; on failure the pending future is dropped, so the
 * next request starts again.
 */
public final class ProviderInitCallback {
    public final byte kind;
    public final boolean flag;
    public ProviderState holder;
    public CameraInitTask task;
    public Context activity;

    public ProviderInitCallback(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void onSuccess(Object result) {
        synchronized (holder.lock) {
            holder.camera = task;
            holder.context = activity.getApplicationContext();
        }
    }

    public void onFailure(Throwable error) {
        synchronized (holder.lock) {
            holder.pending = null;
        }
    }
}
