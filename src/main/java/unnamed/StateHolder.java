/*
 * Mutable holder whose single field refers to a TaskScheduler.
 */
package unnamed;

public final class StateHolder {
    public TaskScheduler state;
}
