package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A bottom-bar item's click (kind 1, built by SwitchedComposable for each DictationScreen): shows
 * the item's screen, opens the settings at their hub, and leaves history selection (selection mode
 * off, nothing selected, no delete dialog).
 */
public final class SwitchedAction implements ContinuationCallback {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    public SwitchedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DictationScreen item = (DictationScreen) this.first;
        ((MutableState) this.second).setValue(item);
        ((MutableState) this.third).setValue(SettingsPage.HOME);
        ((MutableState) this.fourth).setValue(Boolean.FALSE);
        ((MutableState) this.fifth).setValue(ih0.Q);
        ((MutableState) this.sixth).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
