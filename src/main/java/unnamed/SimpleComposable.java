/*
 * A composable lambda that calls ComposableHelper.render with its channel and modifier. Kind 0 and
 * every other kind make the same call, and the incoming changed value is not read.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

public final class SimpleComposable implements Function2 {

    public Channel channel;

    public Modifier key;

    public final byte kind;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                ComposableHelper.render(this.channel, this.key, (Composer) composerValue, ChangeFlags.updateChangedFlags(1));
                break;
            default:
                ComposableHelper.render(this.channel, this.key, (Composer) composerValue, ChangeFlags.updateChangedFlags(1));
        }
        return Unit.INSTANCE;
    }

    public SimpleComposable(byte kind) {
        this.kind = kind;
    }
}
