/*
 * Forwards focus changes from any view it is attached to on to the search view's query-text focus
 * listener.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchFocusForwarder implements View.OnFocusChangeListener {
    public SearchView searchView;

    @Override
    public final void onFocusChange(View view, boolean z) {
        SearchView searchView2 = this.searchView;
        // searchView must be set before the first event; the search view, not the changed view, is
        // reported, and a null listener means nothing happens.
        View.OnFocusChangeListener onFocusChangeListener = searchView2.mOnQueryTextFocusChangeListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(searchView2, z);
        }
    }
}
