package unnamed;

/** The shutdown step of TaskDispatcher kind 2's teardown: with its pending work dropped, nothing is left to stop. */
public final class ServiceCleanup {
    private ServiceCleanup() {}

    public static void shutdown(ServiceState state) {
        state.pending = null;
    }
}
