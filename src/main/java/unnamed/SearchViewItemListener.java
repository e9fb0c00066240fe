/*
 * Passes the position of each item selected in an AdapterView to the attached SearchView's h
 * method. Clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewItemListener implements AdapterView.OnItemSelectedListener {
    public SearchView searchView;

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        this.searchView.h(position);
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {}
}
