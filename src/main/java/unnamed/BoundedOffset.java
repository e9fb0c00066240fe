package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;

/** An offset kept within [0, limit] (TokenFormatter kind 21). */
public final class BoundedOffset {
    public MutableFloatState offset;
    public FloatState limit;
}
