/*
 * Composes the keyboard's upper area inside a pm scope. It builds a full-width box holding a
 * column with the toolbar from KeyboardToolbar.toolbar, a 4-unit element from u22.c and the panel
 * from StaticHolders.keyboardPanel, then KeyboardToolbar.anchoredOverlay. f reads the fields but
 * never assigns them. From them and the current menuState and menuItems values it works out the
 * compact flag and fraction, the menu title, the clipboard labels and which toolbar inputs are
 * shown. Callbacks are kept in the composer between passes and rebuilt only when a checked input
 * returns true or nothing is stored yet. One aj1 array is shared by the box's position callback
 * and the overlay.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class KeyboardToolbarContent implements az0 {
    /**
     * Most fields pass straight into the toolbar call, a cached callback or the
     * KeyboardLayoutFunction built near the end, so a new field must be copied into whichever of
     * those needs it.
     */
    public EmojiPage emojiPage;
    public float[] layoutWeights;
    public Set pageItems;
    public ly0 pageLabel;
    public ly0 textChangeHandler;
    public ly0 selectionHandler;
    public ly0 menuText;
    public jy0 refreshAction;
    public boolean compactToolbar;
    /**
     * The MutableState fields are passed on as holders; f itself reads only the values of
     * menuState, menuItems, menuMode, menuSelection, menuOffset and menuScroll.
     */
    public MutableState panelState;
    public zy0 toolbarListener;
    public MutableState scrollState;
    public jy0 dismissAction;
    public MutableState offsetState;
    public jy0 expandAction;
    public MutableState sizeState;
    public float menuWidth;
    public ly0 soundEffect;
    public MutableState menuState;
    public MutableState menuItems;
    public MutableState menuMode;
    public MutableState menuSelection;
    public MutableState menuOffset;
    public MutableState menuScroll;
    public Side toolbarMode;
    public MutableState menuExtra;
    public KeyboardSettings settings;
    public MutableState pageIndex;
    public MutableState queryState;
    public MutableState pageStatus;
    public ContentLayout contentLayout;
    public MutableState pageBounds;
    public WritingStripState writingStripState;
    public MutableState soundEffect3;
    public List clipboardItems;
    public boolean keyboardVisible;
    public List suggestionItems;
    public ly0 menuFooter;
    public DictationState dictationState;
    public ly0 emojiState;
    public DictationAvailability dictationAvailability;
    public zy0 zoomLayout;
    public boolean listening;
    public ly0 zoomState;
    public boolean pendingListen;
    public WritingStripState languageTypography;
    public boolean showHints;
    public ly0 languageLeading;
    public jy0 hintHandler;
    public ly0 languageTrailer;
    public ly0 activeInput;
    public jy0 languageMenu;
    public jy0 closeAction;
    public jy0 languageSelection;
    public jy0 undoAction;
    public jy0 languageLabel;
    public jy0 redoAction;
    public GestureConfig gestureConfig;
    public jy0 settingsAction;
    public ly0 pageMap;
    public jy0 emojiAction;
    public PageConfig pageConfig;
    public jy0 clearClipboardAction;
    public ly0 pageMatrix;
    public ly0 menuEnabled;
    public ly0 zoomHandler;
    public ContentLayout menuBadge;
    public zy0 pageListener;
    public jy0 collapseAction;
    public zy0 textListener;
    public zy0 languageKeys;
    public ly0 emojiHandler;
    public zy0 pageHeader;
    public ly0 statusHandler;
    public ToolbarExtra toolbarExtra;
    public ly0 pageTop;
    public MutableState pageHolder;
    public ly0 scrollHandler;
    public EditorSession editorSession;
    public float fontScale;
    public ly0 pageState;
    public List languageItems;
    public boolean pageFlag;
    public ly0 languageFooter;
    public ly0 pageFooter;
    public jy0 headerAction;
    public ly0 pageTrailer;
    public TextInputState textFieldState;
    public zy0 pageAction;
    public boolean extraFlag;
    public boolean pageVisible;
    public boolean extraVisible;
    public Catalog catalog;
    public Map languageLayout;
    public boolean pageHidden;
    public ThemeConfig themeConfig;

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        pm receiver = (pm) scope;
        d01 $composer = (d01) composer;
        int $changed = (Integer) changed;
        // When neither bit 2 nor bit 4 is set, $composer.f(receiver) decides: true sets 4, false
        // sets 2.
        if (($changed & 6) == 0) {
            if ($composer.f(receiver)) {
                $changed |= 4;
            } else {
                $changed |= 2;
            }
        }
        // With $changed at 18, (18 & 19) equals 18 and false is passed; other mixes such as 20,
        // giving 16, pass true. When R returns false the body is skipped and U() runs.
        if ($composer.R($changed & 1, ($changed & 19) != 18)) {
            float maxWidth = receiver.c();
            // This int from dx1.W feeds both the 600 threshold and compactFraction.
            int screenWidthDp = dx1.W(maxWidth);
            boolean compactLayout;
            Side local = Side.OFF;
            // Any toolbarMode other than OFF gives false. Under OFF, ordinal 1 gives true and
            // ordinal 2 gives false. Ordinal 0 gives true only at 600 or more, so 599 gives false
            // and 600 gives true. Any other ordinal calls c.r() and returns null.
            if (toolbarMode == local) {
                LogLevel logLevel = settings.compactMode;
                switch (logLevel.ordinal()) {
                    case 1:
                        compactLayout = true;
                        break;
                    case 0:
                        if (screenWidthDp >= 600) {
                            compactLayout = true;
                        } else {
                            compactLayout = false;
                        }
                        break;
                    case 2:
                        compactLayout = false;
                        break;
                    default:
                        c.r();
                        return null;
                }
            } else {
                compactLayout = false;
            }
            // grows with the width beyond 600dp, kept between 0.15 and 0.35
            float compactFraction = k22.i((screenWidthDp - 600) / 600.0f + 0.15f, 0.15f, 0.35f);

            // When O() returns the d20.a marker, a one-element array is made and passed to k0;
            // otherwise the returned value is reused, so the same array lasts across passes. Each
            // cached callback below repeats this pattern, calling O() once and k0 at most once, in
            // a fixed order.
            Object cached = $composer.O();
            Object obj = d20.a;
            if (cached == obj) {
                cached = new aj1[1];
                $composer.k0(cached);
            }
            aj1[] targets = (aj1[]) cached;
            Modifier fillWidth = w73.f(h12.a, 1.0f);
            boolean targetsChanged = $composer.h(targets);
            Object positionCallback = $composer.O();
            if (targetsChanged || positionCallback == obj) {
                ArrayStoreConsumer consumer = new ArrayStoreConsumer((byte) 0);
                positionCallback = consumer;
                consumer.targets = targets;
                // The fence keeps the field writes above from being reordered after the store that
                // hands the object to k0; each later fence does the same for its object.
                VarHandle.storeStoreFence();
                $composer.k0(positionCallback);
            }
            Modifier boxModifier = ts2.G(fillWidth, (ly0) positionCallback);
            MeasurePolicy boxPolicy = km.c(s11.R, false);
            int boxHash = Long.hashCode($composer.T);
            CompositionLocalMap boxLocals = $composer.l();
            Modifier boxMaterialized = ay.O($composer, boxModifier);
            // The box is set up in this order: d0(), then k(constructor) when S is true or n0()
            // when false, then measure policy, locals, hash and modifier through q02.K. The column
            // repeats it, with ur.u for the hash.
            $composer.d0();
            boolean inserting = $composer.S;
            Function0 constructor = sj1.I0;
            if (inserting) {
                $composer.k(constructor);
            } else {
                $composer.n0();
            }
            Function2 setMeasurePolicy = s11.o0;
            q02.K(setMeasurePolicy, $composer, boxPolicy);
            Function2 setLocals = s11.n0;
            q02.K(setLocals, $composer, boxLocals);
            Function2 setHash = s11.p0;
            q02.K(setHash, $composer, Integer.valueOf(boxHash));
            q02.J($composer);
            Function2 setModifier = s11.m0;
            q02.K(setModifier, $composer, boxMaterialized);

            Modifier columnModifier = b74.S(w73.f(h12.a, 1.0f), 0.0f, 4.0f, 0.0f, 6.0f, 5);
            MeasurePolicy columnPolicy = wy.a(wf.c, s11.d0, $composer, 0);
            int columnHash = Long.hashCode($composer.T);
            CompositionLocalMap columnLocals = $composer.l();
            Modifier columnMaterialized = ay.O($composer, columnModifier);
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.n0();
            }
            q02.K(setMeasurePolicy, $composer, columnPolicy);
            q02.K(setLocals, $composer, columnLocals);
            ur.u(columnHash, $composer, setHash, $composer);
            q02.K(setModifier, $composer, columnMaterialized);

            float dp = settings.dimensions.height;
            // Content layout and writing strip reach the toolbar only when no MenuPanel is open
            // and the page type is not EMOJI; otherwise both are null.
            ContentLayout contentLayout2 = (MenuPanel) menuState.getValue() == null
                    && ((PageSelection) menuItems.getValue()).type != PageType.EMOJI ? contentLayout : null;
            WritingStripState writingStripState2 = (MenuPanel) menuState.getValue() == null
                    && ((PageSelection) menuItems.getValue()).type != PageType.EMOJI ? writingStripState : null;
            // Clipboard items follow the same rule, but a hidden or null list becomes ho0.Q, not
            // null. This fallback must run before list2 is replaced below, or the clipboard slot
            // would get the suggestions.
            List list = clipboardItems;
            if ((MenuPanel) menuState.getValue() != null || ((PageSelection) menuItems.getValue()).type == PageType.EMOJI) {
                list = null;
            }
            List list2 = ho0.Q;
            if (list == null) {
                list = list2;
            }
            List suggestions = suggestionItems;
            if ((MenuPanel) menuState.getValue() != null || ((PageSelection) menuItems.getValue()).type == PageType.EMOJI) {
                suggestions = null;
            }
            // Suggestions replace ho0.Q only when shown and non-null, so neither list is null
            // unless ho0.Q is.
            if (suggestions != null) {
                list2 = suggestions;
            }
            boolean menuModeValue = (Boolean) menuMode.getValue();
            EmojiPanelState selection = (EmojiPanelState) menuSelection.getValue();
            // Inverse test: the emoji selection is kept only when no MenuPanel is open and the
            // page type is EMOJI; an open CLIPBOARD panel clears it even on the emoji page.
            if ((MenuPanel) menuState.getValue() != null || ((PageSelection) menuItems.getValue()).type != PageType.EMOJI) {
                selection = null;
            }
            boolean hasEntries = !settings.entries.isEmpty();
            boolean hintsEnabled = settings.hintsEnabled;
            // True only for MENU, not for every open panel.
            boolean menuOpen = (MenuPanel) menuState.getValue() == MenuPanel.MENU;

            MenuPanel panel = (MenuPanel) menuState.getValue();
            String menuTitle;
            // The title follows the case number e24's switch map gives for the ordinal, not the
            // ordinal itself. A null panel maps to -1 and no title; a case outside 1 to 6 calls
            // c.r() and returns null.
            switch (panel == null ? -1 : e24.$SwitchMap$unnamed$vh1[panel.ordinal()]) {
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
                case 5:
                    menuTitle = "Writing check";
                    break;
                case 6:
                    menuTitle = "Text editing";
                    break;
                default:
                    c.r();
                    return null;
            }

            MenuPanel clipboardPanel = (MenuPanel) menuState.getValue();
            String clipboardLabel = null;
            // With one pinned and one unpinned item, the loop stops at the second with "Clear", or
            // "Clear all?" while menuOffset is true. A null, empty or fully pinned history, or any
            // other panel, leaves the label null.
            if (clipboardPanel == MenuPanel.CLIPBOARD) {
                List history = settings.clipboardHistory;
                if (history != null && !history.isEmpty()) {
                    Iterator iterator = history.iterator();
                    while (iterator.hasNext()) {
                        // only offered while at least one entry is not pinned
                        if (!((ClipboardItem) iterator.next()).pinned) {
                            if ((Boolean) menuOffset.getValue()) {
                                clipboardLabel = "Clear all?";
                            } else {
                                clipboardLabel = "Clear";
                            }
                            break;
                        }
                    }
                }
            }

            // menuScroll's current string, hidden under the same menu-or-emoji rule as the lists.
            String clipboardLabel2 = (String) menuScroll.getValue();
            if ((MenuPanel) menuState.getValue() != null || ((PageSelection) menuItems.getValue()).type == PageType.EMOJI) {
                clipboardLabel2 = null;
            }

            // Rebuilt only when f(hintHandler) is true or nothing is stored; menuState is captured
            // but not checked.
            boolean hintChanged = $composer.f(hintHandler);
            Object hintCached = $composer.O();
            if (hintChanged || hintCached == obj) {
                StateAction hintAction = new StateAction((byte) 6);
                hintCached = hintAction;
                hintAction.action = hintHandler;
                hintAction.state = menuState;
                VarHandle.storeStoreFence();
                $composer.k0(hintCached);
            }
            jy0 hintCallback = (jy0) hintCached;

            // No input is checked, so the setter is made once and keeps the menuSelection holder
            // of that pass; the open and close actions below do the same with menuState.
            Object selectionCached = $composer.O();
            if (selectionCached == obj) {
                StateSetter setter = new StateSetter((byte) 11);
                selectionCached = setter;
                setter.state = menuSelection;
                VarHandle.storeStoreFence();
                $composer.k0(selectionCached);
            }
            ly0 selectionSetter = (ly0) selectionCached;

            // Pairs clearClipboardAction with menuOffset, whose value switches the label above
            // between "Clear" and "Clear all?".
            boolean clearChanged = $composer.f(clearClipboardAction);
            Object clearCached = $composer.O();
            if (clearChanged || clearCached == obj) {
                StateAction clearAction = new StateAction((byte) 7);
                clearCached = clearAction;
                clearAction.action = clearClipboardAction;
                clearAction.state = menuOffset;
                VarHandle.storeStoreFence();
                $composer.k0(clearCached);
            }
            jy0 clearCallback = (jy0) clearCached;

            Object openCached = $composer.O();
            if (openCached == obj) {
                MenuStateAction openAction = new MenuStateAction((byte) 5);
                openCached = openAction;
                openAction.state = menuState;
                VarHandle.storeStoreFence();
                $composer.k0(openCached);
            }
            jy0 openMenuCallback = (jy0) openCached;

            Object closeCached = $composer.O();
            if (closeCached == obj) {
                // Byte codes 5 and 6 are the only difference between the open and close actions.
                MenuStateAction closeMenuAction = new MenuStateAction((byte) 6);
                closeCached = closeMenuAction;
                closeMenuAction.state = menuState;
                VarHandle.storeStoreFence();
                $composer.k0(closeCached);
            }
            jy0 closeMenuCallback = (jy0) closeCached;

            // The single | runs both checks every pass, where || would skip the second once the
            // first is true.
            boolean layoutChanged = $composer.f(menuEnabled) | $composer.h(menuBadge);
            Object layoutCached = $composer.O();
            if (layoutChanged || layoutCached == obj) {
                LayoutHandler layoutHandler = new LayoutHandler((byte) 0);
                layoutCached = layoutHandler;
                layoutHandler.handler = menuEnabled;
                layoutHandler.layout = menuBadge;
                VarHandle.storeStoreFence();
                $composer.k0(layoutCached);
            }
            jy0 layoutCallback = (jy0) layoutCached;

            // Sixteen inputs are checked, all joined with | so each runs; booleans go through g.
            // The handler also receives menuExtra, pageIndex, menuItems, pageStatus and
            // pageBounds, which are not checked.
            boolean pageChanged = $composer.h(toolbarExtra) | $composer.f(pageHolder) | $composer.h(editorSession)
                    | $composer.f(pageState) | $composer.f(languageKeys) | $composer.g(pageFlag)
                    | $composer.f(pageHeader) | $composer.f(pageFooter) | $composer.f(pageTrailer)
                    | $composer.f(pageAction) | $composer.g(pageVisible) | $composer.h(catalog)
                    | $composer.g(pageHidden) | $composer.h(emojiPage) | $composer.h(settings)
                    | $composer.h(pageItems);
            Object pageCached = $composer.O();
            if (pageChanged || pageCached == obj) {
                ToolbarPageHandler pageHandler = new ToolbarPageHandler();
                pageCached = pageHandler;
                pageHandler.toolbarExtra = toolbarExtra;
                pageHandler.editorSession = editorSession;
                pageHandler.pageFooter = pageFooter;
                pageHandler.pageTrailer = pageTrailer;
                pageHandler.pageAction = pageAction;
                pageHandler.pageVisible = pageVisible;
                pageHandler.catalog = catalog;
                pageHandler.pageFlag = pageFlag;
                pageHandler.pageHidden = pageHidden;
                pageHandler.emojiPage = emojiPage;
                pageHandler.settings = settings;
                pageHandler.pageItems = pageItems;
                pageHandler.pageHeader = pageHeader;
                pageHandler.pageHolder = pageHolder;
                pageHandler.pageState = pageState;
                pageHandler.languageKeys = languageKeys;
                pageHandler.menuExtra = menuExtra;
                pageHandler.pageIndex = pageIndex;
                pageHandler.menuItems = menuItems;
                pageHandler.pageStatus = pageStatus;
                pageHandler.pageBounds = pageBounds;
                VarHandle.storeStoreFence();
                $composer.k0(pageCached);
            }
            ly0 pageCallback = (ly0) pageCached;

            boolean queryChanged = $composer.f(textChangeHandler) | $composer.h(toolbarExtra);
            Object queryCached = $composer.O();
            if (queryChanged || queryCached == obj) {
                // Unlike the others, built by a constructor with no fence; menuScroll, pageBounds
                // and menuExtra are captured unchecked.
                queryCached = new ExtraQueryHandler(textChangeHandler, toolbarExtra, menuScroll, pageBounds, menuExtra);
                $composer.k0(queryCached);
            }
            ly0 queryCallback = (ly0) queryCached;

            boolean menuTextChanged = $composer.f(menuText);
            Object menuTextCached = $composer.O();
            if (menuTextChanged || menuTextCached == obj) {
                TextStateAction textAction = new TextStateAction((byte) 4);
                menuTextCached = textAction;
                textAction.handler = menuText;
                textAction.state = menuScroll;
                VarHandle.storeStoreFence();
                $composer.k0(menuTextCached);
            }
            jy0 menuTextCallback = (jy0) menuTextCached;

            // Only the two dictation fields are checked; menuState is captured unchecked.
            boolean dictationChanged = $composer.h(dictationState) | $composer.h(dictationAvailability);
            Object dictationCached = $composer.O();
            if (dictationChanged || dictationCached == obj) {
                DictationAction dictationAction = new DictationAction((byte) 22);
                dictationCached = dictationAction;
                dictationAction.dictation = dictationState;
                dictationAction.availability = dictationAvailability;
                dictationAction.menuState = menuState;
                VarHandle.storeStoreFence();
                $composer.k0(dictationCached);
            }
            jy0 dictationCallback = (jy0) dictationCached;

            Set words = DictationState.keys;
            // Arguments are positional and many share the type jy0, so swapping two of them still
            // compiles but changes their meaning. A literal true follows clipboardLabel, and 8
            // comes last.
            KeyboardToolbar.toolbar(dictationState, dictationAvailability, settings, dp, listening, contentLayout2,
                    writingStripState2, pendingListen, showHints, hintCallback, activeInput, closeAction, list,
                    selection, hasEntries, hintsEnabled, selectionSetter, undoAction, redoAction, settingsAction,
                    emojiAction, menuOpen, menuTitle, clipboardLabel, true, clearCallback, openMenuCallback,
                    closeMenuCallback, layoutCallback, collapseAction, pageCallback, queryCallback, clipboardLabel2,
                    menuTextCallback, list2, menuModeValue, compactToolbar, toolbarListener, dismissAction,
                    expandAction, dictationCallback, $composer, 8);
            u22.c($composer, w73.h(h12.a, 4.0f));

            // Start and stop differ only in byte code 2 versus 3. Each checks soundEffect for its
            // own stored value, and neither checks soundEffect3.
            boolean soundChanged = $composer.f(soundEffect);
            Object soundStartCached = $composer.O();
            if (soundChanged || soundStartCached == obj) {
                TextStateAction startAction = new TextStateAction((byte) 2);
                soundStartCached = startAction;
                startAction.state = soundEffect3;
                startAction.handler = soundEffect;
                VarHandle.storeStoreFence();
                $composer.k0(soundStartCached);
            }
            jy0 soundStart = (jy0) soundStartCached;

            boolean soundChanged2 = $composer.f(soundEffect);
            Object soundStopCached = $composer.O();
            if (soundChanged2 || soundStopCached == obj) {
                TextStateAction stopAction = new TextStateAction((byte) 3);
                soundStopCached = stopAction;
                stopAction.handler = soundEffect;
                stopAction.state = soundEffect3;
                VarHandle.storeStoreFence();
                $composer.k0(soundStopCached);
            }
            jy0 soundStop = (jy0) soundStopCached;

            // Unlike the callbacks, this object is made anew on every pass that is not skipped.
            // Its fields come from this instance or the compactLayout and compactFraction locals,
            // and the fence below publishes them before cu.N wraps it.
            KeyboardLayoutFunction keyboardLayout = new KeyboardLayoutFunction();
            keyboardLayout.settings = settings;
            keyboardLayout.dictationAvailability = dictationAvailability;
            keyboardLayout.menuWidth = menuWidth;
            keyboardLayout.keyboardVisible = keyboardVisible;
            keyboardLayout.soundEffect = soundEffect;
            keyboardLayout.menuFooter = menuFooter;
            keyboardLayout.listening = listening;
            keyboardLayout.menuEnabled = menuEnabled;
            keyboardLayout.emojiState = emojiState;
            keyboardLayout.zoomLayout = zoomLayout;
            keyboardLayout.zoomState = zoomState;
            keyboardLayout.languageTypography = languageTypography;
            keyboardLayout.activeInput = activeInput;
            keyboardLayout.languageLeading = languageLeading;
            keyboardLayout.languageTrailer = languageTrailer;
            keyboardLayout.languageMenu = languageMenu;
            keyboardLayout.languageSelection = languageSelection;
            keyboardLayout.languageLabel = languageLabel;
            keyboardLayout.gestureConfig = gestureConfig;
            keyboardLayout.toolbarExtra = toolbarExtra;
            keyboardLayout.editorSession = editorSession;
            keyboardLayout.pageState = pageState;
            keyboardLayout.pageMap = pageMap;
            keyboardLayout.pageConfig = pageConfig;
            keyboardLayout.pageMatrix = pageMatrix;
            keyboardLayout.zoomHandler = zoomHandler;
            keyboardLayout.pageListener = pageListener;
            keyboardLayout.textListener = textListener;
            keyboardLayout.emojiHandler = emojiHandler;
            keyboardLayout.statusHandler = statusHandler;
            keyboardLayout.pageTop = pageTop;
            keyboardLayout.scrollHandler = scrollHandler;
            keyboardLayout.fontScale = fontScale;
            keyboardLayout.languageItems = languageItems;
            keyboardLayout.compactLayout = compactLayout;
            keyboardLayout.compactFraction = compactFraction;
            keyboardLayout.languageFooter = languageFooter;
            keyboardLayout.headerAction = headerAction;
            keyboardLayout.textFieldState = textFieldState;
            keyboardLayout.extraFlag = extraFlag;
            keyboardLayout.extraVisible = extraVisible;
            keyboardLayout.languageLayout = languageLayout;
            keyboardLayout.themeConfig = themeConfig;
            keyboardLayout.layoutWeights = layoutWeights;
            keyboardLayout.pageLabel = pageLabel;
            keyboardLayout.selectionHandler = selectionHandler;
            keyboardLayout.refreshAction = refreshAction;
            keyboardLayout.menuState = menuState;
            keyboardLayout.soundEffect3 = soundEffect3;
            keyboardLayout.menuExtra = menuExtra;
            keyboardLayout.pageIndex = pageIndex;
            keyboardLayout.menuItems = menuItems;
            keyboardLayout.panelState = panelState;
            keyboardLayout.scrollState = scrollState;
            keyboardLayout.offsetState = offsetState;
            keyboardLayout.sizeState = sizeState;
            keyboardLayout.menuSelection = menuSelection;
            VarHandle.storeStoreFence();
            StaticHolders.keyboardPanel(toolbarMode, menuWidth, soundStart, soundStop,
                    cu.N(543145928, keyboardLayout, $composer), $composer, 24576);
            // The two p(true) calls match the two node setups above in number. The overlay between
            // them gets queryState and the same targets array that the box's position callback
            // holds.
            $composer.p(true);
            KeyboardToolbar.anchoredOverlay(queryState, targets, $composer, 6);
            $composer.p(true);
        } else {
            // Reached when R returns false; nothing is emitted and Unit is still returned.
            $composer.U();
        }
        return Unit.INSTANCE;
    }
}
