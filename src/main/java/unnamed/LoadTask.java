package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * The suspend block launched in place of a slot's previous job (kind 1): it waits for the job it
 * replaces to finish, so the two never run at once.
 */
public final class LoadTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Job previous;
    public final JobSlot slot;
    public final byte kind;

    public LoadTask(Job previous, JobSlot slot, Continuation completion, byte kind) {
        this.previous = previous;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return previous == null ? Unit.INSTANCE : previous.join(continuation);
    }
}
