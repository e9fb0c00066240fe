/*
 * Base for inputs registered with a dispatcher link. detach unregisters an input; when the input
 * is the dispatcher's current input, detach hands control to the next item or to a fallback.
 * Subclasses may override onDispatchChanged, which does nothing here.
 */
package unnamed;

public abstract class DispatchedInput {

    public boolean pending;
    public DispatcherLink dispatcher;

    public void onDispatchChanged(boolean isDispatched) {
    }

    // Removes this input from its dispatcher and finishes a dispatch that this input still owns
    public final void detach() {
        DispatcherLink link = this.dispatcher;
        if (link != null) {
            // A pending input is not released from the link; only a non-pending one is.
            if (!this.pending) {
                link.release(this, null);
            }
            InputDispatcher inputDispatcher = (InputDispatcher) link.inputDispatcher;
            DispatcherHost host = (DispatcherHost) link.dispatcherHost;
            // When no item is cached, the item at index -1 is looked up. The current fields are
            // reset before dispatching, so the item or the fallback sees a cleared slot.
            if (this.equals(inputDispatcher.currentInput) && -1 == inputDispatcher.currentIndex) {
                RegistrableItem item = inputDispatcher.currentItem;
                if (item == null) {
                    item = inputDispatcher.itemAt(-1);
                }

                inputDispatcher.currentItem = null;
                inputDispatcher.currentIndex = 0;
                inputDispatcher.currentInput = null;
                if (item == null) {
                    ((FallbackHandler) host.fallbackHandler).onFallback.run();
                } else {
                    item.dispatch();
                }

                StateCell stateCell = inputDispatcher.stateCell;
                // The cell moves to idle only if it is still null at this point.
                stateCell.compareAndSet(null, DispatchIdle.INSTANCE);
            }

            this.pending = false;
        } else {
            // Calling detach on an input that has no dispatcher fails with this message.
            GlRenderOps.throwIllegalStateText("This input is not added to any dispatcher.");
        }
    }
}
