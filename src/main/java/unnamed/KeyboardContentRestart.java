/*
 * Holds every argument of a keyboard render call so the composer can run that call again. invoke
 * passes the stored values and the given composer to the static render method of
 * unnamed.KeyboardRenderer, found by class and method name. Both changed masks pass through
 * KeyFlags.updateChangedFlags, with bit 1 forced on in the first, while the default mask is passed
 * through unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

// Re-invokes the keyboard content with the captured arguments on recomposition.
public final class KeyboardContentRestart implements SuspendFunction2 {
    public List items;
    public CapsMode toggleState;
    public KeyboardLayout layout;
    public EnterAction keyCode;
    public float keyHeight;
    public boolean enabled;
    public boolean visible;
    public boolean highlighted;
    public boolean compact;
    public float keySpacing;
    public boolean expanded;
    public Action0 onKeyPress;
    public Callback0 onDismiss;
    public Action0 onKeyDown;
    public Action0 onKeyUp;
    public Action0 onSwipe;
    public SuspendFunction2 keyContent;
    public Action0 onLongPress;
    public int changed;
    public int changedHigh;
    public int defaultMask;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // The second argument is ignored, and Unit.INSTANCE is returned whatever render produces.
        OtherVersion.callStatic("unnamed.KeyboardRenderer", "render", this.items, this.toggleState, this.layout, this.keyCode, this.keyHeight, this.enabled, this.visible, this.highlighted, this.compact, this.keySpacing, this.expanded, this.onKeyPress, this.onDismiss, this.onKeyDown, this.onKeyUp, this.onSwipe, this.keyContent, this.onLongPress, composer, KeyFlags.updateChangedFlags(this.changed | 1), KeyFlags.updateChangedFlags(this.changedHigh), this.defaultMask);
        return Unit.INSTANCE;
    }
}
