/*
 * Mutable holder that ties a pointer id and a drag flag to a gesture detector and its callback.
 */
package unnamed;

import android.view.GestureDetector;

public final class GestureState {
	public int pointerId;
	public boolean dragging;
	public GestureDetector detector;
	public GestureCallback callback;
}
