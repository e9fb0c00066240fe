package unnamed;

/** A word found near the cursor: how often, its nearest distance to the cursor and its earliest position. */
public final class WordStat {
    public final int count;
    public final int minDistance;
    public final int minPosition;

    public WordStat(int count, int minDistance, int minPosition) {
        this.count = count;
        this.minDistance = minDistance;
        this.minPosition = minPosition;
    }
}
