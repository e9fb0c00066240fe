/*
 * Compose content callback that wraps further content in a provider call, with the branch picked
 * by kind. Kind 0 builds a kind 1 copy with the same three fields, turns it into a lambda through
 * Emitter.createLambda and passes it to ContentUtils.provide with override. Any other kind
 * resolves state through CacheLookup.defaultCodec and passes a TextSelectionMenuLambda built from
 * model and override to ContextOps.provide. state, model and override are public fields set after
 * construction, so they must be assigned before invoke runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionHandler2 implements Function2 {
    /**
     * Fixed at construction; 0 selects the outer branch, and every other value, negatives
     * included, selects the default branch.
     */
    public final byte kind;
    public Wrapper state;
    public ComposableLambdaImpl3 model;
    public Context2 override;

    public ActionHandler2(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object arg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg;
                int flags = ((Integer) flagsArg).intValue();
                // The low two bits of the flags feed R; when it returns false only U runs and
                // nothing is provided.
                if (!composer.R(flags & 1, (flags & 3) != 2)) {
                    composer.U();
                } else {
                    Context2 overrideContext = this.override;
                    Wrapper wrapper = this.state;
                    ComposableLambdaImpl3 model = this.model;
                    ActionHandler2 inner = new ActionHandler2((byte) 1);
                    inner.state = wrapper;
                    inner.model = model;
                    inner.override = overrideContext;
                    // Orders the writes to inner's three fields before the lambda that captures
                    // inner is built and handed on.
                    VarHandle.storeStoreFence();
                    ContentUtils.provide(overrideContext, Emitter.createLambda(201187952, inner, composer), composer, 48);
                }
                return unit;
            default:
                Composer innerComposer = (Composer) arg;
                int innerFlags = ((Integer) flagsArg).intValue();
                if (!innerComposer.R(innerFlags & 1, (innerFlags & 3) != 2)) {
                    innerComposer.U();
                } else {
                    Wrapper selectable = this.state;
                    ComposableLambdaImpl3 content = this.model;
                    Context2 contentContext = this.override;
                    Encoder stateTyped = CacheLookup.defaultCodec.resolve(selectable);
                    TextSelectionMenuLambda textSelectionMenuLambda = new TextSelectionMenuLambda((byte) 2);
                    textSelectionMenuLambda.contentSlot = content;
                    textSelectionMenuLambda.state = contentContext;
                    VarHandle.storeStoreFence();
                    ContextOps.provide(stateTyped, Emitter.createLambda(1199015344, textSelectionMenuLambda, innerComposer), innerComposer, 56);
                }
                return unit;
        }
    }
}
