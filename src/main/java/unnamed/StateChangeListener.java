/*
 * Callback told when a work spec's enqueued state changes, given its id.
 */
package unnamed;

public interface StateChangeListener {
    void onStateChanged(WorkSpecId id, boolean isEnqueued);
}
