/*
 * Handles every editor action from the text view by calling j on the search view and returning
 * true, which consumes the event.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public SearchView searchView;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        this.searchView.j();
        return true;
    }
}
