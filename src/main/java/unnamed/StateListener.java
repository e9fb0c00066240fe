/*
 * Single-method callback taking a SnapshotState and an int.
 */
package unnamed;

public interface StateListener {
   void onStateChanged(SnapshotState state, int value);
}
