/*
 * Subclass of j42 that refuses a direct apply through w and gets child snapshots by handing a
 * dispatch object to a93.b. u wraps a read observer in a ReadSnapshot, and C wraps read and write
 * observers in an ObserverPair. In both, the wrapper goes inside a kind 3 DispatchFunction2, and
 * fences order each field store before the object is passed on.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class GlobalSnapshot extends j42 {
    public GlobalSnapshot(long id, z83 invalid, ly0 readObserver, ly0 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    @Override
    public final void c() {
        Object lock = a93.c;
        // o runs while holding the shared a93.c lock, so it cannot overlap other code synchronized
        // on that object.
        synchronized (lock) {
            o();
        }
    }

    @Override
    public final void k() {
        m12.A();
        throw null;
    }

    @Override
    public final void l() {
        m12.A();
        throw null;
    }

    @Override
    public final m02 w() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void m() {
        a93.c();
    }

    @Override
    public final v83 u(ly0 readObserver) {
        ReadSnapshot read = new ReadSnapshot((byte) 0);
        read.observer = readObserver;
        VarHandle.storeStoreFence();
        DispatchFunction2 dispatch = new DispatchFunction2((byte) 3);
        dispatch.function = read;
        VarHandle.storeStoreFence();
        return (rn2) a93.b(dispatch);
    }

    @Override
    public final j42 C(ly0 readObserver, ly0 writeObserver) {
        ObserverPair pair = new ObserverPair((byte) 5);
        pair.first = readObserver;
        pair.second = writeObserver;
        VarHandle.storeStoreFence();
        DispatchFunction2 dispatch = new DispatchFunction2((byte) 3);
        dispatch.function = pair;
        VarHandle.storeStoreFence();
        return (j42) a93.b(dispatch);
    }
}
