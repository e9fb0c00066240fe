package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * A scroll position in whole pixels (TokenFormatter kind 1): offset between 0 and maxOffset, and
 * the fractional remainder a scroll delta left over. Starts like Compose's ScrollState: at 0, with
 * no maximum known yet.
 */
public final class ScrollPosition {
    public MutableIntState offset = SnapshotIntStateKt.mutableIntStateOf(0);
    public MutableIntState maxOffset = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
    public float remainder;
}
