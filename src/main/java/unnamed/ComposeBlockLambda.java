/*
 * Implements nine composable bodies behind one TripleFunction. The constructor's switchIndex picks
 * the case, the four capture fields carry the values that case closes over, and invoke receives a
 * scope or modifier, the Composer and an integer change mask. Most cases follow one pattern: work
 * out dirty bits, ask the composer whether to run or skip to the group end, and cache lambdas and
 * objects through rememberedValue and updateRememberedValue against the EMPTY sentinel. They then
 * emit rows, buttons or layout nodes. Case 0 sets up a subcomposed lazy layout with optional
 * prefetching, case 5 lays out model cards in a grid, and the default case returns a Modifier
 * where all others return Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

// Several composable lambda bodies merged into one class; switchIndex picks the body.
public final class ComposeBlockLambda implements TripleFunction {
    /**
     * Selects the body run by invoke; any value other than 0 to 7 runs the default branch, which
     * builds a modifier instead of emitting content.
     */
    public final int switchIndex;
    /**
     * Untyped slots that each case casts to its own types. Which slot holds which value differs
     * from case to case, so the caller must fill them to match the case being built.
     */
    public Object captureB, captureC, captureD, captureA;

    /**
     * Leaves every capture null; the caller must fill the slots the chosen case reads before
     * invoke runs, or that case works on nulls.
     */
    public ComposeBlockLambda(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    /**
     * Builds the settings-rows body of case 7, storing the four arguments in exactly the slots
     * that case reads back.
     */
    public ComposeBlockLambda(AppSettings settings, LocalModelDescriptor localModel, Action0 onOpenModels, Callback0 onOpenGateway) {
        this(7);
        captureB = settings;
        captureC = localModel;
        captureD = onOpenModels;
        captureA = onOpenGateway;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final int index = this.switchIndex;
        Modifier baseModifier = Modifier.BASE;
        PrefetchScheduler scheduler = null;
        // 2 is the "unchanged" flag in the dirty checks; case 5 also uses this as its column count
        int columns = 2;
        // Changed flag, used only by case 5 when its box scope differs from the one seen last
        // time.
        int changedBit = 4;
        // Sentinel that rememberedValue returns when nothing has been stored yet; every cache
        // check below compares against it before building a new value.
        Object empty = ComposeDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Used by the default case as the non-zero marker for dimensions other than the value 16.
        int one = 1;
        switch (index) {
            // Builds a lazy layout through subcomposition: an item content factory and a
            // subcompose state made once, an optional prefetch scheduler and effect when a
            // prefetch state is given, and a measure policy rebuilt when its inputs change.
            case 0 -> {
                SetupPanel prefetchState = (SetupPanel) captureB;
                Modifier modifier = (Modifier) captureC;
                ItemProvider itemProvider = (ItemProvider) captureD;
                MutableState itemsState = (MutableState) captureA;
                Renderer stateHolder = (Renderer) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // On first composition the sentinel comes back, so the factory is created with the
                // state holder, a lambda over itemsState and an empty cache, then stored. Later
                // compositions reuse the same instance and keep its cache.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    StateLambda itemsLambda = new StateLambda(10);
                    itemsLambda.captureA = itemsState;
                    // Orders the capture write before the lambda is handed on, so any code that
                    // reads the reference sees the filled field; the same fence follows each
                    // object built in this class.
                    VarHandle.storeStoreFence();
                    ItemContentFactory created = new ItemContentFactory();
                    remembered = created;
                    created.stateHolder = stateHolder;
                    created.itemProvider = itemsLambda;
                    long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
                    created.cache = new ObjectMap();
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                ItemContentFactory factory = (ItemContentFactory) remembered;
                Object rememberedState = composer.rememberedValue();
                // The subcompose state is also created only once; its slot lambda holds the
                // factory and a fresh ObjectSet.
                if (rememberedState == empty) {
                    SubcomposeLambda slotLambda = new SubcomposeLambda(22);
                    slotLambda.captureA = factory;
                    ObjectSet emptySet = ScatterSets.EMPTY_SET;
                    slotLambda.captureB = new ObjectSet();
                    VarHandle.storeStoreFence();
                    rememberedState = new SubcomposeState(slotLambda);
                    composer.updateRememberedValue(rememberedState);
                }
                SubcomposeState subcomposeState = (SubcomposeState) rememberedState;
                // The two branches open groups with different keys so the composer can tell which
                // outcome ran; each startReplaceGroup here is closed by a matching endGroup in
                // reverse order.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    // A process-wide override, when set, is used as is, and no view lookup or
                    // caching happens.
                    PrefetchScheduler resolved = PrefetchSchedulers.override;
                    if (resolved != null) {
                        composer.startReplaceGroup(1345554384);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1345603457);
                        // Otherwise the scheduler is kept on the host View as a tag, so every
                        // layout under the same view shares one. It is looked up again when the
                        // view changes or nothing is cached yet.
                        View view = (View) composer.consume(AndroidLocals.localView);
                        boolean invalid = composer.changed(view);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == empty) {
                            Object tag = view.getTag(com.cytavex.vocaphone.R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) {
                                scheduler = (PrefetchScheduler) tag;
                            }
                            if (scheduler == null) {
                                ViewPrefetchScheduler viewScheduler = new ViewPrefetchScheduler();
                                scheduler = viewScheduler;
                                viewScheduler.view = view;
                                ComparatorLambda comparator = new ComparatorLambda(0);
                                // Initial capacity 11; the comparator decides which queued request
                                // comes out first.
                                viewScheduler.queue = new PriorityQueue<>(11, comparator);
                                viewScheduler.choreographer = Choreographer.getInstance();
                                viewScheduler.frameCallback = new SchedulerCallback();
                                // The frame interval is static and computed once, from the first
                                // view that gets a scheduler built here.
                                if (ViewPrefetchScheduler.frameIntervalNanos == 0L) {
                                    Display display = view.getDisplay();
                                    float refreshRate;
                                    // Falls back to 60 Hz in edit mode, without a display, or when
                                    // the reported rate is under 30 or NaN, since the negated >=
                                    // test is also true for NaN. Example: 90 Hz gives 1e9 / 90,
                                    // about 11,111,111 ns; the fallback gives about 16,666,666 ns.
                                    if (view.isInEditMode() || display == null
                                            || !((refreshRate = display.getRefreshRate()) >= 30.0F)) {
                                        refreshRate = 60.0F;
                                    }
                                    ViewPrefetchScheduler.frameIntervalNanos = (long) (1E09F / refreshRate);
                                }
                                // The listener only hears later attach and detach events, so a
                                // view that is already attached is marked attached here directly.
                                view.addOnAttachStateChangeListener(viewScheduler);
                                if (view.isAttachedToWindow()) {
                                    viewScheduler.attached = true;
                                }
                                VarHandle.storeStoreFence();
                                // Storing the scheduler in the tag lets the next composition under
                                // this view find it instead of building another.
                                view.setTag(com.cytavex.vocaphone.R.id.compose_prefetch_scheduler, scheduler);
                            }
                            cached = scheduler;
                            composer.updateRememberedValue(cached);
                        }
                        resolved = (PrefetchScheduler) cached;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    // The four values that key both the effect lambda and its handle.
                    Object[] values = {prefetchState, factory, subcomposeState, resolved};
                    // Non-short-circuit | makes every changed call run on each pass, whatever the
                    // earlier calls return.
                    boolean invalid2 = composer.changed(prefetchState) | composer.changedInstance(factory)
                            | composer.changedInstance(subcomposeState) | composer.changedInstance(resolved);
                    Object effectFactory = composer.rememberedValue();
                    if (invalid2 || effectFactory == empty) {
                        EffectLambda effectLambda = new EffectLambda(5);
                        effectFactory = effectLambda;
                        effectLambda.captureA = prefetchState;
                        effectLambda.captureB = factory;
                        effectLambda.captureC = subcomposeState;
                        effectLambda.captureD = resolved;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(effectFactory);
                    }
                    Action0 effect = (Action0) effectFactory;
                    // The handle is rebuilt when any of the four values changed since the last
                    // composition; otherwise the stored one stays.
                    Object[] args = Arrays.copyOf(values, 4);
                    boolean anyChanged = false;
                    for (Object arg : args) {
                        anyChanged |= composer.changed(arg);
                    }
                    Object handle = composer.rememberedValue();
                    if (anyChanged || handle == empty) {
                        composer.updateRememberedValue(new EffectHandle(effect));
                    }
                    composer.endGroup(false);
                } else {
                    // With no prefetch state an empty group under its own key is opened and
                    // closed, keeping the group structure matched for both outcomes.
                    composer.startReplaceGroup(1744076749);
                    composer.endGroup(false);
                }
                int layoutFlags = LazyLayoutConfig.flags;
                // The prefetch element is layered onto the caller's modifier only when a prefetch
                // state exists; a null result from combine keeps the modifier as it was.
                if (prefetchState != null) {
                    PrefetchElement element = new PrefetchElement();
                    element.prefetchState = prefetchState;
                    VarHandle.storeStoreFence();
                    Modifier combined = modifier.combine(element);
                    if (combined != null) {
                        modifier = combined;
                    }
                }
                // The measure policy is rebuilt when the factory or the item provider changes, and
                // cached otherwise.
                boolean policyChanged = composer.changed(factory) | composer.changed(itemProvider);
                Object policy = composer.rememberedValue();
                if (policyChanged || policy == empty) {
                    MeasureLambda measureLambda = new MeasureLambda(12);
                    policy = measureLambda;
                    measureLambda.captureB = factory;
                    measureLambda.captureA = itemProvider;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(policy);
                }
                SubcomposeLayouts.layout(subcomposeState, modifier, (SuspendFunction2) policy, composer, 8);
                return unit;
            }
            // Emits one list item per entry in the captured list; each gets content built from
            // onApplySelection and a click handler tied to that entry.
            case 1 -> {
                Iterable expandedGroupIds = (List) captureB;
                Action0 toggle = (Action0) captureC;
                Action0 onApplySelection = (Action0) captureD;
                MutableState wrappedDownloaded = (MutableState) captureA;
                LayoutScaler scope = (LayoutScaler) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // The body runs when shouldExecute allows, given bit 0 of the mask and whether
                // bits 0 and 4 differ from the pattern 16; otherwise the group is skipped to its
                // end. Example: changed 16 passes false as the second argument, changed 17 passes
                // true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A new item lambda is built on every pass, while the click lambda is cached
                    // and rebuilt only when toggle or the entry changes.
                    for (Object value : expandedGroupIds) {
                        ItemLambda itemLambda = new ItemLambda(1);
                        itemLambda.captureA = onApplySelection;
                        itemLambda.captureB = value;
                        VarHandle.storeStoreFence();
                        ComposableLambda itemContent = ComposableLambdas.create(-955657050, itemLambda, composer);
                        boolean clickChanged = composer.changed(toggle) | composer.changedInstance(value);
                        Object click = composer.rememberedValue();
                        if (clickChanged || click == empty) {
                            ClickLambda clickLambda = new ClickLambda(1);
                            click = clickLambda;
                            clickLambda.captureA = toggle;
                            clickLambda.captureB = value;
                            clickLambda.captureC = wrappedDownloaded;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(click);
                        }
                        ListItems.item(itemContent, (Callback0) click, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws a menu item. The label function is called during composition and its text must
            // not be blank before the item is decorated.
            case 2 -> {
                SuspendFunction2 label = (SuspendFunction2) captureB;
                MenuScope menuScope = (MenuScope) captureC;
                TripleFunction content = (TripleFunction) captureD;
                Callback0 onClick = (Callback0) captureA;
                MenuAnchor anchor = (MenuAnchor) p1;
                Composer composer = (Composer) p2;
                int $dirty = (Integer) p3;
                // Bits 1 and 2 hold the anchor's state: when the caller left them zero, 4 marks it
                // changed and 2 unchanged. Example: mask 16 with an unchanged anchor becomes 18,
                // and 18 & 0x13 is 18, so shouldExecute gets false as its second argument.
                if (($dirty & 6) == 0) {
                    $dirty |= composer.changed(anchor) ? 4 : columns;
                }
                if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
                    String text = (String) label.invoke(composer, 0);
                    if (StringChecks.isBlank(text)) {
                        Errors.throwIllegalArgument("Label must not be blank");
                    }
                    menuScope.getClass();
                    // Shifting left by 9 and keeping 0x1c00 moves bits 1 to 3 of the mask to bits
                    // 10 to 12 for the callee; for example 4 becomes 0x800 and 2 becomes 0x400.
                    MenuItems.INSTANCE.decorate(text, Boolean.TRUE, anchor, content, onClick, composer, $dirty << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Fills a settings card with language, writing-style and model rows. Each row gets its
            // own click callback and a longer last string that puts the field name first.
            case 3 -> {
                AppSettings settings = (AppSettings) captureB;
                Callback0 onLanguageClick = (Callback0) captureC;
                Callback0 onWritingStyleClick = (Callback0) captureD;
                Callback0 onModelClick = (Callback0) captureA;
                CardScope cardScope = (CardScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                cardScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Language language = settings.language();
                    boolean useLocalModel = settings.useLocalModel;
                    DictationStyle writingStyle = settings.writingStyle;
                    DictationPanel.row(com.cytavex.vocaphone.R.drawable.ic_language, 0, onLanguageClick, composer, null,
                            language.displayName(), "Language, ".concat(settings.language().displayName()));
                    DictationPanel.row(com.cytavex.vocaphone.R.drawable.ic_style, 0, onWritingStyleClick, composer, null,
                            writingStyle.label(), "Writing style, ".concat(writingStyle.label()));
                    String str;
                    // Model label: the local model's title when local mode is on and the id is
                    // found, No model when the lookup fails, and Gateway when local mode is off.
                    if (useLocalModel) {
                        List models = ModelFileNamesKt.MODELS;
                        LocalModelDescriptor localModelDesc = ModelFileNamesKt.find(settings.modelId);
                        if (localModelDesc != null) {
                            str = localModelDesc.title;
                        } else {
                            str = "No model";
                        }
                    } else {
                        str = "Gateway";
                    }
                    // The icon follows the mode. The visible text drops a trailing " English",
                    // while the last argument keeps the full name. Example: a title Base English
                    // shows as Base but passes Model, Base English.
                    DictationPanel.row(useLocalModel ? com.cytavex.vocaphone.R.drawable.ic_models
                                    : com.cytavex.vocaphone.R.drawable.ic_connection, 0, onModelClick, composer, null,
                            StringChecks.endsWith(str, " English") ? str.substring(0, str.length() - " English".length()) : str,
                            "Model, ".concat(str));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Save button for a new dictionary word.
            case 4 -> {
                AppSettings settings = (AppSettings) captureB;
                Callback0 onSaveClick = (Callback0) captureC;
                StateBox newWord = (MutableState) captureA;
                StateBox definition = (MutableState) captureD;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                int $dirty = (Integer) p3;
                modifier.getClass();
                // Same dirty scheme as case 2, applied here to the incoming modifier.
                if (($dirty & 6) == 0) {
                    $dirty |= composer.changed(modifier) ? 4 : columns;
                }
                if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
                    // Enabled only with a non-blank word and either a non-blank definition or the
                    // setting that makes definitions optional. Example: word apple with an empty
                    // definition is enabled only when definitionOptional is true.
                    boolean isEnabled = !StringChecks.isBlank((String) newWord.getValue())
                            && (!StringChecks.isBlank((String) definition.getValue()) || settings.definitionOptional);
                    // Modifier bits move from 1 to 3 up to 7 to 9 and 6 is ORed in; a changed
                    // modifier (4) becomes 0x100 | 6 = 262.
                    DictionaryComponentsKt.button("Save", onSaveClick, modifier, isEnabled, composer, $dirty << 6 & 0x380 | 6, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Lays out model cards as a column of rows, one or two cards per row depending on
            // width. Each card shows its selection, download and progress state.
            case 5 -> {
                List groups = (List) captureB;
                String selectedModelId = (String) captureC;
                DownloadState downloadState = (DownloadState) captureD;
                Action0 onRemove = (Action0) captureA;
                ConstrainedBoxScope boxScope = (ConstrainedBoxScope) p1;
                Composer composer = (Composer) p2;
                int $dirty = (Integer) p3;
                boxScope.getClass();
                if (($dirty & 6) == 0) {
                    // Same scheme with the test inverted: an unchanged scope sets 2, a changed one
                    // sets 4.
                    $dirty |= !composer.changed(boxScope) ? 2 : changedBit;
                }
                if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
                    float maxWidth = boxScope.maxWidth();
                    float fontScale = ((ScreenDensity) composer.consume(UiLocals.density)).fontScale();
                    // Width is divided by the font scale, clamped to at least 1 so small fonts
                    // never widen the grid; below 400 a single column is used. Example: width 600
                    // at scale 1.3 gives about 461, two columns; at scale 1.6 it gives 375, one
                    // column.
                    if (maxWidth / (fontScale < 1.0F ? 1.0F : fontScale) < 400.0F) {
                        columns = 1;
                    }
                    ColumnPolicy rowVerticalArrangement = ColumnLayouts.policy(Spacing.spacedBy(8.0F), ModelStorageKt.columnAlignment, composer, 6);
                    // Key hash for the column node, taken from the composer's compound key at this
                    // point.
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues localContext = composer.currentLocals();
                    Modifier columnModifier = NumberUtils.materialize(composer, baseModifier);
                    NodeFactory.INSTANCE.getClass();
                    NodeConstructor columnConstructor = NodeSetters.constructor;
                    // Column node: reused when recomposing, created on first insertion, then given
                    // its policy, locals, key hash and modifier in that order; the endGroup(true)
                    // after the loop closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(columnConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeSetters.setPolicy, composer, rowVerticalArrangement);
                    Updaters.set(NodeSetters.setLocals, composer, localContext);
                    Integer columnKey = columnKeyHash;
                    Updaters.set(NodeSetters.setKeyHash, composer, columnKey);
                    Updaters.apply(composer, NodeSetters.applyKeyHash);
                    Updaters.set(NodeSetters.setModifier, composer, columnModifier);
                    composer.startReplaceGroup(-562020802);
                    // Window size and step both equal columns, so rows hold consecutive groups
                    // without overlap.
                    ArrayList rows = ListUtils.windowed(groups, columns, columns, true);
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    while (rowIndex < rowCount) {
                        Object rowItem = rows.get(rowIndex);
                        rowIndex++;
                        List row = (List) rowItem;
                        Modifier fullWidth = ComposeSpacing.fillMaxWidth(baseModifier, 1.0F);
                        IntrinsicMode minMode = IntrinsicMode.Min;
                        // Rows fill the full width and are sized to their minimum intrinsic
                        // height.
                        Modifier rowModifier = HeightModifiers.minIntrinsic(fullWidth);
                        RowPolicy horizontalArrangement = RowLayouts.policy(Spacing.spacedBy(8.0F), ModelStorageKt.rowAlignment, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues localContext2 = composer.currentLocals();
                        Modifier rowModifier2 = NumberUtils.materialize(composer, rowModifier);
                        NodeFactory.INSTANCE.getClass();
                        NodeConstructor rowConstructor = NodeSetters.constructor;
                        // Each row is its own reusable node, set up the same way as the column and
                        // closed by the endGroup(true) after its inner groups.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.setPolicy, composer, horizontalArrangement);
                        Updaters.set(NodeSetters.setLocals, composer, localContext2);
                        Integer rowKey = rowKeyHash;
                        Updaters.set(NodeSetters.setKeyHash, composer, rowKey);
                        Updaters.apply(composer, NodeSetters.applyKeyHash);
                        Updaters.set(NodeSetters.setModifier, composer, rowModifier2);
                        composer.startReplaceGroup(-1217503609);
                        for (ModelSelection modelSelection : (List<ModelSelection>) row) {
                            LocalModelDescriptor model = modelSelection.model;
                            String id = model.id;
                            String modelId = model.id;
                            // A card is selected when its id equals the selected id, downloaded
                            // when the id is in the downloaded set and downloading when it matches
                            // the current download; every card receives the same progress value.
                            boolean flag = id.equals(selectedModelId);
                            boolean flag2 = downloadState.downloadedIds.contains(modelId);
                            boolean flag3 = Equality.equal(downloadState.downloadingId, modelId);
                            int progress = downloadState.progress;
                            // The click lambda is rebuilt when onRemove or this selection changes,
                            // and cached otherwise.
                            boolean flag4 = composer.changed(onRemove) | composer.changedInstance(modelSelection);
                            Object wrappedModel = composer.rememberedValue();
                            if (flag4 || wrappedModel == empty) {
                                DispatchTask task = new DispatchTask(22);
                                wrappedModel = task;
                                task.captureA = onRemove;
                                task.captureB = modelSelection;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(wrappedModel);
                            }
                            Callback0 onClick = (Callback0) wrappedModel;
                            if (!(1.0F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            // Every card gets weight 1, so the cards in a row split its width
                            // evenly.
                            float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            DictionaryComponentsKt.modelCard(model, flag, flag2, flag3, progress, onClick,
                                    new LayoutWeight(weight, true), false, modelSelection.role.value, composer, 0, 128);
                        }
                        composer.endGroup(false);
                        // A lone card in a two-column row gets a weight-1 spacer beside it, so it
                        // takes half the width like the cards in full rows; the two group keys
                        // keep both outcomes distinct.
                        if (columns > 1 && row.size() == 1) {
                            composer.startReplaceGroup(-1217482881);
                            if (!(1.0F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            Spacers.spacer(composer, new LayoutWeight(weight, true));
                        } else {
                            composer.startReplaceGroup(912762302);
                        }
                        composer.endGroup(false);
                        // Closes the row node; the two calls after the loop close the column's
                        // group and node the same way.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Save-words button, enabled once the edited word differs from the original after both
            // are normalized.
            case 6 -> {
                String originalWord = (String) captureB;
                Action0 onSaveWordsClick = (Action0) captureC;
                MutableState wordBox = (MutableState) captureA;
                MutableState definitionBox = (MutableState) captureD;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                int $dirty = (Integer) p3;
                modifier.getClass();
                if (($dirty & 6) == 0) {
                    $dirty |= composer.changed(modifier) ? 4 : columns;
                }
                if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
                    // Comparing normalized forms means an edit that normalizes back to the
                    // original leaves the button disabled.
                    boolean parsedDiffers = !ComposerExtensions.normalize((String) wordBox.getValue())
                            .equals(ComposerExtensions.normalize(originalWord));
                    // The save lambda captures the callback and both state holders; it is rebuilt
                    // when the callback or the word holder changes.
                    boolean saveChanged = composer.changed(onSaveWordsClick) | composer.changed(wordBox);
                    Object save = composer.rememberedValue();
                    if (saveChanged || save == empty) {
                        SaveWordsLambda saveLambda = new SaveWordsLambda(0);
                        save = saveLambda;
                        saveLambda.captureA = onSaveWordsClick;
                        saveLambda.captureB = definitionBox;
                        saveLambda.captureC = wordBox;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(save);
                    }
                    // Modifier bits are moved and combined as in case 4 before being passed on.
                    DictionaryComponentsKt.saveButton("Save words", (Callback0) save, modifier, parsedDiffers, false, composer,
                            $dirty << 6 & 0x380 | 6, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows the Models and Gateway settings rows with a divider between them.
            case 7 -> {
                AppSettings settings = (AppSettings) captureB;
                LocalModelDescriptor localModel = (LocalModelDescriptor) captureC;
                Action0 onOpenModels = (Action0) captureD;
                Callback0 onOpenGateway = (Callback0) captureA;
                LayoutScaler scope = (LayoutScaler) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String detail;
                    // Models detail: a gateway notice when local mode is off, the local model's
                    // title when one is given, otherwise a prompt to download a model.
                    if (!settings.useLocalModel) {
                        detail = "Off while you use a gateway";
                    } else if (localModel != null) {
                        detail = localModel.title;
                    } else {
                        detail = "Download a model for this phone";
                    }
                    // The Models click wraps onOpenModels in a NavigationAction, cached until that
                    // callback changes; the gateway callback is passed on directly.
                    boolean openChanged = composer.changed(onOpenModels);
                    Object icon = composer.rememberedValue();
                    if (openChanged || icon == empty) {
                        NavigationAction action = new NavigationAction(8);
                        icon = action;
                        action.captureA = onOpenModels;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(icon);
                    }
                    DictionaryComponentsKt.settingsRow(com.cytavex.vocaphone.R.drawable.ic_models, 6, (Callback0) icon, composer, null, "Models", detail);
                    DictionaryComponentsKt.divider(0, composer);
                    // The gateway detail depends only on whether the settings report a saved
                    // gateway.
                    detail = settings.hasGateway() ? "Saved. Opens the address and token." : "Not set up";
                    DictionaryComponentsKt.settingsRow(com.cytavex.vocaphone.R.drawable.ic_connection, 6, onOpenGateway, composer, null, "Gateway", detail);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Modifier builder. It returns Modifier.BASE unless the window is focused, the draft
            // is editable, the selection is collapsed and dimens.raw is not 16. In that case it
            // returns the incoming modifier with a selection handler attached.
            default -> {
                Dimensions dimens = (Dimensions) captureB;
                EditorState editableDraft = (EditorState) captureC;
                TextFieldValue fieldValue = (TextFieldValue) captureD;
                SizeTracker sizeModifier = (SizeTracker) captureA;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                composer.startReplaceGroup(-84507373);
                boolean featureEnabled = (Boolean) composer.consume(UiLocals.featureEnabled);
                boolean enabledChanged = composer.changedFlag(featureEnabled);
                Object remembered = composer.rememberedValue();
                // The controller is recreated with no pending work and a zero offset whenever the
                // feature flag changes, so the previous controller's state is dropped.
                if (enabledChanged || remembered == empty) {
                    ReplaceController created = new ReplaceController();
                    remembered = created;
                    created.enabled = featureEnabled;
                    created.pending = new AtomicReference<>(null);
                    created.offset = new FloatState(0.0F);
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                ReplaceController replaceController = (ReplaceController) remembered;
                int notDefault = dimens.raw == 16L ? 0 : one;
                if (((WindowStatusImpl) (WindowStatus) composer.consume(UiLocals.windowStatus)).isFocused()
                        && editableDraft.isEditable() && SelectionRange.isCollapsed(fieldValue.selection) && notDefault != 0) {
                    composer.startReplaceGroup(-707487962);
                    RichText text = fieldValue.text;
                    SelectionRange selection = SelectionRange.box(fieldValue.selection);
                    boolean controllerChanged = composer.changedInstance(replaceController);
                    Object effectBlock = composer.rememberedValue();
                    // The effect block is rebuilt only when the controller instance changes; text
                    // and selection go to Effects.launched alongside it.
                    if (controllerChanged || effectBlock == empty) {
                        effectBlock = new ReplaceLambda(replaceController, null, 15);
                        composer.updateRememberedValue(effectBlock);
                    }
                    Effects.launched(text, selection, (SuspendFunction2) effectBlock, composer);
                    // The handler is rebuilt when any of its five captured inputs changes.
                    boolean inputsChanged = composer.changedInstance(replaceController) | composer.changedInstance(sizeModifier)
                            | composer.changed(fieldValue) | composer.changedInstance(editableDraft) | composer.changed(dimens);
                    Object handler = composer.rememberedValue();
                    if (inputsChanged || handler == empty) {
                        SelectionLambda selectionLambda = new SelectionLambda(3);
                        handler = selectionLambda;
                        selectionLambda.captureA = replaceController;
                        selectionLambda.captureB = sizeModifier;
                        selectionLambda.captureC = fieldValue;
                        selectionLambda.captureD = editableDraft;
                        selectionLambda.captureE = dimens;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(handler);
                    }
                    // Attaches the handler to the incoming modifier, and the result becomes the
                    // value returned.
                    baseModifier = ComposableLambdas.attach(modifier, (Action0) handler);
                    composer.endGroup(false);
                } else {
                    // An empty group keeps group structure matched between the branches;
                    // baseModifier stays Modifier.BASE.
                    composer.startReplaceGroup(-705473241);
                    composer.endGroup(false);
                }
                // Closes the group opened at the start of this case.
                composer.endGroup(false);
                return baseModifier;
            }
        }
    }
}
