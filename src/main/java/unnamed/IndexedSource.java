/*
 * A reader source that can return another reader source for an index.
 */
package unnamed;

public interface IndexedSource extends ReaderSource {
   ReaderSource withIndex(int index);
}
