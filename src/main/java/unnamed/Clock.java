package unnamed;

/** The wall clock: call() gives the current time in milliseconds. */
public final class Clock implements Action {
    public static final Clock INSTANCE = new Clock();

    @Override
    public final Object call() {
        return System.currentTimeMillis();
    }
}
