/*
 * Accumulates text and span ranges into a single oc. Plain chars and sequences go straight into
 * the StringBuilder, while oc inputs also bring their ranges. Each incoming range is shifted by
 * the builder length at the moment of appending, so ranges stay aligned with the combined text.
 * build converts every stored lc into an nc and wraps the text and ranges in a new oc. The
 * constructor seeds the builder with the given oc.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannableBuilder implements Appendable {
    public final StringBuilder builder;
    public final ArrayList spans;

    public SpannableBuilder(oc text) {
        this.builder = new StringBuilder(0x10);
        new ArrayList<>();
        this.spans = new ArrayList<>();
        new ArrayList<>();
        this.appendSpans(text);
    }

    public final void appendSpans(oc text) {
        StringBuilder stringBuilder = this.builder;
        // The offset is read before appending. A range covering 0..3 in text appended after 5
        // existing chars is stored as 5..8.
        int offset = stringBuilder.length();
        stringBuilder.append(text.R);
        List ranges = text.Q;
        if(ranges != null) {
            int size = ranges.size();
            for(int index = 0; index < size; ++index) {
                nc range = (nc) ranges.get(index);
                Object item = range.a;
                int start = range.b;
                int end = range.c;
                this.spans.add(new lc(start + offset, end + offset, item, range.d));
            }
        }
    }

    @Override
    public final Appendable append(char c) {
        this.builder.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence sequence) {
        // Only oc inputs carry ranges. Any other CharSequence contributes its characters alone.
        if(sequence instanceof oc) {
            this.appendSpans(((oc)sequence));
            return this;
        }
        this.builder.append(sequence);
        return this;
    }

    @Override
    public final Appendable append(CharSequence sequence, int start, int end) {
        if(sequence instanceof oc) {
            StringBuilder stringBuilder = this.builder;
            int offset = stringBuilder.length();
            stringBuilder.append(((oc)sequence).R, start, end);
            // Only the ranges that pc.a selects for start..end are kept, and each is then shifted
            // by the builder length taken before the append.
            List ranges = pc.a(((oc)sequence), start, end, null);
            if(ranges != null) {
                int size = ranges.size();
                for(int index = 0; index < size; ++index) {
                    nc range = (nc) ranges.get(index);
                    Object item = range.a;
                    int rangeStart = range.b;
                    int rangeEnd = range.c;
                    this.spans.add(new lc(rangeStart + offset, rangeEnd + offset, item, range.d));
                }
            }
            return this;
        }
        this.builder.append(sequence, start, end);
        return this;
    }

    public final oc build() {
        StringBuilder stringBuilder = this.builder;
        String text = stringBuilder.toString();
        ArrayList spanList = this.spans;
        ArrayList ranges = new ArrayList<>(spanList.size());
        int size = spanList.size();
        for(int index = 0; index < size; ++index) {
            lc span = (lc) spanList.get(index);
            // A span end equal to Integer.MIN_VALUE is replaced by the full text length, so an
            // open span runs to the end: start 4 in a 10-char text becomes 4..10.
            int end = stringBuilder.length();
            int spanEnd = span.c;
            if(spanEnd != 0x80000000) {
                end = spanEnd;
            }
            if(end == 0x80000000) {
                g21.b("Item.end should be set first");
            }
            Object item = span.a;
            int start = span.b;
            String tag = span.d;
            ranges.add(new nc(start, end, item, tag));
        }
        // The text is captured before the loop, so the new oc holds the builder's characters as
        // they were at this call.
        return new oc(text, ranges);
    }
}
