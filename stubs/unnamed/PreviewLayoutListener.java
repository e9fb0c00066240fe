package unnamed;

/** Stand-in for the layout listener of CameraX's PreviewView (the stand-in preview needs no re-layout of a surface). */
public final class PreviewLayoutListener {
    public CameraPreview preview;
}
