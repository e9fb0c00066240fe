package unnamed;

/** One line of whisper's token confidences: the token's text and its log probability. */
public final class TokenConfidence {
    public String text;
    public float logProbability;
}
