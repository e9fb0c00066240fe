package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Start-up work on an asset, as a suspend block chosen by kind. 13: loads the emoji keyword table
 * from the application's assets; a failure is dropped, since the keywords are best effort.
 */
public final class AssetSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object capture;
    public Object receiver;

    public AssetSetup(Object capture, Continuation continuation, byte kind) {
        super(2, continuation);
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AssetSetup task = new AssetSetup(capture, completion, kind);
        task.receiver = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AssetSetup) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = (Context) capture;
        try {
            AssetManager assets = context.getAssets();
            assets.getClass();
            EmojiKeywords.INSTANCE.load(assets);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
