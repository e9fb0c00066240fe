package unnamed;

import java.util.Comparator;

/** Kind 9: orders byte arrays by their bytes read unsigned, the order the dictionary's searches rely on. */
public final class ByteArrayOrder implements Comparator {
    public final byte kind;

    public ByteArrayOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        byte[] first = (byte[]) a;
        byte[] second = (byte[]) b;
        int n = Math.min(first.length, second.length);
        for (int i = 0; i < n; i++) {
            int cmp = (first[i] & 0xFF) - (second[i] & 0xFF);
            if (cmp != 0) {
                return cmp;
            }
        }
        return first.length - second.length;
    }
}
