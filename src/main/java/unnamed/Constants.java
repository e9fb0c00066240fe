package unnamed;

/**
 * Holds one shared default RecorderRequest.
 */
public abstract class Constants {
    public static final Object defaultInstance;

    static {
        // RecorderRequest is another version's class, declared nowhere here: it is made by name
        // when first used.
        defaultInstance = OtherVersion.later("unnamed.RecorderRequest");
    }

    /** Compose's alignments and kotlinx's Job key under the names UiHelpers' bodies read. */
    public static final androidx.compose.ui.Alignment CENTER = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment TOP_START = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment.Horizontal CENTER_HORIZONTALLY = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final androidx.compose.ui.Alignment.Vertical CENTER_VERTICALLY = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final kotlinx.coroutines.Job.Key JOB_KEY = kotlinx.coroutines.Job.Key;
}
