/*
 * Forwards data-set notifications to the ObservedAdapter it wraps. It first records in that
 * adapter's dataValid flag whether its data is usable, then re-notifies the adapter's own
 * observers.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterDataObserver extends DataSetObserver {
    public final ObservedAdapter adapter;

    public AdapterDataObserver(ObservedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged() {
        ObservedAdapter adapter = this.adapter;
        adapter.dataValid = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        ObservedAdapter adapter = this.adapter;
        adapter.dataValid = false;
        adapter.notifyDataSetInvalidated();
    }
}
