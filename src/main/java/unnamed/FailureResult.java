package unnamed;

/** Reading the store failed with error. */
public final class FailureResult extends ReadResult {
    public final Throwable error;

    public FailureResult(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
