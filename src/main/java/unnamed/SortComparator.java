package unnamed;

import java.util.Comparator;

/** Kind 3: the order of comparator, for a list sort. */
public final class SortComparator implements Comparator {
    public final byte kind;
    public Comparator comparator;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
