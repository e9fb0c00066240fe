/*
 * Keeps a session controller started or stopped in step with a lifecycle owner, and lets callers
 * hold it stopped whatever the lifecycle does. The constructor matches the controller to the
 * current state and registers for lifecycle events. Start and stop events pass through unless
 * pause has set mStopped. Pause and resume events only toggle the holder's active flag, and
 * destroy releases the current surfaces. applyConfig merges use cases, pushes effects and frame
 * rate into the controller, queues a task on the config's executor and binds, with mLock guarding
 * mStopped and pendingConfig.
 */
package unnamed;

import android.util.Range;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class LifecycleObserverSession implements LifecycleListener, SessionSource {
    public final Object mLock = new Object();
    public final LifecycleOwner mLifecycleOwner;
    public final SessionController controller;
    public boolean mStopped = false;
    public SessionConfig pendingConfig = null;

    public LifecycleObserverSession(LifecycleOwner lifecycleOwner, SessionController sessionController) {
        mLifecycleOwner = lifecycleOwner;
        controller = sessionController;
        // The controller is started or stopped before the observer is added, so it matches the
        // owner's state even if no start event follows.
        if (lifecycleOwner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) >= 0) {
            sessionController.start();
        } else {
            sessionController.stop();
        }
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final SessionHandle getSession() {
        return controller.holder.session;
    }

    public final void applyConfig(SessionConfig sessionConfig) throws SessionException {
        synchronized (mLock) {
            // The first call keeps the config as given. Later calls keep every earlier use case
            // and add the new ones, taking effects from the newest config only: pending [A] plus
            // new [B] becomes [A, B].
            if (pendingConfig == null) {
                pendingConfig = sessionConfig;
            } else {
                List arrayList = new ArrayList((List) pendingConfig.useCases);
                arrayList.addAll((List) sessionConfig.useCases);
                pendingConfig = new SessionConfig(arrayList, (List) sessionConfig.effects);
            }
            synchronized (controller.configLock) {
            }
            SessionController sessionController = controller;
            List effects = (List) sessionConfig.effects;
            // Effects and frame rate are written under the controller's configLock while mLock is
            // held, so the locks are always taken in the order mLock, then configLock.
            synchronized (sessionController.configLock) {
                sessionController.effects = effects;
            }
            synchronized (controller.configLock) {
            }
            sessionController = controller;
            Range range = sessionConfig.frameRateRange;
            synchronized (sessionController.configLock) {
                sessionController.frameRateRange = range;
            }
            SessionHandle session = getSession();
            session.getClass();
            SessionResult result = ParserFactory.resolve(sessionConfig, session);
            Executor executor = (ScheduledExecutorService) sessionConfig.executor;
            ExecutorTask task = new ExecutorTask((byte) 25);
            task.first = result;
            task.second = sessionConfig;
            VarHandle.storeStoreFence();
            // The fence orders the task's two field writes before the task is handed over. The
            // config's executor must be a ScheduledExecutorService, or the cast throws.
            executor.execute(task);
            // Binding uses only the newest config's use cases, not the merged pending list.
            controller.bind((List) sessionConfig.useCases, result);
        }
    }

    @OnLifecycle(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        synchronized (mLock) {
            SessionController sessionController = controller;
            sessionController.release((ArrayList) sessionController.snapshotSurfaces());
        }
    }

    @OnLifecycle(LifecycleEvent.ON_PAUSE)
    public void onPause(LifecycleOwner lifecycleOwner) {
        // Pause and resume events touch only the holder's active flag and ignore mStopped.
        controller.holder.setActive(false);
    }

    @OnLifecycle(LifecycleEvent.ON_RESUME)
    public void onResume(LifecycleOwner lifecycleOwner) {
        controller.holder.setActive(true);
    }

    @OnLifecycle(LifecycleEvent.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        synchronized (mLock) {
            if (!mStopped) {
                controller.start();
            }
        }
    }

    @OnLifecycle(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        synchronized (mLock) {
            if (!mStopped) {
                controller.stop();
            }
        }
    }

    public final LifecycleOwner getLifecycleOwner() {
        synchronized (mLock) {
            LifecycleOwner lifecycleOwner = mLifecycleOwner;
            return lifecycleOwner;
        }
    }

    public final List getSurfaces() {
        synchronized (mLock) {
            return Collections.unmodifiableList(controller.snapshotSurfaces());
        }
    }

    public final void pause() {
        synchronized (mLock) {
            if (!mStopped) {
                // onStop runs before mStopped is set, because onStop does nothing once mStopped is
                // true. mLock is reentrant, so the nested lock in onStop succeeds.
                onStop(mLifecycleOwner);
                mStopped = true;
            }
        }
    }

    public final void resume() {
        synchronized (mLock) {
            if (mStopped) {
                // The flag is cleared first so that onStart does not skip. Below STARTED, the
                // controller stays stopped until the next start event.
                mStopped = false;
                if (mLifecycleOwner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) >= 0) {
                    onStart(mLifecycleOwner);
                }
            }
        }
    }
}
