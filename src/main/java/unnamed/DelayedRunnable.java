/*
 * Delayed task that runs its stored runnable when fired; runnable must be set first, and toString
 * adds it to the base description.
 */
package unnamed;

public final class DelayedRunnable extends DelayedBase {
    public Runnable runnable;

    public DelayedRunnable(long j) {
        super(j);
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.runnable;
    }
}
