package unnamed;

/** Stand-in for CameraX's R.styleable.PreviewView: index 0 is implementationMode, index 1 scaleType (res/values/pairing.xml). */
public final class PreviewStyleable {
    public static final int[] ATTRS = com.cytavex.vocaphone.R.styleable.PreviewView;
}
