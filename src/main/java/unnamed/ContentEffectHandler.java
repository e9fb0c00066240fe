/*
 * Acts as a one-argument callback whose behaviour is chosen by kind, fixed at construction, while
 * the other public fields are filled in by the caller before invoke runs. Kind 0 treats the
 * argument as a LazyListScope and adds a run of items for the primary list, then a header and a
 * second run when the secondary list has entries, and a single empty-state item when both lists
 * are empty. Any other kind treats the argument as a SemanticsPropertyReceiver and, when flag is
 * set, registers a dismiss action plus at most one of expand or collapse for a sheet.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.Map;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds lazy list content (kind 0) or sheet semantics actions (other kinds) from the stored
 * arguments. The list's item pieces (ItemSpec, Item, ItemKeys, PrimaryItemContent,
 * SecondaryItemContent, IconLambda, DictionaryComponentsKt.DEFAULT) and the sheet's holder, state,
 * SheetAction and ActionHolder are another version's, which nothing here builds: reached by name
 * (OtherVersion).
 */
public final class ContentEffectHandler implements Action0 {
    /**
     * In kind 0 this is handed to both item contents; in other kinds it decides whether any
     * semantics actions are set at all.
     */
    public boolean flag;
    /**
     * Kind 0 gives this only to the primary item content; other kinds wrap it as the dismiss
     * action's callback.
     */
    public ContinuationCallback scope;
    public Object owner;
    /**
     * Holds the secondary ArrayList in kind 0 and the dismiss label String otherwise, so the field
     * is typed as Serializable.
     */
    public Serializable label;
    public Object title;
    public Object subtitle;
    /**
     * A MutableState for the empty-state item in kind 0, a CoroutineScope for the expand and
     * collapse actions otherwise.
     */
    public Object listener;
    public final int kind;

