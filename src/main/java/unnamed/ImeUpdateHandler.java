/*
 * Holds every argument for a static render call on unnamed.KeyboardRenderer and forwards them,
 * with the composer, on each invoke, returning Unit. The arguments are position, layout, shift and
 * candidate data, a scale, callbacks and a listener. Fields are read at call time, so they must be
 * set before invoke.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImeUpdateHandler implements Function2 {
    public float startX;
    public float startY;
    public KeyboardState layout;
    public CapsMode shiftState;
    public KeyboardLayout layoutType;
    public List candidates;
    public List suggestions;
    public Object keyboard;
    public boolean enabled;
    public float scale;
    public Action0 primary;
    public Action0 secondary;
    public Function2 listener;
    public Action0 tertiary;
    public Action0 quaternary;
    public Action0 quinary;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Argument order must match the render signature; the final flags come from
        // updateChangedFlags(1), not the incoming value.
        OtherVersion.callStatic("unnamed.KeyboardRenderer", "render", this.startX, this.startY, this.layout, this.shiftState, this.layoutType, this.candidates, this.suggestions, this.keyboard, this.enabled, this.scale, this.primary, this.secondary, this.listener, this.tertiary, this.quaternary, this.quinary, composer, KeyFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
