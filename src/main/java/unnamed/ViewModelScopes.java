/*
 * Returns one coroutine scope per AppBase, stored as a closeable under a fixed key and created
 * lazily on first request.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.coroutines.CoroutineContext;

public abstract class ViewModelScopes {
    public static final ParserFactory lock = new ParserFactory((byte) 14);

    public static final ScopeHolder viewModelScope(AppBase appBase) {
        appBase.getClass();
        ScopeHolder scopeHolder;
        // The global lock ensures concurrent first calls share a single scope instead of
        // registering two.
        synchronized (ViewModelScopes.lock) {
            scopeHolder = (ScopeHolder) appBase.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scopeHolder == null) {
                CoroutineContext context = EmptyContext.INSTANCE;
                // Uses the immediate main dispatcher when reading it succeeds; if
                // NotSupportedError or IllegalStateException is thrown, EmptyContext stays.
                try {
                    hb0 mainDispatcher = DispatcherSet.main;
                    context = MainDispatcherHolder.dispatcher.immediate;
                } catch (NotSupportedError | IllegalStateException e) {
                }
                // The chosen context is passed with a new supervisorJob to r, and the result
                // becomes the scope's context.
                CoroutineContext plus = context.r(JobFactory.supervisorJob());
                plus.getClass();
                scopeHolder = new ScopeHolder();
                scopeHolder.context = plus;
                // The fence orders the context write before the scope is published to the AppBase.
                VarHandle.storeStoreFence();
                appBase.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scopeHolder);
            }
        }
        return scopeHolder;
    }
}