    public ContentEffectHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts the fields to fixed types, so they must be set to match the kind before
     * the first call or a ClassCastException follows.
     */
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
                LazyListScope lazyListScope = (LazyListScope) value2;
                {
                    // A run is built from four objects created through OtherVersion: a spec, an
                    // item function holding the spec and the list, a key function and a content
                    // object; the count is read from the list at call time.
                    Object primarySpec = OtherVersion.construct("unnamed.ItemSpec", 13);
                    int primaryCount = primaryItems.size();
                    Object primaryItem = OtherVersion.construct("unnamed.Item", 6);
                    OtherVersion.set(primaryItem, "parser", primarySpec);
                    OtherVersion.set(primaryItem, "items", primaryItems);
                    // The fence keeps the field writes above from being reordered after the object
                    // is handed on, so code that later receives the reference sees the fields
                    // filled.
                    VarHandle.storeStoreFence();
                    Object primaryKeys = OtherVersion.construct("unnamed.ItemKeys", 0);
                    OtherVersion.set(primaryKeys, "items", primaryItems);
                    VarHandle.storeStoreFence();
                    Object primaryItemContent = OtherVersion.construct("unnamed.PrimaryItemContent");
                    OtherVersion.set(primaryItemContent, "items", primaryItems);
                    OtherVersion.set(primaryItemContent, "language", language);
                    OtherVersion.set(primaryItemContent, "action", onClick);
                    OtherVersion.set(primaryItemContent, "callback", scope);
                    OtherVersion.set(primaryItemContent, "flag", showCheckmark);
                    VarHandle.storeStoreFence();
                    // LazyListScope.items takes the first function as the item key and the second
                    // as the content type, then the composable content for each index.
                    lazyListScope.items(primaryCount, (Function1) primaryItem, (Function1) primaryKeys, (Function4) Composer.lambda(802480018, true, primaryItemContent));
                }
                // The secondary run and its header are added only when that list has entries.
                if (!secondaryItems.isEmpty()) {
                    // The header item has neither a key nor a content type.
                    lazyListScope.item(null, null, (Function3) OtherVersion.staticField("unnamed.DictionaryComponentsKt", "DEFAULT"));

                    Object secondarySpec = OtherVersion.construct("unnamed.ItemSpec", 14);
                    int secondaryCount = secondaryItems.size();
                    Object secondaryItem = OtherVersion.construct("unnamed.Item", 7);
                    OtherVersion.set(secondaryItem, "parser", secondarySpec);
                    OtherVersion.set(secondaryItem, "items", secondaryItems);
                    VarHandle.storeStoreFence();
                    Object secondaryKeys = OtherVersion.construct("unnamed.ItemKeys", 1);
                    OtherVersion.set(secondaryKeys, "items", secondaryItems);
                    VarHandle.storeStoreFence();
                    // Unlike the primary content, this one gets no click action and no scope.
                    Object secondaryItemContent = OtherVersion.construct("unnamed.SecondaryItemContent");
                    OtherVersion.set(secondaryItemContent, "items", secondaryItems);
                    OtherVersion.set(secondaryItemContent, "language", language);
                    OtherVersion.set(secondaryItemContent, "flag", showCheckmark);
                    VarHandle.storeStoreFence();
                    lazyListScope.items(secondaryCount, (Function1) secondaryItem, (Function1) secondaryKeys, (Function4) Composer.lambda(802480018, true, secondaryItemContent));
                }
                // With both lists empty, the primary run above still adds zero items, so this one
                // empty-state item is the only entry in the list.
                if (primaryItems.isEmpty() && secondaryItems.isEmpty()) {
                    Object emptyState = OtherVersion.construct("unnamed.IconLambda", 0);
                    OtherVersion.set(emptyState, "state", dropdownExpanded);
                    VarHandle.storeStoreFence();
                    lazyListScope.item(null, null, (Function3) Composer.lambda(360777919, true, emptyState));
                }
            }
            default -> {
                // The sheet holder sits in owner, and its sheetState field supplies the current
                // value and the anchors.
                Object simpleSheet = owner;
                Object sheetState = OtherVersion.field(simpleSheet, "sheetState");

                String expandedLabel = (String) label;
                String expandedContentDescription = (String) title;
                String partiallyExpandedContentDescription = (String) subtitle;
                ContinuationCallback onItemClick = this.scope;
                CoroutineScope scope = (CoroutineScope) listener;

                SemanticsPropertyReceiver keyValueSink = (SemanticsPropertyReceiver) value2;

                // With flag false the receiver gets no actions.
                if (flag) {
                    Object clickAction = OtherVersion.construct("unnamed.ActionHolder", 3);
                    OtherVersion.set(clickAction, "callback", onItemClick);
                    VarHandle.storeStoreFence();
                    keyValueSink.set(SemanticsActions.INSTANCE.getDismiss(), new AccessibilityAction(expandedLabel, (Function) clickAction));

                    // The sheet's current value is read through its State so the choice below
                    // follows the value at the time invoke runs.
                    SheetValue currentValue = (SheetValue) ((State) OtherVersion.field(sheetState, "currentValue")).getValue();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    // Partially expanded offers expand; otherwise collapse is offered only if a
                    // partially expanded anchor exists. For example, a sheet that is expanded and
                    // has that anchor gets collapse, while one without the anchor gets neither.
                    if (currentValue == partiallyExpanded) {
                        Object expandAction = OtherVersion.construct("unnamed.SheetAction", 7);
                        OtherVersion.set(expandAction, "sheet", simpleSheet);
                        OtherVersion.set(expandAction, "scope", scope);
                        OtherVersion.set(expandAction, "owner", simpleSheet);
                        VarHandle.storeStoreFence();
                        keyValueSink.set(SemanticsActions.INSTANCE.getExpand(), new AccessibilityAction(expandedContentDescription, (Function) expandAction));
                    } else if (((Map) OtherVersion.field(OtherVersion.call(sheetState, "layout"), "anchors")).containsKey(partiallyExpanded)) {
                        DispatchTask collapseAction = new DispatchTask(25);
                        collapseAction.target = simpleSheet;
                        collapseAction.argument = scope;
                        VarHandle.storeStoreFence();
                        keyValueSink.set(SemanticsActions.INSTANCE.getCollapse(), new AccessibilityAction(partiallyExpandedContentDescription, collapseAction));
                    }
                }
            }
        }
        // Both branches return Unit.
        return Unit.INSTANCE;
    }
}
