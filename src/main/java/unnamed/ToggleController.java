/*
 * Passes one enabled flag to a toggle group, each of its items and a secondary toggle.
 */
package unnamed;

import java.util.ArrayList;

public final class ToggleController {
    public ActionTask group;
    public SecondaryToggle toggle;
    public Callback0 callback;

    public final void setAllEnabled(boolean enabled) {
        ToggleGroup toggleGroup = this.group;
        toggleGroup.enabled = enabled;
        ArrayList items = toggleGroup.items;
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            ToggleItem toggleItem = (ToggleItem) item;

            // An item is enabled only if it was requested and the group is enabled, so turning the
            // group off and on restores each item's requested state.
            toggleItem.setEnabled(toggleItem.requested && enabled);
        }
        SecondaryToggle secondaryToggle = this.toggle;
        secondaryToggle.setEnabled(enabled);
    }
}
