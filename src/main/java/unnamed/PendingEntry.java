package unnamed;

/** An entry waiting under a key until it is consumed (TokenFormatter kind 3); consuming is the implementer's. */
public abstract class PendingEntry {
    public Object key;

    public abstract void consume();
}
