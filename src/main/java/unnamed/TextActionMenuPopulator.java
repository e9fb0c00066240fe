/*
 * Rebuilds a Menu from the list returned by itemsProvider. Items are walked in order, each getting
 * the next order number. Label items go into numbered groups that advance at every divider. Text
 * classification items go into the textAssist group, either as one item for the classification or
 * as one item for a chosen RemoteAction. Each added item gets a click listener holding what it
 * needs.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class TextActionMenuPopulator {

    public ItemsSupplier itemsProvider;
    public ItemsSupplier fallbackItemsProvider;
    public TextClassificationCallback actionListener;
    public View anchorView;

    public final boolean populateMenu(Menu menu) {
        // A null list returns false before menu.clear, so the menu keeps its current items.
        ActionItemList actionList = (ActionItemList) itemsProvider.invoke();
        if (ObjectUtils.areEqual(actionList, null)) {
            return false;
        }
        // Order numbers start at Menu.FIRST and grow only for label and classification items,
        // never for dividers.
        int menuItemId = Menu.FIRST;
        // Each divider starts a new menu group
        int groupId = 1;
        menu.clear();
        List<MenuItemModel> itemList = actionList.items;
        int itemCount = itemList.size();
        for (int i = 0; i < itemCount; i++) {
            MenuItemModel item = itemList.get(i);
            if (item instanceof LabelActionItem labelItem) {
                // Items without a platform id use their order as id
                int actionId = menuItemId;
                // The cut, copy, paste, select-all and autofill keys take fixed ids instead. For
                // example, items copy, X, divider, Y get orders 1, 2, 3: X uses id 2 in group 1,
                // and Y uses id 3 in group 2.
                if (ObjectUtils.areEqual(item.key, ContextOps.cut)) {
                    actionId = 16908320;
                } else if (ObjectUtils.areEqual(item.key, ContextOps.copy)) {
                    actionId = 16908321;
                } else if (ObjectUtils.areEqual(item.key, ContextOps.paste)) {
                    actionId = 16908322;
                } else if (ObjectUtils.areEqual(item.key, ContextOps.selectAll)) {
                    actionId = 16908319;
                } else if (ObjectUtils.areEqual(item.key, ContextOps.autofill)) {
                    actionId = 16908355;
                }
                MenuItem item2 = menu.add(groupId, actionId, menuItemId, labelItem.title);
                item2.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                ItemClickListener listener = new ItemClickListener((byte) 0);
                listener.first = labelItem;
                listener.second = this;
                // The fence orders the listener's field stores before the listener is handed to
                // the menu item.
                VarHandle.storeStoreFence();
                item2.setOnMenuItemClickListener(listener);
                menuItemId++;
            } else if (item instanceof TextClassificationItem labelItem2) {
                // anchorView must be set before a classification item is reached, or getContext is
                // called on null.
                Context context = anchorView.getContext();
                TextClassification classification = labelItem2.classification;
                int index = labelItem2.actionIndex;
                Drawable icon = labelItem2.icon;
                // A negative actionIndex adds a single item labelled with the classification's own
                // label, with the icon set even when it is null.
                if (index < 0) {
                    MenuItem item3 = menu.add(android.R.id.textAssist, android.R.id.textAssist, menuItemId, classification.getLabel());
                    item3.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                    item3.setIcon(icon);
                    ItemClickListener listener = new ItemClickListener((byte) 1);
                    listener.first = context;
                    listener.second = classification;
                    VarHandle.storeStoreFence();
                    item3.setOnMenuItemClickListener(listener);
                } else {
                    // Only action 0 takes the textAssist id and is always shown; later actions get
                    // Menu.NONE and are never shown as actions. An index at or past the action
                    // count throws IndexOutOfBoundsException.
                    boolean isFirstAction = index == 0;
                    RemoteAction action = classification.getActions().get(index);
                    MenuItem item4 = menu.add(android.R.id.textAssist, isFirstAction ? android.R.id.textAssist : Menu.NONE, menuItemId, action.getTitle());
                    item4.setShowAsAction(isFirstAction ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER);
                    if (icon != null) {
                        item4.setIcon(icon);
                    }
                    RemoteActionClickListener labelItem3 = new RemoteActionClickListener();
                    labelItem3.action = action;
                    VarHandle.storeStoreFence();
                    item4.setOnMenuItemClickListener(labelItem3);
                }
                menuItemId++;
            } else if (item instanceof DividerItem) {
                groupId += 1;
            }
        }
        return true;
    }
}
