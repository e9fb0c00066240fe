package unnamed;

/** Model ranking rules used by ModelCatalog2's selection. */
public final class Recompose {
    private Recompose() {
    }

    /**
     * The Whisper size class of a model id: tiny 1, base 2, small 3, medium 4, large 5 (large-v3
     * turbo included); 0 for any other id.
     */
    public static int whisperRank(String id) {
        if (id.contains("tiny")) {
            return 1;
        }
        if (id.contains("base")) {
            return 2;
        }
        if (id.contains("small")) {
            return 3;
        }
        if (id.contains("medium")) {
            return 4;
        }
        if (id.contains("large")) {
            return 5;
        }
        return 0;
    }

    /** A model can be chosen when the device has its memory and, for sherpa-onnx, the engine. */
    public static boolean isSupported(SelectionContext context, ModelSpec spec) {
        return ModelCatalog2.isUsable(spec, context.memoryGb, context.sherpaAvailable);
    }

    /**
     * Higher is better: ten points per Whisper size class (a sherpa-onnx model counts as small),
     * and five more when the device has at least 2 GB beyond what the model needs.
     */
    public static int score(SelectionContext context, ModelSpec spec) {
        int rank = spec.engine == EngineType.WHISPER ? whisperRank(spec.id) : 3;
        int headroom = context.memoryGb - spec.minMemoryGb >= 2L ? 5 : 0;
        return rank * 10 + headroom;
    }
}
