package unnamed;

/**
 * A glide over the letter keys, as the keyboard view hands it to SwipeHandlerReference: the keys it
 * passed, its points (x,y interleaved, in key widths on KeyboardProximityKt's layout) and, once the
 * handler attaches it, the last word typed (MultiStepCoroutine kind 10 reads the same three as
 * SelectionItem's text, points and tag).
 */
public final class SwipeInput {
    public final String keys;
    public final float[] points;
    public final String tag;

    public SwipeInput(String keys, float[] points, String tag) {
        this.keys = keys;
        this.points = points;
        this.tag = tag;
    }
}
