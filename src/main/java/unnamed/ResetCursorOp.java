/*
 * Defines a cursor operation, shared as RESET with arguments 0, 0 and 3, whose reset returns the
 * gap to its start state. It refuses while an insert is in progress and clears the gap. It then
 * reads the length after clearing, so endOffset becomes that length minus the capacity, and it
 * zeroes lastIndex, start, end and marker.
 */
package unnamed;

public final class ResetCursorOp extends CursorOp {
    public static final ResetCursorOp RESET;

    public ResetCursorOp(int offset, int depth, int priority) {
        super(offset, depth, priority);
    }

    @Override
    public final void reset(TextBuffer buffer, Parent parent, Gap gap, Segment segment, Cursor cursor) {
        if (gap.insertDepth != 0) {
            Checks.fail("Cannot reset when inserting");
        }
        
        gap.clear();
        gap.lastIndex = 0;
        
        int length = gap.length();
        gap.endOffset = length - gap.capacity;
        
        gap.start = 0;
        gap.end = 0;
        gap.marker = 0;
    }

    static {
        ResetCursorOp resetCursorOp = new ResetCursorOp(0, 0, 3);
        RESET = resetCursorOp;
    }
}
