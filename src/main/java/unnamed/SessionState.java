package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A session's state as VocaUtils.newSessionState builds it: its id, setup, converter, own scope and lock. */
public final class SessionState {
    public String id;
    public ViewTreeSetup setup;
    public ValueConverter converter;
    public CoroutineScope scope;
    public Object lock;
}
