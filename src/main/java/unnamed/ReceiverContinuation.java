package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the suspension state of CameraWrapper.clearAllRecords; on resume it records the result,
 * sets the label's sign bit and calls clearAllRecords again with itself.
 */
public final class ReceiverContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CameraWrapper owner;

    public ReceiverContinuation(CameraWrapper cameraWrapper, ContinuationImpl continuationImpl) {
        this.owner = cameraWrapper;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearAllRecords(this);
    }
}
