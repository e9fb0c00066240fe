/*
 * Wraps another retry strategy and stops once the elapsed time plus the next delay would reach the
 * timeout.
 */
package unnamed;

public final class TimeoutPolicy implements RetryStrategy {
    public final long timeout;
    public final RetryStrategy delegate;

    public TimeoutPolicy(long timeout, RetryStrategy delegate) {
        // Rejects negative values; zero is accepted.
        Checks.require("Timeout must be non-negative.", timeout >= 0);
        this.timeout = timeout;
        this.delegate = delegate;
    }

    @Override
    public final Decision decide(Attempt attempt) {
        Decision decision = this.delegate.decide(attempt);
        // The delegate decides first so that its delay can be counted; e.g. with timeout 1000 and
        // delay 300, elapsed 699 keeps the decision and elapsed 700 gives STOP.
        long timeout = this.timeout;
        // A non-positive timeout disables the limit
        return (timeout <= 0 || attempt.elapsedMillis < timeout - decision.delayMillis) ? decision : Decision.STOP;
    }

    @Override
    public final long getTimeoutMillis() {
        return this.timeout;
    }
}
