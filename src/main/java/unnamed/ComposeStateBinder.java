/*
 * Restart callback for a composable. It keeps every argument of
 * DictationComposablesKt.drawTextLines in public fields and, when g is called with a composer,
 * invokes that function by name again with the same values. The three changed fields and defaults
 * carry the bit masks that call expects, so a restart reuses the argument state recorded by the
 * caller.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class ComposeStateBinder implements zy0 {
    public List lines;
    public Object lockState;
    public Object style;
    public Object insets;
    public float scale;
    public Map labels;
    public boolean showCursor;
    public boolean locked;
    public boolean listening;
    public boolean paused;
    public Object accent;
    public float[] levels;
    public SoundEffectPlayer soundPlayer;
    public ly0 onLineClick;
    public boolean compact;
    public float progress;
    public boolean darkTheme;
    public Object typingLayout;
    public ly0 onTextChange;
    public ly0 onLockChange;
    public Action onDismiss;
    public ly0 onKeyPress;
    public ly0 onSwipe;
    public ly0 onModeChange;
    public zy0 onSelection;
    public zy0 onReplace;
    public Action onClose;
    public int changed;
    public int changed1;
    public int changed2;
    public int defaults;

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        d01 composer = (d01) composerObject;
        ((Integer) changedObject).getClass();
        // The second argument is only checked to be a non-null Integer. The masks come from the
        // fields instead, with bit 0 of the first set before l52.H adjusts each one.
        int changedA = l52.H(changed | 1);
        int changedB = l52.H(changed1);
        int changedC = l52.H(changed2);
        OtherVersion.callStatic("unnamed.DictationComposablesKt", "drawTextLines", lines, lockState, style, insets, scale, labels, showCursor, locked, listening,
                paused, accent, levels, soundPlayer, onLineClick, compact, progress, darkTheme, typingLayout, onTextChange,
                onLockChange, onDismiss, onKeyPress, onSwipe, onModeChange, onSelection, onReplace, onClose, composer,
                changedA, changedB, changedC, defaults);
        return Unit.INSTANCE;
    }
}
