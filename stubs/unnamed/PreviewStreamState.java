package unnamed;

/** Stand-in for CameraX's PreviewView.StreamState. */
public enum PreviewStreamState {
    IDLE,
    STREAMING
}
