package unnamed;

/** Stand-in for the step that turns a finished camera initialization into the camera provider. */
public final class ProviderMapping {
    public final byte kind;

    public ProviderMapping(byte kind) {
        this.kind = kind;
    }

    public Object apply(Object initialized) {
        return CameraXBinder.INSTANCE;
    }
}
