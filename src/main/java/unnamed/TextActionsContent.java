/*
 * Composes the body of a column listing a text item's actions. When text is present it shows Copy,
 * Share and Check writing rows, each backed by a click action kept in the composer's remembered
 * slots and rebuilt only when a value it captures changes. A Retry row follows when canRetry is
 * set, and a Delete row always ends the list. Each optional section sits in its own replace group
 * with a distinct key, so the slot layout stays consistent whichever branches are taken.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class TextActionsContent implements ContentFunction {
    public Context context;
    public String text;
    public View view;
    public MutableState onDelete;
    public Action onRetry;
    /**
     * While true, the retry row shows "Retrying…" and is given false for the flag it otherwise
     * gets as true.
     */
    public boolean retrying;
    public boolean canRetry;

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        String text = this.text;
        View view = this.view;
        Context context = this.context;
        boolean canRetry = this.canRetry;
        boolean retrying = this.retrying;
        Action onRetry = this.onRetry;
        MutableState mutableValue = this.onDelete;
        int flags = (Integer) changed;
        ((ColumnScope) scope).getClass();
        UiComposer composer = (UiComposer) composerObj;
        // Runs the body unless shouldExecute reports nothing to do; (flags & 17) != 16 is false
        // only when bit 4 is set and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Object EMPTY = Colors.EMPTY;
            if (text != null) {
                composer.startReplaceGroup(252908907);
                boolean changed1 = composer.changedInstance(view) | composer.changedInstance(context) | composer.changed(text);
                Object nextSlot = composer.rememberedValue();
                // Colors.EMPTY marks a slot that has never been filled, so the first composition
                // always creates the action; after that, a new one is made only if the view,
                // context or text changed.
                if (changed1 || nextSlot == EMPTY) {
                    HapticClickAction2 hapticClickAction2 = new HapticClickAction2((byte) 1);
                    hapticClickAction2.view = view;
                    hapticClickAction2.context = context;
                    hapticClickAction2.text = text;
                    // The fence publishes the captured view, context and text before the action is
                    // stored in the slot.
                    VarHandle.storeStoreFence();
                    nextSlot = hapticClickAction2;
                    composer.updateRememberedValue(nextSlot);
                }
                SettingsScreenKt.ActionRow("Copy", (Function0) nextSlot, null, null, com.cytavex.vocaphone.R.drawable.ic_copy, false, false, false, composer, 6, 236);
                SettingsScreenKt.SettingsSpacer(6, 0, composer, true);
                // Share captures only the context and text, so a change of view alone keeps the
                // remembered action.
                boolean changed2 = composer.changedInstance(context) | composer.changed(text);
                Object nextSlot2 = composer.rememberedValue();
                if (changed2 || nextSlot2 == EMPTY) {
                    ContextTextAction contextTextAction = new ContextTextAction((byte) 0);
                    contextTextAction.context = context;
                    contextTextAction.text = text;
                    VarHandle.storeStoreFence();
                    nextSlot2 = contextTextAction;
                    composer.updateRememberedValue(nextSlot2);
                }
                SettingsScreenKt.ActionRow("Share", (Action) nextSlot2, null, null, com.cytavex.vocaphone.R.drawable.ic_share, false, false, false, composer, 6, 236);
                SettingsScreenKt.SettingsSpacer(6, 0, composer, true);
                boolean changed3 = composer.changedInstance(context) | composer.changed(text);
                Object nextSlot3 = composer.rememberedValue();
                if (changed3 || nextSlot3 == EMPTY) {
                    ContextTextAction contextTextAction2 = new ContextTextAction((byte) 1);
                    contextTextAction2.context = context;
                    contextTextAction2.text = text;
                    VarHandle.storeStoreFence();
                    nextSlot3 = contextTextAction2;
                    composer.updateRememberedValue(nextSlot3);
                }
                SettingsScreenKt.ActionRow("Check writing", (Action) nextSlot3, null, null, com.cytavex.vocaphone.R.drawable.ic_dictionary, false, false, false, composer, 6, 236);
                SettingsScreenKt.SettingsSpacer(6, 0, composer, true);
                composer.endGroup(false);
            } else {
                // This empty group with its own key keeps the slot table aligned with the
                // text-present branch.
                composer.startReplaceGroup(253881439);
                composer.endGroup(false);
            }
            if (canRetry) {
                // The retry row uses the onRetry action as given, without remembering it in a
                // slot.
                composer.startReplaceGroup(253922793);
                SettingsScreenKt.ActionRow(retrying ? "Retrying\u2026" : "Retry", onRetry, null, null, com.cytavex.vocaphone.R.drawable.ic_retry, false, !retrying, false, composer, 0, 172);
                SettingsScreenKt.SettingsSpacer(6, 0, composer, true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(254251455);
                composer.endGroup(false);
            }
            Object nextSlot4 = composer.rememberedValue();
            // Delete is built only when its slot is empty, so it keeps the onDelete holder
            // captured at the first composition.
            if (nextSlot4 == EMPTY) {
                DeleteAction deleteAction = new DeleteAction((byte) 18);
                deleteAction.onDelete = mutableValue;
                VarHandle.storeStoreFence();
                nextSlot4 = deleteAction;
                composer.updateRememberedValue(nextSlot4);
            }
            SettingsScreenKt.ActionRow("Delete", (Action) nextSlot4, null, null, com.cytavex.vocaphone.R.drawable.ic_delete, true, false, false, composer, 196662, 204);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
