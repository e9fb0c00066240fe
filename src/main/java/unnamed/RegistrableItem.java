/*
 * Base for items kept in an ItemGroup whose owner, an ItemHost, is invalidated when an item leaves
 * or changes active state. Subclasses supply refresh; the other hooks do nothing by default.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class RegistrableItem {
    public ItemGroup group;
    public PrefKeyFactory holder;
    public boolean active;

    public void onAction(ItemEvent action) {
        action.getClass();
    }

    public abstract void refresh();

    public void onEvent(ItemEvent event) {
    }

    public void onDetach() {
    }

    public final void detach() {
        ItemGroup group = this.group;
        if (group == null) {
            return;
        }
        LinkedHashSet linkedHashSet = (LinkedHashSet) group.members;
        // An item not in the set, including one already detached, returns here and touches no host
        // state.
        if (!linkedHashSet.remove(this)) {
            return;
        }
        ItemHost host = (ItemHost) group.owner;
        host.getClass();
        if (equals(host.current)) {
            // onDetach runs only when this is the host's current item and its state is -1; the
            // host fields are reset either way.
            if (host.currentState == -1) {
                onDetach();
            }
            host.current = null;
            host.currentState = 0;
            host.currentData = null;
        }
        host.entries.remove(this);
        host.visibleEntries.remove(this);
        this.group = null;
        host.invalidate();
    }

    public final void setActive(boolean active) {
        if (this.active != active) {
            this.active = active;
            ItemGroup group = this.group;
            if (group == null) {
                return;
            }
            ItemHost host = (ItemHost) group.owner;
            if (host != null) {
                host.invalidate();
            }
        }
    }
}
