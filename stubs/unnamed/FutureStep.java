package unnamed;

/**
 * Stand-in for the two steps CameraX chains when its provider is first asked for: kind 11 starts
 * the camera initialization of target (a CameraInitTask) and returns its future; any other kind
 * hands its input on to target, another FutureStep.
 */
public final class FutureStep {
    public final byte kind;
    public Object target;

    public FutureStep(byte kind) {
        this.kind = kind;
    }

    public FutureValue apply(Object input) {
        if (kind == 11) {
            return ((CameraInitTask) target).initialize();
        }
        return ((FutureStep) target).apply(input);
    }
}
