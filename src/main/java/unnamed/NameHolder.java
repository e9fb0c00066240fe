package unnamed;

import androidx.work.Logger;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;

/** WorkManager's enqueueing, under the names TaskDispatcher kind 10 calls. */
public final class NameHolder {
    private NameHolder() {}

    public static final String TAG = Logger.tagWithPrefix("EnqueueRunnable");

    /**
     * Writes the continuation's work into WorkManager's database and says whether it needs
     * scheduling (WorkManager's EnqueueRunnable.addToDatabase).
     */
    public static boolean persist(WorkContinuationImpl continuation) {
        return new EnqueueRunnable(continuation).addToDatabase();
    }
}
