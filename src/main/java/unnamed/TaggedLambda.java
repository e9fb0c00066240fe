package unnamed;

/**
 * A lazy initializer chosen by kind. Kind 7: whether sherpa-onnx is present in the app (its
 * recognizer class loads), which decides if SHERPA_ONNX models are usable.
 */
public final class TaggedLambda implements Action {
    public final byte kind;

    public TaggedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        try {
            Class.forName("com.k2fsa.sherpa.onnx.OfflineRecognizer", false, TaggedLambda.class.getClassLoader());
            return Boolean.TRUE;
        } catch (ClassNotFoundException | LinkageError e) {
            return Boolean.FALSE;
        }
    }
}
