/*
 * Renders an action button from the stored label, enabled, selected and handler values each time
 * it is invoked with a composer and an integer.
 */
package unnamed;

import kotlin.Unit;

public final class ActionCallback2 implements zy0 {
    public String label;
    public boolean enabled;
    public boolean selected;
    public jy0 handler;
    public short mask;

    @Override
    public final Object g(Object obj, Object obj2) {
        String str = this.label;
        boolean z = this.enabled;
        boolean z2 = this.selected;
        jy0 action = this.handler;
        short s = this.mask;
        UiComposer uiComposer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The low bit is always forced on in the flags, so a mask of 0 is sent as 1.
        ObjectUtils.actionButton(str, z, z2, action, uiComposer, ChangeFlags.fromBits(s | 1));
        return Unit.INSTANCE;
    }
}
