/*
 * An edit command that deletes a number of code points before and after the cursor of an
 * EditingBuffer, counting a surrogate pair as one. Both counts must be non-negative. apply turns
 * them into char counts by walking outward from the cursor, then deletes both ranges. Equality,
 * hashing and the string form depend only on the two counts.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements EditCommand {
    
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;
    
    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Zero is allowed and makes that side a no-op. A negative count fails construction.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            PreconditionsKt.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public void apply(EditingBuffer buffer) {
        int i = 0;
        int deleteBefore = 0;
        int counted = 0;
        // deleteBefore counts chars and counted counts code points, so a surrogate pair adds 2 to
        // one and 1 to the other.
        while (counted < this.lengthBeforeCursor) {
            int next = deleteBefore + 1;
            int length = buffer.cursor;
            // Running out of text before the cursor clamps the deletion to all text before
            // the cursor.
            if (length <= next) {
                deleteBefore = length;
                break;
            }
            // Tests the chars at cursor - next - 1 and cursor - next. For example, with the cursor
            // at 2 after a single emoji, next 1 tests chars 0 and 1, finds a high-low pair, and
            // deletes 2 chars for one code point.
            int position = length - next;
            char charAt = buffer.charAt(position - 1);
            char charAt2 = buffer.charAt(buffer.cursor - next);


            boolean isHighSurrogate = Character.isHighSurrogate(charAt);
            boolean isLowSurrogate = Character.isLowSurrogate(charAt2);
            // A surrogate pair counts as one code point
            if (isHighSurrogate && isLowSurrogate) {
                deleteBefore += 2;
            } else {
                deleteBefore = next;
            }
            counted++;
        }
        int deleteAfter = 0;
        while (i < this.lengthAfterCursor) {
            int next = deleteAfter + 1;
            int cursor = buffer.cursor;
            TextSource textSource = (TextSource)buffer.text;
            // Reaching the end of the text clamps the deletion to everything after the cursor.
            if (cursor + next >= textSource.length()) {
                deleteAfter = textSource.length() - buffer.cursor;
                break;
            } else {

                int cursorNow = buffer.cursor;
                // Tests the chars at cursor + next - 1 and cursor + next. A high surrogate
                // followed by a low one is one code point of 2 chars.
                char charAt3 = buffer.charAt((cursorNow + next) - 1);
                char charAt4 = buffer.charAt(buffer.cursor + next);


                if (Character.isHighSurrogate(charAt3) && Character.isLowSurrogate(charAt4)) {
                    deleteAfter += 2;
                } else {
                    deleteAfter = next;
                }
                i++;
            }
        }
        int cursor = buffer.cursor;
        // The text after the cursor is deleted first, so the cursor-relative offsets stay valid.
        // The text before is then removed up to the cursor.
        buffer.deleteRange(cursor, deleteAfter + cursor);
        buffer.deleteRange(cursor - deleteBefore, cursor);
    }

    @Override
    public boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (p1 instanceof DeleteSurroundingCodePointsCommand) {
            DeleteSurroundingCodePointsCommand deleteSurroundingCodePointsCommand = (DeleteSurroundingCodePointsCommand) p1;
            if (this.lengthBeforeCursor != deleteSurroundingCodePointsCommand.lengthBeforeCursor || this.lengthAfterCursor != deleteSurroundingCodePointsCommand.lengthAfterCursor) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, the counts (2, 3) hash to 2 * 31 + 3 = 65. Equal commands always hash
        // equally.
        return this.lengthAfterCursor + (this.lengthBeforeCursor * 31);
    }

    @Override
    public String toString() {
        // Log output carries the label DeleteSurroundingTextInCodePointsCommand, so search for
        // that text rather than the class name.
        StringBuilder m = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor)
            .append(", ").append("lengthAfterCursor=");
        m.append(this.lengthAfterCursor);
        m.append(')');
        return m.toString();
    }
}
