/*
 * Immutable record of an edit: an edited range start..end, a replacement string and a marked range
 * markStart..markEnd. originalIn uses whichever range the replacement selects to cut the matching
 * slice from a caller-supplied text. equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextEdit {
    /**
     * Slices the marked or edited range, then trims the slice.
     */
    public final String originalIn(String text) {
        // Example: with text "a  bc ", replacement "x", start 1 and end 6, the slice is "  bc ",
        // which trims to "bc". substring throws IndexOutOfBoundsException when the chosen range
        // falls outside the text or its end precedes its start.
        String result;
        // A blank replacement selects the marked range instead of the edited one
        if (StringsKt.isBlank(this.replacement)) {
            int markStart = this.markStart;
            int markEnd = this.markEnd;
            // A replacement made only of whitespace also counts as blank, so "  " takes this
            // branch.
            result = text.substring(markStart, markEnd);
        } else {
            int start = this.start;
            int end = this.end;
            result = text.substring(start, end);
        }
        return StringsKt.trim((CharSequence) result).toString();
    }

    /**
     * markStart and markEnd bound the slice used when replacement is blank. start and end bound
     * the slice used otherwise.
     */
    public final int markEnd;
    public final int markStart;
    public final int start;
    public final int end;
    public final String replacement;

    /**
     * Indexes are stored unchecked; originalIn is where bad ranges fail.
     */
    public TextEdit(int start, int end, String replacement, int markStart, int markEnd) {
        this.start = start;
        this.end = end;
        this.replacement = replacement;
        this.markStart = markStart;
        this.markEnd = markEnd;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TextEdit)) {
            return false;
        } else {
            TextEdit that = (TextEdit) object;
            if (start != that.start) {
                return false;
            } else if (end != that.end) {
                return false;
            } else if (!replacement.equals(that.replacement)) {
                return false;
            } else if (markStart != that.markStart) {
                return false;
            } else {
                return (markEnd == that.markEnd);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields that equals compares, so equal edits produce equal hashes.
        int result = Integer.hashCode(start) * 31;
        result = HashUtils.a(end, result, 31);
        result = HashUtils.b(result, 31, replacement);
        result = HashUtils.a(markStart, result, 31);
        return Integer.hashCode(markEnd) + result;
    }

    @Override
    public final String toString() {
        int start = this.start;
        int end = this.end;
        String replacement = this.replacement;
        int markStart = this.markStart;
        int markEnd = this.markEnd;
        StringBuilder sb = StringFormatter.r("Edit(start=", start, ", end=", end, ", replacement=");
        sb.append(replacement);
        sb.append(", markStart=");
        sb.append(markStart);
        sb.append(", markEnd=");
        return StringFormatter.n(sb, markEnd, ")");
    }
}
