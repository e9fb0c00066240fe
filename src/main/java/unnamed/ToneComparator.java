package unnamed;

import java.util.Comparator;

/** Orders tone scores from the highest score down; equal scores keep their order. */
public final class ToneComparator implements Comparator {
    public final byte kind;

    public ToneComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((ToneScore) b).score, ((ToneScore) a).score);
    }
}
