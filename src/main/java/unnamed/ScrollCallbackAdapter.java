/*
 * Turns both show and hide events into a controller refresh; attach does nothing, and controller
 * must be set first.
 */
package unnamed;

public final class ScrollCallbackAdapter implements ScrollListener {
    public ScrollController controller;

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onShow() {
        controller.refresh();
    }

    @Override
    public final void onHide() {
        controller.refresh();
    }
}
