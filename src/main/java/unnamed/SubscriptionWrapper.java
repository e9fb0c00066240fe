/*
 * Acts as a child of the owner composer's parent h20: most calls are forwarded to owner.b, while
 * closed, detached and timestamp are kept locally. Registered composers are tracked in entries,
 * alongside a lazily created set of subscription sets. unregister and clearSubscriptions remove
 * each composer's x() key from every subscription set. The depth calls adjust owner.A directly.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;

public final class SubscriptionWrapper extends h20 {
    /**
     * Must be set before use, since most overrides dereference owner or owner.b.
     */
    public d01 owner;
    public f42 entries;
    /**
     * Stays null until the first addSubscription call, so readers check it for null.
     */
    public HashSet subscriptions;
    public boolean closed;
    public long timestamp;
    public boolean detached;
    /**
     * getValue is called each time getLazyValue runs, and its result is cast to
     * CompositionLocalMap.
     */
    public pe2 lazyValue;

    @Override // unnamed.h20
    public final void dispatch(m20 composition, zy0 op) {
        this.owner.b.dispatch(composition, op);
    }

    @Override // unnamed.h20
    public final f42 resolve(m20 composition, i73 reference, zy0 op) {
        return this.owner.b.resolve(composition, reference, op);
    }

    @Override // unnamed.h20
    public final g20 getConfig() {
        return this.owner.h;
    }

    @Override // unnamed.h20
    public final CompositionLocalMap getLazyValue() {
        return (CompositionLocalMap) this.lazyValue.getValue();
    }

    @Override // unnamed.h20
    public final boolean hasPending() {
        return this.owner.b.hasPending();
    }

    @Override // unnamed.h20
    public final l22 lookup(m22 key) {
        return this.owner.b.lookup(key);
    }

    @Override // unnamed.h20
    public final f42 combine(m20 composition, i73 reference, f42 values) {
        return this.owner.b.combine(composition, reference, values);
    }

    @Override // unnamed.h20
    public final void enterScope(m20 scope) {
        this.owner.b.enterScope(scope);
    }

    @Override // unnamed.h20
    public final void exitScope(m20 scope) {
        this.owner.b.exitScope(scope);
    }

    @Override // unnamed.h20
    public final boolean isClosed() {
        return this.closed;
    }

    @Override // unnamed.h20
    public final void addSubscription(Set key) {
        HashSet sets = this.subscriptions;
        if (sets == null) {
            sets = new HashSet();
            this.subscriptions = sets;
        }
        // Because this is a HashSet of sets, a set equal in content to one already stored is not
        // added again.
        sets.add(key);
    }

    @Override // unnamed.h20
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override // unnamed.h20
    public final void unregister(d01 composer) {
        // Removes the composer's x() key from every subscription set first, then drops the
        // composer from entries.
        HashSet sets = this.subscriptions;
        if (sets != null) {
            Iterator it = sets.iterator();
            while (it.hasNext()) {
                Set set = (Set) it.next();
                set.remove(composer.x());
            }
        }
        if (composer != null) {
            this.entries.l(composer);
        }
    }

    public final void clearSubscriptions() {
        f42 entries = this.entries;
        // Runs only when entries.h() returns true. The x() key of each composer stored in an
        // occupied slot is removed from every subscription set, and entries.b() is called
        // afterwards even when there are no subscription sets.
        if (entries.h()) {
            HashSet sets = this.subscriptions;
            if (sets != null) {
                Object[] values = entries.b;
                long[] array = entries.a;
                int length = array.length - 2;
                if (length >= 0) {
                    int i = 0;
                    // Walks the control-byte groups of the set and visits every occupied slot.
                    while (true) {
                        long v = array[i];
                        if (((~v << 7) & v & -9187201950435737472L) != -9187201950435737472L) {
                            // Uses the same group walk as DispatchFunction: count is 7 for the
                            // last group and 8 for the others, and a control byte below 128 marks
                            // an occupied slot at values[i * 8 + slot].
                            int count = 8 - ((~(i - length)) >>> 31);
                            long j = v;
                            for (int slot = 0; slot < count; slot++) {
                                if ((j & 255) < 128) {
                                    d01 composer = (d01) values[(i << 3) + slot];
                                    Iterator it = sets.iterator();
                                    while (it.hasNext()) {
                                        ((Set) it.next()).remove(composer.x());
                                    }
                                }
                                j >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
            }
            entries.b();
        }
    }

    @Override // unnamed.h20
    public final void decrementDepth() {
        // Changes the owner's A counter directly; each decrementDepth undoes one incrementDepth.
        this.owner.A--;
    }

    @Override // unnamed.h20
    public final boolean isReady() {
        return this.owner.b.isReady();
    }

    @Override // unnamed.h20
    public final boolean isDetached() {
        return this.detached;
    }

    @Override // unnamed.h20
    public final CoroutineContext getSnapshot() {
        return this.owner.b.getSnapshot();
    }

    @Override // unnamed.h20
    public final void bindHandler(m20 composition) {
        d01 owner = this.owner;
        h20 parent = owner.b;
        // Binds the owner's h on the parent first and the given composition second.
        parent.bindHandler(owner.h);
        parent.bindHandler(composition);
    }

    @Override // unnamed.h20
    public final void configure(no2 target) {
        this.owner.b.configure(target);
    }

    @Override // unnamed.h20
    public final vt query(b9 anchor) {
        return this.owner.b.query(anchor);
    }

    @Override // unnamed.h20
    public final void register(d01 composer) {
        // Adds the composer to entries, where unregister and clearSubscriptions find it later.
        this.entries.a(composer);
    }

    @Override // unnamed.h20
    public final void incrementDepth() {
        this.owner.A++;
    }
}
