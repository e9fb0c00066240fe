package unnamed;

/** Stand-in for CameraX's PreviewView.ImplementationMode; flag is its styled id (0 or 1). */
public enum PreviewMode {
    PERFORMANCE(false),
    COMPATIBLE(true);

    public final boolean flag;

    PreviewMode(boolean flag) {
        this.flag = flag;
    }
}
