/*
 * For each Long it receives, builds a CollectorJob from its preset fields, launches it through
 * ChangeFlags.launch and records the job in resultRef.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class CollectorAction implements ValueCallback {
    public ValueRef resultRef;
    public Object action;
    public Scope effectRunner;
    public Dispatcher effect;
    public FrameState context;
    public float result;
    public ValueCallback onFrame;

    @Override
    public final Object collect(Object obj) {
        ValueRef valueRef = this.resultRef;
        Object obj2 = this.action;
        Scope callback = this.effectRunner;
        Dispatcher effect = this.effect;
        FrameState executeTask = this.context;
        float f = this.result;
        ValueCallback continuation = this.onFrame;
        // The value must be a Long: null fails on unboxing and any other type fails the cast.
        long longValue = (Long) obj;
        ValueConverter open = callback.open();
        Object delay = callback.token();
        ToggleAction toggleAction = new ToggleAction((byte) 2);
        toggleAction.target = executeTask;
        // Makes the toggle's target write visible before the toggle is handed to the job.
        VarHandle.storeStoreFence();
        CollectorJob collectorJob = new CollectorJob(obj2, open, effect, longValue, delay, longValue, toggleAction);
        ChangeFlags.launch(collectorJob, longValue, f, callback, executeTask, continuation);
        // The job is stored only after launch returns.
        valueRef.value = collectorJob;
        return Unit.INSTANCE;
    }
}
