/*
 * A suspending block over Continuation: h makes a fresh instance through q and runs its s, which
 * watches the window's focus through snapshotFlow and calls refreshSetup for each true value it
 * collects. The label field records how far s got, so a resumption after collect suspends goes to
 * the finishing branch instead of subscribing again. snapshotFlow also emits the current value
 * first, so a window already focused when the effect starts triggers one setup check at once.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.WindowInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The home screen's window-focus effect (kind 23, a LaunchedEffect keyed on the window info): each time
 * the window gains focus again (a system dialog or the notification shade closed), the view model checks
 * the setup again.
 */
public final class LifecycleLambda extends mw2 implements hr0 {
    public final WindowInfo windowInfo;
    public final DictationViewModel viewModel;
    public final int kind;
    public int label;

    public LifecycleLambda(WindowInfo windowInfo, DictationViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.windowInfo = windowInfo;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object h(Object receiver, Object completion) {
        // The receiver goes to q, which ignores it; only the completion shapes the new instance.
        return ((LifecycleLambda) q((Continuation) completion, receiver)).s(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        // A new instance starts with label 0, so its first s call subscribes.
        return new LifecycleLambda(this.windowInfo, this.viewModel, completion, this.kind);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                WindowInfo windowInfo = this.windowInfo;
                DictationViewModel viewModel = this.viewModel;
                Flow focused = SnapshotStateKt.snapshotFlow(windowInfo::isWindowFocused);
                FlowCollector onFocus = (value, continuation) -> {
                    if ((Boolean) value) {
                        viewModel.refreshSetup();
                    }
                    return Unit.INSTANCE;
                };
                // Set before collect so that, if collect suspends, the later call to s lands in
                // case 1 and only rethrows a failure or finishes.
                this.label = 1;
                Object collected = focused.collect(onFocus, this);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
