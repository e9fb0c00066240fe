package unnamed;

/**
 * Kotlin's IntRange under the name the files use; start and end name first and last, both
 * included.
 */
public final class IndexSpan extends IndexProgression {
    public final int start;
    public final int end;

    public IndexSpan(int first, int last, int step) {
        super(first, last, step);
        this.start = this.first;
        this.end = this.last;
    }

    public final boolean contains(int value) {
        return first <= value && value <= last;
    }
}
