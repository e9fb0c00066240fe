/*
 * Declares read access to items and timestamps by index, position and size queries, iteration,
 * reset and a three-int setter.
 */
package unnamed;

public interface IndexedCursor {
    int getCount();

    int getIndex();

    Object getItem(int index);

    Object getKey();

    int getLength();

    int getPosition();

    int getSize();

    long getTimestamp(int index);

    boolean hasNext();

    void reset();

    void set(int first, int second, int third);
}
