/*
 * Routes recorder callbacks onto the scope. Start, segment and finish each pass a block to w50.N,
 * while stop calls settings.stop directly on the caller's thread.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class RecordingController extends RecorderBase
{
    public CoroutineScope scope;
    public Recorder recorder;
    public RecordingSettings settings;
    
    @Override
    public final void startRecording() {
        w50.N(this.scope, null, null, new StartRecordingBlock(this, null, 9), 3);
    }
    
    @Override
    public final void stopRecording() {
        this.settings.stop();
    }
    
    @Override
    public final void onSegment(final Segment segment) {
        // onSegment and onFinished build the same SegmentBlock and differ only in the last
        // argument, 0 here and 1 for finish.
        w50.N(this.scope, null, null, new SegmentBlock(this, segment, null, 0), 3);
    }
    
    @Override
    public final void onFinished(final Segment segment) {
        w50.N(this.scope, null, null, new SegmentBlock(this, segment, null, 1), 3);
    }
    
    public RecordingController(final boolean b) {
        super(b);
    }
}
