/*
 * Makes one host-activity object per call, with the branch picked by kind. It can build an
 * ItemHolder, report the activity fully drawn, register a listener, wire a ViewModelFactory to the
 * activity's registry, dispatcher, extras and application, or deliver a callback on the main
 * thread. For other kinds it returns HostSupport.create's result. host is a public field set after
 * construction and read by every branch, so it must be assigned first.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Unit;

public final class ViewModelProvider implements Action {
    public final byte kind;
    public HostActivity host;

    public ViewModelProvider(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Action
    public final Object create() {
        byte kind = this.kind;
        HostActivity activity = this.host;
        switch (kind) {
            case 0: {
                // getClass throws NullPointerException when dependency is null, so a missing
                // dependency fails before the holder is built.
                activity.dependency.getClass();
                ItemHolder holder = new ItemHolder();
                holder.lock = new Object();
                holder.items = new ArrayList<>();
                VarHandle.storeStoreFence();
                return holder;
            }
            case 1:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 2: {
                ActivityListener listener = new ActivityListener();
                activity.packageCache().register(listener);
                return listener;
            }
            case 3: {
                Application application = activity.getApplication();
                // The extras stay null when the activity has no intent.
                Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                ViewModelFactory viewModelFactory = new ViewModelFactory();
                viewModelFactory.registry = (Registry) activity.stateController.registry;
                viewModelFactory.owner = activity.dispatcher;
                viewModelFactory.extras = extras;
                viewModelFactory.application = application;
                AppFactory appFactory;
                // Only a non-null application uses the shared static instance; with no application
                // a new AppFactory is made on every call and nothing is cached.
                if (application != null) {
                    // Reuse the shared factory for the application, creating it on first use.
                    appFactory = AppFactory.instance;
                    if (appFactory == null) {
                        appFactory = new AppFactory(application);
                        AppFactory.instance = appFactory;
                    }
                } else {
                    appFactory = new AppFactory((Application) null);
                }
                viewModelFactory.factoryProvider = appFactory;
                VarHandle.storeStoreFence();
                return viewModelFactory;
            }
            case 4: {
                HostLambda onReady = new HostLambda((byte) 15);
                onReady.host = activity;
                VarHandle.storeStoreFence();
                Consumer callback = new Consumer(onReady);
                // Looper.myLooper is null on a thread without a looper, which also counts as off
                // the main thread, so the work is posted to a main-looper Handler.
                if (!ObjectUtils.equal(Looper.myLooper(), Looper.getMainLooper())) {
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler = new Handler(mainLooper);
                    PostRunnable runnable = new PostRunnable((byte) 15);
                    runnable.host = activity;
                    runnable.consumer = callback;
                    VarHandle.storeStoreFence();
                    handler.post(runnable);
                } else {
                    // Already on the main thread, so the notifier runs through the activity's
                    // dispatcher instead of a post.
                    Dispatcher dispatcher = activity.dispatcher;
                    Notifier notifier = new Notifier();
                    notifier.consumer = callback;
                    notifier.host = activity;
                    VarHandle.storeStoreFence();
                    dispatcher.execute(notifier);
                }
                // Returned at once, possibly before the posted or dispatched work has run.
                return callback;
            }
            default:
                return HostSupport.create(activity);
        }
    }
}
