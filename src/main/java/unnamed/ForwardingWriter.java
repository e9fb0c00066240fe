/*
 * Passes each event and its index unchanged to the target set on it.
 */
package unnamed;

public final class ForwardingWriter implements IndexedCallback {

    public EventTarget target;

    @Override
    public final void onEvent(Event event, int i) {
        this.target.onEvent(event, i);
    }
}
