/*
 * A mutable holder for a single Android view.
 */
package unnamed;

import android.view.View;

public final class ViewHolder {
    public View view;
}
