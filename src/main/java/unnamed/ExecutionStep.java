/*
 * Stores every argument of one Awaiter.render call so the call can be repeated later through the
 * two-argument invoke, taking a Composer and an Integer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExecutionStep implements Function2 {
    public Action source;
    public RecomposeOptions options;
    public Modifier channel;
    public CoroutineScope handler;
    public CoroutineScope onSuccess;
    public CoroutineScope onFailure;
    public ExecutionState state;
    public long lowBound;
    public long highBound;
    public long limit;
    public long timeout;
    public ExecutionConfig config;
    /**
     * Change-flag bits from the original call; invoke sets the lowest bit and passes the result
     * through Integers.changedFlags before rendering again.
     */
    public int flags;
    public short mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Action action = this.source;
        RecomposeOptions recomposeOptions = this.options;
        Modifier argType = this.channel;
        CoroutineScope coroutineScope2 = this.handler;
        CoroutineScope coroutineScope22 = this.onSuccess;
        CoroutineScope coroutineScope23 = this.onFailure;
        ExecutionState executionState = this.state;
        long j = this.lowBound;
        long j2 = this.highBound;
        long j3 = this.limit;
        long j4 = this.timeout;
        ExecutionConfig executionConfig = this.config;
        int iH = Integers.changedFlags(this.flags | 1);
        short s = this.mode;
        ((Integer) obj2).getClass();
        Awaiter.render(action, recomposeOptions, argType, coroutineScope2, coroutineScope22, coroutineScope23, executionState, j, j2, j3, j4, executionConfig, (Composer) obj, iH, s);
        return Unit.INSTANCE;
    }
}
