/*
 * Attaches a block to a Modifier by placing it in a small holder, either bx alone or kf with a
 * paused flag, and returning argType.d of that holder. applyWrapperDefault is applyWrapperWith
 * with the flag set to false. Each fence orders the holder's field stores before the holder is
 * handed to d.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ApplyWrappersKt {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier applyWrapper(Modifier argType, ly0 block) {
        bx wrapper = new bx();
        wrapper.a = block;
        VarHandle.storeStoreFence();
        return argType.d(wrapper);
    }

    public static final Modifier applyWrapperWith(Modifier argType, boolean paused, ly0 block) {
        kf wrapper = new kf();
        wrapper.a = paused;
        wrapper.b = block;
        VarHandle.storeStoreFence();
        return argType.d(wrapper);
    }

    public static Modifier applyWrapperDefault(Modifier argType, ly0 block) {
        return applyWrapperWith(argType, false, block);
    }
}
