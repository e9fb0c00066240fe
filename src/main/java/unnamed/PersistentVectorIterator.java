/*
 * Walks a trie whose nodes are arrays of 32 slots, keeping in path the chain of nodes from the
 * root down to the leaf that holds the current index. Moving by one rebuilds only the levels whose
 * part of the index changed, and reaching size is marked by atEnd instead of by leaving the last
 * leaf.
 */
package unnamed;

/**
 * ListIterator over the trie of a persistent vector.
 * Keeps the path of nodes to the current leaf and updates it incrementally
 * (see {@link #ascend} and {@link #descend}).
 */
public final class PersistentVectorIterator extends BaseIterator {

    public int depth;
    public Object[] path;
    public boolean atEnd;

    /**
     * path[0] is the root; at the end position the path is built for index - 1, so with size 40
     * and index 40 the leaf holding element 39 is loaded and previous can return it at once.
     */
    public PersistentVectorIterator(Object[] root, int index, int size, int depth) {
        super(index, size);
        this.depth = depth;
        Object[] p = path = new Object[depth];
        atEnd = (index == size);
        p[0] = root;
        descend(index - (atEnd ? 1 : 0), 1);
    }

    public final Object current() {
        // The low 5 bits of the index pick the slot in the leaf, from 0 to 31.
        int localIndex = index & 31;
        Object leafObj = path[depth - 1];
        Object[] leaf = (Object[]) leafObj;
        return leaf[localIndex];
    }

    public final void descend(int indexToSearch, int startLevel) {
        // Each level below startLevel uses the next 5 bits of the index, taken from the highest
        // part first.
        int curShift = (depth - startLevel) * 5;

        Object[] s = path;
        for (int h = startLevel; h < depth; h++) {
            int i = BitUtils.extractBits(indexToSearch, curShift);
            Object prev = s[h - 1];
            Object[] nextNode = (Object[]) prev;
            s[h] = nextNode[i];
            curShift -= 5;
        }
    }

    /**
     * Counts the lowest 5-bit groups of the index that equal readEndIndex (0 after moving forward,
     * 31 after moving back), which are the levels that crossed a node boundary, and rebuilds the
     * path from the first level above them.
     */
    public final void ascend(int readEndIndex) {
        int highestBit = 0;
        while (BitUtils.extractBits(index, highestBit) == readEndIndex) {
            highestBit += 5;
        }
        if (highestBit > 0) {
            int h = (depth - 1) - highestBit / 5;
            descend(index, h + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object o = current();
            index++;
            if (index == size) {
                atEnd = true;
            } else {
                int readEndIndex = 0;
                // Moving forward into a fresh node leaves zeros in the low groups, so 0 is the
                // boundary marker.
                ascend(readEndIndex);
            }
            return o;
        }
        Preconditions.noElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            index--;
            // Stepping back from the end reuses the leaf the constructor or next already loaded
            // for the last element.
            if (atEnd) {
                atEnd = false;
                return current();
            } else {
                int readEndIndex = 31;
                ascend(readEndIndex);
                return current();
            }
        }
        Preconditions.noElement();
        return null;
    }
}
