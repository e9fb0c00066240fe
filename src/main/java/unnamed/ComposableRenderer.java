/*
 * Replays a composable call. h casts the receiver to the composer type ls0 and the second argument
 * to Integer, then passes every stored field and the composer to KeyFlags.e and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposableRenderer implements SuspendFunction2 {
    public String label;
    public Action0 action;
    public Modifier lookup;
    public boolean flagA;
    public boolean flagB;
    public l33 style;
    public SuspendFunction2 option1;
    public SuspendFunction2 option2;
    public SuspendFunction2 option3;
    public SuspendFunction2 option4;
    public boolean flagC;
    public StyleResolver resolver;
    public l71 fallback;
    public t61 fallbackStyle;
    public boolean flagD;
    public int count;
    public int limit;
    public dn2 holder;
    public p03 provider;
    public int bitsA;
    public int bitsB;
    public int bitsC;

    @Override
    public final Object h(Object receiver, Object composerArg) {
        ls0 composer = (ls0) receiver;
        int changed = (Integer) composerArg;
        // bitsA is passed with bit 1 set and bitsB as is, each through KeyFlags.J; bitsC goes
        // through unchanged.
        KeyFlags.e(this.label, this.action, this.lookup, this.flagA, this.flagB, this.style, this.option1, this.option2, this.option3, this.option4, this.flagC, this.resolver, this.fallback, this.fallbackStyle, this.flagD, this.count, this.limit, this.holder, this.provider, composer, KeyFlags.J(this.bitsA | 1), KeyFlags.J(this.bitsB), this.bitsC);
        return Unit.INSTANCE;
    }
}
