package unnamed;

import kotlin.random.Random;

/**
 * The clock and random source of the telemetry session: initialValue is the session's random id,
 * startMillis the clock's time when the session began.
 */
public final class ClockBox {
    public Clock clock;
    public Random random;
    public Object initialValue;
    public long startMillis;

    /** A new session id: 16 random hex digits. */
    public final Object createInitial() {
        return String.format("%016x", random.nextLong());
    }
}
