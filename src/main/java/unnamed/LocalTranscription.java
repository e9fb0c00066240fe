/*
 * Immutable value holding recognized text, its language and a word confidence, with equality and
 * hashing over all three fields.
 */
package unnamed;

public final class LocalTranscription {
    public final String text;
    public final String language;
    public final WordConfidence confidence;

    static {
        WordConfidence defaultLevel = WordConfidence.EMPTY;
    }

    /**
     * Falls back to WordConfidence.EMPTY when no confidence is given.
     */
    public LocalTranscription(String text, String language) {
        this(text, language, WordConfidence.EMPTY);
    }

    public LocalTranscription(String text, String language, WordConfidence confidence) {
        // A null text throws a NullPointerException here, while language is stored without a
        // check.
        text.getClass();
        this.text = text;
        this.language = language;
        this.confidence = confidence;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalTranscription)) {
            return false;
        }
        LocalTranscription that = (LocalTranscription) other;
        return ObjectUtils.areEqual(this.text, that.text) && ObjectUtils.areEqual(this.language, that.language) && ObjectUtils.areEqual(this.confidence, that.confidence);
    }

    @Override
    public final int hashCode() {
        // The text hash times 31 is combined with the language, then the confidence hash is added.
        // Since the same three fields feed equals, equal objects hash equally.
        return this.confidence.hashCode() + HashUtils.combine(this.text.hashCode() * 31, 31, this.language);
    }

    @Override
    public final String toString() {
        return StringFormatter.startBuilder("LocalTranscription(text=", this.text, ", language=", this.language, ", confidence=").append(this.confidence).append(")").toString();
    }
}
