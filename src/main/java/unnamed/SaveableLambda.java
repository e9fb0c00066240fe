/*
 * Two-argument composable body that reads its fields, which must be set from outside before it is
 * invoked. When the composer lets it run, it builds an aa capturing key, saveable, owner and
 * state, and turns it into a composable lambda under a fixed key. It passes that lambda, with the
 * wrapper from s20.t.a(scope), to mn2.f. Otherwise it calls U().
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class SaveableLambda implements zy0 {
    public long key;
    public boolean saveable;
    public Modifier owner;
    public c82 state;
    public wx3 scope;

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        wx3 scope = this.scope;
        long key = this.key;
        boolean saveable = this.saveable;
        Modifier owner = this.owner;
        c82 state = this.state;
        d01 _composer = (d01) composerArg;
        int _changed = (Integer) changedArg;

        // The composer decides from bit 0 and from whether the low two changed bits differ from 2
        // whether to run the body or to skip it through U().
        if (_composer.R(_changed & 1, (_changed & 3) != 2)) {
            sm2 wrapper = s20.t.a(scope);

            aa content = new aa();
            content.Q = key;
            content.R = saveable;
            content.S = owner;
            content.T = state;
            // The fence keeps the four field writes from being reordered after the publication of
            // content to cu.N.
            VarHandle.storeStoreFence();

            ComposableLambdaImpl3 contentLambda = cu.N(1260045569, content, _composer);

            int _dirty = 56;
            mn2.f(wrapper, contentLambda, _composer, _dirty);
        } else {
            _composer.U();
        }
        return Unit.INSTANCE;
    }
}
