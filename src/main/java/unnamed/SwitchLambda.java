package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * Several composable and helper lambdas merged into one class; {@link #kind} selects which one runs.
 */
public final class SwitchLambda implements ContentFunction {
    public final byte kind;
    public Object first;
    public Object second;

    /**
     * kind is fixed for the object's lifetime, while first and second are public and can be
     * reassigned.
     */
    public SwitchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * What the arguments mean depends on kind. Usually arg0 is a scope or modifier, arg1 the
     * composer and arg2 the changed flags as an Integer. Kind 8 takes three Floats and returns a
     * Float. Kind 13 takes a span style and two offsets. Kind 14 returns a modifier. All other
     * kinds return ju3.a.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte selector = kind;
        DefaultLocalProvider defaultLocalProvider = ComposeDefaults.defaultLocal;
        int changedBit = 4;
        ComposeFactory emptyCompactMemo = ComposeFactory.emptyCompactMemo;
        Object contextKey = Colors.emptyValue;
        Unit unit = Unit.INSTANCE;
        // Only kind 8 changes mode. Kinds 12, 13 and the default read it as 0.
        int mode = 0;
        switch (selector) {
            case 0:
                {
                    NodeSetter kindEight = VerifiedFileTools.kindEight;
                    NodeSetter kindEleven = VerifiedFileTools.kindEleven;
                    NodeSetter kindNineB = VerifiedFileTools.kindNineB;
                    NodeSetter kindTen = VerifiedFileTools.kindTen;
                    String header = (String) first;
                    String body = (String) second;
                    pm scope = (pm) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    // If neither bit of 0x6 is set, the flag for scope is filled in from
                    // composer.f(scope). It becomes 4 when that returns true and 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(scope) ? 2 : changedBit;
                    }
                    // The second argument is false only when (changed & 0x13) equals 18, meaning
                    // bits 0x02 and 0x10 are set and 0x01 is clear. In that case U is called
                    // instead of emitting content. Kinds without a flag for arg0 use 0x11 and 16
                    // the same way.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        float maxHeight = scope.c();
                        // Density below 1 is clamped to 1 before dividing. For example, height 600
                        // at density 2.5 gives 240 and takes the stacked branch. Height 600 at
                        // density 0.75 uses 600 and takes the row branch.
                        float density = ((cd0) composer.j(Locals.density)).m();
                        // Short screens stack the text, taller ones put it in a row
                        if (maxHeight / (density < 1.0F ? 1.0F : density) < 320.0F) {
                            composer.a0(1188670967);
                            VerticalLayout remember = ColumnLayouts.remember(Dimensions.dp(2.0F), VerifiedFileTools.verticalBiasTop, composer, 6);
                            int hashCode = Long.hashCode(composer.T);
                            CompositionLocalMap currentCompositionLocalMap = composer.l();
                            Modifier materialize = CollectionUtils.materialize(composer, emptyCompactMemo);
                            Checks.INSTANCE.getClass();
                            composer.d0();
                            // Every layout block in this class keeps the same order: d0, then k or
                            // n0 depending on S, then kindTen, kindNineB and kindEleven, then
                            // endSet, then kindEight. Kind 7 uses StringFormatter.set where the
                            // others set kindEleven and call endSet.
                            if (composer.S) {
                                composer.k(defaultLocalProvider);
                            } else {
                                composer.n0();
                            }
                            ContentRenderer.set(kindTen, composer, remember);
                            ContentRenderer.set(kindNineB, composer, currentCompositionLocalMap);
                            ContentRenderer.set(kindEleven, composer, hashCode);
                            ContentRenderer.endSet(composer);
                            ContentRenderer.set(kindEight, composer, materialize);
                            Recompose.header(header, composer, 0);
                            Text.render(body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.j(TypographyResolver.key)).textColor, composer,
                                    0, 0, 131070);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(1188884774);
                            Modifier fraction = Sizes.fraction(emptyCompactMemo, 1.0F);
                            MemoPair rememberPair = PairMemo.rememberPair(Dimensions.dp(16.0F), VerifiedFileTools.horizontalBiasStart, composer, 6);
                            int hashCode = Long.hashCode(composer.T);
                            CompositionLocalMap currentCompositionLocalMap = composer.l();
                            Modifier materialize = CollectionUtils.materialize(composer, fraction);
                            Checks.INSTANCE.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(defaultLocalProvider);
                            } else {
                                composer.n0();
                            }
                            ContentRenderer.set(kindTen, composer, rememberPair);
                            ContentRenderer.set(kindNineB, composer, currentCompositionLocalMap);
                            ContentRenderer.set(kindEleven, composer, hashCode);
                            ContentRenderer.endSet(composer);
                            ContentRenderer.set(kindEight, composer, materialize);
                            Recompose.header(header, composer, 0);
                            ContentColor textColor = ((ThemeTokens) composer.j(TypographyResolver.key)).textColor;
                            // Only the row branch passes TextAlpha and ellipsis(6) for the body.
                            // The stacked branch passes null for both.
                            Text.render(body, new TextAlpha(1.0F, true), 0L, 0L, null, null, 0L, InWindowLayerInfo.ellipsis(6), 0L, 0, false, 0, 0, textColor, composer,
                                    0, 0, 130044);
                            composer.p(true);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    ly0 builder = (ly0) first;
                    ComposableGroupContent composableGroupContent = (ComposableGroupContent) second;
                    Scope2 scope = (Scope2) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        Object rememberedValue = composer.O();
                        // The group and its SnapshotList are made once and reused. builder is not
                        // compared, so a different builder in a later pass still fills the same
                        // group.
                        if (rememberedValue == contextKey) {
                            ComposableGroup composableGroup = new ComposableGroup();
                            rememberedValue = composableGroup;
                            composableGroup.children = new SnapshotList();
                            // storeStoreFence keeps the field writes above ordered before the
                            // store that hands the object to k0. Any reader that sees the object
                            // also sees its fields. The same fence follows every such construction
                            // in this class.
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedValue);
                        }
                        ComposableGroup composableGroup = (ComposableGroup) rememberedValue;
                        // Children are cleared before builder.l fills the group again. Without
                        // this, entries from an earlier pass would stay next to the new ones.
                        composableGroup.children.clear();
                        builder.l(composableGroup);
                        composableGroup.composeContent(composableGroupContent, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    SessionState sessionState = (SessionState) first;
                    ly0 onRetry = (ly0) second;
                    Modifier modifier = (Modifier) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    modifier.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(modifier) ? 2 : changedBit;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // Both comparisons use |, so both run on every pass even when the first
                        // already reports a change.
                        boolean changedInstance = composer.h(sessionState) | composer.f(onRetry);
                        Object rememberedValue = composer.O();
                        if (changedInstance || rememberedValue == contextKey) {
                            ExceptionInfo retryAction = new ExceptionInfo((byte) 17);
                            rememberedValue = retryAction;
                            retryAction.first = sessionState;
                            retryAction.second = onRetry;
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedValue);
                        }
                        // changed << 6 & 0x380 moves bits 0x2, 0x4 and 0x8 of the modifier flags
                        // to 0x80, 0x100 and 0x200, and 6 is or-ed in. For example, changed 4
                        // gives 0x100 | 6 = 0x106.
                        Recompose.button("Retry", (Action) rememberedValue, modifier, false, composer, changed << 6 & 0x380 | 6, 24);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    VocaPhoneSettings vocaPhoneSettings = (VocaPhoneSettings) first;
                    SettingsState settingsState = (SettingsState) second;
                    Scope2 scope = (Scope2) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Each switch reads its current value from vocaPhoneSettings and its
                        // handler from settingsState. Dividers sit only between rows.
                        SettingsScreenKt.switchRow("Haptic feedback on keypress", vocaPhoneSettings.keyHapticsEnabled, settingsState.hapticValue, null,
                                "A light tap with each key. Also needs the system's touch feedback.", null, false, composer,
                                24582, 104);
                        SettingsScreenKt.divider(0, 1, composer, false);
                        SettingsScreenKt.switchRow("Popup on keypress", vocaPhoneSettings.keyPopupEnabled, settingsState.popupValue, null, "Show the letter above your finger.", null, false,
                                composer, 24582, 104);
                        SettingsScreenKt.divider(0, 1, composer, false);
                        SettingsScreenKt.switchRow("Space-bar cursor control", vocaPhoneSettings.spaceCursorEnabled, settingsState.spaceValue, null,
                                "Hold the space bar, then slide to move the cursor.", null, false, composer, 24582, 104);
                        SettingsScreenKt.divider(0, 1, composer, false);
                        SettingsScreenKt.switchRow("Emoji suggestions", vocaPhoneSettings.emojiSuggestionsEnabled, settingsState.emojiValue, null, "Offer \ud83c\udf55 when you type pizza.", null,
                                false, composer, 24582, 104);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    List selectedLayouts = (List) first;
                    SettingsState settingsState = (SettingsState) second;
                    Scope2 scope = (Scope2) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        Iterator layoutIterator = TypingLayouts.layouts.iterator();
                        int index = 0;
                        while (layoutIterator.hasNext()) {
                            Object next = layoutIterator.next();
                            int nextIndex = index + 1;
                            // index can only turn negative after the int counter wraps past
                            // Integer.MAX_VALUE. throwIndexOverflow is called then, and throw null
                            // ends the branch either way.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            TypingLayout typingLayout = (TypingLayout) next;
                            // A divider is emitted before every layout except the first. There is
                            // none above the first row or below the last. Both branches use their
                            // own integer key.
                            if (index > 0) {
                                composer.a0(62234440);
                                SettingsScreenKt.divider(0, 1, composer, false);
                            } else {
                                composer.a0(1929283979);
                            }
                            composer.p(false);
                            boolean selected;
                            found: {
                                notFound: {
                                    // selected is true only when some entry of selectedLayouts has
                                    // an id equal to this layout's id. Matching is by id, not by
                                    // object identity. An empty selection leaves every row
                                    // unselected.
                                    if (!selectedLayouts.isEmpty()) {
                                        Iterator selectedIterator = selectedLayouts.iterator();
                                        do {
                                            if (!selectedIterator.hasNext()) {
                                                break notFound;
                                            }
                                        } while (!((TypingLayout) selectedIterator.next()).id.equals(typingLayout.id));
                                        selected = true;
                                        break found;
                                    }
                                }
                                selected = false;
                            }
                            String displayName = typingLayout.displayName;
                            // The first six letters of the top row name the layout; anything else is shown as ЙЦУКЕН
                            String layoutLabel = StringUtils.take((String) ListUtils.first(typingLayout.rows), 6).toUpperCase(Locale.ROOT);
                            layoutLabel.getClass();
                            switch (layoutLabel) {
                                case "QWERTY":
                                    break;
                                case "QWERTZ":
                                    break;
                                case "AZERTY":
                                    break;
                                default:
                                    layoutLabel = "\u0419\u0426\u0423\u041a\u0415\u041d";
                                    break;
                            }
                            // The last selected layout cannot be switched off
                            boolean enabled = !selected || selectedLayouts.size() != 1;
                            // The toggle is rebuilt when settingsState, the selection list or the
                            // layout compares different. All three are checked on every pass.
                            boolean changedInstance = composer.f(settingsState) | composer.h(selectedLayouts) | composer.h(typingLayout);
                            Object rememberedValue = composer.O();
                            if (changedInstance || rememberedValue == contextKey) {
                                ItemLambda toggle = new ItemLambda((byte) 10);
                                rememberedValue = toggle;
                                toggle.first = settingsState;
                                toggle.second = selectedLayouts;
                                toggle.third = typingLayout;
                                VarHandle.storeStoreFence();
                                composer.k0(rememberedValue);
                            }
                            // layoutLabel goes in the slot that holds the description text in kind
                            // 3.
                            SettingsScreenKt.switchRow(displayName, selected, (ly0) rememberedValue, null, layoutLabel, null, enabled, composer, 0, 40);
                            index = nextIndex;
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    ModelSpec modelSpec = (ModelSpec) first;
                    MutableState mutableValue = (MutableState) second;
                    Scope2 scope = (Scope2) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        String name = modelSpec.name;
                        // The summary is the theme label and modelSpec.sizeLabel() joined with a
                        // separator.
                        String summary = StringFormatter.join(WritingSuggestionsKt.getOrCreateTheme(modelSpec).label, " \u00b7 ", modelSpec.sizeLabel());
                        // Only modelSpec is compared. mutableValue is captured when the setter is
                        // built and is not checked again.
                        boolean changedInstance = composer.h(modelSpec);
                        Object rememberedValue = composer.O();
                        if (changedInstance || rememberedValue == contextKey) {
                            ValueSetter valueSetter = new ValueSetter((byte) 0);
                            rememberedValue = valueSetter;
                            valueSetter.first = modelSpec;
                            valueSetter.target = mutableValue;
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedValue);
                        }
                        SettingsScreenKt.actionRow(name, (Action) rememberedValue, null, summary, com.cytavex.vocaphone.R.drawable.ic_models, composer, 0, 4);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    List models = (List) first;
                    MutableState mutableValue = (MutableState) second;
                    Scope2 scope = (Scope2) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        String title = StringFormatter.format(models.size(), "See all ", " models");
                        Object rememberedValue = composer.O();
                        // This setter is built only while the slot is empty and compares no input.
                        // It keeps the mutableValue from the first pass.
                        if (rememberedValue == contextKey) {
                            StateSetter stateSetter = new StateSetter((byte) 3);
                            rememberedValue = stateSetter;
                            stateSetter.first = mutableValue;
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedValue);
                        }
                        SettingsScreenKt.actionRow(title, (Action) rememberedValue, null, "Search by name, language or size.",
                                com.cytavex.vocaphone.R.drawable.ic_search, composer, 3120, 4);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 7:
                {
                    NodeSetter kindEight = VerifiedFileTools.kindEight;
                    NodeSetter kindEleven = VerifiedFileTools.kindEleven;
                    NodeSetter kindNineB = VerifiedFileTools.kindNineB;
                    NodeSetter kindTen = VerifiedFileTools.kindTen;
                    ConfigState configState = (ConfigState) first;
                    Action action = (Action) second;
                    Scope2 scope = (Scope2) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    il alignment = VerifiedFileTools.horizontalBiasCenter;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        String loadingName = configState.loadingName;
                        String downloadName = configState.downloadName;
                        // loadingName takes priority over downloadName. When both are null, only
                        // an empty group is emitted.
                        if (loadingName != null) {
                            composer.a0(1683632548);
                            MemoPair rememberPair = PairMemo.rememberPair(Dimensions.dp(10.0F), alignment, composer, 54);
                            int hashCode = Long.hashCode(composer.T);
                            CompositionLocalMap currentCompositionLocalMap = composer.l();
                            Modifier materialize = CollectionUtils.materialize(composer, emptyCompactMemo);
                            Checks.INSTANCE.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(defaultLocalProvider);
                            } else {
                                composer.n0();
                            }
                            ContentRenderer.set(kindTen, composer, rememberPair);
                            ContentRenderer.set(kindNineB, composer, currentCompositionLocalMap);
                            StringFormatter.set(hashCode, composer, kindEleven, composer);
                            ContentRenderer.set(kindEight, composer, materialize);
                            ProgressIndicators.circular(Sizes.sizeDp(emptyCompactMemo, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                            String loadingText = StringFormatter.join("Loading ", configState.loadingName, "\u2026 Please wait.");
                            ContentColor textColor = ((ThemeTokens) composer.j(TypographyResolver.key)).textColor;
                            Text.render(loadingText, new TextAlpha(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textColor, composer, 0, 0,
                                    131068);
                            composer.p(true);
                            composer.p(false);
                        } else if (downloadName != null) {
                            composer.a0(1684168197);
                            List models = ModelCatalog2.models;
                            // If no catalog model has that name, the raw downloadName is shown as
                            // it is.
                            ModelSpec modelSpec = ModelCatalog2.findModelByName(downloadName);
                            if (modelSpec != null) {
                                downloadName = WritingSuggestionsKt.getOrCreateTheme(modelSpec).label;
                            }
                            Modifier fraction = Sizes.fraction(emptyCompactMemo, 1.0F);
                            MemoPair rememberPair = PairMemo.rememberPair(Dimensions.zero, alignment, composer, 54);
                            int hashCode = Long.hashCode(composer.T);
                            CompositionLocalMap currentCompositionLocalMap = composer.l();
                            Modifier materialize = CollectionUtils.materialize(composer, fraction);
                            Checks.INSTANCE.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(defaultLocalProvider);
                            } else {
                                composer.n0();
                            }
                            ContentRenderer.set(kindTen, composer, rememberPair);
                            ContentRenderer.set(kindNineB, composer, currentCompositionLocalMap);
                            StringFormatter.set(hashCode, composer, kindEleven, composer);
                            ContentRenderer.set(kindEight, composer, materialize);
                            String downloadingText = "Downloading ".concat(downloadName);
                            CompositionKey compositionKey = TypographyResolver.key;
                            ContentColor accentColor = ((ThemeTokens) composer.j(compositionKey)).accentColor;
                            CompositionKey compositionKey2 = Dimens3.key;
                            long value = ((DimensionValues) composer.j(compositionKey2)).value;
                            Text.render(downloadingText, new TextAlpha(1.0F, true), value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, accentColor, composer, 0, 0,
                                    131064);
                            ContentUtils.clickable(action, null, false, null, null, null, Awaiter.noOp, composer, 805306368, 510);
                            composer.p(true);
                            // The progress action is rebuilt only when configState compares
                            // different.
                            boolean changedInstance = composer.h(configState);
                            Object rememberedValue = composer.O();
                            if (changedInstance || rememberedValue == contextKey) {
                                ConfigLambda configLambda = new ConfigLambda((byte) 1);
                                rememberedValue = configLambda;
                                configLambda.first = configState;
                                VarHandle.storeStoreFence();
                                composer.k0(rememberedValue);
                            }
                            ProgressIndicators.linear((Action) rememberedValue, Sizes.fraction(emptyCompactMemo, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
                            String progressText = AppHelpers.progressText(configState);
                            ContentColor secondaryColor = ((ThemeTokens) composer.j(compositionKey)).secondaryColor;
                            Text.render(progressText, null, ((DimensionValues) composer.j(compositionKey2)).secondaryValue, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondaryColor, composer, 0, 0,
                                    131066);
                            composer.p(false);
                        } else {
                            composer.a0(1685430300);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Kind 8 returns a Float instead of unit: it is either one of the two bounds passed as
            // arg1 and arg2, or 0. A fast fling decides by the sign of the velocity alone.
            // Positive velocity gives upperBound and negative velocity gives lowerBound.
            case 8:
                {
                    // Chooses which of the two given bounds a fling settles on, from its velocity and the page offset
                    fb0 pagerState = (fb0) first;
                    bj1 layoutDirection = (bj1) second;
                    float velocity = (Float) arg0;
                    float lowerBound = (Float) arg1;
                    float upperBound = (Float) arg2;
                    boolean forward = EdgeToEdgeUtils.isForward(pagerState, velocity);
                    // When pagerState.m().e is anything but FlowKey.Vertical and the direction is
                    // not bj1.Ltr, forward is inverted. The same drag therefore picks the opposite
                    // bound in that case.
                    if (pagerState.m().e != FlowKey.Vertical && layoutDirection != bj1.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageCount = pagerState.m().b;
                    float offset;
                    // With zero pages the offset is forced to 0 instead of dividing. Float
                    // division by zero would give NaN or an infinity, and every comparison below
                    // would then go the wrong way.
                    if (pageCount == 0) {
                        offset = 0.0F;
                    } else {
                        offset = EdgeToEdgeUtils.currentOffset(pagerState) / pageCount;
                    }
                    // The int cast truncates toward zero, so the fraction keeps the sign of
                    // offset. For example, 2.7 gives 0.7 and −1.3 gives −0.3. Math.abs is applied
                    // before the 0.5 test, so both signs use the same cut.
                    float fractionalOffset = offset - (int) offset;
                    cd0 density = pagerState.n;
                    // The fling branch is taken when |velocity| is at least the value
                    // pagerState.n.y returns for 400. A NaN velocity also lands here, because the
                    // comparison is false. It then settles on lowerBound, since NaN > 0 is false.
                    if (!(Math.abs(velocity) < density.y(400.0F))) {
                        if (velocity > 0.0F) {
                            mode = 1;
                        } else {
                            mode = 2;
                        }
                    }
                    if (mode == 0) {
                        // Past half a step (|fraction| > 0.5), a forward drag settles on
                        // upperBound and any other drag keeps lowerBound.
                        if (Math.abs(fractionalOffset) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            float abs = Math.abs(offset);
                            cd0 density1 = pagerState.n;
                            SnapSpec snapSpec = SnapDefaults.instance;
                            // Otherwise |offset| is compared with min(y(56), o() / 2) / o(), which
                            // is at most 0.5 when o() is positive. At or above that ratio,
                            // upperBound is taken only when the drag is not forward. Below it, the
                            // bound with the smaller or equal magnitude wins. For example, bounds
                            // −30 and 10 give 10, and a tie gives upperBound.
                            if (abs >= Math.abs(Math.min(density1.y(56.0F), pagerState.o() / 2.0F) / pagerState.o()) ? !forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (mode != 1) {
                        if (mode != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            case 9:
                {
                    ly0 onNavigate = (ly0) first;
                    AppInfo appInfo = (AppInfo) second;
                    Scope2 scope = (Scope2) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Each of the three rows has its own remembered action. SettingsAction
                        // kinds 3, 4 and 5 all wrap the same onNavigate.
                        boolean changedPrivacy = composer.f(onNavigate);
                        Object rememberedPrivacy = composer.O();
                        if (changedPrivacy || rememberedPrivacy == contextKey) {
                            SettingsAction settingsAction = new SettingsAction((byte) 3);
                            rememberedPrivacy = settingsAction;
                            settingsAction.first = onNavigate;
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedPrivacy);
                        }
                        SettingsScreenKt.actionRow("Privacy", (Action) rememberedPrivacy, null, null, com.cytavex.vocaphone.R.drawable.ic_lock, composer, 6, 12);
                        SettingsScreenKt.divider(6, 0, composer, true);
                        boolean changedHelp = composer.f(onNavigate);
                        Object rememberedHelp = composer.O();
                        if (changedHelp || rememberedHelp == contextKey) {
                            SettingsAction settingsAction = new SettingsAction((byte) 4);
                            rememberedHelp = settingsAction;
                            settingsAction.first = onNavigate;
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedHelp);
                        }
                        SettingsScreenKt.actionRow("Help and diagnostics", (Action) rememberedHelp, null, null, com.cytavex.vocaphone.R.drawable.ic_help, composer,
                                6, 12);
                        SettingsScreenKt.divider(6, 0, composer, true);
                        String version = "VocaPhone ".concat(appInfo.versionName);
                        boolean changedAbout = composer.f(onNavigate);
                        Object rememberedAbout = composer.O();
                        if (changedAbout || rememberedAbout == contextKey) {
                            SettingsAction settingsAction = new SettingsAction((byte) 5);
                            rememberedAbout = settingsAction;
                            settingsAction.first = onNavigate;
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedAbout);
                        }
                        SettingsScreenKt.actionRow("About", (Action) rememberedAbout, null, version, com.cytavex.vocaphone.R.drawable.ic_about, composer, 6, 4);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 10:
                {
                    Iterable names = (List) first;
                    ly0 onSelect = (ly0) second;
                    ChipRowScope scope = (ChipRowScope) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        for (String name : (Iterable<String>) names) {
                            // onClick is rebuilt when onSelect or the name changes. The label and
                            // trailing lambdas are new objects on every pass, wrapped under the
                            // fixed keys 116787772 and 1839604567.
                            boolean changedName = composer.f(onSelect) | composer.f(name);
                            Object rememberedValue = composer.O();
                            if (changedName || rememberedValue == contextKey) {
                                LambdaAction lambdaAction = new LambdaAction((byte) 0);
                                rememberedValue = lambdaAction;
                                lambdaAction.first = onSelect;
                                lambdaAction.name = name;
                                VarHandle.storeStoreFence();
                                composer.k0(rememberedValue);
                            }
                            Action onClick = (Action) rememberedValue;
                            StringLambda labelLambda = new StringLambda((byte) 12);
                            labelLambda.text = name;
                            VarHandle.storeStoreFence();
                            ComposableLambdaImpl3 label = Awaiter.composableLambda(116787772, labelLambda, composer);
                            StringLambda trailingLambda = new StringLambda((byte) 13);
                            trailingLambda.text = name;
                            VarHandle.storeStoreFence();
                            Chips.chip(onClick, label, null, false, Awaiter.composableLambda(1839604567, trailingLambda, composer), null, null, null, null, composer, 12583302);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 11:
                {
                    SetupStatus setupStatus = (SetupStatus) first;
                    Context context = (Context) second;
                    Scope2 scope = (Scope2) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // The setup action is rebuilt when either setupStatus or context compares
                        // different. Both are checked every pass.
                        boolean changedInstance = composer.h(setupStatus) | composer.h(context);
                        Object rememberedValue = composer.O();
                        if (changedInstance || rememberedValue == contextKey) {
                            SetupLambda setupLambda = new SetupLambda((byte) 0);
                            rememberedValue = setupLambda;
                            setupLambda.status = setupStatus;
                            setupLambda.context = context;
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedValue);
                        }
                        SettingsScreenKt.actionRow("Finish floating mic setup", (Action) rememberedValue, null,
                                "The mic needs the accessibility service and display-over-other-apps.",
                                com.cytavex.vocaphone.R.drawable.ic_warning, composer, 3078, 4);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 12:
                {
                    Action openAccessibilitySettings = (Action) first;
                    Action openAppInfo = (Action) second;
                    Scope2 scope = (Scope2) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    // mode is 0 here, so the condition reduces to (changed & 0x11) != 16.
                    if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : mode != 0)) {
                        CompositionKey compositionKey = TypographyResolver.key;
                        Text.render("Can't turn the accessibility service on?", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((ThemeTokens) composer.j(compositionKey)).errorColor, composer, 6, 0, 131070);
                        Text.render("Android blocks apps installed outside an app store from using accessibility access, so the switch may be greyed out and labelled \"Restricted setting\". VocaPhone cannot lift that itself — only you can, and the fix only appears after you've been blocked once:\n\n1. Open Accessibility settings below and try turning VocaPhone on. It will refuse and show a \"Restricted setting\" message — that's expected, and it's what unlocks the next step.\n2. Open App info. Tap the ⋮ menu in the top-right corner and choose \"Allow restricted settings\". On some Samsung phones it appears as its own row on this page instead, without needing the menu.\n3. Confirm with your PIN, pattern or fingerprint.\n4. Come back to Accessibility settings and turn VocaPhone on — it will work this time.",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.j(compositionKey)).textColor, composer, 0, 0,
                                131070);
                        VerticalLayout remember = ColumnLayouts.remember(Dimensions.dp(12.0F), VerifiedFileTools.verticalBiasTop, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap currentCompositionLocalMap = composer.l();
                        Modifier materialize = CollectionUtils.materialize(composer, emptyCompactMemo);
                        Checks.INSTANCE.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(defaultLocalProvider);
                        } else {
                            composer.n0();
                        }
                        ContentRenderer.set(VerifiedFileTools.kindTen, composer, remember);
                        ContentRenderer.set(VerifiedFileTools.kindNineB, composer, currentCompositionLocalMap);
                        Integer keyHash = hashCode;
                        ContentRenderer.set(VerifiedFileTools.kindEleven, composer, keyHash);
                        ContentRenderer.endSet(composer);
                        ContentRenderer.set(VerifiedFileTools.kindEight, composer, materialize);
                        Recompose.button("1. Accessibility settings", openAccessibilitySettings, Sizes.fraction(emptyCompactMemo, 1.0F), false, composer, 390, 24);
                        Recompose.outlinedButton("2. App info", openAppInfo, Sizes.fraction(emptyCompactMemo, 1.0F), false, composer, 390, 24);
                        composer.p(true);
                        ContentColor secondaryColor = ((ThemeTokens) composer.j(compositionKey)).secondaryColor;
                        Text.render("On Samsung phones running One UI 8.5, \"Allow restricted settings\" is currently missing from App info entirely for every sideloaded app — a Samsung bug, not something VocaPhone can work around from here. If that's what you're seeing, granting accessibility from a computer over adb is the only way through right now.",
                                null, ((DimensionValues) composer.j(Dimens3.key)).secondaryValue, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondaryColor, composer, 0, 0,
                                131066);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Kind 13 puts a typeface span over start..end of the given Spannable. Here arg0 is
            // the span style and arg1 and arg2 are Integer offsets, not composer and flags.
            case 13:
                {
                    Spannable spannable = (Spannable) first;
                    FontResolver fontResolver = (FontResolver) second;
                    ea3 spanStyle = (ea3) arg0;
                    int start = (Integer) arg1;
                    int end = (Integer) arg2;
                    FontFamilies fontFamily = spanStyle.f;
                    gx0 weight = spanStyle.c;
                    // A null weight falls back to gx0.S, a null style to ex0.a(0) through mode,
                    // and a null synthesis to fx0.a(65535). None of the three is read from a null
                    // field.
                    gx0 fontWeight = weight == null ? gx0.S : weight;
                    ex0 style = spanStyle.d;
                    ex0 fontStyle = ex0.a(style != null ? style.a : mode);
                    fx0 synthesis = spanStyle.e;
                    Typeface typeface = (Typeface) fontResolver.resolve(fontFamily, fontWeight, fontStyle, fx0.a(synthesis != null ? synthesis.a : 65535));
                    mw0 typefaceSpan = new mw0((byte) 1);
                    typefaceSpan.R = typeface;
                    VarHandle.storeStoreFence();
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at
                    // start or end is not covered by the typeface span.
                    spannable.setSpan(typefaceSpan, start, end, 33);
                    return unit;
                }
            // Kind 14 returns the modifier built by PointerInputs.pointerInput instead of unit. It
            // never consults the changed flags.
            case 14:
                {
                    WordFilter wordFilter = (WordFilter) first;
                    SuspendCall suspendCall = (SuspendCall) second;
                    Modifier modifier = (Modifier) arg0;
                    d01 composer = (d01) arg1;
                    ((Integer) arg2).getClass();
                    composer.a0(-102778667);
                    Object rememberedScope = composer.O();
                    // The coroutine scope and the state holder are created only while their slot
                    // holds Colors.emptyValue. After that they keep one identity across passes.
                    if (rememberedScope == contextKey) {
                        rememberedScope = ColorUtils.rememberScope(composer);
                        composer.k0(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                    Object rememberedState = composer.O();
                    if (rememberedState == contextKey) {
                        rememberedState = WritingSuggestionsKt.mutableStateOf(null);
                        composer.k0(rememberedState);
                    }
                    MutableState mutableValue = (MutableState) rememberedState;
                    MutableState rememberState = WritingSuggestionsKt.rememberState(wordFilter, composer);
                    boolean changedCall = composer.f(suspendCall);
                    Object rememberedUpdater = composer.O();
                    // The updater is rebuilt whenever suspendCall compares different. It always
                    // pairs the current call with the same mutableValue.
                    if (changedCall || rememberedUpdater == contextKey) {
                        CallStateUpdater stateUpdater = new CallStateUpdater((byte) 2);
                        rememberedUpdater = stateUpdater;
                        stateUpdater.first = mutableValue;
                        stateUpdater.second = suspendCall;
                        VarHandle.storeStoreFence();
                        composer.k0(rememberedUpdater);
                    }
                    ColorUtils.observe(suspendCall, (ly0) rememberedUpdater, composer);
                    // All three inputs are compared with | on every pass. Replacing it with ||
                    // would stop checking after the first reported change.
                    boolean changedInstance = composer.h(coroutineScope) | composer.f(suspendCall) | composer.f(rememberState);
                    Object rememberedHandler = composer.O();
                    if (changedInstance || rememberedHandler == contextKey) {
                        PointerInputHandler pointerInputHandler = new PointerInputHandler((byte) 0);
                        rememberedHandler = pointerInputHandler;
                        pointerInputHandler.state = coroutineScope;
                        pointerInputHandler.text = mutableValue;
                        pointerInputHandler.key = suspendCall;
                        pointerInputHandler.inner = rememberState;
                        VarHandle.storeStoreFence();
                        composer.k0(rememberedHandler);
                    }
                    // suspendCall is passed as the key together with the remembered handler. A new
                    // call therefore comes with a rebuilt handler from the block above.
                    Modifier pointerInput = PointerInputs.pointerInput(emptyCompactMemo, suspendCall, (PointerInputEventHandler) rememberedHandler);
                    composer.p(false);
                    return pointerInput;
                }
            // Every kind not listed above runs this branch, including 15 and higher and negative
            // byte values.
            default:
                {
                    ly0 primaryAction = (ly0) first;
                    ly0 secondaryAction = (ly0) second;
                    List items = (List) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    items.getClass();
                    if ((changed & 6) == 0) {
                        // Bit 0x8 of changed selects the comparison for items: f when it is clear,
                        // h when it is set. The result becomes 4 or 2, as in kind 0.
                        changed |= !((changed & 8) == 0 ? composer.f(items) : composer.h(items)) ? 2 : changedBit;
                    }
                    // mode is 0 here, so only (changed & 0x13) != 18 decides.
                    if (composer.R(changed & 1, (changed & 0x13) != 18 ? true : mode != 0)) {
                        Modifier fillMax = Sizes.fillMax(emptyCompactMemo, 1.0F);
                        il alignment = VerifiedFileTools.horizontalBiasCenter;
                        MemoPair rememberPair = PairMemo.rememberPair(Dimensions.defaultSize, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap currentCompositionLocalMap = composer.l();
                        Modifier materialize = CollectionUtils.materialize(composer, fillMax);
                        Checks.INSTANCE.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(defaultLocalProvider);
                        } else {
                            composer.n0();
                        }
                        ContentRenderer.set(VerifiedFileTools.kindTen, composer, rememberPair);
                        ContentRenderer.set(VerifiedFileTools.kindNineB, composer, currentCompositionLocalMap);
                        Integer keyHash = hashCode;
                        ContentRenderer.set(VerifiedFileTools.kindEleven, composer, keyHash);
                        ContentRenderer.endSet(composer);
                        ContentRenderer.set(VerifiedFileTools.kindEight, composer, materialize);
                        // changed << 3 & 0x70 moves bits 0x2, 0x4 and 0x8 of the items flags to
                        // 0x10, 0x20 and 0x40, and 6 is or-ed in. For example, changed 4 gives
                        // 0x20 | 6 = 0x26.
                        DictationComposablesKt.entryList(items, primaryAction, secondaryAction, composer, changed << 3 & 0x70 | 6);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * This constructor leaves first and second null. They must be set before invoke, because most
     * kinds dereference them.
     */
    public SwitchLambda(byte kind) {
        this.kind = kind;
    }
}
