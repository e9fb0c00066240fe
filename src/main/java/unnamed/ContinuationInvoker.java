/*
 * Turns a two-argument call into one render call: the Composer comes from the first argument, the
 * second is only null-checked, and the stored fields supply every other argument. Unit is
 * returned.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContinuationInvoker implements Function2 {
    public boolean cancelled;
    public EventHandler handler;
    public ContentSource source;
    public ValueStore store;
    public short mode;
    public Action delegate;
    public ScopeRef channel;
    public Modifier argType;
    public int flags;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer)obj1;
        // Bit 0 is set before the update, so flags of 4 are passed in as 5.
        int changedFlags = ChangeFlags.updateChangedFlags(this.flags | 0x1);
        ((Integer) obj2).getClass();
        ContentUtils.render(this.delegate, this.argType, this.cancelled, this.store, this.handler, this.channel, this.source, composer, changedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
