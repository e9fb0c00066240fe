/*
 * An immutable pair of start and end anchors plus a handlesCrossed flag, compared by value.
 */
package unnamed;

public final class Selection {
    public final Anchor start;
    public final Anchor end;
    public final boolean handlesCrossed;

    public Selection(Anchor start, Anchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Mask bit 1 keeps the current start and bit 2 keeps the current end, in place of the passed
     * arguments; handlesCrossed always comes from the argument. Example: mask 3 keeps both anchors
     * and changes only the flag.
     */
    public static Selection copy$default(Selection selection, Anchor start, Anchor end, boolean handlesCrossed, int mask) {
        Anchor anchor = start;
        if ((mask & 1) != 0) {
            anchor = selection.start;
        }
        Anchor anchor2 = end;
        if ((mask & 2) != 0) {
            anchor2 = selection.end;
        }
        selection.getClass();
        return new Selection(anchor, anchor2, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Selection)) {
                return false;
            }
            Selection selection = (Selection) other;
            if (!CommonHelpers.areEqual(start, selection.start)) {
                return false;
            }
            if (!CommonHelpers.areEqual(end, selection.end)) {
                return false;
            }
            if (handlesCrossed != selection.handlesCrossed) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: start hash 1, end hash 2 and flag true give (2 + 1*31)*31 + 1231 = 2254.
        return Boolean.hashCode(handlesCrossed) + ((end.hashCode() + (start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + start + ", end=" + end + ", handlesCrossed=" + handlesCrossed + ")";
    }
}
