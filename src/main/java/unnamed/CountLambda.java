/*
 * Builds the delete dialog's title from the two fields, which are set before the call, and hands
 * it on for display. The title is built only when the check on the low two bits of the change
 * flags passes; otherwise the other branch runs.
 */
package unnamed;

/** The delete dialog's title: all of the history, one dictation, or how many are selected. */
public final class CountLambda implements hr0 {
    public boolean allSelected;
    public int selectedCount;

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ls0 composer = (ls0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // allSelected wins whatever the count. Otherwise a count of 1 gives the singular
            // title, and a count of 3 gives "Delete 3 dictations?".
            String title = this.allSelected ? "Delete all history?"
                    : this.selectedCount == 1 ? "Delete this dictation?" : "Delete " + this.selectedCount + " dictations?";
            qn3.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
