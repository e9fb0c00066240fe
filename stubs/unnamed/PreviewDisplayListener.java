package unnamed;

/** Stand-in for the display-rotation listener of CameraX's PreviewView (the stand-in frames do not rotate). */
public final class PreviewDisplayListener {
    public CameraPreview preview;
}
