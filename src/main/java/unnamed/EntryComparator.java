package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries (kind 15: the recent activity's days, keys yyyy-MM-dd, the latest first). */
public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) ((Map.Entry) b).getKey()).compareTo(((Map.Entry) a).getKey());
    }
}
