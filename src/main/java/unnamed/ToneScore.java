/*
 * Holds one tone found in a text and its score, with value equality over all four fields so equal
 * scores hash alike; ToneComparator sorts lists of these from the highest score down.
 */
package unnamed;

import java.util.Objects;

/** A tone found in a text with its score. */
public final class ToneScore {
    public String tone;
    public String label;
    public String description;
    public int score;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToneScore)) {
            return false;
        }
        ToneScore o = (ToneScore) other;
        // Objects.equals lets a null tone, label or description match another null.
        return Objects.equals(tone, o.tone) && Objects.equals(label, o.label) && Objects.equals(description, o.description) && score == o.score;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(tone, label, description, score);
    }

    @Override
    public final String toString() {
        // Label and description are left out of the text, though they still count in equals.
        return "ToneScore(tone=" + tone + ", score=" + score + ")";
    }
}
