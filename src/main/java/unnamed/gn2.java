package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of TextUtils.styledSurface with its arguments (Q checked, R modifier, S enabled, T colours). */
public final class gn2 implements Function2 {
    public boolean Q;
    public Modifier R;
    public boolean S;
    public fn2 T;
    public int U;
    public byte V;

    @Override
    public final Object invoke(Object composer, Object changed) {
        TextUtils.styledSurface(Q, R, S, T, Composer.of(composer), ChangeFlags.updateChangedFlags(U | 1), V);
        return Unit.INSTANCE;
    }
}
