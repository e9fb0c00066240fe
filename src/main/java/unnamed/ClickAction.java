package unnamed;

import androidx.compose.runtime.MutableState;

/** A settings row's tap that opens another page: kind 5, the dictation page's "Translate to", opens the translation language picker. */
public final class ClickAction implements jy0 {
    public final byte kind;
    public MutableState target;

    public ClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        target.setValue(SettingsPage.TRANSLATE);
        return kotlin.Unit.INSTANCE;
    }
}
