package unnamed;

/** The store has not been read yet. */
public final class IdleState extends ReadResult {
    public IdleState(int version) {
        super(version);
    }
}
