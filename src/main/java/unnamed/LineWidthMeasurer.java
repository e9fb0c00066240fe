/*
 * Measures text widths from the layout data in layoutInfo. measureLongestLine finds the widest
 * unbreakable segment with a line BreakIterator and caches it in layoutInfo. isSpanEnabled decides
 * span handling from measureState staleness, the cached flag, the text style and a lazily loaded
 * shared value.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public final class LineWidthMeasurer implements WidthMeasurer {
    public LayoutInfo layoutInfo;
    public TokenSequence measureState;
    public StyledTextPaint textMetrics;
    public CharSequence sourceText;
    public List highlights;
    public boolean isCached;
    public List spans;
    public String text;
    public TextStyleSpec textStyle;
    public SpanCache spanCache;
    public ScreenDensity textDirection;
    public int start;
    public int end;

    @Override
    public final float getWidth() {
        return this.layoutInfo.getMaxWidth();
    }

    @Override
    public final float measureLongestLine() {
        LayoutInfo layoutInfo = this.layoutInfo;
        float maxWidth = layoutInfo.cachedMinWidth;
        TextPaint textPaint = layoutInfo.textPaint;
        // NaN marks the width as not yet computed; any other value, including 0, is a result
        // cached by an earlier call.
        if (!Float.isNaN(maxWidth)) {
            return layoutInfo.cachedMinWidth;
        }
        BreakIterator wordInstance = BreakIterator.getLineInstance(textPaint.getTextLocale());
        CharSequence charSequence = layoutInfo.text;
        wordInstance.setText(new CharSequenceIterator(charSequence, charSequence.length()));
        // Keeps the ten longest segments between line breaks
        PriorityQueue priorityQueue = new PriorityQueue(10, CharClass.SPAN_LENGTH_ORDER);
        // Each pair of consecutive break boundaries (first, next) is one segment;
        // BreakIterator.next returns -1 (DONE) after the last boundary.
        int next = wordInstance.next();
        int first = 0;
        while (next != -1) {
            if (priorityQueue.size() < 10) {
                priorityQueue.add(new IndexSpan(first, next, 1));
            } else {
                // With ten segments held, the head is the shortest kept one and is swapped out
                // only for a strictly longer segment; e.g. a 5-char head is replaced by a 7-char
                // segment but not by another 5-char one.
                IndexRange indexRange = (IndexSpan) priorityQueue.peek();
                if (indexRange != null) {
                    int i = indexRange.last - indexRange.first;
                    if (i < next - first) {
                        priorityQueue.poll();
                        priorityQueue.add(new IndexSpan(first, next, 1));
                    }
                }
            }
            first = next;
            next = wordInstance.next();
        }
        // Character count only shortlists candidates; each kept segment's pixel width is measured
        // and the largest wins, so at most ten getDesiredWidth calls run.
        float maxWidth2 = 0.0f;
        if (!priorityQueue.isEmpty()) {
            Iterator it = priorityQueue.iterator();
            if (!it.hasNext()) {
                GlRenderOps.throwNoSuchElement();
                return 0.0f;
            }
            IndexRange indexRange2 = (IndexSpan) it.next();
            int i2 = indexRange2.first;
            int i3 = indexRange2.last;
            maxWidth2 = Layout.getDesiredWidth(layoutInfo.getText(), i2, i3, textPaint);
            while (it.hasNext()) {
                IndexRange indexRange3 = (IndexSpan) it.next();
                int i4 = indexRange3.first;
                int i5 = indexRange3.last;
                maxWidth2 = Math.max(maxWidth2, Layout.getDesiredWidth(layoutInfo.getText(), i4, i5, textPaint));
            }
        }
        // Text with no segments caches and returns 0.
        layoutInfo.cachedMinWidth = maxWidth2;
        return maxWidth2;
    }

    @Override
    public final boolean isSpanEnabled() {
        TokenSequence tokenSequence = this.measureState;
        if (tokenSequence != null ? !tokenSequence.isStale() : true) {
            if (!this.isCached && SpanUtils.isEnabled(this.textStyle)) {
                WorkLauncher workLauncher = DefaultContextHolder.instance;
                WorkLauncher holder = DefaultContextHolder.instance;
                ValueState state = (ValueState) holder.cachedValue;
                // The shared value is loaded and stored once when the feature is available;
                // without it DEFAULT is used but not stored, so the check repeats on each call.
                if (state == null) {
                    if (FeatureSupport.isAvailable()) {
                        state = holder.loadValue();
                        holder.cachedValue = state;
                    } else {
                        state = ConstantStates.DEFAULT;
                    }
                }
                if ((Boolean) state.getValue()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
