package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * TextUtils.findNearestPeak's test of three neighbouring windows (start, rms): the middle one is
 * loud (its rms at least the threshold Q) and a peak (at least as loud as both neighbours).
 */
public final class y63 implements ly0 {
    public double Q;

    @Override
    public final Object l(Object value) {
        List windows = (List) value;
        double before = (Double) ((Pair) windows.get(0)).getSecond();
        double middle = (Double) ((Pair) windows.get(1)).getSecond();
        double after = (Double) ((Pair) windows.get(2)).getSecond();
        return middle >= Q && middle >= before && middle >= after;
    }
}
