/*
 * Function2 that holds arguments in fields and, on invoke, forwards them with the Composer to
 * cl1.b, returning Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class hn0 implements Function2
{
    public Modifier Q;
    public ce R;
    public ee S;
    public bj T;
    public int U;
    public int V;
    public ComposableLambdaImpl3 W;
    public int X;
    
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((Integer)p2).intValue();
        // p2 is only unboxed, so anything other than an Integer fails the cast. The lowest bit of
        // X is set before updateChangedFlags.
        cl1.b(this.Q, this.R, this.S, this.T, this.U, this.V, this.W, (Composer)p1, ly1.updateChangedFlags(this.X | 0x1));
        return Unit.INSTANCE;
    }
}
