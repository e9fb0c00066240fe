/*
 * Receives captured frames with their millisecond times, progress times and session state changes.
 */
package unnamed;

public interface CaptureCallback
{
	void onFrame(long timeMs, FrameImage image);

	void onStart();
	void onStop();
	void onPause();
	void onProgress(long timeMs);
	void onCancel();
}
