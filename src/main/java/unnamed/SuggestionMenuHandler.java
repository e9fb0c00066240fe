/*
 * Tag-selected callback that configures the object passed to l from two stored fields and a flag.
 * Tag 0 binds paging actions, tag 1 places a layer, and tags 2, 3 and the default set role,
 * description, selection, click or custom actions on a ValueConsumer. Each branch casts first,
 * second and the argument to its own types, so the fields must be filled to match the tag before l
 * is called. Every branch returns Unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class SuggestionMenuHandler implements ly0 {
    public boolean flag;
    public Object first;
    public Object second;
    public final byte tag;

    public SuggestionMenuHandler(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.tag) {
            case 0: {
                fb0 pagerState = (fb0) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                ValueConsumer receiver = (ValueConsumer) obj;
                // flag chooses the key pair: true binds pageUp and pageDown, false binds pageLeft
                // and pageRight; each key gets its own MenuAction tag (0 to 3) that shares the
                // pager state and scope.
                if (this.flag) {
                    MenuAction menuAction = new MenuAction((byte) 0);
                    menuAction.state = pagerState;
                    menuAction.scope = coroutineScope;
                    // The fence orders the stores to state and scope before the store that
                    // publishes the action, so any thread that sees the action also sees its
                    // fields.
                    VarHandle.storeStoreFence();
                    receiver.onEvent(MenuKeys.pageUp, new MenuBinding(null, menuAction));
                    MenuAction menuAction2 = new MenuAction((byte) 1);
                    menuAction2.state = pagerState;
                    menuAction2.scope = coroutineScope;
                    VarHandle.storeStoreFence();
                    receiver.onEvent(MenuKeys.pageDown, new MenuBinding(null, menuAction2));
                } else {
                    MenuAction menuAction3 = new MenuAction((byte) 2);
                    menuAction3.state = pagerState;
                    menuAction3.scope = coroutineScope;
                    VarHandle.storeStoreFence();
                    receiver.onEvent(MenuKeys.pageLeft, new MenuBinding(null, menuAction3));
                    MenuAction menuAction4 = new MenuAction((byte) 3);
                    menuAction4.state = pagerState;
                    menuAction4.scope = coroutineScope;
                    VarHandle.storeStoreFence();
                    receiver.onEvent(MenuKeys.pageRight, new MenuBinding(null, menuAction4));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NumberState scrollFlung = (NumberState) this.first;
                // The layer goes to place at 0, 0, and the last argument is the current number
                // plus 5 when flag is set, so 12.0 becomes 17.0.
                boolean z = this.flag;
                LayerBase screenGradient = (LayerBase) this.second;
                ((LayerPainter) obj).place(screenGradient, 0, 0, ((Number) scrollFlung.getValue()).floatValue() + (z ? 5.0F : 0.0F));
                return Unit.INSTANCE;
            }
            case 2: {
                String cfg_url = (String) this.first;
                boolean z2 = this.flag;
                MutableState showMenu = (MutableState) this.second;
                ValueConsumer receiver = (ValueConsumer) obj;
                // Dereferences the receiver, so a null argument fails here with
                // NullPointerException.
                receiver.getClass();
                Rules.setRole(receiver, 0);
                Rules.setDescription(receiver, cfg_url);
                // Selection is only ever set, never cleared: with flag false the receiver's
                // selection is left unchanged.
                if (z2) {
                    Rules.setSelected(receiver, true);
                }
                // Tag 27 action carries the showMenu state into the click handler.
                ValueAction valueAction = new ValueAction((byte) 27);
                valueAction.value = showMenu;
                VarHandle.storeStoreFence();
                Rules.onClick(receiver, valueAction);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean pinned = this.flag;
                Action onPinClick = (Action) this.first;
                Action onDelete = (Action) this.second;
                ValueConsumer receiver = (ValueConsumer) obj;
                receiver.getClass();
                // The first item's label depends on flag: a pinned entry offers Unpin and an
                // unpinned one offers Pin.
                String str = pinned ? "Unpin" : "Pin";
                MenuItem[] menuItemArr = new MenuItem[2];
                MenuCallback menuCallback = new MenuCallback((byte) 9);
                menuCallback.action = onPinClick;
                VarHandle.storeStoreFence();
                menuItemArr[0] = new MenuItem(str, menuCallback);
                MenuCallback menuCallback2 = new MenuCallback((byte) 10);
                menuCallback2.action = onDelete;
                VarHandle.storeStoreFence();
                menuItemArr[1] = new MenuItem("Delete", menuCallback2);
                // Both items go out in one customActions event, the pin item first and Delete
                // second.
                List items = CollectionUtils.listOf(menuItemArr);
                receiver.onEvent(MenuKeys.customActions, items);
                return Unit.INSTANCE;
            }
            default: {
                SuggestionItem item = (SuggestionItem) this.first;
                boolean onNeverSuggest = this.flag;
                Action onDismiss = (Action) this.second;
                ValueConsumer receiver = (ValueConsumer) obj;
                receiver.getClass();
                Rules.setRole(receiver, 0);
                item.getClass();
                String word = item.text;
                String description;
                // savesWord takes precedence over kind; after that AUTOCORRECT, KEEP_TYPED, REVERT
                // and SNIPPET each get their own text, RESULT gets Insert result, and any other
                // kind, null included, falls back to the bare word.
                if (item.savesWord) {
                    description = "Add " + word + " to dictionary";
                } else {
                    SuggestionKind suggestionKind = item.kind;
                    if (suggestionKind == SuggestionKind.AUTOCORRECT) {
                        description = word + ", correction";
                    } else if (suggestionKind == SuggestionKind.KEEP_TYPED) {
                        description = "Keep " + word;
                    } else if (suggestionKind == SuggestionKind.REVERT) {
                        description = "Restore " + word;
                    } else if (suggestionKind == SuggestionKind.SNIPPET) {
                        // For example, a snippet replacing brb with text be right back reads
                        // Expand brb to be right back.
                        description = "Expand " + item.replaces + " to " + word;
                    } else if (suggestionKind != SuggestionKind.RESULT) {
                        description = word;
                    } else {
                        description = "Insert result " + word;
                    }
                }
                Rules.setDescription(receiver, description);
                // The Never suggest action is offered only when flag is set; otherwise no
                // customActions event is sent.
                if (onNeverSuggest) {
                    String str3 = "Never suggest " + word;
                    MenuCallback menuCallback3 = new MenuCallback((byte) 8);
                    menuCallback3.action = onDismiss;
                    VarHandle.storeStoreFence();
                    List items2 = CollectionUtils.singletonList(new MenuItem(str3, menuCallback3));
                    receiver.onEvent(MenuKeys.customActions, items2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
