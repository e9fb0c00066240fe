/*
 * Re-invokes SuggestionActionRow with the captured dark, collapsed and content values and the
 * composer it is called with, passing changed with bit 0 set through ChangeFlags.updateMask.
 */
package unnamed;

import kotlin.Unit;

public final class RecompositionCallback implements BiCallback {
    public boolean dark;
    public boolean collapsed;
    public jy0 content;
    public int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.dark;
        boolean z2 = this.collapsed;
        jy0 action = this.content;
        int i = this.changed;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        WritingSuggestionsKt.SuggestionActionRow(z, z2, action, composer, ChangeFlags.updateMask(i | 1));
        return Unit.INSTANCE;
    }
}
