/*
 * Composable callback that forwards its eight fields, plus the composer from the first argument,
 * to WritingSuggestionsKt.SuggestionPanel. All fields must be set before invoke.
 */
package unnamed;

import kotlin.Unit;

public final class StripPanelContent implements Callback2 {
    public ly0 $onAdd;
    public jy0 $onDismiss;
    public ly0 $onFixAll;
    public ly0 $onIgnore;
    public jy0 $onOpenReview;
    public jy0 $onStart;
    public float $progress;
    public WritingStripState $state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Changed flags are always updateChangedFlags(1), and obj2 is ignored.
        WritingSuggestionsKt.SuggestionPanel(this.$state, this.$progress, this.$onFixAll, this.$onIgnore, this.$onAdd, this.$onOpenReview, this.$onDismiss, this.$onStart, (UiComposer) obj, ChangeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
