package unnamed;

/**
 * The state TaskDispatcher kind 2 tears down: its pending work is dropped first. Nothing in this
 * version builds kind 2.
 */
public final class ServiceState {
    public Object pending;
}
