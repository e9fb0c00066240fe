/*
 * One iterator class whose behavior is chosen by variant, with current, position and source
 * meaning something different in each and set by whoever creates it, since the constructor stores
 * only variant. Variant 0 generates values, variants 1 and 2 forward to a ChainIterator in current
 * and remove by an index held in position, variant 3 follows keys through a map, and every other
 * variant yields a slice of another iterator. Only variants 1 and 2 allow remove.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MultiModeIterator implements Iterator, CollectionMarker {
    public final byte variant;
    public Object current;
    public int position;
    public Object source;

    public MultiModeIterator(byte variant) {
        this.variant = variant;
    }

    /**
     * Position -2 means nothing has been produced yet, so the first value comes from measure() on
     * the source's own source, and later values come from applying extra to the previous one. A
     * null result ends the sequence with position 0; otherwise position 1 marks a waiting value.
     */
    public void advance() {
        int state = this.position;
        FileTreeSequence fileTreeSequence = (FileTreeSequence) this.source;
        Object next = state == -2 ? ((Action) fileTreeSequence.source).measure() : ((Function1) fileTreeSequence.extra).invoke(this.current);
        this.current = next;
        this.position = next == null ? 0 : 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte variant = this.variant;
        boolean z = false;
        switch (variant) {
            case 0:
                // Position -1, set by next(), means the last value was taken, so the following one
                // is computed lazily here.
                if (this.position < 0) {
                    advance();
                }
                if (this.position == 1) {
                    z = true;
                }
                return z;
            case 1:
                return ((ChainIterator) this.current).hasNext();
            case 2:
                return ((ChainIterator) this.current).hasNext();
            case 3:
                // Position counts elements already returned, so iteration stops after map.size()
                // of them.
                return this.position < ((Map) this.source).size();
            default:
                SliceSpec sliceSpec = (SliceSpec) this.source;
                Iterator it = (Iterator) this.current;
                while (true) {
                    int skipped = this.position;
                    // Skipping runs in both hasNext and next because either may be called first,
                    // and position counts every element consumed, skipped or returned. With from 2
                    // and to 5 over a to f, a and b are skipped, c, d and e are returned, then 5 <
                    // 5 fails and iteration ends.
                    if (skipped < sliceSpec.from && it.hasNext()) {
                        it.next();
                        this.position++;
                    } else {
                        break;
                    }
                }
                return this.position < sliceSpec.to && it.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte variant = this.variant;
        Object obj = null;
        switch (variant) {
            case 0:
                if (this.position < 0) {
                    advance();
                }
                if (this.position != 0) {
                    obj = this.current;
                    obj.getClass();
                    this.position = -1;
                } else {
                    GlRenderOps.throwNoSuchElement();
                }
                return obj;
            case 1:
                return ((ChainIterator) this.current).next();
            case 2:
                return ((ChainIterator) this.current).next();
            case 3:
                if (hasNext()) {
                    obj = this.current;
                    this.position++;
                    Map map = (Map) this.source;
                    // The current key's node supplies the next key; a missing node means the key
                    // no longer finds its entry, which is reported as
                    // ConcurrentModificationException.
                    Object node = map.get(obj);
                    if (node != null) {
                        this.current = ((SetNode) node).content;
                    } else {
                        throw new ConcurrentModificationException("Hash code of an element (" + obj + ") has changed after it was added to the persistent set.");
                    }
                } else {
                    GlRenderOps.throwNoSuchElement();
                }
                return obj;
            default:
                SliceSpec sliceSpec = (SliceSpec) this.source;
                Iterator it = (Iterator) this.current;
                while (true) {
                    int skipped = this.position;
                    if (skipped < sliceSpec.from && it.hasNext()) {
                        it.next();
                        this.position++;
                    } else {
                        break;
                    }
                }
                if (this.position < sliceSpec.to) {
                    this.position++;
                    obj = it.next();
                } else {
                    GlRenderOps.throwNoSuchElement();
                }
                return obj;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        byte variant = this.variant;
        switch (variant) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1: {
                int index = this.position;
                // An index of -1 means there is nothing to remove, so remove is then a silent
                // no-op, and resetting to -1 keeps a repeated remove from deleting another entry.
                if (index != -1) {
                    ((OpenHashSet) this.source).readSet.removeAt(index);
                    this.position = -1;
                    return;
                }
                return;
            }
            case 2: {
                int index = this.position;
                if (index != -1) {
                    ((PersistentSetIterator) this.source).mutator.removeAt(index);
                    this.position = -1;
                    return;
                }
                return;
            }
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
