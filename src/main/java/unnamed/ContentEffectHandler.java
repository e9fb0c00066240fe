package unnamed;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds lazy list content (kind 0) or sheet semantics actions (other kinds) from the stored
 * arguments.
 */
public final class ContentEffectHandler implements Action0 {
    public boolean flag;
    public ContinuationCallback scope;
    public Object owner;
    public Serializable label;
    public Object title;
    public Object subtitle;
    public Object listener;
    public final int kind;

    public ContentEffectHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value2) {
        switch (kind) {
            case 0 -> {
                ArrayList primaryItems = (ArrayList) owner;
                ArrayList secondaryItems = (ArrayList) label;
                Language language = (Language) title;
                Action0 onClick = (Action0) subtitle;
                ContinuationCallback scope = this.scope;
                boolean showCheckmark = this.flag;
                MutableState dropdownExpanded = (MutableState) listener;
                LazyScopes lazyListScope = (LazyScopes) value2;
                {
                    // The primary list is always added, even when empty; the secondary list, after
                    // a DEFAULT separator, is added only when non-empty.
                    ItemSpec primarySpec = new ItemSpec(13);
                    int primaryCount = primaryItems.size();
                    Item primaryItem = new Item(6);
                    primaryItem.parser = primarySpec;
                    primaryItem.items = primaryItems;
                    VarHandle.storeStoreFence();
                    ItemKeys primaryKeys = new ItemKeys(0);
                    primaryKeys.items = primaryItems;
                    VarHandle.storeStoreFence();
                    PrimaryItemContent primaryItemContent = new PrimaryItemContent();
                    primaryItemContent.items = primaryItems;
                    primaryItemContent.language = language;
                    primaryItemContent.action = onClick;
                    primaryItemContent.callback = scope;
                    primaryItemContent.flag = showCheckmark;
                    VarHandle.storeStoreFence();
                    lazyListScope.items(primaryCount, primaryItem, primaryKeys, new ComposableLambda(802480018, true, primaryItemContent));
                }
                if (!secondaryItems.isEmpty()) {
                    LazyScopes.insert(lazyListScope, DictionaryComponentsKt.DEFAULT);

                    ItemSpec secondarySpec = new ItemSpec(14);
                    int secondaryCount = secondaryItems.size();
                    Item secondaryItem = new Item(7);
                    secondaryItem.parser = secondarySpec;
                    secondaryItem.items = secondaryItems;
                    VarHandle.storeStoreFence();
                    ItemKeys secondaryKeys = new ItemKeys(1);
                    secondaryKeys.items = secondaryItems;
                    VarHandle.storeStoreFence();
                    SecondaryItemContent secondaryItemContent = new SecondaryItemContent();
                    secondaryItemContent.items = secondaryItems;
                    secondaryItemContent.language = language;
                    secondaryItemContent.flag = showCheckmark;
                    VarHandle.storeStoreFence();
                    lazyListScope.items(secondaryCount, secondaryItem, secondaryKeys, new ComposableLambda(802480018, true, secondaryItemContent));
                }
                // The empty-state item is added only when both lists are empty.
                if (primaryItems.isEmpty() && secondaryItems.isEmpty()) {
                    IconLambda emptyState = new IconLambda(0);
                    emptyState.state = dropdownExpanded;
                    VarHandle.storeStoreFence();
                    LazyScopes.insert(lazyListScope, new ComposableLambda(360777919, true, emptyState));
                }
            }
            default -> {
                SheetHolder simpleSheet = (SheetHolder) owner;
                SheetState sheetState = simpleSheet.sheetState;

                String expandedLabel = (String) label;
                String expandedContentDescription = (String) title;
                String partiallyExpandedContentDescription = (String) subtitle;
                ContinuationCallback onItemClick = this.scope;
                CoroutineScope scope = (CoroutineScope) listener;

                KeyValueSink keyValueSink = (KeyValueSink) value2;

                // Sheet actions are provided only when flag is set.
                if (flag) {
                    ActionHolder clickAction = new ActionHolder(3);
                    clickAction.callback = onItemClick;
                    VarHandle.storeStoreFence();
                    Object properties = Defaults.ARRAY;
                    keyValueSink.provideValue(Keys.first, new KeyedContent(expandedLabel, clickAction));

                    SheetValue currentValue = (SheetValue) sheetState.currentValue.getValue();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    // A partially expanded sheet is offered an expand action. Any other state is
                    // offered a collapse action only if partially expanded is one of its anchors,
                    // so a sheet without that anchor gets none.
                    if (currentValue == partiallyExpanded) {
                        SheetAction expandAction = new SheetAction(7);
                        expandAction.sheet = simpleSheet;
                        expandAction.scope = scope;
                        expandAction.owner = simpleSheet;
                        VarHandle.storeStoreFence();
                        keyValueSink.provideValue(Keys.second, new KeyedContent(expandedContentDescription, expandAction));
                    } else if (sheetState.layout().anchors.containsKey(partiallyExpanded)) {
                        DispatchTask collapseAction = new DispatchTask(25);
                        collapseAction.first = simpleSheet;
                        collapseAction.argument = scope;
                        VarHandle.storeStoreFence();
                        keyValueSink.provideValue(Keys.third, new KeyedContent(partiallyExpandedContentDescription, collapseAction));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
