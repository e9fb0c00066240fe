/*
 * Runs one of several callback behaviors against an untyped target object, with the int kind
 * choosing the behavior in transform and onImage. The other interface methods ignore kind and cast
 * target to a single fixed type each. In transform, some kinds hand the completer to a
 * TaskDispatcher on an executor, and others store it on the target. Each case returns a
 * descriptive label string. Kind 5 shuts the runtime down: it builds or reuses the repository's
 * deinit future, releases every camera, and completes the caller's completer through a listener on
 * that future. Callers set target after construction, and each storeStoreFence publishes field
 * writes before the object is handed to another thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

public final class CallbackAdapter implements AsyncTransform, Transformer, Registration, ValueConsumer,
        InsetsListener, ImageListener, OpenHelperFactory {
    
    /**
     * Chooses the branch in transform and onImage. Any value without its own case falls to that
     * method's default branch.
     */
    public final int kind;
    
    /**
     * Cast to a different type depending on kind and on the method called, so a target of the
     * wrong type fails with ClassCastException.
     */
    public Object target;
    
    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(ResultHandler cs) {
        int current = this.kind;
        Object receiver = target;
        switch (current) {
            case 1: {
                CaptureSession session = (CaptureSession) receiver;
                SequentialExecutor executor = session.executor;
                TaskDispatcher task = new TaskDispatcher(4);
                task.first = session;
                task.second = cs;
                // Orders the writes to first and second before the task reaches the executor, so
                // the thread that runs it sees both fields set.
                VarHandle.storeStoreFence();
                executor.execute(task);
                return "updateSessionConfigAsync";
            }
            case 3: {
                AvailabilitySource source = (AvailabilitySource) receiver;
                Executor executor = (Executor) source.executor;
                TaskDispatcher task = new TaskDispatcher(9);
                task.first = source;
                task.second = cs;
                VarHandle.storeStoreFence();
                executor.execute(task);
                return "FetchData for CameraAvailability";
            }
            case 4: {
                CameraRepository repository = (CameraRepository) receiver;
                // Written under the same lock that kind 5 holds while it creates deinitFuture, so
                // the completer and the future are paired consistently.
                synchronized (repository.lock) {
                    repository.deinitCompleter = cs;
                }
                return "CameraRepository-deinit";
            }
            case 5: {
                CameraRuntime service = (CameraRuntime) receiver;
                service.controller.shutdown();

                CameraRepository hook = service.repository;
                Object value = hook.lock;
                ListenableFuture future;
                synchronized (value) {
                    // With no cameras left, an existing deinitFuture is reused; otherwise an
                    // already completed future with a null result stands in.
                    if (hook.cameras.isEmpty()) {
                        future = hook.deinitFuture;
                        if (future == null) {
                            future = ImmediateFuture.NULL_RESULT;
                        }
                    } else {
                        future = hook.deinitFuture;
                        if (future == null) {
                            // This adapter runs the kind 4 branch, which stores the completer on
                            // the repository so the repository can complete deinitFuture later.
                            CallbackAdapter converter = new CallbackAdapter(4);
                            converter.target = hook;
                            VarHandle.storeStoreFence();
                            AbstractResolver resolver = SharedStatics.getFuture(converter);
                            future = resolver;
                            hook.deinitFuture = resolver;
                        }
                        // The cameras are recorded in releasingCameras before release starts. A
                        // TaskDispatcher of kind 12 then listens on each release future through
                        // the direct executor.
                        hook.releasingCameras.addAll(hook.cameras.values());
                        for (CameraHandle deleteOnExitHooks : (Collection<CameraHandle>) hook.cameras.values()) {
                            ListenableFuture con = deleteOnExitHooks.release();
                            TaskDispatcher log = new TaskDispatcher(12);
                            log.first = hook;
                            log.second = deleteOnExitHooks;
                            VarHandle.storeStoreFence();
                            con.addListener(log, ExecutorProvider.directExecutor());
                        }
                        // Cleared after the loop so the loop sees every camera. A later call finds
                        // the map empty and takes the first branch, reusing deinitFuture.
                        hook.cameras.clear();
                    }
                }

                // Runs on the runtime's executor once the deinit future finishes, and is given the
                // runtime and the caller's completer.
                TaskDispatcher log = new TaskDispatcher(13);
                log.first = service;
                log.second = cs;
                VarHandle.storeStoreFence();
                future.addListener(log, service.executor);
                return "CameraX shutdownInternal";
            }
            case 11: {
                RequestCompleteListener listener = (RequestCompleteListener) receiver;
                listener.completer = cs;
                return "RequestCompleteListener[" + listener + "]";
            }
            case 13: {
                SettableFutureImpl settable = (SettableFutureImpl) receiver;
                settable.completer = cs;
                return "SettableFuture hashCode: " + settable.hashCode();
            }
            case 14:
                ((SurfaceOutputImpl) receiver).closeCompleter = cs;
                return "SurfaceOutputImpl close future complete";
            default:
                ((TextureViewImpl) receiver).frameCompleter.set(cs);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    /**
     * Reads the state's current value on every call, so the latest stored action receives the
     * value.
     */
    @Override
    public void onValue(Object value) {
        ((Action0) ((MutableState) target).getValue()).invoke(value);
    }
    
    @Override
    public ListenableFuture apply(Object input) {
        return (ListenableFuture) ((FunctionLambda) target).invoke(input);
    }
    
    @Override
    public OpenHelper buildConfig(BuilderParams params) {
        Context context = (Context) target;
        String key = params.name;
        OpenCallback callback = params.callback;
        // A null or empty name is rejected through Preconditions.throwIllegalArgument, because
        // this factory always uses the no-backup directory.
        if (key == null || key.length() == 0) {
            Preconditions.throwIllegalArgument("Must set a non-null database name to a"
                    + " configuration that uses the no backup directory.");
            return null;
        } else {
            NoBackupOpenHelper configuration = new NoBackupOpenHelper();
            configuration.context = context;
            configuration.name = key;
            configuration.callback = callback;
            configuration.useNoBackupDirectory = true;
            configuration.allowDataLoss = true;

            ProviderLambda callable = new ProviderLambda(10);
            callable.first = configuration;
            VarHandle.storeStoreFence();
            // The helper's lazy delegate wraps a ProviderLambda that captures the finished
            // configuration, so the fields above must be set before this point.
            SynchronizedLazy fut = new SynchronizedLazy(callable);
            configuration.lazyDelegate = fut;
            VarHandle.storeStoreFence();
            return configuration;
        }
    }
    
    @Override
    public void accept(EventData sensorEventsImpl) {
        ((EventSink) target).onEvent(sensorEventsImpl);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        VocaPhoneInputMethodService service = (VocaPhoneInputMethodService) target;
        // Throws NullPointerException on a null view before any padding work happens.
        view.getClass();
        final int bottomInset = service.getNavBarInset(insets);
        // Padding changes only when the inset differs, and left, top and right are forced to 0.
        if (view.getPaddingBottom() != bottomInset) {
            view.setPadding(0, 0, 0, bottomInset);
        }
        return insets;
    }
    
    // Removes only the first entry equal to the captured listener.
    public void unregister() {
        SuspendFunction2 listener = (SuspendFunction2) target;
        synchronized (ListenerRegistry.LOCK) {
            Iterable listeners = ListenerRegistry.listeners;
            // Builds a new list and swaps the reference under LOCK rather than mutating the shared
            // list. For example, [a, b, a] with listener a becomes [b, a].
            ArrayList remaining = new ArrayList<>(CollectionsHelper.sizeOrDefault(listeners, 10));
            boolean removed = false;
            for (Object obj : listeners) {
                boolean check = true;
                // Once removed is set, later equal entries are kept.
                if (!removed && StringsKt.areEqual(obj, listener)) {
                    removed = true;
                    check = false;
                }
                if (check) {
                    remaining.add(obj);
                }
            }
            ListenerRegistry.listeners = remaining;
        }
    }

    @Override
    public void onImage(ImageSource source) {
        int current = this.kind;
        Object receiver = target;
        switch(current) {
            // pendingCount is incremented under lock before handleImage runs.
            case 9: {
                ImageReaderProxy timer = (ImageReaderProxy) receiver;
                synchronized (timer.lock) {
                    timer.pendingCount = timer.pendingCount + 1;
                }
                timer.handleImage(source);
                break;
            }
            default: {
                ZslController server = (ZslController) receiver;
                server.getClass();
                try {
                    // A null image is skipped. An IllegalStateException from acquiring is logged
                    // as a warning and not rethrown.
                    CapturedImage image = source.acquireNextImage();
                    if (image != null) {
                        server.imageBuffer.enqueue(image);
                    }
                } catch (IllegalStateException e) {
                    DictionaryComponentsKt.logWarning("ZslControlImpl",
                            "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
            }
        }
    }
    
}
