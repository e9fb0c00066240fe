package unnamed;

import java.util.Comparator;

/**
 * Comparators picked by kind. Kind 28 orders (word, score) pairs by score, highest first, keeping
 * the earlier pair first on a tie.
 */
public final class ScoreComparator implements Comparator<Object> {
    public final byte kind;

    public ScoreComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 9:
                // (word, WordStat) entries: the more frequent word first.
                return Integer.compare(((WordStat) ((java.util.Map.Entry) b).getValue()).count, ((WordStat) ((java.util.Map.Entry) a).getValue()).count);
            case 28:
                return Float.compare(((Number) ((Pair3) b).second).floatValue(), ((Number) ((Pair3) a).second).floatValue());
            default:
                throw new IllegalStateException("ScoreComparator kind " + kind);
        }
    }
}
