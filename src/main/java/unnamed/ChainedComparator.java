/*
 * Orders values by a rule picked by kind, with delegate holding what that rule needs: a
 * ScoreComparator, another ChainedComparator or a plain Comparator to consult first, or context
 * such as a target Rational, a LongList, a TextWindow or the first argument of a scoring call.
 * Most kinds run the delegate comparison first and fall back to one further key only on a tie, so
 * instances nest into multi-key orderings; a kind 1 wrapping a kind 0 sorts by score, then
 * minDistance, then minPosition. The delegate must be assigned with the type its kind casts to
 * before compare runs, or a cast fails.
 */
package unnamed;

import android.util.Rational;
import androidx.collection.LongList;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import java.util.Collection;
import java.util.Map;

public final class ChainedComparator implements Comparator {
    /**
     * Fixed at construction; 0 to 16 have their own cases and any other value sorts SearchItems by
     * distance to the cursor.
     */
    public final byte kind;
    /**
     * Left null by the constructor; it must be set before the first compare.
     */
    public Object delegate;

    public ChainedComparator(byte b) {
        this.kind = b;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare;
        switch (this.kind) {
            case 0:
                compare = ((ScoreComparator) this.delegate).compare(obj, obj2);
                if (compare == 0) {
                    // On a score tie, the lower primaryRank comes first. Both arguments must be
                    // Map.Entry with WordStat values.
                    Comparable comparable = Integer.valueOf(((WordStat) ((Map.Entry) obj).getValue()).minDistance);
                    compare = comparable.compareTo(Integer.valueOf(((WordStat) ((Map.Entry) obj2).getValue()).minDistance));
                }
                return compare;
            case 1:
                compare = ((ChainedComparator) this.delegate).compare(obj, obj2);
                if (compare == 0) {
                    // Kind 1 breaks ties from another ChainedComparator by minPosition, smaller
                    // first; both arguments must be Map.Entry with WordStat values.
                    Comparable comparable2 = Integer.valueOf(((WordStat) ((Map.Entry) obj).getValue()).minPosition);
                    compare = comparable2.compareTo(Integer.valueOf(((WordStat) ((Map.Entry) obj2).getValue()).minPosition));
                }
                return compare;
            case 2:
                int compare2 = ((ChainedComparator) this.delegate).compare(obj, obj2);
                if (compare2 != 0) {
                    return compare2;
                }
                Map.Entry entry = (Map.Entry) obj;
                Comparable comparable3 = (Comparable) entry.getKey();
                Map.Entry entry2 = (Map.Entry) obj2;
                // compareValues puts a null key before any non-null one and otherwise uses the
                // keys' natural order.
                return ComparisonsKt.compareValues(comparable3, (Comparable) entry2.getKey());
            case 3:
                int compare3 = ((ScoreComparator) this.delegate).compare(obj, obj2);
                return compare3 != 0 ? compare3 : ((Long) OtherVersion.field(obj, "timestamp")).compareTo((Long) OtherVersion.field(obj2, "timestamp"));
            case 4:
                int compare4 = ((ChainedComparator) this.delegate).compare(obj, obj2);
                return compare4 != 0 ? compare4 : ((Comparable) OtherVersion.field(obj, "name")).compareTo(OtherVersion.field(obj2, "name"));
            case 5:
                compare = ((ScoreComparator) this.delegate).compare(obj, obj2);
                if (compare == 0) {
                    // Size key: a single item counts as 1, an empty member collection as
                    // Integer.MAX_VALUE so empty groups follow the others, otherwise the member
                    // count; sizes single, 3 and empty sort in that order.
                    Integer valueOf = (Boolean) OtherVersion.field(obj, "single") ? 1 : ((Collection) OtherVersion.field(obj, "members")).isEmpty() ? Integer.MAX_VALUE : Integer.valueOf(((Collection) OtherVersion.field(obj, "members")).size());
                    Comparable comparable4 = valueOf;
                    Integer valueOf2 = (Boolean) OtherVersion.field(obj2, "single") ? 1 : ((Collection) OtherVersion.field(obj2, "members")).isEmpty() ? Integer.MAX_VALUE : Integer.valueOf(((Collection) OtherVersion.field(obj2, "members")).size());
                    compare = comparable4.compareTo(valueOf2);
                }
                return compare;
            case 6:
                // Each score is computed with delegate as its first argument, and obj2's score is
                // compared to obj's, so higher scores come first: scores 5 and 9 give
                // 9.compareTo(5) > 0, placing the second item ahead.
                return ((Integer) OtherVersion.callStatic("unnamed.Recompose", "score", this.delegate, obj2)).compareTo((Integer) OtherVersion.callStatic("unnamed.Recompose", "score", this.delegate, obj));
            case 7:
                int compare5 = ((ChainedComparator) this.delegate).compare(obj, obj2);
                return compare5 != 0 ? compare5 : ((Long) OtherVersion.field(obj, "timestamp")).compareTo((Long) OtherVersion.field(obj2, "timestamp"));
            case 8:
                int compare6 = ((ChainedComparator) this.delegate).compare(obj, obj2);
                return compare6 != 0 ? compare6 : ((Integer) OtherVersion.field(obj, "priority")).compareTo((Integer) OtherVersion.field(obj2, "priority"));
            case 9:
                int compare7 = ((ChainedComparator) this.delegate).compare(obj, obj2);
                return compare7 != 0 ? compare7 : ((Comparable) OtherVersion.field(obj, "name")).compareTo(OtherVersion.field(obj2, "name"));
            case 10:
                int compare8 = ((ScoreComparator) this.delegate).compare(obj, obj2);
                // The timestamp arguments are swapped, so ties put the newest item first, unlike
                // kinds 3 and 7.
                return compare8 != 0 ? compare8 : ((Long) OtherVersion.field(obj2, "timestamp")).compareTo((Long) OtherVersion.field(obj, "timestamp"));
            case 11:
                Rational rational = (Rational) obj;
                Rational rational2 = (Rational) obj2;
                Rational rational3 = (Rational) this.delegate;
                float floatValue = rational.floatValue();
                float floatValue2 = rational3.floatValue();
                // Each Rational becomes a closeness ratio to the target in delegate, the smaller
                // value divided by the larger, which is 1 when they match. Comparing the second
                // ratio to the first puts closer values first: with target 16/9 (about 1.78), 4/3
                // gives 0.75 and 16/10 gives 0.90, so 16/10 sorts ahead.
                float f = floatValue > floatValue2 ? floatValue2 / floatValue : floatValue / floatValue2;
                float floatValue3 = rational2.floatValue();
                float floatValue4 = rational3.floatValue();
                return Float.compare(floatValue3 > floatValue4 ? floatValue4 / floatValue3 : floatValue3 / floatValue4, f);
            case 12:
                LongList indexer = (LongList) this.delegate;
                // Values sort by their index in the LongList; a value absent from it gets indexOf
                // -1 and so sorts before every listed value.
                return Integer.valueOf(indexer.indexOf(((Number) obj).longValue())).compareTo(Integer.valueOf(indexer.indexOf(((Number) obj2).longValue())));
            case 13:
                compare = ((Comparator) this.delegate).compare(obj, obj2);
                if (compare == 0) {
                    Object node = OtherVersion.field(obj, "node");
                    Object node2 = OtherVersion.field(obj2, "node");
                    // On a tie, node z-index decides, lower first; equal z-indexes fall back to
                    // place order, lower first.
                    if (((Float) OtherVersion.call(node, "getZIndex")).floatValue() == ((Float) OtherVersion.call(node2, "getZIndex")).floatValue()) {
                        compare = Integer.compare((Integer) OtherVersion.call(node, "getPlaceOrder"), (Integer) OtherVersion.call(node2, "getPlaceOrder"));
                    } else {
                        compare = Float.compare((Float) OtherVersion.call(node, "getZIndex"), (Float) OtherVersion.call(node2, "getZIndex"));
                    }
                }
                return compare;
            case 14:
                int compare9 = ((ChainedComparator) this.delegate).compare(obj, obj2);
                return compare9 != 0 ? compare9 : ((Integer) OtherVersion.field(obj, "order")).compareTo((Integer) OtherVersion.field(obj2, "order"));
            case 15:
                compare = ((ScoreComparator) this.delegate).compare(obj, obj2);
                if (compare == 0) {
                    String str = (String) obj;
                    // Ties fall back to the strings' natural order, so both arguments must be
                    // String.
                    compare = ComparisonsKt.compareValues(str, (String) obj2);
                }
                return compare;
            case 16:
                compare = ((ScoreComparator) this.delegate).compare(obj, obj2);
                if (compare == 0) {
                    Map.Entry entry3 = (Map.Entry) obj2;
                    // Keys are compared with the arguments swapped, so ties list keys in
                    // descending order.
                    compare = ComparisonsKt.compareValues((Comparable) entry3.getKey(), (Comparable) ((Map.Entry) obj).getKey());
                }
                return compare;
            default:
                // Orders by absolute distance between the item's start and the window cursor,
                // nearest first; with the cursor at 10, starts 7 and 14 give 3 and 4, so start 7
                // comes first.
                int abs = Math.abs(((SearchItem) obj).start - ((TextWindow) this.delegate).getCursor());
                Integer valueOf3 = Integer.valueOf(Math.abs(((SearchItem) obj2).start - ((TextWindow) this.delegate).getCursor()));
                return Integer.valueOf(abs).compareTo(valueOf3);
        }
    }

}
