package unnamed;

/** Stand-in for CameraX's PreviewTransformation: holds the scale type the preview shows frames with. */
public final class PreviewTransform {
    public PreviewScale scaleType;
}
