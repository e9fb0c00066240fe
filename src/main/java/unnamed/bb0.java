/*
 * Observer whose start, resume and stop callbacks default to doing nothing.
 */
package unnamed;

public interface bb0 extends ObserverBase {
    default void onStart(OwnerRef owner) {
    }

    default void onResume(OwnerRef owner) {
    }

    default void onStop(OwnerRef owner) {
    }
}
