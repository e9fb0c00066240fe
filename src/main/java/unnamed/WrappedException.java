package unnamed;

public final class WrappedException extends RuntimeException {
    public ErrorContext errorInfo;
    public Throwable cause;

    /**
     * Returns the cause field, not the throwable given to the constructor; this stays null until
     * the field is set.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public WrappedException(Throwable th) {
        super(th);
    }
}
