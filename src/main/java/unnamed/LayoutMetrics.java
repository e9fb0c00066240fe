/*
 * Exposes text line metrics and layout, plus a measure call that takes an int and a continuation.
 */
package unnamed;

public interface LayoutMetrics {
    int getLineCount();

    float getLineHeight();

    CollectionDetails getLayout();

    Object measure(int i, ScrollContinuation continuation);

    int getMaxLines();

    float getFontScale();
}
