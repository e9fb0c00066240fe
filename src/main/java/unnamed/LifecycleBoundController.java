/*
 * Ties an nq host to the lifecycle of a wd1 owner. Lifecycle events start and stop the host, and
 * pause and resume toggle host.Q through d. stopManually and restartManually can override the
 * lifecycle, and the manuallyStopped flag makes onStart and onStop do nothing while the override
 * is active. submitUpdate merges incoming eg updates, writes their use cases and range to the host
 * under the host's a0 lock, and hands the arbiter to the host.
 */
package unnamed;

import android.util.Range;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class LifecycleBoundController implements vd1, ro {

    /**
     * Guards pendingResult and manuallyStopped, and the lifecycle callbacks that read them.
     */
    public final Object lock = new Object();

    public boolean manuallyStopped = false;

    /**
     * Built up across calls to submitUpdate. Its e lists are joined, and b comes from the latest
     * update.
     */
    public eg pendingResult = null;

    public final wd1 owner;
    public final nq host;

    /**
     * Starts the host at once if the owner is already at least STARTED, and stops it otherwise.
     * The controller is then registered with the owner's lifecycle, so later events arrive through
     * the annotated methods.
     */
    public LifecycleBoundController(wd1 lifecycleOwner, nq cameraController) {
        this.owner = lifecycleOwner;
        this.host = cameraController;
        id1 state = lifecycleOwner.g().h;
        if (state.compareTo(id1.STARTED) >= 0) {
            cameraController.r();
        } else {
            cameraController.v();
        }
        lifecycleOwner.g().a(this);
    }

    @Override
    public final up b() {
        return host.Q.R;
    }

    public final void submitUpdate(eg update) throws lq {
        synchronized (lock) {
            // For merging, the earlier update's e list comes first. For example, a pending [A]
            // followed by an update [B] gives [A, B], together with the update's b.
            if (this.pendingResult == null) {
                this.pendingResult = update;
            } else {
                final ArrayList cameras = new ArrayList<>((List) this.pendingResult.e);
                cameras.addAll((List) update.e);
                final eg merged = new eg(cameras, (List) update.b);
                this.pendingResult = merged;
            }

            // barrier on the host lock
            synchronized (host.a0) {
            }
            final List useCases = (List) update.b;
            synchronized (host.a0) {
                host.X = useCases;
            }

            // barrier on the host lock
            synchronized (host.a0) {
            }
            final Range range = update.a;
            synchronized (host.a0) {
                host.Y = range;
            }

            // The arbiter is built from this update and from host.Q.R, which b() returns.
            final sb2 arbiter = vm1.r(update, (up) b());

            final Executor executor = (ScheduledExecutorService) update.g;
            final TaskDispatcher task = new TaskDispatcher(24);
            task.target = arbiter;
            task.request = update;
            // Makes sure the task's target and request are written before the executor can run it
            // on another thread.
            VarHandle.storeStoreFence();
            executor.execute(task);

            host.f((List) update.e, arbiter);
        }
    }

    public final wd1 getOwner() {
        synchronized (lock) {
            return owner;
        }
    }

    @uv1(hd1.ON_DESTROY)
    public void onDestroy(wd1 owner) {
        synchronized (lock) {
            // Passes the host's current z() list to C when the owner is destroyed.
            host.C((ArrayList) host.z());
        }
    }

    @uv1(hd1.ON_PAUSE)
    public void onPause(wd1 owner) {
        host.Q.d(false);
    }

    @uv1(hd1.ON_RESUME)
    public void onResume(wd1 owner) {
        host.Q.d(true);
    }

    @uv1(hd1.ON_START)
    public void onStart(wd1 owner) {
        synchronized (lock) {
            if (!manuallyStopped) {
                host.r();
            }
        }
    }

    @uv1(hd1.ON_STOP)
    public void onStop(wd1 owner) {
        synchronized (lock) {
            if (!manuallyStopped) {
                host.v();
            }
        }
    }

    public final List getItems() {
        synchronized (lock) {
            // Callers get a read-only view of the host's z() list.
            return Collections.unmodifiableList(host.z());
        }
    }

    /**
     * Stops the host independent of the bound lifecycle until restarted.
     */
    public final void stopManually() {
        synchronized (lock) {
            if (manuallyStopped) {
                return;
            }
            // onStop is called while the flag is still false, because onStop skips stopping the
            // host once manuallyStopped is true.
            onStop(owner);
            manuallyStopped = true;
        }
    }

    /**
     * Lets the bound lifecycle drive the host again, starting it if the owner is already started.
     */
    public final void restartManually() {
        synchronized (lock) {
            if (!manuallyStopped) {
                return;
            }

            // The flag is cleared first so that the onStart call below actually starts the host.
            manuallyStopped = false;

            final id1 state = owner.g().h;
            final boolean isStarted = state.compareTo(id1.STARTED) >= 0;

            if (isStarted) {
                onStart(owner);
            }
        }
    }
}
