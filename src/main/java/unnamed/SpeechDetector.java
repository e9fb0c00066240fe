package unnamed;

import java.util.Set;

/**
 * Used by TextJoiner and AudioGainPipeline: the common words a recognizer capitalizes after a
 * period it put at a chunk's cut, and whether a chunk's nominal end is itself a split point (quiet
 * audio).
 */
public final class SpeechDetector {
    /** The app's own function words (GrammarLexicon.STOP_WORDS). */
    public static final Set<String> commonWords = GrammarLexicon.STOP_WORDS;

    private SpeechDetector() {}

    /** True when the 1600-sample window at end is quiet (RMS under findNearestPeak's 0.0125 floor). */
    public static boolean isSplitPoint(float[] audio, int end) {
        int from = Math.max(0, Math.min(end, audio.length - 1600));
        return TextUtils.rmsOfRange(from, Math.min(audio.length, from + 1600), audio) < 0.0125;
    }
}
