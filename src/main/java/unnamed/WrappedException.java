package unnamed;

public final class WrappedException extends RuntimeException {
    public ErrorContext errorInfo;
    public Throwable cause;

    /**
     * Returns the cause field, which the constructor sets to the throwable it is given.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public WrappedException(Throwable th) {
        super(th);
        this.cause = th;
    }
}
