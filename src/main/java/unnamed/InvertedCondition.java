/*
 * Zero-argument condition that returns the negation of job.c() on the held lf1. Every mode value
 * makes the same call.
 */
package unnamed;

public final class InvertedCondition implements jy0 {
    public final byte mode;
    /**
     * Must be assigned before a() runs, because a() calls job.c() on it directly.
     */
    public lf1 job;

    public InvertedCondition(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object a() {
        byte m = mode;
        lf1 job = this.job;
        boolean result;
        switch (m) {
            case 0: { result = job.c(); break; }
            case 1: { result = job.c(); break; }
            default: { result = job.c(); break; }
        }
        return !result;
    }
}
