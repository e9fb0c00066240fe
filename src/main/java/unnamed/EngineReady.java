/*
 * A ready state for one engine that is compared, hashed and printed by the engine string alone.
 * equals and hashCode both dereference engine, so engine must not be null.
 */
package unnamed;

public final class EngineReady implements ReadyState {
    public String engine;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EngineReady) && this.engine.equals(((EngineReady) obj).engine);
    }

    @Override
    public final int hashCode() {
        return this.engine.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(engine=" + this.engine + ")";
    }
}
