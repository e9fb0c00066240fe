package unnamed;

import java.util.Iterator;

/**
 * Kotlin's IntProgression under the name the files use: the ints from first towards last by step,
 * last included when the step reaches it.
 */
public class IndexProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        this.first = first;
        this.last = step > 0 ? (first > last ? last : last - Math.floorMod(last - first, step))
                : (first < last ? last : last + Math.floorMod(first - last, -step));
        this.step = step;
    }

    public final boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new IndexIterator(first, last, step);
    }
}
