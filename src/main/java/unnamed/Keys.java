package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** The context key and the layouts' default alignments under the names the bodies read (as Constants holds the first two). */
public final class Keys {
    /** kotlinx's Job key. */
    public static final CoroutineContext.Key<Job> jobKey = Constants.JOB_KEY;
    /** Box's default content alignment. */
    public static final Alignment boxAlignment = Constants.TOP_START;
    /** Column's default horizontal alignment. */
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    /** Row's default vertical alignment. */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();

    private Keys() {
    }
}
