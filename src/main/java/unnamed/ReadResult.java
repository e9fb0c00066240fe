package unnamed;

/** The state of a store's data as DataStore tracks it, with the version it was read at. */
public abstract class ReadResult {
    public final int version;

    public ReadResult(int version) {
        this.version = version;
    }
}
