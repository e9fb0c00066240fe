/*
 * Sorts SpellCheckSession spans by start offset and, among spans starting at the same offset, puts
 * shorter ones first.
 */
package unnamed;

import java.util.Comparator;

/** Kind 21: orders the spell checker's spans by offset, then by length. */
public final class OrderComparator implements Comparator {
    public final byte kind;

    public OrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        SpellCheckSession.Span first = (SpellCheckSession.Span) a;
        SpellCheckSession.Span second = (SpellCheckSession.Span) b;
        // For spans (offset 5, length 3) and (offset 5, length 8), the offsets tie and 3 < 8, so
        // the first span sorts first.
        int byOffset = Integer.compare(first.offset, second.offset);
        return byOffset != 0 ? byOffset : Integer.compare(first.length, second.length);
    }
}
