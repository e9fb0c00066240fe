package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The typing page's callbacks that its content does not hold itself (TypingSettingsContent reads
 * them from here): each hands the row's new value, or the tap, on to the settings store.
 */
public final class SettingsCallbacks {
    public Function1 onStrengthChanged;
    public Function0 onResetBlocked;
    public Function1 onLearnFixesChanged;
    public Function0 onForgetLearned;
    public Function1 onSwearWordsChanged;
    public Function1 onDoubleSpaceChanged;
    public Function1 onQuickAccentsChanged;
    public Function1 onKeySoundChanged;
}
