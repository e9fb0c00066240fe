/*
 * Recomposes one of two suggestion composables again, chosen by kind, with the arguments stored in
 * R, S and T.
 */
package unnamed;

import kotlin.Unit;

/** Restarts by kind: 14 SuggestionBadge, 15 SuggestionItemRow, each with the arguments it was given. */
public final class rd implements zy0 {
    /**
     * Any kind other than 14 takes the default branch and restarts SuggestionItemRow.
     */
    private final byte kind;
    public int R;
    public Object S;
    public Object T;

    public rd(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        switch (kind) {
            case 14:
                // R | 1 sets bit 0 of the stored changed flags before they are updated for the
                // restarted call.
                WritingSuggestionsKt.SuggestionBadge((WritingStripState) S, (jy0) T, (d01) composer,
                        ChangeFlags.updateChangedFlags(R | 1));
                break;
            default:
                WritingSuggestionsKt.SuggestionItemRow((SearchItem) S, (ly0) T, (d01) composer,
                        ChangeFlags.updateChangedFlags(R | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
