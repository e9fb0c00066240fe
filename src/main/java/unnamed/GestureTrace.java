package unnamed;

/**
 * A swipe over the keys: its points (x,y interleaved, in key widths), its 48-value template, the
 * letters it may start and end on and those it passed (bit masks), where it started and ended, and
 * a cache of first-and-last-key templates.
 */
public final class GestureTrace {
    public float[] points;
    public float[] template;
    public boolean strictPath;
    public int startKeysMask;
    public int endKeysMask;
    public int[] passedKeyMasks;
    public KeyPosition startScorer;
    public KeyPosition endScorer;
    public final float[][] pairTemplateCache = new float[676][];

    /** Mean distance between matching points of this trace's template and another. */
    public float distanceTo(float[] other) {
        int count = Math.min(template.length, other.length) / 2;
        if (count == 0) {
            return Float.MAX_VALUE;
        }
        float total = 0.0F;
        for (int i = 0; i < count; i++) {
            total += (float) Math.hypot(template[i * 2] - other[i * 2], template[i * 2 + 1] - other[i * 2 + 1]);
        }
        return total / count;
    }
}
