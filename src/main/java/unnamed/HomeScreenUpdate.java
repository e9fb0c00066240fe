package unnamed;

import android.content.Intent;

/** HomeScreen's restart (kind 15): composes the home screen again with its view model and intent. */
public final class HomeScreenUpdate implements hr0 {
    public final int kind;
    public DictationViewModel viewModel;
    public Intent intent;

    public HomeScreenUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        ((Integer) changed).getClass();
        SharedFunctions.HomeScreen(this.viewModel, this.intent, (ls0) composer, ly1.J(1));
        return kotlin.Unit.INSTANCE;
    }
}
