/*
 * Chooses polling and retry delays in milliseconds from the network state and from how long
 * failures have lasted. getPollInterval starts its failure clock on the first connected call after
 * firstFailureTime has been set to -1; the default of 0 is not treated as unset.
 */
package unnamed;

import android.os.SystemClock;

public final class BackoffPolicy {
    public long failureCount;
    public long firstFailureTime;
    public NetworkState networkState;

    /**
     * When connected, elapsed time since the first failure picks the step. For example, 200000 ms
     * elapsed is above 120000 and at most 300000, so the result is 2000; 400000 ms gives 4000;
     * 60000 ms gives 1000.
     */
    public final int getPollInterval() {
        if (!this.networkState.isConnected()) {
            return 700;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.firstFailureTime == -1) {
            this.firstFailureTime = uptimeMillis;
        }
        long j = uptimeMillis - this.firstFailureTime;
        if (j > 120000) {
            return j <= 300000 ? 2000 : 4000;
        }
        return 1000;
    }

    /**
     * The failure count itself is the delay, capped at 1800000 when connected or 10000 when not; a
     * count of zero or less returns the cap.
     */
    public final int getRetryDelay() {
        if (this.networkState.isConnected()) {
            long j = this.failureCount;
            if (j > 0) {
                return Math.min((int) j, 1800000);
            }
            return 1800000;
        }
        long j2 = this.failureCount;
        if (j2 > 0) {
            return Math.min((int) j2, 10000);
        }
        return 10000;
    }
}
