package unnamed;

import androidx.compose.ui.node.TraversableNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TextUtils.collectMatchingNodes' steps. Kind 19 (R: the menu being built, ik3): a context menu
 * node, a function of the menu, adds its components. Kind 20 (R: the kind 19 step): runs it on a
 * node met while visiting ancestors and goes on.
 */
public final class yt2 implements ly0 {
    public final byte kind;
    public Object R;

    public yt2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object value) {
        if (kind == 19) {
            ((Function1) value).invoke(R);
            return Unit.INSTANCE;
        }
        ((Function1) R).invoke((TraversableNode) value);
        return Boolean.TRUE;
    }
}
