/*
 * Session-bound lifecycle callbacks; onEvent is optional and does nothing unless overridden.
 */
package unnamed;

public interface Callback {
    Session getSession();

    void setSession(Session session);

    void onStart();

    void onStop();

    void onError(CallError error);

    void onStatus(int status);

    default void onEvent(CallEvent event) {}

    DefaultCallback DEFAULT = new DefaultCallback();
}
