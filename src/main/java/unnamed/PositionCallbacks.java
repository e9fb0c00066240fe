/*
 * Four lifecycle hooks, each given the CallbackOwner that the event concerns.
 */
package unnamed;

public interface PositionCallbacks {
    void onAttach(CallbackOwner owner);
    void onBind(CallbackOwner owner);
    void onDetach(CallbackOwner owner);
    void onUnbind(CallbackOwner owner);
}
