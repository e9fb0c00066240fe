/*
 * List item with a rank, width limits and start and end bounds.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectableItem implements ListedItem {
    public int rank;
    public ArrayList siblings;

    @Override
    public final boolean isListed() {
        // ArrayList.contains uses equals, which this class leaves as object identity. siblings
        // must be non-null.
        return this.siblings.contains(this);
    }
    public Bound startBound;
    public Bound endBound;
    public Float maxWidth;
    public Float minWidth;
}
