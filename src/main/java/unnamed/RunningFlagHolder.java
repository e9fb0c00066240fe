package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The running flag of a session that TokenFormatter kind 10 clears to stop it. */
public final class RunningFlagHolder {
    public AtomicBoolean running = new AtomicBoolean();
}
