/*
 * Suspend lambda whose switchIndex selects one of five bodies. Indexes 0 to 3 act on a
 * ToggleController: clear active, reset, re-apply active, or refresh. Any other index reads this
 * package's recent process exit records. create builds a fresh instance for the given continuation
 * and runs its body at once. Index 4 returns the body's result, while 0 to 3 return Unit. No body
 * suspends, so each one finishes inside a single invokeSuspend call.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProcessExitReasonsLambda extends SuspendBlock implements Action0 {
    /**
     * Values 0 to 3 need a ToggleController receiver, and any other value needs an AppDependencies
     * receiver. A mismatched pair fails with a ClassCastException at the cast.
     */
    public final int switchIndex;
    public final Object receiver;

    public ProcessExitReasonsLambda(Object receiver, Continuation continuation, int switchIndex) {
        super(1, continuation);
        this.switchIndex = switchIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object create(Object p) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) p;
        switch (this.switchIndex) {
            case 0:
                // Cases 0 to 3 discard the body's result and return Unit.
                new ProcessExitReasonsLambda((ToggleController) receiver, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new ProcessExitReasonsLambda((ToggleController) receiver, continuation, 1).invokeSuspend(unit);
                return unit;
            case 2:
                new ProcessExitReasonsLambda((ToggleController) receiver, continuation, 2).invokeSuspend(unit);
                return unit;
            case 3:
                new ProcessExitReasonsLambda((ToggleController) receiver, continuation, 3).invokeSuspend(unit);
                return unit;
            default:
                return new ProcessExitReasonsLambda((AppDependencies) receiver, continuation, 4).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switchIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                // Every body checks the incoming result before touching its receiver.
                ResultChecks.throwIfFailed(obj);
                ToggleController controller = (ToggleController) receiver;
                controller.active = false;
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultChecks.throwIfFailed(obj);
                ToggleController controller = (ToggleController) receiver;
                controller.reset();
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultChecks.throwIfFailed(obj);
                ToggleController controller = (ToggleController) receiver;
                // Passes the controller's current active flag back into apply.
                controller.apply(controller.active);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultChecks.throwIfFailed(obj);
                ToggleController controller = (ToggleController) receiver;
                controller.refresh();
                return Unit.INSTANCE;
            }
            default:
                break;
        }
        AppDependencies dependencies = (AppDependencies) receiver;

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultChecks.throwIfFailed(obj);
        Context context = dependencies.context;

        context.getClass();
        // getSystemService can return null, and then the shared empty-list value is returned
        // instead of querying.
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);

        Object exitReasons;
        if (activityManager == null) {
            exitReasons = EmptyListValue.INSTANCE;
        } else {
            String packageName = context.getPackageName();
            // Asks for at most 16 records for this package. Passing pid 0 matches any process.
            List<ApplicationExitInfo> historicalProcessExitReasons = activityManager.getHistoricalProcessExitReasons(packageName, 0, 16);

            historicalProcessExitReasons.getClass();
            // The initial capacity comes from the list's size, with 10 as the fallback.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(historicalProcessExitReasons, 10));
            for (ApplicationExitInfo applicationExitInfo : historicalProcessExitReasons) {
                long timestamp = applicationExitInfo.getTimestamp();
                int reason = applicationExitInfo.getReason();
                int status = applicationExitInfo.getStatus();
                int importance = applicationExitInfo.getImportance();
                long rss = applicationExitInfo.getRss();
                // Copies five fields of each ApplicationExitInfo into a new ExitRecord, keeping
                // the order the platform returned.
                ExitRecord record = new ExitRecord();

                record.timestamp = timestamp;
                record.reason = reason;
                record.status = status;
                record.importance = importance;
                record.rss = rss;
                // The fence orders the record's field writes before the record is added to the
                // shared list.
                VarHandle.storeStoreFence();
                arrayList.add(record);
            }
            exitReasons = arrayList;
        }
        // Returns the record list rather than Unit, and create passes it back to its caller.
        return exitReasons;
    }
}
