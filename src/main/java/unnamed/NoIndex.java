/*
 * A ReadResult subclass. NONE is a shared instance built with -1.
 */
package unnamed;

public final class NoIndex extends ReadResult {
    public static final NoIndex NONE = new NoIndex(-1);

    public NoIndex(int i) {
        super(i);
    }
}
