/*
 * Mutable state for a chain of work: an enqueued flag, id lists, parents and the WorkManagerImpl,
 * plus a log tag built once from Logging.createTag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class WorkContinuationHolder {
    public static final String TAG;
    public boolean enqueued;
    public ArrayList ids;
    public ArrayList allIds;
    public List parents;
    public WorkManagerImpl workManagerImpl;

    static {
        TAG = Logging.createTag("WorkContinuationImpl");
    }

    public WorkContinuationHolder() {}

    /**
     * Returns a new empty set. getClass null-checks the holder, so a null holder throws
     * NullPointerException.
     */
    public static HashSet createIdSet(final WorkContinuationHolder holder) {
        final HashSet<String> set = new HashSet<>();
        holder.getClass();
        return set;
    }
}
