package unnamed;

/** Records the state reads of the scope being observed (TokenFormatter kind 13), under lock. */
public final class StateObserver {
    public final Object lock = new Object();
    public ScopeMap currentMap;
}
