package unnamed;

import com.cytavex.vocaphone.spell.VocaSpellCheckerService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Follow-up work as a suspend block chosen by kind. 7: after a trim released the local models,
 * refreshes them (the model manager's ModelTaskCoroutine kind 8) on its scope. 21: reads the current settings for
 * the spell checker's session (capture is the VocaSpellCheckerService).
 */
public final class SetupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object capture;
    public Object receiver;
    public int label;

    public SetupAction(Object capture, Continuation continuation, byte kind) {
        super(2, continuation);
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetupAction task = new SetupAction(capture, completion, kind);
        task.receiver = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetupAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 21: {
                // Kind 21: the spell session's current settings, the settings flow's first value.
                if (label == 1) {
                    return result;
                }
                label = 1;
                return ((VocaSpellCheckerService) capture).getEngine().modelManager.runInScope(this);
            }
            default: {
                // Kind 7: the trim has released the models; the models are refreshed (staging left
                // for a week goes too).
                if (label == 1) {
                    return result;
                }
                label = 1;
                return ((ModelManager) capture).refresh(this);
            }
        }
    }
}
