package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in speech for the recognizers that cannot be had here (the whisper JNI library,
 * sherpa-onnx, the companion desktop app). It is the one rule by which every stand-in turns the
 * given 16 kHz mono audio into text, and the way a run makes such audio from a text:
 *
 * - the audio is cut into 20 ms frames; a frame is voiced when its RMS is at least 0.02;
 * - a run of voiced frames (at least 40 ms) is one letter: its pitch, from the zero crossings,
 *   gives 'a' at 400 Hz, 'b' at 450 Hz ... 'z' at 1650 Hz (50 Hz apart, nearest letter);
 * - a silence of 150 ms or more between letters ends a word; a shorter one only parts letters;
 * - words are joined by one space; audio with no voiced run gives the empty text.
 *
 * {@link #encode} writes text by the same rule (100 ms per letter, 60 ms between letters, 300 ms
 * between words), so a recording made from a file gives that file's words back.
 */
public final class ToneSpeech {
    public static final int SAMPLE_RATE = 16000;
    private static final int FRAME = 320;
    private static final double VOICED_RMS = 0.02;
    private static final int MIN_LETTER_FRAMES = 2;
    private static final int WORD_GAP_FRAMES = 8;

    private ToneSpeech() {}

    /** One decoded letter: the letter and how far its pitch was from the letter's own (0..1). */
    public static final class Letter {
        public final char letter;
        public final float offset;

        Letter(char letter, float offset) {
            this.letter = letter;
            this.offset = offset;
        }
    }

    /** The words of the audio, each as its letters. */
    public static List<List<Letter>> decodeWords(float[] samples) {
        List<List<Letter>> words = new ArrayList<>();
        List<Letter> word = new ArrayList<>();
        int frames = samples.length / FRAME;
        int runStart = -1;
        int silence = 0;
        for (int f = 0; f <= frames; f++) {
            boolean voiced = f < frames && rms(samples, f * FRAME, FRAME) >= VOICED_RMS;
            if (voiced) {
                if (runStart < 0) {
                    if (silence >= WORD_GAP_FRAMES && !word.isEmpty()) {
                        words.add(word);
                        word = new ArrayList<>();
                    }
                    runStart = f;
                }
                silence = 0;
            } else {
                if (runStart >= 0) {
                    if (f - runStart >= MIN_LETTER_FRAMES) {
                        word.add(letterOf(samples, runStart * FRAME, (f - runStart) * FRAME));
                    }
                    runStart = -1;
                }
                silence++;
            }
        }
        if (!word.isEmpty()) words.add(word);
        return words;
    }

    /** The text of the audio by the rule above. */
    public static String decode(float[] samples) {
        StringBuilder out = new StringBuilder();
        for (List<Letter> word : decodeWords(samples)) {
            if (out.length() > 0) out.append(' ');
            for (Letter l : word) out.append(l.letter);
        }
        return out.toString();
    }

    /** 16-bit PCM samples as floats in -1..1. */
    public static float[] toFloats(short[] pcm) {
        float[] out = new float[pcm.length];
        for (int i = 0; i < pcm.length; i++) out[i] = pcm[i] / 32768.0f;
        return out;
    }

    /** Little-endian 16-bit PCM bytes as floats in -1..1. */
    public static float[] pcmBytesToFloats(byte[] bytes, int offset) {
        int n = (bytes.length - offset) / 2;
        float[] out = new float[n];
        for (int i = 0; i < n; i++) {
            int lo = bytes[offset + 2 * i] & 0xff;
            int hi = bytes[offset + 2 * i + 1];
            out[i] = (short) ((hi << 8) | lo) / 32768.0f;
        }
        return out;
    }

    /** The text as 16 kHz mono 16-bit PCM by the rule above; letters outside a..z are skipped. */
    public static short[] encode(String text) {
        List<Short> out = new ArrayList<>();
        silence(out, 200);
        String[] words = text.toLowerCase().trim().split("\\s+");
        for (int w = 0; w < words.length; w++) {
            if (w > 0) silence(out, 300);
            boolean first = true;
            for (char c : words[w].toCharArray()) {
                if (c < 'a' || c > 'z') continue;
                if (!first) silence(out, 60);
                first = false;
                double hz = 400 + 50 * (c - 'a');
                int n = SAMPLE_RATE / 10;
                for (int i = 0; i < n; i++) {
                    out.add((short) (12000 * Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE)));
                }
            }
        }
        silence(out, 200);
        short[] pcm = new short[out.size()];
        for (int i = 0; i < pcm.length; i++) pcm[i] = out.get(i);
        return pcm;
    }

    private static void silence(List<Short> out, int ms) {
        for (int i = 0; i < SAMPLE_RATE * ms / 1000; i++) out.add((short) 0);
    }

    private static double rms(float[] s, int from, int n) {
        double sum = 0;
        for (int i = from; i < from + n; i++) sum += s[i] * s[i];
        return Math.sqrt(sum / n);
    }

    private static Letter letterOf(float[] s, int from, int n) {
        // The pitch is taken between the first and the last zero crossing, so the silent edges of
        // the run's frames do not count.
        // A crossing whose swing is under 5% of the run's peak is the noise of a silent edge (a
        // run cut off its frame grid starts and ends in it), not the tone.
        float peak = 0f;
        for (int i = from; i < from + n; i++) peak = Math.max(peak, Math.abs(s[i]));
        int crossings = 0;
        int firstCross = -1;
        int lastCross = -1;
        for (int i = from + 1; i < from + n; i++) {
            if ((s[i - 1] < 0) != (s[i] < 0) && Math.abs(s[i] - s[i - 1]) >= 0.05f * peak) {
                crossings++;
                if (firstCross < 0) firstCross = i;
                lastCross = i;
            }
        }
        double hz = crossings < 2 ? 0 : (crossings - 1) * (double) SAMPLE_RATE / (2.0 * (lastCross - firstCross));
        double index = (hz - 400) / 50.0;
        int k = (int) Math.max(0, Math.min(25, Math.round(index)));
        return new Letter((char) ('a' + k), (float) Math.min(1.0, Math.abs(index - k) * 2));
    }
}
