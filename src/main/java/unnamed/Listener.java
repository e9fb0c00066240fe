/*
 * Lets a callback be attached for a SampleBuffer and later cleared.
 */
package unnamed;

public interface Listener extends BaseListener {
    void attach(SampleBuffer sampleBuffer, Callback callback);

    void clear();
}
