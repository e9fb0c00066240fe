/*
 * A mutable record of a checked text's measures, compared by value: equals and hashCode read the
 * same eight fields, so equal instances hash alike, and toString prints all of them.
 */
package unnamed;

import java.util.Objects;

/** Counts and measures of a checked text; readability and score are null without words. */
public final class TextStatistics {
    public int wordCount;
    public int characterCount;
    public int sentenceCount;
    public int readingSeconds;
    public int speakingSeconds;
    public Integer readability;
    public String readabilityLabel;
    public Integer score;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, and the class is final, so no subclass can make
        // the comparison one-sided.
        if (!(other instanceof TextStatistics)) {
            return false;
        }
        TextStatistics o = (TextStatistics) other;
        // Objects.equals counts two nulls as equal, so two texts without words with the same
        // counts compare equal.
        return wordCount == o.wordCount && characterCount == o.characterCount && sentenceCount == o.sentenceCount
                && readingSeconds == o.readingSeconds && speakingSeconds == o.speakingSeconds
                && Objects.equals(readability, o.readability) && Objects.equals(readabilityLabel, o.readabilityLabel)
                && Objects.equals(score, o.score);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the ints and accepts the null fields.
        return Objects.hash(wordCount, characterCount, sentenceCount, readingSeconds, speakingSeconds, readability, readabilityLabel, score);
    }

    @Override
    public final String toString() {
        return "TextStatistics(words=" + wordCount + ", characters=" + characterCount + ", sentences=" + sentenceCount
                + ", readingSeconds=" + readingSeconds + ", speakingSeconds=" + speakingSeconds + ", readability=" + readability
                + ", readabilityLabel=" + readabilityLabel + ", score=" + score + ")";
    }
}
