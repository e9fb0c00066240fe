package unnamed;

public abstract class SilentException extends Exception {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * True only when that test-runner property is set in this JVM.
     */
    public static final boolean IS_SUREFIRE_RUN = System.getProperty("surefire.test.class.path") != null;

    // No stack trace is ever captured for these exceptions.
    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
        }
        // Returns null instead of this, so the stack trace stays the empty default.
        return null;
    }
}
