/*
 * A composable body that shows one delete-dialog message, chosen by allSelected, or calls
 * composer.S when composer.P returns false.
 */
package unnamed;

/** The delete dialog's text (kind 1): what goes, and that the usage totals stay. */
public final class ZeroLambda implements hr0 {
    public final int kind;
    public boolean allSelected;

    public ZeroLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ls0 composer = (ls0) composerArg;
        int changed = (Integer) changedArg;
        // For example, changed 2 passes 0 and false to P, and changed 3 passes 1 and true.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // Only the full-delete text adds where usage totals can be reset.
            String text = this.allSelected
                    ? "This removes every dictation from this phone. Usage totals are kept; reset them in Stats."
                    : "This removes the selected dictations from this phone. Usage totals are kept.";
            qn3.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
