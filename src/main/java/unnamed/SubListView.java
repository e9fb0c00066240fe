/*
 * Presents a window onto another ImmutableListRoot without copying it: reads go to source at
 * offset plus the index, and size fixes the window length.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends ImmutableListRoot implements RandomAccess {
    public final int size;
    public final ImmutableListRoot source;
    public final int offset;

    public SubListView(ImmutableListRoot dictCompressLevel, int i, int i2) {
        super(0);
        this.source = dictCompressLevel;
        this.offset = i;
        ts2.p(i, i2, dictCompressLevel.getSize());
        // size is end minus start, so the arguments (2, 5) give a view of 3 elements beginning at
        // source index 2.
        this.size = i2 - i;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Object get(int i) {
        int i2 = this.size;
        // Indexes are checked against this view's size, not the source's, so index 3 fails on a
        // view of size 3 even when the source holds more.
        if (i < 0 || i >= i2) {
            GlRenderOps.throwIndexOutOfBounds(StringFormatter.format(i, i2, "index: ", ", size: "));
            return null;
        }
        return this.source.get(this.offset + i);
    }

    @Override
    public List subList(int i, int i2) {
        ts2.p(i, i2, this.size);
        int i3 = this.offset;
        // The new view wraps the same source with the offset added, so views never stack: a view
        // at offset 2 asked for subList(1, 3) reads source indexes 3 to 5.
        return new SubListView(this.source, i + i3, i2 + i3);
    }
}
