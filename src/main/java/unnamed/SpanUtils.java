/*
 * Cuts an Entry's span list down to a text range. sliceSpans keeps the ranges whose value passes
 * an optional filter and that overlap the slice according to overlaps, then moves their bounds
 * into the slice's own coordinates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {

    /**
     * Shared Entry built from an empty string.
     */
    public static final Entry empty = new Entry("");

    // Returns the spans inside [start, end), shifted so that start becomes 0.
    public static final List sliceSpans(Entry entry, int start, int end, TypeMapper typeMapper) {
        // An empty slice or an entry without spans yields null, not an empty list, so callers must
        // handle null.
        if (start == end) {
            return null;
        }
        List<ImmutableRange> list = entry.spans;
        if (list == null) {
            return null;
        }
        int index = 0;
        // When the slice covers the whole text, no bounds change. Without a filter, the entry's
        // own list object is returned, so a caller that modifies it changes the entry.
        if (start == 0 && end >= entry.text.length()) {
            if (typeMapper == null) {
                return list;
            }
            ArrayList<ImmutableRange> filtered = new ArrayList<>(list.size());
            int size = list.size();
            while (index < size) {
                Object obj = list.get(index);
                index++;
                ImmutableRange immutableRange = (ImmutableRange) obj;
                if (((Boolean) typeMapper.invoke(immutableRange.value)).booleanValue()) {
                    filtered.add(immutableRange);
                }
            }
            return filtered;
        }
        ArrayList<ImmutableRange> sliced = new ArrayList<>(list.size());
        int size = list.size();
        while (index < size) {
            ImmutableRange range = (ImmutableRange) list.get(index);
            boolean matches = true;
            // A null typeMapper keeps every range; otherwise its Boolean result on the range value
            // decides.
            if (typeMapper != null) {
                matches = ((Boolean) typeMapper.invoke(range.value)).booleanValue();
            }
            index++;
            if (matches) {
                int rangeStart = range.start;
                int rangeEnd = range.end;
                if (overlaps(start, end, rangeStart, rangeEnd)) {
                    // Both ends go through RangeMath.clamp with start and end and are then shifted
                    // by -start, keeping the value and tag.
                    sliced.add(new ImmutableRange(RangeMath.clamp(range.start, start, end) - start, RangeMath.clamp(rangeEnd, start, end) - start, (SpanMarker) range.value, range.tag));
                }
            }
        }
        return sliced;
    }

    // Empty ranges count when they sit at the start of the other range.
    public static final boolean overlaps(int start, int end, int otherStart, int otherEnd) {
        // Non-short-circuit operators evaluate every test. For example overlaps(5, 10, 3, 8) is
        // true, overlaps(5, 5, 5, 9) is true through the empty-range rule, and overlaps(5, 10, 10,
        // 10) is false.
        return (start < otherEnd & otherStart < end) | ((start == end | otherStart == otherEnd) & (start == otherStart));
    }
}
