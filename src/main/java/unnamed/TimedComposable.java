/*
 * A composable lambda that calls DictationComposablesKt.KeyIcon with its stored animation state,
 * tint, modifier and mode, setting bit 0 of its flags first.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedComposable implements Function2 {

    public Object animState;

    public long tint;

    public Modifier key;

    public int flags;

    public byte mode;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        OtherVersion.callStatic("unnamed.DictationComposablesKt", "KeyIcon", this.animState, this.tint, this.key, (Composer) composerValue, ChangeFlags.updateChangedFlags(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
