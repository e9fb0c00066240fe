/*
 * Builds the keyboard panel inside a BoxWithConstraints. The box's maximum height decides the
 * landscape priority and factor. A box node and a column node are then emitted; the column holds
 * the toolbar, a spacer of height 4 and one content area picked from menuState. With no menu
 * screen open, the keyboard or emoji grid appears; otherwise the keyboard menu, language, style or
 * clipboard panel does. Callbacks that capture only a state are remembered once, and those that
 * capture handler fields are rebuilt when a handler changes. After the column closes, panelOverlay
 * gets the same PanelRef array that the box's click modifier holds.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class KeyboardPanelLambda implements TripleFunction {
    /**
     * The three section states are not read here; they are only captured by the remembered
     * KeyActionLambda.
     */
    public MutableValueState sectionStateA;
    public MutableValueState sectionStateB;
    public MutableValueState sectionStateC;
    public KeyboardPanelState panelState;
    /**
     * Only panelOverlay receives this, after the column has been closed.
     */
    public MutableValueState scrollState;
    /**
     * Passed straight to the toolbar as its first argument.
     */
    public DictationState coroutineScope;
    public DictionaryEntries languageInfo;
    public boolean isWideLayout;
    public VoidCallback onDismissRequest;
    public List items;
    public Callback0 onPrimaryAction;
    public Callback0 onSecondaryAction;
    public Callback0 onTertiaryAction;
    public Action0 onKeyPress;
    public VoidCallback onClose;
    public Callback0 onEmojiAction;
    public Action0 hoverColor;
    public Action0 pressedColor;
    public SuspendFunction2 contentPadding;
    public boolean isCompactMode;
    /**
     * Used as the total width that the row computation divides, and as the width argument of every
     * menu panel.
     */
    public float itemSpacing;
    public Action0 onStyleAction;
    public Action0 onLanguageAction;
    public Action0 onKeyboardAction;
    public Action0 onTextAction;
    /**
     * Kept as the key width when the built layout has at most one row; otherwise a local copy is
     * replaced and this field stays unchanged.
     */
    public float itemWidth;
    public List emojiGroups;
    public Action0 onEmojiSelect;
    public Action0 onEmojiDelete;
    public SuspendFunction2 emojiPadding;
    public Action0 emojiColorA;
    public Action0 emojiColorB;
    public Action0 emojiColorC;
    public Action0 emojiColorD;
    public Callback0 onEmojiLongPress;
    /**
     * Holds the open Screen, or null when no menu is shown; together with the EMOJI layout it
     * decides what the toolbar and the content area show.
     */
    public MutableValueState menuState;
    /**
     * Holds a LayoutSelection whose layout and state choose and configure the keyboard content.
     */
    public MutableValueState layoutState;
    /**
     * Holds the chosen KeyboardType; the toolbar only receives it on the emoji layout, but the
     * emoji grid always reads it.
     */
    public MutableValueState selectionState;
    public MutableValueState settingsState;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Fields are read into locals up front; items and itemWidth are later reassigned locally
        // without touching the fields.
        KeyboardPanelState panelState = this.panelState;
        MutableValueState scrollState = this.scrollState;
        DictationState coroutineScope = this.coroutineScope;
        DictionaryEntries languageInfo = this.languageInfo;
        boolean isWideLayout = this.isWideLayout;
        VoidCallback onDismissRequest = this.onDismissRequest;
        List items = this.items;
        Callback0 onPrimaryAction = this.onPrimaryAction;
        Callback0 onSecondaryAction = this.onSecondaryAction;
        Callback0 onTertiaryAction = this.onTertiaryAction;
        Action0 onKeyPress = this.onKeyPress;
        VoidCallback onClose = this.onClose;
        Callback0 onEmojiAction = this.onEmojiAction;
        Action0 hoverColor = this.hoverColor;
        Action0 pressedColor = this.pressedColor;
        SuspendFunction2 contentPadding = this.contentPadding;
        boolean isCompactMode = this.isCompactMode;
        float itemSpacing = this.itemSpacing;
        Action0 onStyleAction = this.onStyleAction;
        Action0 onLanguageAction = this.onLanguageAction;
        Action0 onKeyboardAction = this.onKeyboardAction;
        Action0 onTextAction = this.onTextAction;
        float itemWidth = this.itemWidth;
        List emojiGroups = this.emojiGroups;
        Action0 onEmojiSelect = this.onEmojiSelect;
        Action0 onEmojiDelete = this.onEmojiDelete;
        SuspendFunction2 emojiPadding = this.emojiPadding;
        Action0 emojiColorA = this.emojiColorA;
        Action0 emojiColorB = this.emojiColorB;
        Action0 emojiColorC = this.emojiColorC;
        Action0 emojiColorD = this.emojiColorD;
        Callback0 onEmojiLongPress = this.onEmojiLongPress;
        MutableValueState menuState = this.menuState;
        MutableValueState layoutState = this.layoutState;
        MutableValueState selectionState = this.selectionState;
        MutableValueState settingsState = this.settingsState;
        MutableValueState sectionStateA = this.sectionStateA;
        MutableValueState sectionStateB = this.sectionStateB;
        MutableValueState sectionStateC = this.sectionStateC;
        ConstrainedBoxScope BoxWithConstraints = (ConstrainedBoxScope) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        // Calling getClass only makes a null scope fail at once with a NullPointerException.
        BoxWithConstraints.getClass();
        // Change bits for the scope: 4 when the composer reports it changed, 2 when unchanged,
        // unless the caller already set them.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // When nothing changed and no recompose is forced, the whole panel is skipped through
        // skipToGroupEnd.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            int max_height = CompositionUtils.roundToInt(BoxWithConstraints.computeMaxHeight());
            ScreenMode splitKeyboard = panelState.splitKeyboard;
            boolean enabled = panelState.numberRowEnabled;
            splitKeyboard.getClass();
            boolean is_landscape_priority;
            // Mode 0 decides by height, so a max height of 640 gives priority and 500 does not;
            // mode 1 always gives priority, mode 2 never does.
            switch (splitKeyboard.ordinal()) {
                case 0:
                    is_landscape_priority = max_height >= 600;
                    break;
                case 1:
                    is_landscape_priority = true;
                    break;
                case 2:
                    is_landscape_priority = false;
                    break;
                default:
                    ErrorUtils.unreachable();
                    return null;
            }
            // The factor grows with height and is clamped to 0.15 through 0.35. At 600 it is 0.15;
            // at 660 it is 0.1 + 0.15 = 0.25; at 720 and above it is 0.35; at 400 it is -0.18,
            // which clamps to 0.15. The division is in float, so it does not truncate.
            float landscape_factor = MathUtils.clamp(((max_height - 600) / 600.0f) + 0.15f, 0.15f, 0.35f);
            Object refsSlot = $composer.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            // A one-element PanelRef array is remembered once and shared by the box's click lambda
            // and panelOverlay, so both work on the same slot.
            if (refsSlot == empty) {
                refsSlot = new PanelRef[1];
                $composer.updateRememberedValue(refsSlot);
            }
            PanelRef[] states = (PanelRef[]) refsSlot;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier fillModifier = ComposeSpacing.padded(modifier, 1.0f);
            // The array is remembered without keys, so changedInstance normally reports no change
            // and the click lambda is built only once.
            boolean refsChanged = $composer.changedInstance(states);
            Object positionSlot = $composer.rememberedValue();
            if (refsChanged || positionSlot == empty) {
                StateArrayLambda lambda = new StateArrayLambda(0);
                positionSlot = lambda;
                lambda.panelRefs = states;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(positionSlot);
            }
            Modifier panelRowContainer = NumberUtils.clickable(fillModifier, (Action0) positionSlot);
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(LayoutDefaults.boxAlignment, false);
            int boxKeyHash = Long.hashCode($composer.compositeKeyHash);
            LocalValueMap boxLocalMap = $composer.currentCompositionLocalMap();
            Modifier boxModifier = NumberUtils.resolve($composer, panelRowContainer);
            NodeConstructor constructor = NodeSetters.constructor;
            // Opens the box node: a new node is created while the composer is inserting, and the
            // existing one is reused otherwise. The policy, locals, key hash and modifier are then
            // set on it in this order.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setPolicy;
            MathUtils.set(setPolicy, $composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            MathUtils.set(setLocals, $composer, boxLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            MathUtils.set(setKeyHash, $composer, boxKeyHashValue);
            KeyHashSetter applyKeyHash = NodeSetters.applyKeyHash;
            MathUtils.applyCompositeKeyHash($composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            MathUtils.set(setModifier, $composer, boxModifier);
            Modifier columnModifier = ComposeUtils.paddingRange(ComposeSpacing.padded(modifier, 1.0f), 0.0f, 4.0f, 0.0f, 6.0f, 5);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.vertical, LayoutDefaults.columnAlignment, $composer, 0);
            // The column gets its own key hash and locals, captured after the box node is open.
            int columnKeyHash = Long.hashCode($composer.compositeKeyHash);
            LocalValueMap columnLocalMap = $composer.currentCompositionLocalMap();
            Modifier resolvedColumnModifier = NumberUtils.resolve($composer, columnModifier);
            // The column node is opened inside the box with the same steps and the same setters.
            // It stays open until the first endGroup(true) near the end.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            MathUtils.set(setPolicy, $composer, columnPolicy);
            MathUtils.set(setLocals, $composer, columnLocalMap);
            NodeUpdates.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            MathUtils.set(setModifier, $composer, resolvedColumnModifier);
            float headerHeight = panelState.headerHeight.value;
            // The dismiss handler reaches the toolbar only when no menu is open and the layout is
            // not EMOJI.
            VoidCallback dismissHandler = (Screen) menuState.getValue() == null && ((LayoutSelection) layoutState.getValue()).layout != KeyboardLayout.EMOJI ? onDismissRequest : null;
            // Under the same condition the items go to the toolbar; otherwise, or when the list is
            // null, it gets an empty list.
            if ((Screen) menuState.getValue() != null || ((LayoutSelection) layoutState.getValue()).layout == KeyboardLayout.EMOJI) {
                items = null;
            }
            if (items == null) {
                items = EmptyItemList.INSTANCE;
            }
            KeyboardType selectedType = (KeyboardType) selectionState.getValue();
            // The reverse case: the selected type is kept only on the emoji layout with no menu
            // open, so the toolbar gets either items or an emoji selection.
            if ((Screen) menuState.getValue() != null || ((LayoutSelection) layoutState.getValue()).layout != KeyboardLayout.EMOJI) {
                selectedType = null;
            }
            boolean hasEmojiItems = !panelState.emojiItems.isEmpty();
            boolean numberKeyHintsEnabled = panelState.numberKeyHintsEnabled;
            // Remembered with no keys, so this callback keeps the selectionState it captured on
            // its first run.
            Object selectionSlot = $composer.rememberedValue();
            if (selectionSlot == empty) {
                ColorStateLambda lambda = new ColorStateLambda(2);
                selectionSlot = lambda;
                lambda.selectionState = selectionState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(selectionSlot);
            }
            Action0 onSelectionChange = (Action0) selectionSlot;
            // Set only when the open screen is the MENU screen.
            boolean code_point = (Screen) menuState.getValue() == Screen.MENU;
            Screen titleScreen = (Screen) menuState.getValue();
            int titleIndex;
            // A null screen maps to -1, which means no title. Other screens go through the
            // screenIndex table to cases 1 through 4; any other value reaches the unreachable
            // default.
            if (titleScreen == null) {
                titleIndex = -1;
            } else {
                titleIndex = EnumSwitchMaps.screenIndex[titleScreen.ordinal()];
            }
            String menuTitle;
            switch (titleIndex) {
                case -1:
                    menuTitle = null;
                    break;
                case 1:
                    menuTitle = "Keyboard";
                    break;
                case 2:
                    menuTitle = "Language";
                    break;
                case 3:
                    menuTitle = "Style";
                    break;
                case 4:
                    menuTitle = "Clipboard";
                    break;
                default:
                    ErrorUtils.unreachable();
                    return null;
            }
            // The action label is shown only on the clipboard screen, and only while it holds at
            // least one item.
            String actionLabel = (Screen) menuState.getValue() == Screen.CLIPBOARD && !panelState.clipboardItems.isEmpty() ? "Clear" : null;
            // The menu-toggle and menu-close callbacks capture only menuState and are remembered
            // once, each with its own StateLambda selector.
            Object toggleSlot = $composer.rememberedValue();
            if (toggleSlot == empty) {
                StateLambda lambda = new StateLambda(26);
                toggleSlot = lambda;
                lambda.screenState = menuState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(toggleSlot);
            }
            Callback0 toggleMenuCallback = (Callback0) toggleSlot;
            Object closeMenuSlot = $composer.rememberedValue();
            if (closeMenuSlot == empty) {
                StateLambda lambda = new StateLambda(27);
                closeMenuSlot = lambda;
                lambda.screenState = menuState;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(closeMenuSlot);
            }
            Callback0 closeMenuCallback = (Callback0) closeMenuSlot;
            // The non-short-circuit | keeps both changed calls running, so the onKeyPress and
            // onClose slots both stay current.
            boolean sectionChanged = $composer.changed(onKeyPress) | $composer.changed(onClose);
            Object sectionSlot = $composer.rememberedValue();
            if (sectionChanged || sectionSlot == empty) {
                SectionActionLambda lambda = new SectionActionLambda(12);
                sectionSlot = lambda;
                lambda.keyHandler = onKeyPress;
                lambda.closeHandler = onClose;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(sectionSlot);
            }
            Callback0 sectionAction = (Callback0) sectionSlot;
            // Only the two colors, the padding and compact mode are keys. The states it captures
            // are not compared, so a new state object would not rebuild this callback.
            boolean keyActionChanged = $composer.changed(hoverColor) | $composer.changed(pressedColor) | $composer.changed(contentPadding) | $composer.changedBoolean(isCompactMode);
            Object keyActionSlot = $composer.rememberedValue();
            if (keyActionChanged || keyActionSlot == empty) {
                KeyActionLambda lambda = new KeyActionLambda();
                keyActionSlot = lambda;
                lambda.hoverColor = hoverColor;
                lambda.pressedColor = pressedColor;
                lambda.contentPadding = contentPadding;
                lambda.isCompactMode = isCompactMode;
                lambda.settingsState = settingsState;
                lambda.sectionStateA = sectionStateA;
                lambda.layoutState = layoutState;
                lambda.sectionStateB = sectionStateB;
                lambda.sectionStateC = sectionStateC;
                VarHandle.storeStoreFence();
                $composer.updateRememberedValue(keyActionSlot);
            }
            Action0 keyAction = (Action0) keyActionSlot;
            ValueState layoutValue = layoutState;
            ValueState selectionValue = selectionState;
            // The toolbar gets every derived value above; the literal true and the trailing 0 are
            // passed through unchanged.
            KeyboardRenderer.toolbar(coroutineScope, languageInfo, panelState, headerHeight, isWideLayout, dismissHandler, items, selectedType, hasEmojiItems, numberKeyHintsEnabled, onSelectionChange, onPrimaryAction, onSecondaryAction, code_point, menuTitle, actionLabel, true, onTertiaryAction, toggleMenuCallback, closeMenuCallback, sectionAction, onEmojiAction, keyAction,
                    $composer, 0);
            Spacers.spacer($composer, ComposeSpacing.height(modifier, 4.0f));
            // The content area reads menuState again and maps it the same way as the title, with
            // null meaning no menu.
            Screen contentScreen = (Screen) menuState.getValue();
            int contentIndex;
            if (contentScreen == null) {
                contentIndex = -1;
            } else {
                contentIndex = EnumSwitchMaps.screenIndex[contentScreen.ordinal()];
            }
            switch (contentIndex) {
                case -1:
                    $composer.startGroup(-1571011373);
                    // No menu and the EMOJI layout: the emoji keyboard gets the emoji groups, the
                    // panel's emoji items, the current selection and the landscape values.
                    if (((LayoutSelection) layoutValue.getValue()).layout == KeyboardLayout.EMOJI) {
                        $composer.startGroup(-1456731773);
                        KeyboardRenderer.composeKeyboard(itemSpacing, itemWidth, languageInfo, ((LayoutSelection) layoutValue.getValue()).state, ((LayoutSelection) layoutValue.getValue()).layout, emojiGroups, panelState.emojiItems, (KeyboardType) selectionValue.getValue(),
                                is_landscape_priority, landscape_factor, onEmojiSelect, onEmojiDelete, emojiPadding, emojiColorA, emojiColorB, emojiColorC, $composer, 0);
                        $composer.endGroup(false);
                    } else {
                        $composer.startGroup(-1455725358);
                        KeyboardLayout layout = ((LayoutSelection) layoutValue.getValue()).layout;
                        InputMode inputMode = languageInfo.inputMode;
                        String languageTag = languageInfo.languageTag;
                        // Rows are rebuilt only when the layout, input mode, language tag or
                        // number-row flag changes; otherwise the remembered list is reused.
                        boolean rowsChanged = $composer.changedInt(layout.ordinal()) | $composer.changedInt(inputMode.ordinal()) | $composer.changed(languageTag) | $composer.changedBoolean(enabled);
                        Object rowsSlot = $composer.rememberedValue();
                        if (rowsChanged || rowsSlot == empty) {
                            rowsSlot = LayoutDefaults.buildRows(((LayoutSelection) layoutValue.getValue()).layout, languageInfo, enabled);
                            $composer.updateRememberedValue(rowsSlot);
                        }
                        List rows = (List) rowsSlot;
                        if (rows.size() > 1) {
                            // Spread the available width over the rows, but never below 36
                            DpValue computedWidth = DpValue.of((itemSpacing - 5.0f * (rows.size() - 1)) / rows.size());
                            DpValue minimumWidth = DpValue.of(36.0f);
                            itemWidth = (computedWidth.compareTo(minimumWidth) < 0 ? minimumWidth : computedWidth).value;
                        }
                        // The letters feature flag is passed as true only when it is enabled and
                        // the layout is LETTERS.
                        KeyboardRenderer.Keyboard(rows, ((LayoutSelection) layoutValue.getValue()).state, ((LayoutSelection) layoutValue.getValue()).layout, languageInfo.inputMode, itemWidth, panelState.primaryKeyOption, panelState.secondaryKeyOption, panelState.numberRowEnabled, is_landscape_priority, landscape_factor,
                                panelState.lettersFeatureEnabled && ((LayoutSelection) layoutValue.getValue()).layout == KeyboardLayout.LETTERS, emojiColorD, onEmojiLongPress, emojiColorC, emojiColorB, onEmojiDelete, emojiPadding, emojiColorA, $composer, 0, 14380464,
                                0);
                        $composer.endGroup(false);
                    }
                    $composer.endGroup(false);
                    break;
                // Keyboard menu screen: its option is enabled only when the panel allows it and
                // the language is not read-only.
                case 1: {
                    $composer.startGroup(-1571085615);
                    boolean optionEnabled = panelState.menuOptionEnabled && !languageInfo.readOnly;
                    // These three callbacks capture only menuState, so they are remembered once
                    // with no keys.
                    Object firstSlot = $composer.rememberedValue();
                    if (firstSlot == empty) {
                        StateLambda lambda = new StateLambda(28);
                        firstSlot = lambda;
                        lambda.screenState = menuState;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(firstSlot);
                    }
                    Callback0 firstMenuCallback = (Callback0) firstSlot;
                    Object secondSlot = $composer.rememberedValue();
                    if (secondSlot == empty) {
                        StateLambda lambda = new StateLambda(29);
                        secondSlot = lambda;
                        lambda.screenState = menuState;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(secondSlot);
                    }
                    Callback0 secondMenuCallback = (Callback0) secondSlot;
                    Object menuSlot = $composer.rememberedValue();
                    if (menuSlot == empty) {
                        MenuStateLambda lambda = new MenuStateLambda(0);
                        menuSlot = lambda;
                        lambda.screenState = menuState;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(menuSlot);
                    }
                    Callback0 menuCallback = (Callback0) menuSlot;
                    // The event callback is rebuilt whenever onStyleAction changes, and it
                    // captures menuState with it.
                    boolean handlerChanged = $composer.changed(onStyleAction);
                    Object eventSlot = $composer.rememberedValue();
                    if (handlerChanged || eventSlot == empty) {
                        ScreenEventLambda lambda = new ScreenEventLambda(3);
                        eventSlot = lambda;
                        lambda.eventHandler = onStyleAction;
                        lambda.screenState = menuState;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(eventSlot);
                    }
                    Action0 onEvent = (Action0) eventSlot;
                    Object closeSlot = $composer.rememberedValue();
                    if (closeSlot == empty) {
                        StateLambda lambda = new StateLambda(22);
                        closeSlot = lambda;
                        lambda.screenState = menuState;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(closeSlot);
                    }
                    KeyboardRenderer.keyboardMenuPanel(optionEnabled, itemSpacing, firstMenuCallback, secondMenuCallback, menuCallback, onEvent, (Callback0) closeSlot, $composer, 1600896);
                    $composer.endGroup(false);
                    break;
                }
                // Language screen: the panel is enabled only outside the wide layout, and its
                // event callback follows onKeyboardAction.
                case 2: {
                    $composer.startGroup(-1571044942);
                    boolean panelEnabled = !isWideLayout;
                    boolean handlerChanged = $composer.changed(onKeyboardAction);
                    Object eventSlot = $composer.rememberedValue();
                    if (handlerChanged || eventSlot == empty) {
                        ScreenEventLambda lambda = new ScreenEventLambda(1);
                        eventSlot = lambda;
                        lambda.eventHandler = onKeyboardAction;
                        lambda.screenState = menuState;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(eventSlot);
                    }
                    Action0 onEvent = (Action0) eventSlot;
                    Object closeSlot = $composer.rememberedValue();
                    if (closeSlot == empty) {
                        StateLambda lambda = new StateLambda(24);
                        closeSlot = lambda;
                        lambda.screenState = menuState;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(closeSlot);
                    }
                    KeyboardRenderer.languagePanel(panelState, itemSpacing, panelEnabled, onEvent, (Callback0) closeSlot, $composer, 24576);
                    $composer.endGroup(false);
                    break;
                }
                // Style screen: this shows the panel's current style and uses onTextAction for its
                // events.
                case 3: {
                    $composer.startGroup(-1571029140);
                    KeyboardStyle style = panelState.style;
                    boolean panelEnabled = !isWideLayout;
                    boolean handlerChanged = $composer.changed(onTextAction);
                    Object eventSlot = $composer.rememberedValue();
                    if (handlerChanged || eventSlot == empty) {
                        ScreenEventLambda lambda = new ScreenEventLambda(2);
                        eventSlot = lambda;
                        lambda.eventHandler = onTextAction;
                        lambda.screenState = menuState;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(eventSlot);
                    }
                    Action0 onEvent = (Action0) eventSlot;
                    Object closeSlot = $composer.rememberedValue();
                    if (closeSlot == empty) {
                        StateLambda lambda = new StateLambda(25);
                        closeSlot = lambda;
                        lambda.screenState = menuState;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(closeSlot);
                    }
                    KeyboardRenderer.stylePanel(style, itemSpacing, panelEnabled, onEvent, (Callback0) closeSlot, $composer, 24576);
                    $composer.endGroup(false);
                    break;
                }
                // Clipboard screen: the event callback wraps onKeyPress, and onLanguageAction is
                // passed on unchanged.
                case 4: {
                    $composer.startGroup(-1571062706);
                    List clipboardItems = panelState.clipboardItems;
                    boolean panelEnabled = !isWideLayout;
                    boolean handlerChanged = $composer.changed(onKeyPress);
                    Object eventSlot = $composer.rememberedValue();
                    if (handlerChanged || eventSlot == empty) {
                        ScreenEventLambda lambda = new ScreenEventLambda(0);
                        eventSlot = lambda;
                        lambda.eventHandler = onKeyPress;
                        lambda.screenState = menuState;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(eventSlot);
                    }
                    Action0 onEvent = (Action0) eventSlot;
                    Object closeSlot = $composer.rememberedValue();
                    if (closeSlot == empty) {
                        StateLambda lambda = new StateLambda(23);
                        closeSlot = lambda;
                        lambda.screenState = menuState;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(closeSlot);
                    }
                    KeyboardRenderer.clipboardPanel(clipboardItems, itemSpacing, panelEnabled, onEvent, onLanguageAction, (Callback0) closeSlot, $composer, 196608);
                    $composer.endGroup(false);
                    break;
                }
                // The empty group is opened and closed first so the group nesting stays balanced
                // before the unreachable call.
                default:
                    $composer.startGroup(-1571083027);
                    $composer.endGroup(false);
                    ErrorUtils.unreachable();
                    return null;
            }
            // Closes the column node opened earlier. The second endGroup(true) below closes the
            // box, so the overlay is drawn inside the box after the column.
            $composer.endGroup(true);
            KeyboardRenderer.panelOverlay(scrollState, states, $composer, 6);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
