/*
 * Renders one of three Compose bodies from a single lambda object, chosen by the fixed index.
 * Index 0 lays out model cards in rows of one or two, 1 shows a section title above a lazy list,
 * and any other value builds a main menu of three groups of three items. The five mutable fields
 * carry each body's captured arguments and are read on every invoke, so they must be filled before
 * the composer calls it. Every body follows the same protocol: fold the scope's change state into
 * the flags, skip when allowed, otherwise open a reusable layout node, emit children inside
 * replace groups, and close groups and nodes in reverse order of opening.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * The meaning of each field depends on index. For 0, items is the model list, primary the id being
 * viewed, state the download state, callback the selection action and selected the picker flag.
 * For 1, primary is the title, items the models, state the section data, selected the expanded
 * flag and callback the category toggle. Otherwise items, primary and state are the language,
 * style and clipboard click callbacks, selected marks clipboard availability and callback is the
 * navigation action.
 */
public final class ContentComposable implements TripleFunction {
    public Object primary;
    public Object items;
    public boolean selected;
    public Action0 callback;
    public Object state;
    /**
     * Set at construction and never changed; any value other than 0 or 1 selects the menu body.
     */
    public final int index;

    public ContentComposable(int index) {
        this.index = index;
    }

    @Override // unnamed.TripleFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        // Each rememberedValue result is compared with this sentinel, so a slot that holds no
        // stored value yet is always filled on first use.
        Object empty = ComposeDefaults.EMPTY;
        Modifier modifier = Modifier.Companion;
        switch (i) {
            case 0:
                List models = (List) this.items;
                String viewingModel = (String) this.primary;
                ConfigState downloadState = (ConfigState) this.state;
                Action0 onModelSelected = this.callback;
                boolean isViewingNewModelPicker = this.selected;
                BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass() only forces a NullPointerException on a null scope before any
                // composer work starts; the same holds in the other two bodies.
                $this$BoxWithConstraints.getClass();
                // Bits 1-2 describe the scope argument. When the caller left them 0, changed()
                // decides: 4 for a different scope, 2 for the same one. For example, flags 0 with
                // an unchanged scope become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
                }
                // Mask 19 (binary 10011) keeps the force bit 0 and bits 1 and 4. The pattern 18
                // (binary 10010) is the case where skipping is allowed, so shouldExecute may let
                // the composer skip the whole body and keep its earlier output through
                // skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    float maxHeight = (Float) Composer.callOn(BoxWithConstraintsScope.class, $this$BoxWithConstraints, "getMaxHeight-D9Ej5fM");
                    // Two columns once the available height reaches 400 dp (maxHeight is already in dp)
                    int columns = maxHeight < 400.0f ? 1 : 2;
                    Arrangement.HorizontalOrVertical arrangement = wf.f(8.0f);
                    MeasurePolicy measurePolicy = wy.a(arrangement, s11.d0, composer, 6);
                    // The long compoundKeyHash identifies this position in the composition; its
                    // int hash is stored on the node through SET_KEY_HASH below.
                    int hashCodeForBranch = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier localMap2 = ay.O(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 EMPTY_FACTORY = UiNodeCompanion.CONSTRUCTOR;
                    // A new node is created only while the composer is inserting. During
                    // recomposition the node already at this position is reused and only its
                    // properties are refreshed by the NodeUpdater calls.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(EMPTY_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // Properties are written in a fixed order: measure policy, local map and key
                    // hash, then the one-time init action, then the modifier. The row and
                    // menu-group nodes below repeat the same sequence.
                    NodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(UiNodeCompanion.SET_LOCAL_MAP, composer, localMap);
                    Integer valueOf = hashCodeForBranch;
                    NodeUpdater.set(UiNodeCompanion.SET_KEY_HASH, composer, valueOf);
                    NodeUpdater.init(composer, UiNodeCompanion.INIT_ACTION);
                    NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, localMap2);
                    // This replace group wraps the loop of rows. It is closed by end(false) after
                    // the loop, just before end(true) closes the outer node.
                    composer.startReplaceGroup(47335271);
                    // Chunks the models into windows of size columns with the same step, keeping a
                    // short last window. For example, five models with two columns give [a,b],
                    // [c,d], [e]. With one column each model is its own row. An empty list yields
                    // no rows, so only the empty outer node is emitted.
                    List models_2 = CollectionUtils.windowed(models, columns, columns, true);
                    Iterator it = models_2.iterator();
                    while (it.hasNext()) {
                        Object element = it.next();
                        List row = (List) element;
                        Modifier fillMaxWidth = w73.f(modifier, 1.0f);
                        // Sizing the row to IntrinsicSize.Min bounds its height by the children's
                        // minimum intrinsic height, giving all cards in one row the same height
                        // limit.
                        IntrinsicSize intrinsicSize = IntrinsicSize.Min;
                        Modifier fillMaxHeight = IntrinsicKt.height(fillMaxWidth, intrinsicSize);
                        Arrangement.HorizontalOrVertical f_vertical = wf.f(8.0f);
                        MeasurePolicy measurePolicy_vertical = ht2.a(f_vertical, s11.a0, composer, 6);
                        int hashCodeForBranch_vertical = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap_vertical = composer.currentLocalMap();
                        Modifier localMap2_vertical = ay.O(composer, fillMaxHeight);
                        ComposeUiNode.Companion.getClass();
                        Function0 EMPTY_FACTORY_2 = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(EMPTY_FACTORY_2);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, measurePolicy_vertical);
                        NodeUpdater.set(UiNodeCompanion.SET_LOCAL_MAP, composer, localMap_vertical);
                        Integer valueOf2 = hashCodeForBranch_vertical;
                        NodeUpdater.set(UiNodeCompanion.SET_KEY_HASH, composer, valueOf2);
                        NodeUpdater.init(composer, UiNodeCompanion.INIT_ACTION);
                        NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, localMap2_vertical);
                        // This inner replace group holds the cards of one row. Its key differs
                        // from the outer group's key, so the slot table keeps the two loops apart.
                        composer.startReplaceGroup(1814699664);
                        Iterator it2 = ((List) row).iterator();
                        while (it2.hasNext()) {
                            ModelSpec model = (ModelSpec) it2.next();
                            // equals is called on model.id, so a model id must be non-null. A null
                            // viewingModel simply matches no card.
                            boolean isViewing = model.id.equals(viewingModel);
                            boolean isDownloaded = downloadState.installedIds.contains(model.id);
                            // Intrinsics.areEqual tolerates a null download name. Every card
                            // receives the same shared progress value, whether or not it is the
                            // one marked as downloading.
                            boolean isDownloading = Intrinsics.areEqual(downloadState.downloadName, model.id);
                            int downloadPercent = downloadState.progress;
                            // The non-short-circuit | makes both change checks run on every pass,
                            // so the composer's tracking for both stays in step. The click lambda
                            // is rebuilt when the callback or the model instance changes, or when
                            // the slot is still empty.
                            boolean EMPTY = composer.changed(onModelSelected) | composer.changedInstance(model);
                            Object cachedValue = composer.rememberedValue();
                            if (EMPTY || cachedValue == empty) {
                                ArityLambda lambda = new ArityLambda(3);
                                cachedValue = lambda;
                                lambda.action = onModelSelected;
                                lambda.argument = model;
                                // The fence orders the field writes before the lambda is stored in
                                // the composer's slot, so no reader sees it with unset fields.
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(cachedValue);
                            }
                            // The remembered lambda holds onModelSelected and this card's model,
                            // and becomes the card's onDownload action.
                            Function0 onDownload = (Function0) cachedValue;
                            float f_weight = 1.0f;
                            // A weight must be strictly positive, and anything above
                            // Float.MAX_VALUE would be capped. Here it always ends as 1.0 with
                            // fill on, so the cards in a row take equal shares of its space.
                            if (!(f_weight > ((float) 0))) {
                                Checks.fail("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement weight = new LayoutWeightElement(f_weight > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                            DictionaryComponentsKt.modelCard(model, isViewing, isDownloaded, isDownloading, downloadPercent, onDownload, weight, isViewingNewModelPicker, null, composer, 0, 256);
                        }
                        composer.end(false);
                        // In two-column mode, a row holding a single model takes the branch that
                        // passes a weight-1 element to u22.c. For example, the last row [e] of
                        // five models takes it, while one-column mode never does. Every other row
                        // opens an empty group under a different key, so each path keeps its own
                        // group structure.
                        if (columns > 1 && row.size() == 1) {
                            composer.startReplaceGroup(1814719400);
                            float weight_2 = 1.0f;
                            if (!(weight_2 > ((float) 0))) {
                                Checks.fail("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement spacerWeight = new LayoutWeightElement(weight_2 > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                            u22.c(composer, spacerWeight);
                        } else {
                            composer.startReplaceGroup(421752501);
                        }
                        // end(false) closes the branch group; end(true) then closes this row's
                        // node.
                        composer.end(false);
                        composer.end(true);
                    }
                    // Closes the rows' replace group, then the outer node opened before the loop.
                    composer.end(false);
                    composer.end(true);
                } else {
                    // Reached only when skipping is allowed; the group's previous output stays in
                    // place.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Section body: a title line, then a lazy list taking the space that remains.
                String title = (String) this.primary;
                List models2 = (List) this.items;
                SectionData onTrailingAction = (SectionData) this.state;
                boolean isExpanded = this.selected;
                Action0 onCategoryToggle = this.callback;
                ColumnScope $this$HomeSection = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                $this$HomeSection.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed($this$HomeSection) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // The title sits in its own replace group. Its colour comes from the theme's
                    // onSurfaceVariant and its style from labelLarge, both read from composition
                    // locals on each execution.
                    composer2.startReplaceGroup(1866042086);
                    long color = (Long) Composer.callOn(androidx.compose.material3.ColorScheme.class, composer2.consume(ColorSchemeKt.getLocalColorScheme()), "getOnSurfaceVariant-0d7_KjU");
                    TextStyle textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    Modifier modifier_vertical = b74.P(modifier, 8.0f, 4.0f);
                    u23.b(title, modifier_vertical, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 48, 0, 131064);
                    composer2.end(false);
                    // Weight 1 with fill makes the list take all the height that the section's
                    // column leaves after the title.
                    Modifier f_fillMaxWidth = $this$HomeSection.weight(w73.f(modifier, 1.0f), 1.0f, true);
                    PaddingValues contentPadding = (PaddingValues) Composer.callStatic(PaddingKt.class, "PaddingValues-0680j_4", 2.0f);
                    Arrangement.HorizontalOrVertical spacing = wf.f(3.0f);
                    // All four captured inputs are checked with the non-short-circuit |, so each
                    // check runs every time. changedInstance compares by identity and
                    // changedBoolean by value. A change in any input, or an empty slot, rebuilds
                    // the content lambda.
                    boolean EMPTY_2 = composer2.changedInstance(models2) | composer2.changedInstance(onTrailingAction) | composer2.changedBoolean(isExpanded) | composer2.changed(onCategoryToggle);
                    Object cachedValue_trailingAction = composer2.rememberedValue();
                    if (EMPTY_2 || cachedValue_trailingAction == empty) {
                        GridContentLambda contentLambda = new GridContentLambda(3);
                        cachedValue_trailingAction = contentLambda;
                        contentLambda.first = models2;
                        contentLambda.second = onTrailingAction;
                        contentLambda.flag = isExpanded;
                        contentLambda.action = onCategoryToggle;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(cachedValue_trailingAction);
                    }
                    Action0 headerContent = (Action0) cachedValue_trailingAction;
                    // The remembered content lambda is passed as the list's content, together with
                    // the padding and spacing built above.
                    ListComposables.lazyList(f_fillMaxWidth, null, contentPadding, spacing, null, null, false, null, headerContent, composer2, 24960, 490);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Menu body: three groups of three items, each group a weighted node holding menu
                // entries.
                Callback0 onLanguageClick = (Callback0) this.items;
                Callback0 onStyleClick = (Callback0) this.primary;
                boolean isClipboardCopyAndPasteAvailable = this.selected;
                Callback0 onClipboardClick = (Callback0) this.state;
                Action0 onNewModelPickerPageSelected = this.callback;
                ColumnScope $this$MainMenu = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                $this$MainMenu.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed($this$MainMenu) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    Modifier modifier_vertical = $this$MainMenu.weight(w73.f(modifier, 1.0f), 1.0f, true);
                    Arrangement.HorizontalOrVertical f_vertical = wf.f(6.0f);
                    MeasurePolicy measurePolicy = wy.a(f_vertical, s11.d0, composer3, 6);
                    int hashCodeForBranch = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap localMap = composer3.currentLocalMap();
                    Modifier localMap2 = ay.O(composer3, modifier_vertical);
                    ComposeUiNode.Companion.getClass();
                    Function0 EMPTY_FACTORY = UiNodeCompanion.CONSTRUCTOR;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(EMPTY_FACTORY);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer3, measurePolicy);
                    NodeUpdater.set(UiNodeCompanion.SET_LOCAL_MAP, composer3, localMap);
                    Integer valueOf = hashCodeForBranch;
                    NodeUpdater.set(UiNodeCompanion.SET_KEY_HASH, composer3, valueOf);
                    NodeUpdater.init(composer3, UiNodeCompanion.INIT_ACTION);
                    NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer3, localMap2);
                    composer3.startReplaceGroup(1077861755);
                    // The first array is filled only after the clipboard action is decided,
                    // because that item's click callback depends on the branch below.
                    MenuItem[] ams = new MenuItem[3];
                    MenuItem languageItem = new MenuItem("Language", com.cytavex.vocaphone.R.drawable.ic_language, onLanguageClick);
                    MenuItem styleItem = new MenuItem("Style", com.cytavex.vocaphone.R.drawable.ic_style, onStyleClick);
                    int resource_clipboard = com.cytavex.vocaphone.R.drawable.ic_clipboard;
                    // When clipboard copy and paste is available, the given onClipboardClick is
                    // kept and the group stays empty. Otherwise the clipboard entry is rerouted to
                    // a remembered NavigateLambda(9) around the navigation callback. The two keys
                    // keep that remembered slot inside its own group, so the remember calls that
                    // follow stay aligned whichever branch runs.
                    if (isClipboardCopyAndPasteAvailable) {
                        composer3.startReplaceGroup(1077837098);
                    } else {
                        composer3.startReplaceGroup(-946769883);
                        boolean EMPTY_2 = composer3.changed(onNewModelPickerPageSelected);
                        Object cachedValue_clipboard = composer3.rememberedValue();
                        if (EMPTY_2 || cachedValue_clipboard == empty) {
                            NavigateLambda lambda = new NavigateLambda(9);
                            cachedValue_clipboard = lambda;
                            lambda.callback = onNewModelPickerPageSelected;
                            VarHandle.storeStoreFence();
                            composer3.updateRememberedValue(cachedValue_clipboard);
                        }
                        onClipboardClick = (Callback0) cachedValue_clipboard;
                    }
                    composer3.end(false);
                    ams[0] = languageItem;
                    ams[1] = styleItem;
                    ams[2] = new MenuItem("Clipboard", resource_clipboard, onClipboardClick);
                    List firstMenuGroup = CollectionsKt.listOf(ams);
                    // Each remaining item gets its own NavigateLambda, indexes 10 to 15, all
                    // holding the same navigation callback. Each is remembered in its own slot in
                    // this fixed order and rebuilt only when that callback changes or its slot is
                    // empty.
                    boolean EMPTY_3 = composer3.changed(onNewModelPickerPageSelected);
                    Object cachedValue_models = composer3.rememberedValue();
                    if (EMPTY_3 || cachedValue_models == empty) {
                        NavigateLambda lambda = new NavigateLambda(10);
                        cachedValue_models = lambda;
                        lambda.callback = onNewModelPickerPageSelected;
                        VarHandle.storeStoreFence();
                        composer3.updateRememberedValue(cachedValue_models);
                    }
                    Callback0 onNewModelPickerPageSelected_2 = (Callback0) cachedValue_models;
                    MenuItem modelsItem = new MenuItem("Models", com.cytavex.vocaphone.R.drawable.ic_models, onNewModelPickerPageSelected_2);
                    boolean EMPTY_4 = composer3.changed(onNewModelPickerPageSelected);
                    Object cachedValue_keyboard = composer3.rememberedValue();
                    if (EMPTY_4 || cachedValue_keyboard == empty) {
                        NavigateLambda lambda = new NavigateLambda(11);
                        cachedValue_keyboard = lambda;
                        lambda.callback = onNewModelPickerPageSelected;
                        VarHandle.storeStoreFence();
                        composer3.updateRememberedValue(cachedValue_keyboard);
                    }
                    MenuItem keyboardItem = new MenuItem("Keyboard", com.cytavex.vocaphone.R.drawable.ic_keyboard, (Callback0) cachedValue_keyboard);
                    boolean EMPTY_5 = composer3.changed(onNewModelPickerPageSelected);
                    Object cachedValue_dictation = composer3.rememberedValue();
                    if (EMPTY_5 || cachedValue_dictation == empty) {
                        NavigateLambda lambda = new NavigateLambda(12);
                        cachedValue_dictation = lambda;
                        lambda.callback = onNewModelPickerPageSelected;
                        VarHandle.storeStoreFence();
                        composer3.updateRememberedValue(cachedValue_dictation);
                    }
                    MenuItem[] ams_2 = new MenuItem[3];
                    ams_2[0] = modelsItem;
                    ams_2[1] = keyboardItem;
                    ams_2[2] = new MenuItem("Dictation", com.cytavex.vocaphone.R.drawable.ic_dictation, (Callback0) cachedValue_dictation);
                    List secondMenuGroup = CollectionsKt.listOf(ams_2);
                    boolean EMPTY_6 = composer3.changed(onNewModelPickerPageSelected);
                    Object cachedValue_speech = composer3.rememberedValue();
                    String str_speech = "Speech";
                    if (EMPTY_6 || cachedValue_speech == empty) {
                        NavigateLambda lambda = new NavigateLambda(13);
                        cachedValue_speech = lambda;
                        lambda.callback = onNewModelPickerPageSelected;
                        VarHandle.storeStoreFence();
                        composer3.updateRememberedValue(cachedValue_speech);
                    }
                    Callback0 onNewModelPickerPageSelected_3 = (Callback0) cachedValue_speech;
                    MenuItem speechItem = new MenuItem(str_speech, com.cytavex.vocaphone.R.drawable.ic_connection, onNewModelPickerPageSelected_3);
                    boolean EMPTY_7 = composer3.changed(onNewModelPickerPageSelected);
                    Object cachedValue_about = composer3.rememberedValue();
                    if (EMPTY_7 || cachedValue_about == empty) {
                        NavigateLambda lambda = new NavigateLambda(14);
                        cachedValue_about = lambda;
                        lambda.callback = onNewModelPickerPageSelected;
                        VarHandle.storeStoreFence();
                        composer3.updateRememberedValue(cachedValue_about);
                    }
                    MenuItem aboutItem = new MenuItem("About", com.cytavex.vocaphone.R.drawable.ic_about, (Callback0) cachedValue_about);
                    boolean EMPTY_8 = composer3.changed(onNewModelPickerPageSelected);
                    Object cachedValue_settings = composer3.rememberedValue();
                    if (EMPTY_8 || cachedValue_settings == empty) {
                        NavigateLambda lambda = new NavigateLambda(15);
                        cachedValue_settings = lambda;
                        lambda.callback = onNewModelPickerPageSelected;
                        VarHandle.storeStoreFence();
                        composer3.updateRememberedValue(cachedValue_settings);
                    }
                    MenuItem[] ams_3 = new MenuItem[3];
                    ams_3[0] = speechItem;
                    ams_3[1] = aboutItem;
                    ams_3[2] = new MenuItem("Settings", com.cytavex.vocaphone.R.drawable.ic_settings, (Callback0) cachedValue_settings);
                    List thirdMenuGroup = CollectionsKt.listOf(ams_3);
                    // Fixed group order: language, style, clipboard; models, keyboard, dictation;
                    // speech, about, settings.
                    List menuGroups = CollectionsKt.listOf(new List[]{firstMenuGroup, secondMenuGroup, thirdMenuGroup});
                    Iterator it_2 = menuGroups.iterator();
                    while (it_2.hasNext()) {
                        List menuGroup = (List) it_2.next();
                        // Every group node gets weight 1 with fill, so the three groups receive
                        // equal shares of the parent's space.
                        Modifier f_fillMaxWidth = w73.f(modifier, 1.0f).then(new LayoutWeightElement(1.0f, true));
                        MeasurePolicy measurePolicy_vertical = ht2.a(wf.f(6.0f), s11.a0, composer3, 6);
                        int hashCodeForBranch_vertical = Long.hashCode(composer3.compoundKeyHash);
                        CompositionLocalMap localMap_vertical = composer3.currentLocalMap();
                        Modifier localMap2_vertical = ay.O(composer3, f_fillMaxWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0 EMPTY_FACTORY_2 = UiNodeCompanion.CONSTRUCTOR;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(EMPTY_FACTORY_2);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer3, measurePolicy_vertical);
                        NodeUpdater.set(UiNodeCompanion.SET_LOCAL_MAP, composer3, localMap_vertical);
                        Integer valueOf2 = hashCodeForBranch_vertical;
                        NodeUpdater.set(UiNodeCompanion.SET_KEY_HASH, composer3, valueOf2);
                        NodeUpdater.init(composer3, UiNodeCompanion.INIT_ACTION);
                        NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer3, localMap2_vertical);
                        // Replace group for one group's entries. Each entry passes its label, icon
                        // and click action straight through.
                        composer3.startReplaceGroup(268008485);
                        Iterator it2_3 = ((List) menuGroup).iterator();
                        while (it2_3.hasNext()) {
                            MenuItem menuItem = (MenuItem) it2_3.next();
                            MenuComposables.menuEntry(menuItem.label, menuItem.iconRes, menuItem.onClick, composer3, 6);
                        }
                        composer3.end(false);
                        composer3.end(true);
                    }
                    // Closes the groups' replace group and then the menu's outer node, in reverse
                    // order of opening.
                    composer3.end(false);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
