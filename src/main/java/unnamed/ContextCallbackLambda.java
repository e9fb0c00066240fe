package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The home screen's lifecycle effect (kind 27, a DisposableEffect keyed on the lifecycle owner): while
 * the screen is composed, each resume (coming back from the system's permission or keyboard settings)
 * asks the view model to check the setup again; the observer goes when the effect is disposed.
 */
public final class ContextCallbackLambda implements tq0 {
    public final int kind;
    public LifecycleOwner owner;
    public DictationViewModel viewModel;

    public ContextCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object scope) {
        LifecycleOwner owner = this.owner;
        DictationViewModel viewModel = this.viewModel;
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.refreshSetup();
            }
        };
        owner.getLifecycle().addObserver(observer);
        return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
    }
}
