/*
 * Builds a new ParseResult from the old one for a from/to pair of keys. Mode 0 counts the pair in
 * totals under "from\tto", and from the second sighting on it removes to from nested[from]. Any
 * other mode adds one to nested[from][to]. Both modes normalize the keys and cap the outer map
 * they change at 500 entries.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class PairCounter implements Function1 {
    public final byte mode;
    public String fromKey;
    public String toKey;

    public PairCounter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        byte m = mode;
        int zero = 0;
        // The shared empty map stands in for a missing inner map and is also the result when the
        // inner map ends up empty.
        Map map = Collections.emptyMap();
        switch (m) {
            case 0: {
                String from = fromKey;
                String to = toKey;
                ParseResult result = (ParseResult) o;
                result.getClass();
                Map nested = result.nested;
                to.getClass();
                ParseResult empty = ParseResult.EMPTY;
                String pairKey = StringFormatter.concat(ParseUtils.normalize(from), "\t", ParseUtils.normalize(to));
                LinkedHashMap map1 = new LinkedHashMap(result.totals);
                // Removing the key before putting it back moves it to the end of insertion order,
                // so the eviction below drops the least recently touched pairs first.
                Integer integer = (Integer) map1.remove(pairKey);
                // A missing key counts as 0, so the first sighting stores 1 and the second stores
                // 2.
                int count = (integer != null ? integer.intValue() : zero) + 1;
                map1.put(pairKey, count);
                // A pair seen twice or more is dropped from the nested counts for from. If that
                // leaves from with no targets, from is removed entirely.
                if (count >= 2) {
                    String normalizedFrom = ParseUtils.normalize(from);
                    Map map2 = (Map) nested.get(normalizedFrom);
                    if (map2 != null && map2.containsKey(ParseUtils.normalize(to))) {
                        LinkedHashMap map3 = new LinkedHashMap(nested);
                        String normalizedTo = ParseUtils.normalize(to);
                        LinkedHashMap map4 = new LinkedHashMap(map2);
                        map4.remove(normalizedTo);
                        int size = map4.size();
                        // An empty remainder stays the empty map, and a single entry becomes
                        // an immutable singleton map.
                        if (size != 0) {
                            if (size != 1) {
                                map = map4;
                            } else {
                                Map.Entry entry = (Map.Entry) map4.entrySet().iterator().next();
                                map = Collections.singletonMap(entry.getKey(), entry.getValue());
                                map.getClass();
                            }
                        }
                        if (map.isEmpty()) map3.remove(normalizedFrom);
                        else map3.put(normalizedFrom, map);
                        nested = map3;
                    }
                }
                // Evict the oldest entries beyond 500.
                while (map1.size() > 500) {
                    Set set = map1.keySet();
                    set.getClass();
                    map1.remove(ListUtils.first((Iterable) set));
                }
                nested.getClass();
                return new ParseResult(map1, nested);
            }
            default: {
                String from = fromKey;
                String to = toKey;
                ParseResult result = (ParseResult) o;
                result.getClass();
                ParseResult empty = ParseResult.EMPTY;
                String normalizedFrom = ParseUtils.normalize(from);
                String normalizedTo = ParseUtils.normalize(to);
                // Empty keys, or a pair whose keys normalize to the same value, return the input
                // result unchanged.
                if (normalizedFrom.length() != 0 && normalizedTo.length() != 0 && !normalizedFrom.equals(normalizedTo)) {
                    LinkedHashMap map1 = new LinkedHashMap(result.nested);
                    Map map2;
                    // Taking from out and re-adding it moves it to the newest position. An absent
                    // from starts from an empty copy.
                    LinkedHashMap map3 = new LinkedHashMap((map2 = (Map) map1.remove(normalizedFrom)) != null ? map2 : map);
                    Integer integer = (Integer) map3.get(normalizedTo);
                    // For example, nested {a: {b: 2}} with from a and to b becomes {a: {b: 3}}.
                    map3.put(normalizedTo, (integer != null ? integer.intValue() : zero) + 1);
                    map1.put(normalizedFrom, map3);
                    // The eviction loop removes the first key in iteration order until at most 500
                    // from entries remain.
                    while (map1.size() > 500) {
                        Set set = map1.keySet();
                        set.getClass();
                        map1.remove(ListUtils.first((Iterable) set));
                    }
                    Map totals = result.totals;
                    totals.getClass();
                    result = new ParseResult(totals, map1);
                }
                return result;
            }
        }
    }
}
