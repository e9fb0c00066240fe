/*
 * Builds a Modifier that sends key events to a yl3 processor filled from this object's public
 * fields. On each call f keeps a bo3 and an fa0 in the composer's slots, creating each only when
 * its slot still holds the d20.a sentinel, so both survive recomposition. A new yl3 is assembled
 * every time. A w wrapper around yl3.process, which takes a KeyEvent and returns a boolean, is
 * remembered and reused until composer.h reports that the processor changed. The call opens with
 * a0, closes with p(false), and attaches the wrapper to h12.a through mn2.P.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;

public final class ComposeKeyEventHandler implements az0 {
    public boolean consumeEvents;
    public int pendingFlags;
    public cu3 listState;
    public boolean enabled;
    public a82 scrollState;
    public vm3 callbacks;
    public ao1 viewModel;
    public dn3 enabledState;
    public ly0 nextHandler;

    @Override
    public final Object f(final Object obj, final Object obj2, final Object obj3) {
        final Modifier modifier = (Modifier) obj;
        final d01 composer = (d01) obj2;
        ((Number) obj3).intValue();
        composer.a0(851809892);
        Object rememberedValue;
        if ((rememberedValue = composer.O()) == d20.a) {
            rememberedValue = new bo3();
            composer.k0(rememberedValue);
        }
        final bo3 stateHolder = (bo3) rememberedValue;
        Object rememberedValue2;
        if ((rememberedValue2 = composer.O()) == d20.a) {
            rememberedValue2 = new fa0();
            composer.k0(rememberedValue2);
        }
        final fa0 arrayHolder = (fa0) rememberedValue2;
        final yl3 keyEventProcessor = new yl3();
        keyEventProcessor.a = this.viewModel;
        keyEventProcessor.b = this.callbacks;
        keyEventProcessor.c = this.enabledState;
        keyEventProcessor.d = this.enabled;
        keyEventProcessor.e = this.consumeEvents;
        keyEventProcessor.f = stateHolder;
        keyEventProcessor.g = this.scrollState;
        keyEventProcessor.h = this.listState;
        keyEventProcessor.i = arrayHolder;
        keyEventProcessor.j = yg1.a;
        keyEventProcessor.k = this.nextHandler;
        keyEventProcessor.l = this.pendingFlags;
        // The fence keeps the field writes above from being reordered past the point where the
        // processor is handed to composer.h and captured by the wrapper.
        VarHandle.storeStoreFence();
        final boolean changed = composer.h(keyEventProcessor);
        Object rememberedValue3 = composer.O();
        if (changed || rememberedValue3 == d20.a) {
            rememberedValue3 = new w(1, keyEventProcessor, yl3.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 26);
            composer.k0(rememberedValue3);
        }
        final ly0 keyHandler = (ly0) (kz0) rememberedValue3;
        final Modifier wrap = mn2.P(h12.a, keyHandler);
        composer.p(false);
        return wrap;
    }
}
