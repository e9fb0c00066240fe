/*
 * Every instance equals every other instance and shares one fixed hash code, so all instances
 * behave as a single value. KEY is one shared KeyCommandMapper built with 0.
 */
package unnamed;

/**
 * Coroutine context name used for the Room invalidation tracker refresh.
 */
public final class RefreshCoroutineName extends ContextElementBase {
    public static final KeyCommandMapper KEY = new KeyCommandMapper(0);
    
    public RefreshCoroutineName() {
        super(0);
    }
    
    @Override
    public final String toString() { return "CoroutineName(Room Invalidation Tracker Refresh)"; }
    
    @Override
    public final boolean equals(Object o) { return this == o || o instanceof RefreshCoroutineName; }
    
    @Override
    public final int hashCode() { return 1115242006; }
}
