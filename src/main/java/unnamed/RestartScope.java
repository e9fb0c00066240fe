package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What endRestartGroup returns to the Compose bodies: they store the function that recomposes
 * them in one of its fields (d, block or updateBlock, by the body's own naming), and Compose runs
 * that function, with the composer wrapped, when the scope recomposes.
 */
public class RestartScope implements ScopeUpdateScope, Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public Object d;
    public Object block;
    public Object updateBlock;

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.block = block;
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        Object body = d != null ? d : block != null ? block : updateBlock;
        if (body != null) {
            Composer.invokeBlock(body, Composer.of(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
