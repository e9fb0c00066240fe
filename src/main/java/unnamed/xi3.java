/*
 * A wi3 task wrapping Runnable S: run delegates to S, and toString shows S's class name, ha0.R(S),
 * Q and R as blocking.
 */
package unnamed;

public final class xi3 extends wi3 {
    public Runnable S;

    @Override
    public final void run() {
        this.S.run();
    }

    @Override
    public final String toString() {
        return "Task[" + this.S.getClass().getSimpleName() + '@' + ha0.R(this.S) + ", " + this.Q + ", " + (this.R ? "Blocking" : "Non-blocking") + ']';
    }

    public xi3(long j, boolean z) {
        super(j, z);
    }
}
