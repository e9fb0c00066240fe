/*
 * Orders pairs, each a kotlin.Pair or a Pair3, by handing their first components to tieBreaker.
 * Second components never affect the result.
 */
package unnamed;

import java.util.Comparator;

/** Kind 15: orders pairs by their first values, compared by tieBreaker. */
public final class PairComparator implements Comparator {
    public final byte kind;
    public Comparator tieBreaker;

    public PairComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // tieBreaker must be assigned before sorting; a null one throws NullPointerException.
        return tieBreaker.compare(first(a), first(b));
    }

    private static Object first(Object pair) {
        // An argument of any other type throws ClassCastException.
        return pair instanceof kotlin.Pair ? ((kotlin.Pair) pair).getFirst() : ((Pair3) pair).first;
    }
}
