/*
 * Holds the shared read side of an abstract immutable list: membership goes through indexOf, and
 * iteration and sub-lists go through positional access. Subclasses supply the edit operations,
 * each of which returns a list, and the builder that plusAll fills.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends p0 {
    @Override
    public final boolean contains(Object obj) {
        // Membership is a linear search through indexOf, so it uses the list's equality rule.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained in any list, including an empty one.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public abstract ImmutableListBase filtered(v0 predicate);

    public ImmutableListBase plusAll(Collection collection) {
        // Fills a fresh builder from newBuilder with the given elements and returns what its c
        // method builds.
        vg2 listBuilder = newBuilder();
        listBuilder.addAll(collection);
        return listBuilder.c();
    }

    @Override
    public final Iterator<Object> iterator() {
        // Both iterators start at position 0 of the subclass's list iterator.
        return listIterator(0);
    }

    @Override
    public final ListIterator<Object> listIterator() {
        return listIterator(0);
    }

    @Override
    public final List<Object> subList(int i, int i2) {
        // Returns a ga1 built from this list and the two bounds.
        return new ga1(this, i, i2);
    }

    public abstract ImmutableListBase plus(Object obj);

    public abstract vg2 newBuilder();

    public abstract ImmutableListBase removeAt(int i);

    public abstract ImmutableListBase setAt(int i, Object obj);

    public abstract ImmutableListBase insertAt(int i, Object obj);

    public ImmutableListBase() {
        super(0);
    }
}
