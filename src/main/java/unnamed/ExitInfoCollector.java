/*
 * Runs one of several small suspend bodies, chosen by tag, against target. Tags 0 to 3 act on a
 * PrefetchSource: they disable it, refresh it, re-apply its current enabled flag or clear it. Tag
 * 4 reads recent process exit records for the package of a LocalModelController's context. invoke
 * builds a fresh instance with the same target, bound to the given continuation, and runs
 * invokeSuspend at once; no branch contains a suspension point. The tag must match target's type
 * or the casts throw.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ExitInfoCollector extends SuspendBlock implements UnaryFn {
    public final byte tag;
    public final Object target;

    public ExitInfoCollector(Object obj, Continuation continuation, byte b) {
        super(1, continuation);
        this.tag = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.tag;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        Continuation continuation = (Continuation) obj;
        // Tags 0 to 3 drop invokeSuspend's result and return Unit, while the default returns the
        // exit-record list. Any other tag value also lands in the default and is rebuilt with tag
        // 4.
        switch (b) {
            case 0:
                new ExitInfoCollector((PrefetchSource) obj2, continuation, (byte) 0).invokeSuspend(unit);
                return unit;
            case 1:
                new ExitInfoCollector((PrefetchSource) obj2, continuation, (byte) 1).invokeSuspend(unit);
                return unit;
            case 2:
                new ExitInfoCollector((PrefetchSource) obj2, continuation, (byte) 2).invokeSuspend(unit);
                return unit;
            case 3:
                new ExitInfoCollector((PrefetchSource) obj2, continuation, (byte) 3).invokeSuspend(unit);
                return unit;
            default:
                return new ExitInfoCollector((LocalModelController) obj2, continuation, (byte) 4).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        byte b = this.tag;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Every branch passes the resume value to throwIfFailed before any side effect on
                // the target.
                WritingSuggestionsKt.throwIfFailed(obj);
                ((PrefetchSource) obj2).enabled = false;
                return unit;
            case 1:
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                ((PrefetchSource) obj2).refresh();
                return unit;
            case 2:
                CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                PrefetchSource prefetchTarget = (PrefetchSource) obj2;
                // update receives the source's own current enabled value, re-applying it rather
                // than changing it.
                prefetchTarget.update(prefetchTarget.enabled);
                return unit;
            case 3:
                CoroutineSingletons coroutineSuspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                ((PrefetchSource) obj2).clear();
                return unit;
            default:
                CoroutineSingletons coroutineSuspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                Context context = ((LocalModelController) obj2).context;
                ActivityManager activityManager = (ActivityManager) context.getSystemService(ActivityManager.class);
                // When no ActivityManager is available, the result is an empty list rather than
                // null.
                if (activityManager == null) {
                    result = kotlin.collections.CollectionsKt.emptyList();
                } else {
                    // A pid of 0 asks for records from any process of this package, and 16 caps
                    // how many records come back.
                    List<ApplicationExitInfo> historicalProcessExitReasons = activityManager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 16);
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(historicalProcessExitReasons, 10));
                    for (ApplicationExitInfo applicationExitInfo : historicalProcessExitReasons) {
                        // Each ApplicationExitInfo is copied into a plain ExitRecord, so the
                        // returned list holds only these five values.
                        ExitRecord exitRecord = new ExitRecord();
                        exitRecord.timestamp = applicationExitInfo.getTimestamp();
                        exitRecord.reason = applicationExitInfo.getReason();
                        exitRecord.status = applicationExitInfo.getStatus();
                        exitRecord.importance = applicationExitInfo.getImportance();
                        exitRecord.rss = applicationExitInfo.getRss();
                        // The fence orders the ExitRecord field writes before the record is added
                        // to the list and becomes visible through it.
                        VarHandle.storeStoreFence();
                        arrayList.add(exitRecord);
                    }
                    result = arrayList;
                }
                return result;
        }
    }
}
