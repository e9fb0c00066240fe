package unnamed;

/** The label a recommended model is listed under. */
public enum ModelTier {
    ENGLISH,
    MULTILINGUAL,
    REGIONAL,
    COMPACT
}
