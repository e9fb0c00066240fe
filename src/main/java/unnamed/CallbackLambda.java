/*
 * Captures one call to PanelContent's render method and replays it when invoked with a composer.
 * The nine stored fields are passed unchanged, and the stored flags are passed with their low bit
 * set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackLambda implements Function2 {
    public LevelType owner;
    public Function1 callback;
    public int count;
    public Action first;
    public boolean enabled;
    public Function1 second;
    public Action third;
    public Action fourth;
    public Action fifth;
    public int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored, so only the flags captured in the field reach the
        // call.
        OtherVersion.callStatic("unnamed.PanelContent", "render", this.owner, this.callback, this.count, this.first, this.enabled, this.second, this.third, this.fourth, this.fifth, (Composer) composer, ChangeFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }
}
