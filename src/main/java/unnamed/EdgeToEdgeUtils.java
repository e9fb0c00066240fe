package unnamed;

/** Window and state helpers the files call by this name. */
public final class EdgeToEdgeUtils {
    private EdgeToEdgeUtils() {}

    /** The detach step of TaskDispatcher kind 2's teardown: the state lets go of its pending work. */
    public static void detach(ServiceState state) {
        state.pending = null;
    }
}
