/*
 * Runs one of sixteen behaviours, chosen by the kind byte fixed at construction, against the two
 * captured values first and second and the three call arguments. Most cases lay out
 * settings-screen content (rows, dividers, buttons, chips and text) through the composer passed as
 * the second argument and return Unit. Case 8 instead returns a Float bound for a fling, case 13
 * applies a typeface span to a Spannable, and case 14 returns a pointer-input Modifier. Callers
 * must set first and second to the types the chosen case casts them to before invoke runs.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;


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
    /**
     * Fixed at construction. The values 0 to 14 select the matching case in invoke, and every
     * other byte value, negative ones included, falls through to the default branch.
     */
    public final byte kind;
    /**
     * First captured value. Each case casts it to its own type: a String in case 0, a List in
     * cases 4, 6 and 10, and a Spannable in case 13. A value of the wrong type makes invoke throw
     * ClassCastException.
     */
    public Object first;
    /**
     * Second captured value, cast per case like first. Cases 1, 3, 4, 8, 9 and 14 keep it as a
     * plain Object and pass it on or read named values from it.
     */
    public Object second;

    /**
     * Sets both captured values along with the selector. A lambda built this way is ready to
     * invoke at once, unlike one built with the byte-only constructor.
     */
    public SwitchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Casts the three arguments according to kind. Composable cases read them as scope or
     * modifier, then composer, then the changed flags as an Integer. Case 8 reads three Floats,
     * and case 13 reads a span style plus start and end Integers.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Copied into a local so the switch reads the final field once.
        byte selector = kind;
        // Passed to composer.k in every layout branch, but only when composer.S is true at that
        // moment; otherwise composer.n0 is called in its place.
        Function0 defaultLocalProvider = sj1.I0;
        // The bit ORed into changed when composer.f reports a difference. The alternative is 2, so
        // the low field ends as 2 or 4.
        int changedBit = 4;
        // Starting modifier for every chain built here (fillMaxWidth-style fractions, sizes, and
        // the empty materialized modifier).
        Modifier emptyCompactMemo = Modifier.Companion;
        // Sentinel compared with each value read from composer.O(). Equality means no object has
        // been stored yet, so the case builds one and passes it to composer.k0.
        Object contextKey = Colors.emptyValue;
        // Return value for every case except 8, which returns a Float, and 14, which returns a
        // Modifier.
        Unit unit = Unit.INSTANCE;
        // Stays 0 everywhere except case 8, which sets it to 1 or 2 for fast flings. Cases 12, 13
        // and default read it while it is still 0.
        int mode = 0;
        switch (selector) {
            // Header-and-body block that picks a vertical or horizontal arrangement from the
            // available height.
            case 0:
                {
                    Function2 kindEight = s11.m0;
                    Function2 kindEleven = s11.p0;
                    Function2 kindNineB = s11.n0;
                    Function2 kindTen = s11.o0;
                    // first supplies the header text and second the body text. Both are cast
                    // before any drawing, so a non-String fails immediately.
                    String header = (String) first;
                    String body = (String) second;
                    Object scope = arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    // getClass on scope throws NullPointerException for a null scope before any
                    // composer call is made.
                    scope.getClass();
                    // Fills the two low change bits only when the caller left them unset. For
                    // example, with changed 0 and composer.f(scope) false, changed becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(scope) ? 2 : changedBit;
                    }
                    // 0x13 is 19, which keeps bits 1, 2 and 16. The test is false only for the
                    // exact pattern 2|16 = 18. With changed 2 the masked value is 2, so true is
                    // passed.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // Reads the available height from the scope under "c". It is compared in
                        // unscaled units after the density division below.
                        float maxHeight = (Float) OtherVersion.call(scope, "c");
                        float density = ((androidx.compose.ui.unit.Density) composer.j(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity();
                        // Short screens stack the text, taller ones put it in a row
                        if (maxHeight / (density < 1.0F ? 1.0F : density) < 320.0F) {
                            // Each branch opens with its own key on composer.a0. Both branches end
                            // with p(true) then p(false), so the calls stay balanced whichever
                            // side runs.
                            composer.a0(1188670967);
                            // Stacked arrangement with 2 dp spacing and top vertical alignment.
                            // Its result is handed to the first q02.K call below.
                            Object remember = OtherVersion.callStatic("unnamed.ColumnLayouts", "remember", OtherVersion.callStatic("unnamed.Dimensions", "dp", 2.0F), OtherVersion.staticField("unnamed.VerifiedFileTools", "verticalBiasTop"), composer, 6);
                            // The hash of composer.T, the local map and the materialized modifier
                            // are gathered before d0 so they can be passed to the q02.K calls
                            // after the node is set up.
                            int hashCode = Long.hashCode(composer.T);
                            CompositionLocalMap currentCompositionLocalMap = composer.l();
                            Modifier materialize = ay.O(composer, emptyCompactMemo);
                            Checks.INSTANCE.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(defaultLocalProvider);
                            } else {
                                composer.n0();
                            }
                            // The four q02.K calls, with q02.J between the third and fourth, run
                            // in the same order in the other layout branches of this class. Keep
                            // the order identical when editing any of them.
                            q02.K(kindTen, composer, remember);
                            q02.K(kindNineB, composer, currentCompositionLocalMap);
                            q02.K(kindEleven, composer, hashCode);
                            q02.J(composer);
                            q02.K(kindEight, composer, materialize);
                            // The header goes first, so it sits above the body in the stack. Its
                            // text colour comes from the textColor value of the TypographyResolver
                            // key.
                            OtherVersion.callStatic("unnamed.Recompose", "header", header, composer, 0);
                            qn3.b(body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, OtherVersion.field(composer.j(OtherVersion.staticField("unnamed.TypographyResolver", "key")), "textColor"), composer,
                                    0, 0, 131070);
                            // p(true) closes the layout node opened by d0, and p(false) closes the
                            // a0 group opened for this branch.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            // Row branch for heights of 320 and above after scaling.
                            composer.a0(1188884774);
                            // Fraction 1.0 makes the row span the full width given by the parent.
                            Modifier fraction = w73.f(emptyCompactMemo, 1.0F);
                            // Row arrangement with 16 dp spacing and start horizontal alignment.
                            Object rememberPair = OtherVersion.callStatic("unnamed.PairMemo", "rememberPair", OtherVersion.callStatic("unnamed.Dimensions", "dp", 16.0F), OtherVersion.staticField("unnamed.VerifiedFileTools", "horizontalBiasStart"), composer, 6);
                            int hashCode = Long.hashCode(composer.T);
                            CompositionLocalMap currentCompositionLocalMap = composer.l();
                            Modifier materialize = ay.O(composer, fraction);
                            Checks.INSTANCE.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(defaultLocalProvider);
                            } else {
                                composer.n0();
                            }
                            q02.K(kindTen, composer, rememberPair);
                            q02.K(kindNineB, composer, currentCompositionLocalMap);
                            q02.K(kindEleven, composer, hashCode);
                            q02.J(composer);
                            q02.K(kindEight, composer, materialize);
                            OtherVersion.callStatic("unnamed.Recompose", "header", header, composer, 0);
                            Object textColor = OtherVersion.field(composer.j(OtherVersion.staticField("unnamed.TypographyResolver", "key")), "textColor");
                            // Weight 1.0 with fill true gives the body all width left after the
                            // header. Passing the ellipsis overflow value trims long text instead
                            // of wrapping it past the row.
                            qn3.b(body, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, 0L, null, null, 0L, OtherVersion.callStatic("unnamed.InWindowLayerInfo", "ellipsis", 6), 0L, 0, false, 0, 0, textColor, composer,
                                    0, 0, 130044);
                            composer.p(true);
                            composer.p(false);
                        }
                    } else {
                        // Reached when composer.R returns false; nothing is drawn on this pass.
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    // first is a ly0 called with the group, and second is the content handed to
                    // composeContent.
                    ly0 builder = (ly0) first;
                    Object composableGroupContent = second;
                    Object scope = arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // The group is built only on the first pass, when composer.O() still
                        // returns the sentinel. Later passes reuse the same instance.
                        Object rememberedValue = composer.O();
                        if (rememberedValue == contextKey) {
                            Object composableGroup = OtherVersion.construct("unnamed.ComposableGroup");
                            rememberedValue = composableGroup;
                            OtherVersion.set(composableGroup, "children", new androidx.compose.runtime.snapshots.SnapshotStateList());
                            // The fence keeps the children store ordered before the group is
                            // published through composer.k0, so no reader sees the group without
                            // its list.
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedValue);
                        }
                        Object composableGroup = rememberedValue;
                        ((List) OtherVersion.field(composableGroup, "children")).clear();
                        builder.l(composableGroup);
                        // The flags argument 0 passes no change information on to composeContent.
                        OtherVersion.call(composableGroup, "composeContent", composableGroupContent, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    // Retry button that calls back with the session state. first is the
                    // SessionState, and second is the ly0 invoked on retry.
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
                        // The single | evaluates both composer.h and composer.f on every pass.
                        // Both calls happen even when the first already reports a change.
                        boolean changedInstance = composer.h(sessionState) | composer.f(onRetry);
                        Object rememberedValue = composer.O();
                        if (changedInstance || rememberedValue == contextKey) {
                            // A new ExceptionInfo with kind 17 captures the state and callback. It
                            // is rebuilt whenever either input changes, so the button never holds
                            // a stale pair.
                            Object retryAction = OtherVersion.construct("unnamed.ExceptionInfo", (byte) 17);
                            rememberedValue = retryAction;
                            OtherVersion.set(retryAction, "first", sessionState);
                            OtherVersion.set(retryAction, "second", onRetry);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedValue);
                        }
                        // Shifting changed left by 6 moves the modifier's change bits into the
                        // slot the button expects. For example, changed 4 gives 256, masked by
                        // 0x380 it stays 256, and ORing with 6 gives 262.
                        OtherVersion.callStatic("unnamed.Recompose", "button", "Retry", (Action) rememberedValue, modifier, false, composer, changed << 6 & 0x380 | 6, 24);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    // Four toggle rows bound to the settings object. second provides one callback
                    // per row, read by name.
                    VocaPhoneSettings vocaPhoneSettings = (VocaPhoneSettings) first;
                    Object settingsState = second;
                    Object scope = arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    // 0x11 keeps bits 1 and 16. The test is false only when the masked value is
                    // exactly 16.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Each row shows the current boolean from vocaPhoneSettings, and its named
                        // callback from settingsState receives the new value.
                        SettingsScreenKt.switchRow("Haptic feedback on keypress", vocaPhoneSettings.keyHapticsEnabled, (Function1) OtherVersion.field(settingsState, "hapticValue"), null,
                                "A light tap with each key. Also needs the system's touch feedback.", null, false, composer,
                                24582, 104);
                        // A divider follows each of the first three rows, giving three dividers
                        // between four rows and none after the last.
                        SettingsScreenKt.divider(0, 1, composer, false);
                        SettingsScreenKt.switchRow("Popup on keypress", vocaPhoneSettings.keyPopupEnabled, (Function1) OtherVersion.field(settingsState, "popupValue"), null, "Show the letter above your finger.", null, false,
                                composer, 24582, 104);
                        SettingsScreenKt.divider(0, 1, composer, false);
                        SettingsScreenKt.switchRow("Space-bar cursor control", vocaPhoneSettings.spaceCursorEnabled, (Function1) OtherVersion.field(settingsState, "spaceValue"), null,
                                "Hold the space bar, then slide to move the cursor.", null, false, composer, 24582, 104);
                        SettingsScreenKt.divider(0, 1, composer, false);
                        SettingsScreenKt.switchRow("Emoji suggestions", vocaPhoneSettings.emojiSuggestionsEnabled, (Function1) OtherVersion.field(settingsState, "emojiValue"), null, "Offer \ud83c\udf55 when you type pizza.", null,
                                false, composer, 24582, 104);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    // One toggle row per known typing layout. first lists the layouts currently
                    // chosen, and second is the settings state captured by each row's toggle.
                    List selectedLayouts = (List) first;
                    Object settingsState = second;
                    Object scope = arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // The layout order follows the iteration order of the TypingLayouts
                        // collection, and index counts from 0 for the divider rule.
                        Iterator layoutIterator = ((Iterable) OtherVersion.staticField("unnamed.TypingLayouts", "layouts")).iterator();
                        int index = 0;
                        while (layoutIterator.hasNext()) {
                            Object next = layoutIterator.next();
                            int nextIndex = index + 1;
                            // index only goes negative after int overflow, at which point
                            // CollectionUtils.throwIndexOverflow runs before any row for that
                            // element is drawn.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            Object typingLayout = next;
                            // Dividers go above every row except the first. The else branch still
                            // opens a group under a different key, so p(false) below has a group
                            // to close either way.
                            if (index > 0) {
                                composer.a0(62234440);
                                SettingsScreenKt.divider(0, 1, composer, false);
                            } else {
                                composer.a0(1929283979);
                            }
                            // Closes whichever a0 group the branch above opened.
                            composer.p(false);
                            boolean selected;
                            found: {
                                notFound: {
                                    // A layout counts as selected when any entry in
                                    // selectedLayouts has an equal "id". An empty list skips the
                                    // search and leaves selected false.
                                    if (!selectedLayouts.isEmpty()) {
                                        Iterator selectedIterator = selectedLayouts.iterator();
                                        do {
                                            if (!selectedIterator.hasNext()) {
                                                break notFound;
                                            }
                                        } while (!OtherVersion.field(selectedIterator.next(), "id").equals(OtherVersion.field(typingLayout, "id")));
                                        selected = true;
                                        break found;
                                    }
                                }
                                selected = false;
                            }
                            String displayName = (String) OtherVersion.field(typingLayout, "displayName");
                            // The first six letters of the top row name the layout; anything else is shown as ЙЦУКЕН
                            String layoutLabel = StringUtils.take((String) ListUtils.first((List) OtherVersion.field(typingLayout, "rows")), 6).toUpperCase(Locale.ROOT);
                            layoutLabel.getClass();
                            // Only the three listed labels pass through unchanged. Any other
                            // six-letter prefix, or a shorter one, is replaced by the fixed
                            // literal in the default branch.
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
                            // The toggle is rebuilt when the settings object changes under
                            // composer.f or either list or layout changes under composer.h.
                            boolean changedInstance = composer.f(settingsState) | composer.h(selectedLayouts) | composer.h(typingLayout);
                            Object rememberedValue = composer.O();
                            if (changedInstance || rememberedValue == contextKey) {
                                // The ItemLambda with kind 10 captures settings, the current
                                // selection and this layout, so each row toggles only its own
                                // layout.
                                Object toggle = OtherVersion.construct("unnamed.ItemLambda", (byte) 10);
                                rememberedValue = toggle;
                                OtherVersion.set(toggle, "first", settingsState);
                                OtherVersion.set(toggle, "second", selectedLayouts);
                                OtherVersion.set(toggle, "third", typingLayout);
                                VarHandle.storeStoreFence();
                                composer.k0(rememberedValue);
                            }
                            // The layout label is shown under the display name, and enabled
                            // decides whether the switch reacts.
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
                    // Row for a single model. first is the ModelSpec, and second is the state the
                    // row's action writes to.
                    ModelSpec modelSpec = (ModelSpec) first;
                    MutableState mutableValue = (MutableState) second;
                    Object scope = arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        String name = modelSpec.name;
                        // The summary is the theme label, a separator and the size label. For
                        // example, label English and size 40 MB give those two parts joined by the
                        // separator.
                        String summary = StringFormatter.concat((String) OtherVersion.field(OtherVersion.callStatic("unnamed.WritingSuggestionsKt", "getOrCreateTheme", modelSpec), "label"), " \u00b7 ", modelSpec.sizeLabel());
                        // Only modelSpec is checked, so a different mutableValue alone does not
                        // rebuild the setter. The setter keeps the target it captured when
                        // modelSpec last changed.
                        boolean changedInstance = composer.h(modelSpec);
                        Object rememberedValue = composer.O();
                        if (changedInstance || rememberedValue == contextKey) {
                            Object valueSetter = OtherVersion.construct("unnamed.ValueSetter", (byte) 0);
                            rememberedValue = valueSetter;
                            OtherVersion.set(valueSetter, "first", modelSpec);
                            OtherVersion.set(valueSetter, "target", mutableValue);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedValue);
                        }
                        // The name is the row title and the summary its subtitle. The models icon
                        // is fixed for every model row.
                        SettingsScreenKt.actionRow(name, (Action) rememberedValue, null, summary, com.cytavex.vocaphone.R.drawable.ic_models, composer, 0, 4);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    // Entry that opens the full model list. first is the list, used only for its
                    // size, and second is the state the entry sets.
                    List models = (List) first;
                    MutableState mutableValue = (MutableState) second;
                    Object scope = arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // The title is built from the model count and the two fragments around it,
                        // so it tracks models.size() on every pass.
                        String title = StringFormatter.numberBetween(models.size(), "See all ", " models");
                        Object rememberedValue = composer.O();
                        // Built once, with no change check. The setter keeps the mutableValue it
                        // captured first even if second later holds another state.
                        if (rememberedValue == contextKey) {
                            Object stateSetter = OtherVersion.construct("unnamed.StateSetter", (byte) 3);
                            rememberedValue = stateSetter;
                            OtherVersion.set(stateSetter, "first", mutableValue);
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
                    Function2 kindEight = s11.m0;
                    Function2 kindEleven = s11.p0;
                    Function2 kindNineB = s11.n0;
                    Function2 kindTen = s11.o0;
                    // Status line for model loading or downloading. first is the config state, and
                    // second is the action run when the download row is clicked.
                    ConfigState configState = (ConfigState) first;
                    Action action = (Action) second;
                    Object scope = arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    // Centre alignment is shared by both the loading row and the download row.
                    Object alignment = OtherVersion.staticField("unnamed.VerifiedFileTools", "horizontalBiasCenter");
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        String loadingName = configState.loadingName;
                        String downloadName = configState.downloadName;
                        // loadingName wins when both names are set. The download branch runs only
                        // when nothing is loading.
                        if (loadingName != null) {
                            composer.a0(1683632548);
                            // Spinner and text with 10 dp spacing between them.
                            Object rememberPair = OtherVersion.callStatic("unnamed.PairMemo", "rememberPair", OtherVersion.callStatic("unnamed.Dimensions", "dp", 10.0F), alignment, composer, 54);
                            int hashCode = Long.hashCode(composer.T);
                            CompositionLocalMap currentCompositionLocalMap = composer.l();
                            Modifier materialize = ay.O(composer, emptyCompactMemo);
                            Checks.INSTANCE.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(defaultLocalProvider);
                            } else {
                                composer.n0();
                            }
                            q02.K(kindTen, composer, rememberPair);
                            q02.K(kindNineB, composer, currentCompositionLocalMap);
                            q02.K(kindEleven, composer, hashCode);
                            q02.K(kindEight, composer, materialize);
                            // An 18 dp circular indicator drawn before the text, so it sits to the
                            // left of the loading message.
                            OtherVersion.callStatic("unnamed.ProgressIndicators", "circular", w73.m(emptyCompactMemo, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                            // Re-reads configState.loadingName rather than the local copy. Both
                            // come from the same field, so the text matches the check above.
                            String loadingText = StringFormatter.concat("Loading ", configState.loadingName, "\u2026 Please wait.");
                            Object textColor = OtherVersion.field(composer.j(OtherVersion.staticField("unnamed.TypographyResolver", "key")), "textColor");
                            qn3.b(loadingText, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textColor, composer, 0, 0,
                                    131068);
                            composer.p(true);
                            composer.p(false);
                        } else if (downloadName != null) {
                            composer.a0(1684168197);
                            List models = ModelCatalog2.models;
                            // When the catalog knows the name, the theme label replaces the raw
                            // name in the text. Otherwise the raw download name is shown.
                            ModelSpec modelSpec = ModelCatalog2.findModelByName(downloadName);
                            if (modelSpec != null) {
                                downloadName = (String) OtherVersion.field(OtherVersion.callStatic("unnamed.WritingSuggestionsKt", "getOrCreateTheme", modelSpec), "label");
                            }
                            Modifier fraction = w73.f(emptyCompactMemo, 1.0F);
                            // Zero spacing keeps the download text packed within the full-width
                            // row.
                            Object rememberPair = OtherVersion.callStatic("unnamed.PairMemo", "rememberPair", OtherVersion.staticField("unnamed.Dimensions", "zero"), alignment, composer, 54);
                            int hashCode = Long.hashCode(composer.T);
                            CompositionLocalMap currentCompositionLocalMap = composer.l();
                            Modifier materialize = ay.O(composer, fraction);
                            Checks.INSTANCE.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(defaultLocalProvider);
                            } else {
                                composer.n0();
                            }
                            q02.K(kindTen, composer, rememberPair);
                            q02.K(kindNineB, composer, currentCompositionLocalMap);
                            q02.K(kindEleven, composer, hashCode);
                            q02.K(kindEight, composer, materialize);
                            // concat throws NullPointerException on null, but downloadName is
                            // non-null on this path because of the branch test, and it is replaced
                            // only by a label.
                            String downloadingText = "Downloading ".concat(downloadName);
                            Object compositionKey = OtherVersion.staticField("unnamed.TypographyResolver", "key");
                            Object accentColor = OtherVersion.field(composer.j(compositionKey), "accentColor");
                            Object compositionKey2 = OtherVersion.staticField("unnamed.Dimens3", "key");
                            // A long from the Dimens3 key is passed as the third argument of
                            // qn3.b. The progress line below uses its secondaryValue instead.
                            long value = (Long) OtherVersion.field(composer.j(compositionKey2), "value");
                            qn3.b(downloadingText, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, accentColor, composer, 0, 0,
                                    131064);
                            // Makes the row clickable with the given action, so tapping the
                            // download text runs second.
                            OtherVersion.callStatic("unnamed.ContentUtils", "clickable", action, null, false, null, null, null, OtherVersion.staticField("unnamed.Awaiter", "noOp"), composer, 805306368, 510);
                            // Closes the row node before the progress bar, so the bar and the
                            // progress text sit outside and below the row.
                            composer.p(true);
                            // The ConfigLambda with kind 1 captures configState and is handed to
                            // the linear indicator. It is rebuilt whenever configState changes
                            // under composer.h.
                            boolean changedInstance = composer.h(configState);
                            Object rememberedValue = composer.O();
                            if (changedInstance || rememberedValue == contextKey) {
                                Object configLambda = OtherVersion.construct("unnamed.ConfigLambda", (byte) 1);
                                rememberedValue = configLambda;
                                OtherVersion.set(configLambda, "first", configState);
                                VarHandle.storeStoreFence();
                                composer.k0(rememberedValue);
                            }
                            // The bar fills the width given by fraction 1.0 of its parent.
                            OtherVersion.callStatic("unnamed.ProgressIndicators", "linear", (Action) rememberedValue, w73.f(emptyCompactMemo, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
                            // The progress text is derived from configState by
                            // AppHelpers.progressText on every pass.
                            String progressText = (String) OtherVersion.callStatic("unnamed.AppHelpers", "progressText", configState);
                            Object secondaryColor = OtherVersion.field(composer.j(compositionKey), "secondaryColor");
                            qn3.b(progressText, null, (Long) OtherVersion.field(composer.j(compositionKey2), "secondaryValue"), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondaryColor, composer, 0, 0,
                                    131066);
                            // Closes the a0 group opened for the download branch.
                            composer.p(false);
                        } else {
                            // When neither name is set, an empty group is opened and closed under
                            // its own key, so this branch still has a matching pair.
                            composer.a0(1685430300);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 8:
                {
                    // Chooses which of the two given bounds a fling settles on, from its velocity and the page offset
                    Object pagerState = first;
                    // Compared by reference with the Ltr constant. Any other value counts as
                    // non-left-to-right for the flip below.
                    Object layoutDirection = second;
                    // Arguments are velocity, then the lower bound, then the upper bound, all
                    // boxed Floats.
                    float velocity = (Float) arg0;
                    float lowerBound = (Float) arg1;
                    float upperBound = (Float) arg2;
                    boolean forward = (Boolean) OtherVersion.callStatic("unnamed.EdgeToEdgeUtils", "isForward", pagerState, velocity);
                    // Direction is flipped only when both hold: the pager's orientation value is
                    // not the Vertical constant, and the layout direction is not Ltr. For example,
                    // a forward fling in that case is treated as backward.
                    if (OtherVersion.field(OtherVersion.call(pagerState, "m"), "e") != OtherVersion.staticField("unnamed.FlowKey", "Vertical") && layoutDirection != OtherVersion.staticField("unnamed.bj1", "Ltr")) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    // A zero page count gives offset 0 instead of dividing by zero, which would
                    // give NaN or infinity.
                    int pageCount = (Integer) OtherVersion.field(OtherVersion.call(pagerState, "m"), "b");
                    float offset;
                    if (pageCount == 0) {
                        offset = 0.0F;
                    } else {
                        offset = (Float) OtherVersion.callStatic("unnamed.EdgeToEdgeUtils", "currentOffset", pagerState) / pageCount;
                    }
                    // The cast truncates toward zero, so the sign carries over. For example,
                    // offset 1.7 gives 0.7 and offset -0.7 gives -0.7.
                    float fractionalOffset = offset - (int) offset;
                    Object density = OtherVersion.field(pagerState, "n");
                    // Velocities at or above the threshold from y(400) in magnitude count as
                    // flings. A positive one sets mode 1 and any other sets mode 2, while slower
                    // ones leave mode 0.
                    if (!(Math.abs(velocity) < (Float) OtherVersion.call(density, "y", 400.0F))) {
                        if (velocity > 0.0F) {
                            mode = 1;
                        } else {
                            mode = 2;
                        }
                    }
                    if (mode == 0) {
                        // Past the halfway point, the bound follows direction. For example,
                        // fractional 0.7 returns upperBound when forward and lowerBound otherwise.
                        if (Math.abs(fractionalOffset) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            // Within half a page, the cutoff is min(y(56), o/2) divided by o. For
                            // example, y(56) 150 and o 1000 give 0.15. At or beyond that cutoff
                            // the choice follows direction; below it, the bound nearer zero wins,
                            // with ties going to upperBound.
                            float abs = Math.abs(offset);
                            Object density1 = OtherVersion.field(pagerState, "n");
                            Object snapSpec = OtherVersion.staticField("unnamed.SnapDefaults", "instance");
                            if (abs >= Math.abs(Math.min((Float) OtherVersion.call(density1, "y", 56.0F), ((Number) OtherVersion.call(pagerState, "o")).floatValue() / 2.0F) / ((Number) OtherVersion.call(pagerState, "o")).floatValue()) ? !forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (mode != 1) {
                        if (mode != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        // mode 1, a fast positive velocity, always settles on upperBound. mode 2
                        // keeps lowerBound.
                        lowerBound = upperBound;
                    }
                    // Returned boxed as a Float rather than Unit, so callers of this kind must
                    // expect a number.
                    return lowerBound;
                }
            case 9:
                {
                    // Footer rows for privacy, help and about. first navigates, and second
                    // supplies versionName.
                    ly0 onNavigate = (ly0) first;
                    Object appInfo = second;
                    Object scope = arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Each row has its own remembered SettingsAction, built with kinds 3, 4
                        // and 5 and all capturing the same onNavigate. Each is rebuilt whenever
                        // onNavigate changes.
                        boolean changedPrivacy = composer.f(onNavigate);
                        Object rememberedPrivacy = composer.O();
                        if (changedPrivacy || rememberedPrivacy == contextKey) {
                            Object settingsAction = OtherVersion.construct("unnamed.SettingsAction", (byte) 3);
                            rememberedPrivacy = settingsAction;
                            OtherVersion.set(settingsAction, "first", onNavigate);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedPrivacy);
                        }
                        SettingsScreenKt.actionRow("Privacy", (Action) rememberedPrivacy, null, null, com.cytavex.vocaphone.R.drawable.ic_lock, composer, 6, 12);
                        // Same divider helper as case 3, but with the arguments 6, 0 and true.
                        SettingsScreenKt.divider(6, 0, composer, true);
                        boolean changedHelp = composer.f(onNavigate);
                        Object rememberedHelp = composer.O();
                        if (changedHelp || rememberedHelp == contextKey) {
                            Object settingsAction = OtherVersion.construct("unnamed.SettingsAction", (byte) 4);
                            rememberedHelp = settingsAction;
                            OtherVersion.set(settingsAction, "first", onNavigate);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedHelp);
                        }
                        SettingsScreenKt.actionRow("Help and diagnostics", (Action) rememberedHelp, null, null, com.cytavex.vocaphone.R.drawable.ic_help, composer,
                                6, 12);
                        SettingsScreenKt.divider(6, 0, composer, true);
                        // The version label is fixed text followed by versionName. A null
                        // versionName makes concat throw.
                        String version = "VocaPhone ".concat((String) OtherVersion.field(appInfo, "versionName"));
                        boolean changedAbout = composer.f(onNavigate);
                        Object rememberedAbout = composer.O();
                        if (changedAbout || rememberedAbout == contextKey) {
                            Object settingsAction = OtherVersion.construct("unnamed.SettingsAction", (byte) 5);
                            rememberedAbout = settingsAction;
                            OtherVersion.set(settingsAction, "first", onNavigate);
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
                    // One chip per name. first lists the names, and second is called with the
                    // tapped one.
                    Iterable names = (List) first;
                    ly0 onSelect = (ly0) second;
                    Object scope = arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // An empty list draws nothing. Each element is treated as a String, so a
                        // non-String element throws ClassCastException in the loop.
                        for (String name : (Iterable<String>) names) {
                            // The click action is rebuilt when the callback or this name changes.
                            // Otherwise the object read from composer.O() is reused.
                            boolean changedName = composer.f(onSelect) | composer.f(name);
                            Object rememberedValue = composer.O();
                            if (changedName || rememberedValue == contextKey) {
                                Object lambdaAction = OtherVersion.construct("unnamed.LambdaAction", (byte) 0);
                                rememberedValue = lambdaAction;
                                OtherVersion.set(lambdaAction, "first", onSelect);
                                OtherVersion.set(lambdaAction, "name", name);
                                VarHandle.storeStoreFence();
                                composer.k0(rememberedValue);
                            }
                            Action onClick = (Action) rememberedValue;
                            // Label and trailing lambdas are constructed fresh each pass and
                            // handed to Emitter.composableLambda with fixed keys, kinds 12 and 13,
                            // each capturing the name.
                            Object labelLambda = OtherVersion.construct("unnamed.StringLambda", (byte) 12);
                            OtherVersion.set(labelLambda, "text", name);
                            VarHandle.storeStoreFence();
                            ComposableLambdaImpl3 label = Emitter.composableLambda(116787772, labelLambda, composer);
                            Object trailingLambda = OtherVersion.construct("unnamed.StringLambda", (byte) 13);
                            OtherVersion.set(trailingLambda, "text", name);
                            VarHandle.storeStoreFence();
                            // The chip gets the remembered click action, the name label and the
                            // trailing content, while the other slots are left null or false.
                            OtherVersion.callStatic("unnamed.Chips", "chip", onClick, label, null, false, Emitter.composableLambda(1839604567, trailingLambda, composer), null, null, null, null, composer, 12583302);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 11:
                {
                    // Warning row shown while setup is incomplete. It captures the status and
                    // Context in its action.
                    SetupStatus setupStatus = (SetupStatus) first;
                    Context context = (Context) second;
                    Object scope = arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Both inputs are checked with composer.h, and the action is rebuilt when
                        // either reports a change.
                        boolean changedInstance = composer.h(setupStatus) | composer.h(context);
                        Object rememberedValue = composer.O();
                        if (changedInstance || rememberedValue == contextKey) {
                            Object setupLambda = OtherVersion.construct("unnamed.SetupLambda", (byte) 0);
                            rememberedValue = setupLambda;
                            OtherVersion.set(setupLambda, "status", setupStatus);
                            OtherVersion.set(setupLambda, "context", context);
                            VarHandle.storeStoreFence();
                            composer.k0(rememberedValue);
                        }
                        // The warning icon and fixed subtitle are the same on every pass, and only
                        // the action depends on inputs.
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
                    // Help block for a blocked accessibility service. first opens accessibility
                    // settings, and second opens app info.
                    Action openAccessibilitySettings = (Action) first;
                    Action openAppInfo = (Action) second;
                    Object scope = arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    // mode is still 0 here, so the second operand reduces to the same test as in
                    // case 3: false only when changed masked by 0x11 equals 16.
                    if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : mode != 0)) {
                        Object compositionKey = OtherVersion.staticField("unnamed.TypographyResolver", "key");
                        // The heading uses the errorColor value from the TypographyResolver key,
                        // and the instructions below use textColor.
                        qn3.b("Can't turn the accessibility service on?", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, OtherVersion.field(composer.j(compositionKey), "errorColor"), composer, 6, 0, 131070);
                        qn3.b("Android blocks apps installed outside an app store from using accessibility access, so the switch may be greyed out and labelled \"Restricted setting\". VocaPhone cannot lift that itself — only you can, and the fix only appears after you've been blocked once:\n\n1. Open Accessibility settings below and try turning VocaPhone on. It will refuse and show a \"Restricted setting\" message — that's expected, and it's what unlocks the next step.\n2. Open App info. Tap the ⋮ menu in the top-right corner and choose \"Allow restricted settings\". On some Samsung phones it appears as its own row on this page instead, without needing the menu.\n3. Confirm with your PIN, pattern or fingerprint.\n4. Come back to Accessibility settings and turn VocaPhone on — it will work this time.",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, OtherVersion.field(composer.j(compositionKey), "textColor"), composer, 0, 0,
                                131070);
                        // The two step buttons are stacked with 12 dp spacing and top alignment.
                        Object remember = OtherVersion.callStatic("unnamed.ColumnLayouts", "remember", OtherVersion.callStatic("unnamed.Dimensions", "dp", 12.0F), OtherVersion.staticField("unnamed.VerifiedFileTools", "verticalBiasTop"), composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap currentCompositionLocalMap = composer.l();
                        Modifier materialize = ay.O(composer, emptyCompactMemo);
                        Checks.INSTANCE.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(defaultLocalProvider);
                        } else {
                            composer.n0();
                        }
                        q02.K(s11.o0, composer, remember);
                        q02.K(s11.n0, composer, currentCompositionLocalMap);
                        Integer keyHash = hashCode;
                        q02.K(s11.p0, composer, keyHash);
                        q02.J(composer);
                        q02.K(s11.m0, composer, materialize);
                        // Both buttons span the width given by fraction 1.0. The first is filled
                        // and the second outlined, matching steps 1 and 2 of the text above.
                        OtherVersion.callStatic("unnamed.Recompose", "button", "1. Accessibility settings", openAccessibilitySettings, w73.f(emptyCompactMemo, 1.0F), false, composer, 390, 24);
                        OtherVersion.callStatic("unnamed.Recompose", "outlinedButton", "2. App info", openAppInfo, w73.f(emptyCompactMemo, 1.0F), false, composer, 390, 24);
                        // Closes the button column so the closing note is laid out after it, not
                        // inside it.
                        composer.p(true);
                        Object secondaryColor = OtherVersion.field(composer.j(compositionKey), "secondaryColor");
                        // Uses the secondary colour and the secondaryValue size from Dimens3, so
                        // the note stands apart from the main instructions.
                        qn3.b("On Samsung phones running One UI 8.5, \"Allow restricted settings\" is currently missing from App info entirely for every sideloaded app — a Samsung bug, not something VocaPhone can work around from here. If that's what you're seeing, granting accessibility from a computer over adb is the only way through right now.",
                                null, (Long) OtherVersion.field(composer.j(OtherVersion.staticField("unnamed.Dimens3", "key")), "secondaryValue"), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondaryColor, composer, 0, 0,
                                131066);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 13:
                {
                    // Applies a font to a range. first is the target Spannable, second resolves
                    // typefaces, and the arguments are style, start and end.
                    Spannable spannable = (Spannable) first;
                    Object fontResolver = second;
                    Object spanStyle = arg0;
                    int start = (Integer) arg1;
                    int end = (Integer) arg2;
                    Object fontFamily = OtherVersion.field(spanStyle, "f");
                    Object weight = OtherVersion.field(spanStyle, "c");
                    // A null weight falls back to the constant gx0.S before resolving.
                    Object fontWeight = weight == null ? OtherVersion.staticField("unnamed.gx0", "S") : weight;
                    Object style = OtherVersion.field(spanStyle, "d");
                    // A null style passes mode, which is 0 here, to ex0.a.
                    Object fontStyle = OtherVersion.callStatic("unnamed.ex0", "a", style != null ? OtherVersion.field(style, "a") : mode);
                    Object synthesis = OtherVersion.field(spanStyle, "e");
                    // A null synthesis value passes 65535 to fx0.a instead of a field read.
                    Typeface typeface = (Typeface) OtherVersion.call(fontResolver, "resolve", fontFamily, fontWeight, fontStyle, OtherVersion.callStatic("unnamed.fx0", "a", synthesis != null ? OtherVersion.field(synthesis, "a") : 65535));
                    // A new mw0 holding the resolved Typeface is built on every call, so each
                    // range gets its own span object.
                    Object typefaceSpan = OtherVersion.construct("unnamed.mw0", (byte) 1);
                    OtherVersion.set(typefaceSpan, "R", typeface);
                    VarHandle.storeStoreFence();
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                    // start to end does not take on the typeface.
                    spannable.setSpan(typefaceSpan, start, end, 33);
                    return unit;
                }
            case 14:
                {
                    // Builds a pointer-input modifier. first is the word filter and second is the
                    // call both observed and used as the input key.
                    Object wordFilter = first;
                    Object suspendCall = second;
                    Modifier modifier = (Modifier) arg0;
                    d01 composer = (d01) arg1;
                    ((Integer) arg2).getClass();
                    // Opens a group that p(false) closes just before the return. Both calls must
                    // stay paired on every path.
                    composer.a0(-102778667);
                    // Scope and state are each created once, when composer.O() returns the
                    // sentinel, and reused afterwards with no change check.
                    Object rememberedScope = composer.O();
                    if (rememberedScope == contextKey) {
                        rememberedScope = OtherVersion.callStatic("unnamed.ColorUtils", "rememberScope", composer);
                        composer.k0(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                    Object rememberedState = composer.O();
                    if (rememberedState == contextKey) {
                        // Starts as null until the updater stores a value.
                        rememberedState = WritingSuggestionsKt.mutableStateOf(null);
                        composer.k0(rememberedState);
                    }
                    MutableState mutableValue = (MutableState) rememberedState;
                    MutableState rememberState = WritingSuggestionsKt.rememberState(wordFilter, composer);
                    // The updater captures the shared mutableValue and suspendCall, and is rebuilt
                    // only when suspendCall changes.
                    boolean changedCall = composer.f(suspendCall);
                    Object rememberedUpdater = composer.O();
                    if (changedCall || rememberedUpdater == contextKey) {
                        Object stateUpdater = OtherVersion.construct("unnamed.CallStateUpdater", (byte) 2);
                        rememberedUpdater = stateUpdater;
                        OtherVersion.set(stateUpdater, "first", mutableValue);
                        OtherVersion.set(stateUpdater, "second", suspendCall);
                        VarHandle.storeStoreFence();
                        composer.k0(rememberedUpdater);
                    }
                    // ColorUtils.observe receives suspendCall together with the remembered
                    // updater.
                    OtherVersion.callStatic("unnamed.ColorUtils", "observe", suspendCall, (ly0) rememberedUpdater, composer);
                    // The handler is rebuilt if the scope, suspendCall or the filter state
                    // changes. It captures all three plus mutableValue.
                    boolean changedInstance = composer.h(coroutineScope) | composer.f(suspendCall) | composer.f(rememberState);
                    Object rememberedHandler = composer.O();
                    if (changedInstance || rememberedHandler == contextKey) {
                        Object pointerInputHandler = OtherVersion.construct("unnamed.PointerInputHandler", (byte) 0);
                        rememberedHandler = pointerInputHandler;
                        OtherVersion.set(pointerInputHandler, "state", coroutineScope);
                        OtherVersion.set(pointerInputHandler, "text", mutableValue);
                        OtherVersion.set(pointerInputHandler, "key", suspendCall);
                        OtherVersion.set(pointerInputHandler, "inner", rememberState);
                        VarHandle.storeStoreFence();
                        composer.k0(rememberedHandler);
                    }
                    // suspendCall is passed as the key to pointerInput, next to the remembered
                    // handler.
                    Modifier pointerInput = (Modifier) OtherVersion.callStatic("unnamed.PointerInputs", "pointerInput", emptyCompactMemo, suspendCall, rememberedHandler);
                    composer.p(false);
                    // Returns the Modifier rather than Unit, so callers of kind 14 use it as a
                    // modifier factory. The modifier argument is ignored, and the chain starts
                    // from emptyCompactMemo.
                    return pointerInput;
                }
            default:
                {
                    // Entry list for every unlisted kind. first and second are the two row
                    // actions, and arg0 is the list.
                    ly0 primaryAction = (ly0) first;
                    ly0 secondaryAction = (ly0) second;
                    List items = (List) arg0;
                    d01 composer = (d01) arg1;
                    int changed = (Integer) arg2;
                    items.getClass();
                    // Bit 8 chooses the comparison: without it, composer.f is used; with it,
                    // composer.h. The result sets 4 when a change is reported and 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= !((changed & 8) == 0 ? composer.f(items) : composer.h(items)) ? 2 : changedBit;
                    }
                    // mode is 0 here, so this reduces to the case 0 test: false only when changed
                    // masked by 0x13 equals 18.
                    if (composer.R(changed & 1, (changed & 0x13) != 18 ? true : mode != 0)) {
                        // The container fills the maximum size in both directions before children
                        // are placed.
                        Modifier fillMax = w73.d(emptyCompactMemo, 1.0F);
                        Object alignment = OtherVersion.staticField("unnamed.VerifiedFileTools", "horizontalBiasCenter");
                        // Children are centred horizontally with the default spacing.
                        Object rememberPair = OtherVersion.callStatic("unnamed.PairMemo", "rememberPair", OtherVersion.staticField("unnamed.Dimensions", "defaultSize"), alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap currentCompositionLocalMap = composer.l();
                        Modifier materialize = ay.O(composer, fillMax);
                        Checks.INSTANCE.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(defaultLocalProvider);
                        } else {
                            composer.n0();
                        }
                        q02.K(s11.o0, composer, rememberPair);
                        q02.K(s11.n0, composer, currentCompositionLocalMap);
                        Integer keyHash = hashCode;
                        q02.K(s11.p0, composer, keyHash);
                        q02.J(composer);
                        q02.K(s11.m0, composer, materialize);
                        // The list's change bits are moved up by 3 for entryList. For example,
                        // changed 4 gives 32, masked by 0x70 it is 32, and ORing with 6 gives 38.
                        OtherVersion.callStatic("unnamed.DictationComposablesKt", "entryList", items, primaryAction, secondaryAction, composer, changed << 3 & 0x70 | 6);
                        // Closes the container node opened by d0. No a0 group was opened in this
                        // case, so only the node is closed.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * Leaves first and second null. They must be assigned before invoke, because every case casts
     * or dereferences them.
     */
    public SwitchLambda(byte kind) {
        this.kind = kind;
    }
}
