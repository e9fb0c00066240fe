/*
 * Finds offset ranges line by line in laid-out text, forward from an offset with getRangeAfter or
 * backward with getRangeBefore. Both map offsets to lines with resolveOffset, using RTL and LTR to
 * pick its two results. layoutResult must be set first: every access throws through
 * throwUninitialized when it is null.
 */
package unnamed;

public final class TextRangeFinder extends TextRangeBase {
    public static TextRangeFinder instance;
    public static final Mode RTL = Mode.Rtl;
    public static final Mode LTR = Mode.Ltr;
    public TextLayout layoutResult;

    @Override
    public final int[] getRangeAfter(int n) {
        // Empty text, or an offset at or past the end, yields null. Example: length 5 and n = 5
        // returns null.
        if (this.text().length() > 0 && n < this.text().length()) {
            final TextLayout layoutResult = this.layoutResult;
            final Mode rtl = TextRangeFinder.RTL;
            int line;
            // A negative offset starts from the value for offset 0, without the adjustment applied
            // below.
            if (n < 0) {
                if (layoutResult == null) {
                    ObjectUtils.throwUninitialized("layoutResult");
                    throw null;
                }
                line = layoutResult.layout.lineStart(0);
            }
            else {
                if (layoutResult == null) {
                    ObjectUtils.throwUninitialized("layoutResult");
                    throw null;
                }
                line = layoutResult.layout.lineStart(n);
                // The line moves forward by one unless resolveOffset(line, RTL) lands exactly on
                // n.
                if (resolveOffset(line, rtl) != n) {
                    line++;
                }
            }
            final TextLayout layoutResult2 = this.layoutResult;
            if (layoutResult2 == null) {
                ObjectUtils.throwUninitialized("layoutResult");
                throw null;
            }
            // A line past the last one yields null. Otherwise the range runs from the RTL result
            // to the LTR result plus 1.
            if (line < layoutResult2.layout.lineCount) {
                return rangeOf(resolveOffset(line, rtl), resolveOffset(line, LTR) + 1);
            }
        }
        return null;
    }

    @Override
    public final int[] getRangeBefore(int n) {
        // Empty text or n <= 0 yields null. An n past the end is clamped to the text length.
        if (this.text().length() > 0 && n > 0) {
            final int length = this.text().length();
            final TextLayout layoutResult = this.layoutResult;
            final Mode ltr = TextRangeFinder.LTR;
            int line;
            if (n > length) {
                if (layoutResult == null) {
                    ObjectUtils.throwUninitialized("layoutResult");
                    throw null;
                }
                final int length1 = this.text().length();
                line = layoutResult.layout.lineStart(length1);
            }
            else {
                if (layoutResult == null) {
                    ObjectUtils.throwUninitialized("layoutResult");
                    throw null;
                }
                line = layoutResult.layout.lineStart(n);
                // The line moves back by one unless the LTR result plus 1 equals n, so a result
                // below 0 returns null.
                if (resolveOffset(line, ltr) + 1 != n) {
                    line--;
                }
            }
            if (line >= 0) {
                return rangeOf(resolveOffset(line, RTL), resolveOffset(line, ltr) + 1);
            }
        }
        return null;
    }

    /**
     * Looks up the direction at layoutResult.lineForOffset(n). When mode differs from that
     * direction it returns lineForOffset(n); when they match it returns layout.lineEnd(n, false) -
     * 1.
     */
    public final int resolveOffset(final int n, final Mode mode) {
        final TextLayout layoutResult = this.layoutResult;
        if (layoutResult == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
        }
        final int start = layoutResult.lineForOffset(n);
        final TextLayout layoutResult2 = this.layoutResult;
        if (layoutResult2 == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
        }
        final Mode direction = layoutResult2.directionAt(start);
        final TextLayout layoutResult3 = this.layoutResult;
        if (mode != direction) {
            if (layoutResult3 == null) {
                ObjectUtils.throwUninitialized("layoutResult");
                throw null;
            }
            return layoutResult3.lineForOffset(n);
        }
        if (layoutResult3 == null) {
            ObjectUtils.throwUninitialized("layoutResult");
            throw null;
        }
        return layoutResult3.layout.lineEnd(n, false) - 1;
    }
}
