package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the running job (a kotlinx Job) of a task that replaces its previous run. */
public final class JobSlot {
    public final AtomicReference job = new AtomicReference();
}
