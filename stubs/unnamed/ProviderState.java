package unnamed;

import android.content.Context;

/**
 * Stand-in for the state of CameraX's process camera provider: the lock, the pending
 * initialization future, the future a new initialization waits for (an earlier shutdown; already
 * finished here), the initialized camera and the application context.
 */
public final class ProviderState {
    public final Object lock = new Object();
    public FutureValue pending;
    public final FutureValue initialization = new FutureValue();
    public CameraInitTask camera;
    public Context context;

    public ProviderState() {
        initialization.set(null);
    }
}
