/*
 * Coroutine body that attaches or detaches an owner's offline cache, with the branch chosen by id.
 * invoke builds a fresh copy through create and runs invokeSuspend on it at once, so each call
 * starts from a new instance with the same id and owner. Both branches read and write
 * SyncOwner.cache. When syncSource is non-null, each branch also launches a CollectTask in the
 * owner's scope. Neither branch suspends; both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Case 0 attaches a new cache to the owner's source; the other case detaches it.
public final class CacheSyncContinuation extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend: 0 takes the first branch and any
     * other value the second; create turns it into 0 or 1 for the copy.
     */
    public final int id;
    public final SyncOwner owner;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches here are identical; the behaviour only splits in invokeSuspend, through
        // the id that create copies.
        switch (i) {
            case 0:
                ((CacheSyncContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((CacheSyncContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.id;
        SyncOwner syncOwner = this.owner;
        switch (i) {
            case 0:
                return new CacheSyncContinuation(syncOwner, continuation, 0);
            default:
                return new CacheSyncContinuation(syncOwner, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        SyncOwner syncOwner = this.owner;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed incoming result before any owner state is touched.
                ResultChecks.throwIfFailed(obj);
                // Guard makes repeated attach calls harmless: if a cache is already present,
                // nothing is created or launched.
                if (syncOwner.cache == null) {
                    OfflineCache offlineCache = new OfflineCache();
                    SyncSource syncSource = syncOwner.syncSource;
                    if (syncSource != null) {
                        // Collection starts only when the owner has a source, but the new cache is
                        // still installed without one.
                        CoroutineUtils.launch(syncOwner.scope(), null, null, new CollectTask(syncSource, offlineCache, null, 0), 3);
                    }
                    syncOwner.cache = offlineCache;
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailed(obj);
                // Detach does nothing when no cache is attached, so it can be called repeatedly.
                OfflineCache offlineCache2 = syncOwner.cache;
                if (offlineCache2 != null) {
                    // The cache being detached is wrapped in a CacheSyncSource and given to
                    // CollectTask in the same argument position that attach gives the raw cache.
                    CacheSyncSource cacheSyncSource = new CacheSyncSource(offlineCache2);
                    SyncSource syncSource2 = syncOwner.syncSource;
                    if (syncSource2 != null) {
                        CoroutineUtils.launch(syncOwner.scope(), null, null, new CollectTask(syncSource2, cacheSyncSource, null, 1), 3);
                    }
                    // Cleared whether or not a source was present, so a later attach builds a
                    // fresh cache.
                    syncOwner.cache = null;
                }
                return unit;
        }
    }

    /**
     * The arity 2 given to SuspendLambda matches invoke's two arguments, a scope and a
     * continuation.
     */
    public CacheSyncContinuation(SyncOwner syncOwner, Continuation continuation, int i) {
        this.id = i;
        this.owner = syncOwner;
        super(2, continuation);
    }
}
