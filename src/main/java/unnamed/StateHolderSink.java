/*
 * Listener node that writes each ChangedState it receives into stateHolder. stateHolder must be
 * set before onStateChanged runs.
 */
package unnamed;

public final class StateHolderSink extends NodeBase implements Answerable, StateChangeListener {

    public zy0 dispatcher;
    public ValueHolder stateHolder;

    @Override
    public final void onStateChanged(ChangedState changedState) {
        this.stateHolder.setValue(changedState);
    }
}
