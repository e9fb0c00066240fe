package unnamed;

import android.content.Context;
import android.view.View;

/** What ValueConverter kind 11 refreshes: a view that redraws its content on refresh() while attached. */
public abstract class ContentView extends View {
    public ContentView(Context context) {
        super(context);
    }

    public abstract void refresh();
}
