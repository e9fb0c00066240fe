package unnamed;

import java.util.Set;

/**
 * The phonetic codes of the words a transcription was unsure of and of those it was sure of;
 * complete is false when no confidences were read.
 */
public final class WordConfidence {
    public static final WordConfidence EMPTY = new WordConfidence(Set.of(), Set.of(), false);

    public final Set<String> uncertainWords;
    public final Set<String> confidentWords;
    public final boolean complete;

    public WordConfidence(Set<String> uncertainWords, Set<String> confidentWords, boolean complete) {
        this.uncertainWords = uncertainWords;
        this.confidentWords = confidentWords;
        this.complete = complete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WordConfidence)) return false;
        WordConfidence that = (WordConfidence) other;
        return complete == that.complete && uncertainWords.equals(that.uncertainWords) && confidentWords.equals(that.confidentWords);
    }

    @Override
    public int hashCode() {
        return (uncertainWords.hashCode() * 31 + confidentWords.hashCode()) * 31 + Boolean.hashCode(complete);
    }

    @Override
    public String toString() {
        return "WordConfidence(uncertainWords=" + uncertainWords + ", confidentWords=" + confidentWords + ", complete=" + complete + ")";
    }
}
