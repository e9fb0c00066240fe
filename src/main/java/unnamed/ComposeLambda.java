/*
 * Renders several Jetpack Compose screens and one modifier factory from a single class whose
 * invoke switches on the byte kind to choose a body. Callers construct it with a kind and then
 * fill holder, flag and payload, whose runtime types depend on that kind; invoke casts them
 * without checks. Four bodies emit UI and return Unit: a label with a button, a scrolling intro
 * column, an animated word-orbit scene and a two-column grid of mode options. Kind 3 instead
 * builds and returns a Modifier. Every body threads one Composer through matched start/end group
 * calls, and nodes and remembered values are matched to earlier passes by call order, so group
 * keys and call order must stay stable between recompositions.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * One invoke entry point with three untyped arguments (scope or modifier, Composer, boxed
 * changed-flags int). The fields act as captured values, so one instance is tied to one kind for
 * its whole life.
 */
public final class ComposeLambda implements ContentFunction {
    // Selects which of the composable bodies below this instance renders.
    public final byte kind;
    /**
     * Captured value whose type is set by kind: a String for 0, a MutableState of Boolean for 1, a
     * MutableState holding a Number clock for 2, an object with orientation and position fields
     * for 3, and the currently selected mode for any other kind.
     */
    public Object holder;
    /**
     * Boolean captured per kind: case 0 passes its inverse to showButton, cases 1 and 2 switch
     * animation on, case 3 joins it with the position check, and the default case hands it to
     * every modeOption.
     */
    public boolean flag;
    /**
     * Action for kinds 0 and 1, a Language for 2, an opaque value passed through to createFlow for
     * 3, and a UnaryFunction callback for the default kind.
     */
    public Object payload;

    /**
     * Only kind is set here; holder and payload stay null and flag false until the caller assigns
     * them, and invoking before that fails on the casts or null reads below.
     */
    public ComposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1Obj, Object p2Obj, Object p3Obj) {
        switch (kind) {
            case 0:
                String text = (String) holder;
                Action actionA = (Action) payload;
                boolean enabled = flag;
                Object scope = p1Obj;
                Composer composer = (Composer) p2Obj;
                int flags = (Integer) p3Obj;
                // getClass is called only to throw NullPointerException early when no scope was
                // passed.
                scope.getClass();
                // The second argument is false only when bits 0 and 4 of flags equal 16; for
                // example flags 16 gives false while 0 or 17 give true. When shouldSkip returns
                // false, skipToGroupEnd keeps the earlier output.
                if (composer.shouldSkip(flags & 1, (flags & 17) != 16)) {
                    // The typography and dimension values are read from composition locals, so
                    // this body recomposes whenever a provider above it changes them.
                    Object typography = composer.consume(OtherVersion.staticField("unnamed.TypographyResolver", "key"));
                    Object style = OtherVersion.field(typography, "labelStyle");
                    Object dimensions = composer.consume(OtherVersion.staticField("unnamed.DimensionKeys", "ITEM"));
                    // The text comes from holder, the dimension's width field is passed as the
                    // third argument and the typography's label style as the style. The trailing
                    // ints are flag masks handed through unchanged.
                    qn3.b(text, null, (Long) OtherVersion.field(dimensions, "width"), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    // The third argument is the inverse of flag, so flag set to true passes false.
                    // The Action comes from payload and the modifier is the shared empty one.
                    OtherVersion.callStatic("unnamed.ContentUtils", "showButton", actionA, null, !enabled, null, null, null, OtherVersion.staticField("unnamed.Awaiter", "emptyModifier"), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // These four Function2 values are reused for every node below and passed to
                // NodeUpdater.set with, in order, the measure policy, the local map, the key hash
                // and the materialized modifier.
                Function2 readWriteHeader = s11.m0;
                Function2 readWriteHeader2 = s11.p0;
                Function2 readWriteHeader3 = s11.n0;
                Function2 readWriteHeader4 = s11.o0;
                boolean enabled2 = flag;
                Action actionA2 = (Action) payload;
                MutableState mutableValue = (MutableState) holder;
                BoxWithConstraintsScope boxWithConstraintsScopeImpl2 = (BoxWithConstraintsScope) p1Obj;
                Composer composer2 = (Composer) p2Obj;
                int flags2 = (Integer) p3Obj;
                boxWithConstraintsScopeImpl2.getClass();
                // When bits 1 and 2 (mask 6) are empty, the caller left the scope's change state
                // open, so it is computed here: 4 marks changed and 2 marks unchanged.
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(boxWithConstraintsScopeImpl2) ? 4 : 2;
                }
                // Mask 19 covers the scope bits and bit 0, and 18 means unchanged with skipping
                // allowed, so the body is emitted otherwise.
                if (composer2.shouldSkip(flags2 & 1, (flags2 & 19) != 18)) {
                    // maxWidth is read through a reflective call by its mangled name. The height
                    // for the language animation is that width minus 400, never less than 255; for
                    // example 800 gives 400 and 600 gives 255.
                    float fRawValue = RangesKt.coerceAtLeast((Float) Composer.callOn(BoxWithConstraintsScope.class, boxWithConstraintsScopeImpl2, "getMaxWidth-D9Ej5fM") - 400.0f, 255.0f);
                    Modifier composeModifier = Modifier.Companion;
                    // The outer column fills its width via w73.d with 1.0 and scrolls vertically
                    // with a scroll state remembered from position 0, so the scroll offset
                    // survives recomposition.
                    Modifier modelCardColumn = b74.S(b74.Q(ScrollKt.verticalScroll(w73.d(composeModifier, 1.0f), ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false), 25.0f, 0.0f, 2), 0.0f, 24.0f, 0.0f, 14.0f, 5);
                    MeasurePolicy brush = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int keyHash = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocalMap compositionLocalMapState = composer2.currentState();
                    Modifier composed$default = ComposedModifierKt.materializeModifier(composer2, modelCardColumn);
                    ComposeUiNode.Companion.getClass();
                    Function0 function0 = ComposeUiNode.Companion.getConstructor();
                    // Every layout node follows the same order: startNode, then createNode on
                    // first insertion or useNode on recomposition, then the four property setters.
                    // Changing the order misaligns nodes with the slots of the earlier pass.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(readWriteHeader4, composer2, brush);
                    NodeUpdater.set(readWriteHeader3, composer2, compositionLocalMapState);
                    NodeUpdater.set(readWriteHeader2, composer2, keyHash);
                    NodeUpdater.set(readWriteHeader, composer2, composed$default);
                    // Header row with 9 spacing between a bar glyph and the wordmark text,
                    // centered vertically.
                    MeasurePolicy pairStateRememberPair = RowKt.rowMeasurePolicy(wf.f(9.0f), Alignment.Companion.getCenterVertically(), composer2, 54);
                    int keyHash2 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocalMap compositionLocalMapState2 = composer2.currentState();
                    Modifier composed$default2 = ComposedModifierKt.materializeModifier(composer2, composeModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(readWriteHeader4, composer2, pairStateRememberPair);
                    NodeUpdater.set(readWriteHeader3, composer2, compositionLocalMapState2);
                    NodeUpdater.set(readWriteHeader2, composer2, keyHash2);
                    NodeUpdater.set(readWriteHeader, composer2, composed$default2);
                    // Nested row, 27 wide through w73.q, that holds the five bars with 2 spacing.
                    Modifier modelCardSize = w73.q(composeModifier, 27.0f);
                    MeasurePolicy pairStateRememberPair2 = RowKt.rowMeasurePolicy(wf.f(2.0f), Alignment.Companion.getCenterVertically(), composer2, 54);
                    int keyHash3 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocalMap compositionLocalMapState3 = composer2.currentState();
                    Modifier composed$default3 = ComposedModifierKt.materializeModifier(composer2, modelCardSize);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(readWriteHeader4, composer2, pairStateRememberPair2);
                    NodeUpdater.set(readWriteHeader3, composer2, compositionLocalMapState3);
                    NodeUpdater.set(readWriteHeader2, composer2, keyHash3);
                    NodeUpdater.set(readWriteHeader, composer2, composed$default3);
                    // A replace group wraps the loop so the bar count can change without
                    // disturbing sibling slots. endGroup(false) closes it and endGroup(true)
                    // closes the bar row node.
                    composer2.startReplaceGroup(1796563640);
                    // Bar heights rise and fall symmetrically (10, 18, 25, 18, 10), each 2 wide
                    // and drawn with colorTwo on a circle shape.
                    Iterator it = ListUtils.listOf(new Integer[]{10, 18, 25, 18, 10}).iterator();
                    while (it.hasNext()) {
                        BoxKt.Box(bb4.y(w73.n(composeModifier, 2.0f, ((Number) it.next()).intValue()), GreetingAnimations.colorTwo, RoundedCornerShapeKt.getCircleShape()), composer2, 0);
                    }
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                    qn3.b("voca.", null, GreetingAnimations.colorTwo, TextUnitKt.getSp(19), FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597830, 0, 262058);
                    // Closes the header row started for the bars and wordmark.
                    composer2.endGroup(true);
                    AnnotatedString.Builder annotatedStringBuilder = new AnnotatedString.Builder();
                    annotatedStringBuilder.append("Your words,\n");
                    // Only "your way." gets the pushed style; pop runs in finally so the builder's
                    // style stack stays balanced even if append throws.
                    int iPushStyle = annotatedStringBuilder.pushStyle(ea3.of(GreetingAnimations.colorTwo, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        annotatedStringBuilder.append("your way.");
                    } finally {
                        annotatedStringBuilder.pop(iPushStyle);
                    }
                    AnnotatedString annotatedString = annotatedStringBuilder.toAnnotatedString();
                    Modifier modelCardPadding = b74.S(composeModifier, 0.0f, 25.0f, 0.0f, 0.0f, 13);
                    long j = GreetingAnimations.colorThree;
                    FontFamily fontFamilyList = FontFamily.Companion.getSerif();
                    // The two-line headline uses the serif family at 43 sp with 44 sp line height
                    // and a negative letter spacing of -2 sp.
                    qn3.d(annotatedString, modelCardPadding, j, TextUnitKt.getSp(43), fontFamilyList, TextUnitKt.getSp(-2), TextUnitKt.getSp(44), 0, false, 0, 0, null, null, null, composer2, 100688304, 48, 521832);
                    qn3.b("Speak naturally. We'll keep up, whichever language feels right.", w73.q(b74.S(composeModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 300.0f), ColorKt.Color(4289642928L), TextUnitKt.getSp(15), null, null, 0L, null, TextUnitKt.getSp(23), 0, false, 0, 0, null, composer2, 25014, 48, 260072);
                    // The language animation fills the width and takes the height computed from
                    // maxWidth above; it receives flag so it can stop animating.
                    GreetingAnimations.CycleLanguage(enabled2, w73.h(w73.f(composeModifier, 1.0f), fRawValue), (UiComposer) composer2, 6);
                    // Centered caption row, padded 18 at the bottom, with the pulse indicator
                    // before the caption text.
                    Modifier modelCardPadding2 = b74.S(w73.f(composeModifier, 1.0f), 0.0f, 0.0f, 0.0f, 18.0f, 7);
                    Arrangement.HorizontalOrVertical spacingsOf = Arrangement.INSTANCE.getCenter();
                    MeasurePolicy pairStateRememberPair3 = RowKt.rowMeasurePolicy(spacingsOf, Alignment.Companion.getCenterVertically(), composer2, 54);
                    int keyHash4 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocalMap compositionLocalMapState4 = composer2.currentState();
                    Modifier composed$default4 = ComposedModifierKt.materializeModifier(composer2, modelCardPadding2);
                    ComposeUiNode.Companion.getClass();
                    Function0 function02 = ComposeUiNode.Companion.getConstructor();
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(function02);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(readWriteHeader4, composer2, pairStateRememberPair3);
                    NodeUpdater.set(readWriteHeader3, composer2, compositionLocalMapState4);
                    NodeUpdater.set(readWriteHeader2, composer2, keyHash4);
                    NodeUpdater.set(readWriteHeader, composer2, composed$default4);
                    GreetingAnimations.PulseAlpha(enabled2, (UiComposer) composer2, 6);
                    qn3.b("A place for every voice", b74.S(composeModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), ColorKt.Color(4286948751L), TextUnitKt.getSp(12), null, null, TextUnitKt.getSp(0.9d), null, 0L, 0, false, 0, 0, null, composer2, 100688310, 0, 261864);
                    composer2.endGroup(true);
                    long j2 = GreetingAnimations.colorTwo;
                    // Button surface: full width, 56 high via w73.h, wrapped by cu.p with
                    // bt2.a(18), then painted with colorTwo on a rectangle.
                    Modifier modelCardPadding3 = bb4.y(cu.p(w73.h(w73.f(composeModifier, 1.0f), 56.0f), bt2.a(18.0f)), j2, RectangleShapeKt.getRectangleShape());
                    // The button's enabled argument is true only while the Boolean in holder is
                    // false.
                    boolean notBusy = !((Boolean) mutableValue.getValue()).booleanValue();
                    Role buttonType = CoroutineUtils.ofIndex(0);
                    // The click lambda is remembered and rebuilt only when the Action changes or
                    // on first composition. It captures both the Action and the MutableState so it
                    // can read or write that state when it runs.
                    boolean zChangedAction = composer2.changed(actionA2);
                    Object objRememberedAction = composer2.rememberedValue();
                    if (zChangedAction || objRememberedAction == ComposerDefaults.EMPTY) {
                        ActionLambda actionLambda = new ActionLambda((byte) 3);
                        objRememberedAction = actionLambda;
                        actionLambda.action = actionA2;
                        actionLambda.state = mutableValue;
                        // The fence makes the lambda's field writes visible before the object is
                        // published to the slot table.
                        VarHandle.storeStoreFence();
                        composer2.updateValue(objRememberedAction);
                    }
                    Modifier modelCardComposed = oe1.s(modelCardPadding3, notBusy, null, buttonType, (Action) objRememberedAction, 10);
                    // Horizontal padding of 21 on the button, then a start-aligned row: label, a
                    // spacer of weight 1 that pushes the arrow to the end, and the arrow glyph.
                    Modifier modelCardPadding4 = b74.Q(modelCardComposed, 21.0f, 0.0f, 2);
                    MeasurePolicy pairStateRememberPair4 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer2, 48);
                    int keyHash5 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocalMap compositionLocalMapState5 = composer2.currentState();
                    Modifier composed$default5 = ComposedModifierKt.materializeModifier(composer2, modelCardPadding4);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(readWriteHeader4, composer2, pairStateRememberPair4);
                    NodeUpdater.set(readWriteHeader3, composer2, compositionLocalMapState5);
                    NodeUpdater.set(readWriteHeader2, composer2, keyHash5);
                    NodeUpdater.set(readWriteHeader, composer2, composed$default5);
                    qn3.b("Get started", null, ColorKt.Color(4279510554L), TextUnitKt.getSp(16), FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597830, 0, 262058);
                    u22.c(composer2, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));
                    qn3.b("\u2197", null, ColorKt.Color(4279510554L), TextUnitKt.getSp(24), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24966, 0, 262122);
                    composer2.endGroup(true);
                    // Page indicator row 20 below the button: one 17 by 5 pill in colorTwo
                    // followed by two 5-dot circles, each followed by a 6-wide spacer.
                    Modifier modelCardPadding5 = b74.S(w73.f(composeModifier, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy pairStateRememberPair5 = RowKt.rowMeasurePolicy(spacingsOf, Alignment.Companion.getCenterVertically(), composer2, 54);
                    int keyHash6 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocalMap compositionLocalMapState6 = composer2.currentState();
                    Modifier composed$default6 = ComposedModifierKt.materializeModifier(composer2, modelCardPadding5);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(readWriteHeader4, composer2, pairStateRememberPair5);
                    NodeUpdater.set(readWriteHeader3, composer2, compositionLocalMapState6);
                    NodeUpdater.set(readWriteHeader2, composer2, keyHash6);
                    NodeUpdater.set(readWriteHeader, composer2, composed$default6);
                    BoxKt.Box(bb4.y(w73.n(composeModifier, 17.0f, 5.0f), j2, RoundedCornerShapeKt.getCircleShape()), composer2, 0);
                    u22.c(composer2, w73.q(composeModifier, 6.0f));
                    // Fixed loop of two dots inside its own replace group so the indicator slots
                    // stay grouped.
                    composer2.startReplaceGroup(-1099798502);
                    int i = 0;
                    while (i < 2) {
                        BoxKt.Box(bb4.y(w73.m(composeModifier, 5.0f), ColorKt.Color(4282999629L), RoundedCornerShapeKt.getCircleShape()), composer2, 0);
                        u22.c(composer2, w73.q(composeModifier, 6.0f));
                        i++;
                    }
                    composer2.endGroup(false);
                    // The first endGroup(true) closes the indicator row and the second the
                    // scrolling column opened at the start.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Function2 readWriteHeader5 = s11.m0;
                Function2 readWriteHeader6 = s11.p0;
                Function2 readWriteHeader7 = s11.n0;
                Function2 readWriteHeader8 = s11.o0;
                boolean z = flag;
                MutableState mutableValue2 = (MutableState) holder;
                Language headerEntry = (Language) payload;
                BoxWithConstraintsScope boxWithConstraintsScopeImpl3 = (BoxWithConstraintsScope) p1Obj;
                Composer composer3 = (Composer) p2Obj;
                int iIntValue = (Integer) p3Obj;
                // The language list drives both the orbit words and the cycle length used below.
                List<Language> languages = GreetingAnimations.languages;
                Alignment contextApplier = Alignment.Companion.getCenter();
                boxWithConstraintsScopeImpl3.getClass();
                // Same scope-changed bit computation as case 1, so a new constraints scope forces
                // the body to rerun.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer3.changed(boxWithConstraintsScopeImpl3) ? 4 : 2;
                }
                if (composer3.shouldSkip(iIntValue & 1, (iIntValue & 19) != 18)) {
                    // f is the smallest of 228, maxHeight minus 20 and 0.77 of maxWidth. For
                    // example maxHeight 300 and maxWidth 400 give 280 and 308, so f is 228 and f2
                    // is 1; maxWidth 200 gives f 154 and f2 about 0.675.
                    Float minWidth = 228.0f;
                    Float minHeight = (Float) Composer.callOn(BoxWithConstraintsScope.class, boxWithConstraintsScopeImpl3, "getMaxHeight-D9Ej5fM") - 20.0f;
                    Float maxW = (Float) Composer.callOn(BoxWithConstraintsScope.class, boxWithConstraintsScopeImpl3, "getMaxWidth-D9Ej5fM") * 0.77f;
                    if (minHeight.compareTo(maxW) > 0) {
                        minHeight = maxW;
                    }
                    float f = (minWidth.compareTo(minHeight) > 0 ? minHeight : minWidth).floatValue();
                    float f2 = f / 228.0f;
                    // Despite its name, this value is 3% of the available width and is used as the
                    // downward offset of every centered element; 400 wide gives 12.
                    float maxWidth = (Float) Composer.callOn(BoxWithConstraintsScope.class, boxWithConstraintsScopeImpl3, "getMaxWidth-D9Ej5fM") * 0.03f;
                    // With animation on, the wave is read from the clock in holder with period
                    // argument 4; f3 is 0.96 plus 0.11 times the wave and f4 is 0.42 plus 0.36
                    // times it. With animation off they are fixed at 1.0 and 0.62. A wave of 0.5
                    // gives 1.015 and 0.6.
                    float fTriangleWave = z ? GreetingAnimations.triangleWave(((Number) mutableValue2.getValue()).floatValue(), 4.0f) : 0.0f;
                    float f3 = z ? (fTriangleWave * 0.11f) + 0.96f : 1.0f;
                    float f4 = z ? (fTriangleWave * 0.36f) + 0.42f : 0.62f;
                    composer3.startReplaceGroup(849295797);
                    Modifier composeModifier2 = Modifier.Companion;
                    int i2 = 0;
                    // Three rings sized to 1, 0.8333333 and 0.622807 of f, which is 228, 190 and
                    // 142 when f is 228. Only the first ring (index 0) gets the first border
                    // colour.
                    for (Object obj : ListUtils.listOf(new Float[]{Float.valueOf(1.0f), Float.valueOf(0.8333333f), Float.valueOf(0.622807f)})) {
                        int i3 = i2 + 1;
                        // The index guard throws only once the counter has wrapped past
                        // Integer.MAX_VALUE.
                        if (i2 < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        float fFloatValue = ((Number) obj).floatValue();
                        Modifier modelCardWidth = w73.m(ContextOps.offset(boxWithConstraintsScopeImpl3.align(composeModifier2, contextApplier), 0.0f, maxWidth), f * fFloatValue);
                        // Each iteration reads the next remembered slot, so the layer lambda for
                        // each ring is rebuilt only when the scale or alpha changes. Adding
                        // remembered values inside the loop shifts every later slot.
                        boolean zChanged = composer3.changed(f3) | composer3.changed(f4);
                        Object obj2 = composer3.rememberedValue();
                        if (zChanged || obj2 == ComposerDefaults.EMPTY) {
                            obj2 = new ShadowHolder();
                            ((ShadowHolder) obj2).scale = f3;
                            ((ShadowHolder) obj2).alpha = f4;
                            VarHandle.storeStoreFence();
                            composer3.updateValue(obj2);
                        }
                        // The border is applied after graphicsLayer, so the ring's 1-wide outline
                        // is scaled and faded together with the layer.
                        BoxKt.Box((Modifier) Composer.callStatic(BorderKt.class, "border-ziNgDLE", GraphicsLayerModifierKt.graphicsLayer(modelCardWidth, (UnaryFunction) obj2), 1.0f, Constructors.create(SolidColor.class, ColorKt.Color(i2 == 0 ? 4282477387L : 4281686076L)), RoundedCornerShapeKt.getCircleShape()), composer3, 0);
                        i2 = i3;
                    }
                    composer3.endGroup(false);
                    composer3.startReplaceGroup(849312935);
                    int i4 = 0;
                    for (Object obj3 : languages) {
                        int i5 = i4 + 1;
                        if (i4 < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        Language emojiEntry = (Language) obj3;
                        // Each word starts 0.95 clock units after the one before it. phase below 0
                        // means the word has not started yet.
                        float floatValue = ((Number) mutableValue2.getValue()).floatValue() - (i4 * 0.95f);
                        // When animating, a word's progress is its phase modulo one full cycle
                        // (count × 0.95) divided by 3.3, and progress 2 hides it. With eight
                        // languages the cycle is 7.6, so a word is shown for the first 3.3 units
                        // of each cycle; phase 1.1 gives 0.333. When not animating, the first four
                        // words sit at 0.82 and the rest are hidden.
                        float f5 = z ? floatValue < 0.0f ? 2.0f : (floatValue % (languages.size() * 0.95f)) / 3.3f : i4 < 4 ? 0.82f : 2.0f;
                        if (f5 < 1.0f) {
                            composer3.startReplaceGroup(1454201718);
                            // Eased progress controls how far the word travels outward along its
                            // own offset.
                            float fCubicBezierEasing = GreetingAnimations.cubicBezierEasing(f5, 0.17f, 0.68f, 0.21f);
                            float f6 = 0.72f;
                            if (z) {
                                // Alpha is piecewise: below 0.12 it eases in scaled to 0.95, up to
                                // 0.72 it eases from 0.95 by up to 0.1, and after that it is 0.85
                                // times one minus the eased rest. When not animating it stays at
                                // 0.72.
                                f6 = f5 < 0.12f ? GreetingAnimations.cubicBezierEasing(f5 / 0.12f, 0.17f, 0.68f, 0.21f) * 0.95f : f5 < 0.72f ? 0.95f - (GreetingAnimations.cubicBezierEasing((f5 - 0.12f) / 0.6f, 0.17f, 0.68f, 0.21f) * 0.1f) : (1.0f - GreetingAnimations.cubicBezierEasing((f5 - 0.72f) / 0.28f, 0.17f, 0.68f, 0.21f)) * 0.85f;
                            }
                            String str = emojiEntry.subtitle;
                            // Each word's offsets are scaled by f2 and eased progress, so words
                            // start at the centre and move out. The vertical offset also adds the
                            // same width-based shift used by the rings.
                            float fOffsetX = emojiEntry.offsetX * f2 * fCubicBezierEasing;
                            float fOffsetY = (emojiEntry.offsetY * f2 * fCubicBezierEasing) + maxWidth;
                            Modifier modelCardOffset = ContextOps.offset(boxWithConstraintsScopeImpl3.align(composeModifier2, contextApplier), fOffsetX, fOffsetY);
                            // The layer lambda is keyed on alpha, the entry and eased progress, so
                            // it is rebuilt as the word moves.
                            boolean zChanged2 = composer3.changed(f6) | composer3.changed(emojiEntry) | composer3.changed(fCubicBezierEasing);
                            Object obj4 = composer3.rememberedValue();
                            if (zChanged2 || obj4 == ComposerDefaults.EMPTY) {
                                obj4 = new WordShadowHolder();
                                ((WordShadowHolder) obj4).alpha = f6;
                                ((WordShadowHolder) obj4).entry = emojiEntry;
                                ((WordShadowHolder) obj4).progress = fCubicBezierEasing;
                                VarHandle.storeStoreFence();
                                composer3.updateValue(obj4);
                            }
                            Modifier modelCardZ = GraphicsLayerModifierKt.graphicsLayer(modelCardOffset, (UnaryFunction) obj4);
                            // Every third word, starting at index 0, uses colorTwo; the others use
                            // the fixed colour.
                            long j3 = i4 % 3 == 0 ? GreetingAnimations.colorTwo : ColorKt.Color(4293457899L);
                            // Shadow offset packs the x and y floats into one long.
                            TextStyle textStyleSpec = TextStyle.Companion.getDefault().merge(ea3.of(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, Constructors.create(Shadow.class, ColorKt.Color(4278915086L), (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL, 12.0f), 8191));
                            // Subtitles longer than 8 characters drop from 18 sp to 15 sp, so a
                            // 7-letter word keeps 18 sp. The 1 passed in the max-lines position
                            // keeps each word on one line.
                            qn3.b(str, modelCardZ, j3, emojiEntry.subtitle.length() > 8 ? TextUnitKt.getSp(15) : TextUnitKt.getSp(18), FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 1, 0, textStyleSpec, composer3, 1572864, 12607488, 114600);
                            composer3.endGroup(false);
                        } else {
                            // A hidden word still opens and closes an empty group with its own
                            // key, so the slot structure differs cleanly between shown and hidden.
                            composer3.startReplaceGroup(1455254974);
                            composer3.endGroup(false);
                        }
                        i4 = i5;
                    }
                    composer3.endGroup(false);
                    // Three concentric discs at 136, 106 and 88 times f2 share the same centre and
                    // offset. The outer two get colorTwo passed to hv.c with 0.06 and 0.09, and
                    // the inner one uses it directly.
                    Modifier modelCardWidth2 = w73.m(ContextOps.offset(boxWithConstraintsScopeImpl3.align(composeModifier2, contextApplier), 0.0f, maxWidth), 136.0f * f2);
                    long j4 = GreetingAnimations.colorTwo;
                    BoxKt.Box(bb4.y(modelCardWidth2, hv.c(0.06f, j4), RoundedCornerShapeKt.getCircleShape()), composer3, 0);
                    BoxKt.Box(bb4.y(w73.m(ContextOps.offset(boxWithConstraintsScopeImpl3.align(composeModifier2, contextApplier), 0.0f, maxWidth), 106.0f * f2), hv.c(0.09f, j4), RoundedCornerShapeKt.getCircleShape()), composer3, 0);
                    // The innermost disc is a real Box node, centered, so it can hold the waveform
                    // row.
                    Modifier modelCardCore = bb4.y(w73.m(ContextOps.offset(boxWithConstraintsScopeImpl3.align(composeModifier2, contextApplier), 0.0f, maxWidth), 88.0f * f2), j4, RoundedCornerShapeKt.getCircleShape());
                    MeasurePolicy measurePolicyMeasure = BoxKt.maybeCachedBoxMeasurePolicy(contextApplier, false);
                    int keyHash7 = Long.hashCode(composer3.compositeKeyHash);
                    CompositionLocalMap compositionLocalMapState7 = composer3.currentState();
                    Modifier composed$default7 = ComposedModifierKt.materializeModifier(composer3, modelCardCore);
                    ComposeUiNode.Companion.getClass();
                    Function0 function03 = ComposeUiNode.Companion.getConstructor();
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(function03);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(readWriteHeader8, composer3, measurePolicyMeasure);
                    NodeUpdater.set(readWriteHeader7, composer3, compositionLocalMapState7);
                    NodeUpdater.set(readWriteHeader6, composer3, keyHash7);
                    NodeUpdater.set(readWriteHeader5, composer3, composed$default7);
                    // Bars are 3 × f2 wide with equal spacing, so the waveform shrinks along with
                    // the scene.
                    float f7 = 3.0f * f2;
                    MeasurePolicy pairStateRememberPair6 = RowKt.rowMeasurePolicy(wf.f(f7), Alignment.Companion.getCenterVertically(), composer3, 48);
                    int keyHash8 = Long.hashCode(composer3.compositeKeyHash);
                    CompositionLocalMap compositionLocalMapState8 = composer3.currentState();
                    Modifier composed$default8 = ComposedModifierKt.materializeModifier(composer3, composeModifier2);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(function03);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(readWriteHeader8, composer3, pairStateRememberPair6);
                    NodeUpdater.set(readWriteHeader7, composer3, compositionLocalMapState8);
                    NodeUpdater.set(readWriteHeader6, composer3, keyHash8);
                    NodeUpdater.set(readWriteHeader5, composer3, composed$default8);
                    composer3.startReplaceGroup(-38501952);
                    int i6 = 0;
                    for (Object obj5 : ListUtils.listOf(new Float[]{Float.valueOf(12.0f), Float.valueOf(21.0f), Float.valueOf(31.0f), Float.valueOf(18.0f), Float.valueOf(26.0f), Float.valueOf(14.0f), Float.valueOf(23.0f)})) {
                        int i7 = i6 + 1;
                        if (i6 < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        float f8 = ((Number) obj5).floatValue();
                        // Phase shift by one-based index: multiples of 3 get 0.57 (checked first,
                        // so 6 gets 0.57), other even indices 0.33, the rest 0.
                        float f9 = i7 % 3 == 0 ? 0.57f : i7 % 2 == 0 ? 0.33f : 0.0f;
                        // The height factor is 0.48 plus 0.8 times the wave when animating, or 1
                        // when not, then scaled by f2. Static bars are therefore their base
                        // heights 12 to 31 times f2.
                        BoxKt.Box(bb4.y(w73.n(composeModifier2, f7, f8 * (z ? (GreetingAnimations.triangleWave(((Number) mutableValue2.getValue()).floatValue() + f9, 1.0f) * 0.8f) + 0.48f : 1.0f) * f2), ColorKt.Color(4280040745L), RoundedCornerShapeKt.getCircleShape()), composer3, 0);
                        i6 = i7;
                    }
                    composer3.endGroup(false);
                    // Closes the waveform row, then the core disc Box.
                    composer3.endGroup(true);
                    composer3.endGroup(true);
                    // Caption column at the top centre, pushed down by 10.
                    Modifier modelCardAlign = b74.S(boxWithConstraintsScopeImpl3.align(composeModifier2, Alignment.Companion.getTopCenter()), 0.0f, 10.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy brush3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer3, 48);
                    int keyHash9 = Long.hashCode(composer3.compositeKeyHash);
                    CompositionLocalMap compositionLocalMapState9 = composer3.currentState();
                    Modifier composed$default9 = ComposedModifierKt.materializeModifier(composer3, modelCardAlign);
                    ComposeUiNode.Companion.getClass();
                    Function0 function04 = ComposeUiNode.Companion.getConstructor();
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(function04);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(readWriteHeader8, composer3, brush3);
                    NodeUpdater.set(readWriteHeader7, composer3, compositionLocalMapState9);
                    NodeUpdater.set(readWriteHeader6, composer3, keyHash9);
                    NodeUpdater.set(readWriteHeader5, composer3, composed$default9);
                    // Locale.ROOT gives the same uppercase letters on every device, whatever the
                    // user's locale.
                    qn3.b(headerEntry.title.toUpperCase(Locale.ROOT), null, GreetingAnimations.colorTwo, TextUnitKt.getSp(12), FontWeight.Companion.getBold(), null, TextUnitKt.getSp(2), null, 0L, 0, false, 0, 0, null, composer3, 102261120, 0, 261802);
                    // The subtitle uses the serif family at 21 sp in colorThree; the text-align
                    // value is passed as boxed index 3.
                    qn3.b(headerEntry.subtitle, b74.S(composeModifier2, 0.0f, 4.0f, 0.0f, 0.0f, 13), GreetingAnimations.colorThree, TextUnitKt.getSp(21), null, FontFamily.Companion.getSerif(), 0L, Composer.callStatic(TextAlign.class, "box-impl", 3), 0L, 0, false, 0, 0, null, composer3, 25008, 0, 260968);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Object flowHolder = holder;
                // The orientation state is read from the holder object; the other fields it uses
                // are its position and the holder itself.
                MutableState sharedFlow = (MutableState) OtherVersion.field(flowHolder, "orientation");
                boolean enabled3 = flag;
                Object suspendCall = payload;
                Modifier modelCard = (Modifier) p1Obj;
                Composer composer4 = (Composer) p2Obj;
                ((Integer) p3Obj).getClass();
                // This kind returns a Modifier instead of emitting nodes, so its remembered values
                // live in one replace group that must end before returning.
                composer4.startReplaceGroup(-2137546592);
                boolean z2 = composer4.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
                // z3 is false only when orientation is not Vertical and the layout direction is
                // right-to-left; every other combination gives true.
                boolean z3 = sharedFlow.getValue() == OtherVersion.staticField("unnamed.FlowKey", "Vertical") || !z2;
                // FlowSetup is rebuilt only when the holder object changes; rememberState then
                // derives a MutableState from it.
                boolean zChanged3 = composer4.changed(flowHolder);
                Object objRememberedValue = composer4.rememberedValue();
                if (zChanged3 || objRememberedValue == ComposerDefaults.EMPTY) {
                    Object flowSetup = OtherVersion.construct("unnamed.FlowSetup", (byte) 21);
                    objRememberedValue = flowSetup;
                    OtherVersion.set(flowSetup, "holder", flowHolder);
                    VarHandle.storeStoreFence();
                    composer4.updateValue(objRememberedValue);
                }
                MutableState mutableValueRememberState = (MutableState) OtherVersion.callStatic("unnamed.WritingSuggestionsKt", "rememberState", objRememberedValue, composer4);
                // This slot has no key, so the wrapped change holder is created once and keeps the
                // state object from its first composition.
                Object objRememberedValue2 = composer4.rememberedValue();
                if (objRememberedValue2 == ComposerDefaults.EMPTY) {
                    Object flowChangeHolder = OtherVersion.construct("unnamed.FlowChangeHolder", (byte) 25);
                    OtherVersion.set(flowChangeHolder, "state", mutableValueRememberState);
                    VarHandle.storeStoreFence();
                    objRememberedValue2 = OtherVersion.callStatic("unnamed.ChangeFlags", "wrap", flowChangeHolder);
                    composer4.updateValue(objRememberedValue2);
                }
                Object flowChangeBox = objRememberedValue2;
                // The flow source is rebuilt when the change box or holder changes. primary and
                // secondary share two FlowFieldHolder instances that differ only by byte 0 or 1.
                boolean zChanged4 = composer4.changed(flowChangeBox) | composer4.changed(flowHolder);
                Object objRememberedValue3 = composer4.rememberedValue();
                if (zChanged4 || objRememberedValue3 == ComposerDefaults.EMPTY) {
                    Object flowSource = OtherVersion.construct("unnamed.FlowSource");
                    objRememberedValue3 = flowSource;
                    OtherVersion.set(flowSource, "changeBox", flowChangeBox);
                    Object flowFieldHolder = OtherVersion.construct("unnamed.FlowFieldHolder", (byte) 0);
                    OtherVersion.set(flowFieldHolder, "holder", flowHolder);
                    // Each fence orders the field writes on a newly built helper before it is
                    // handed to share or stored in the slot table.
                    VarHandle.storeStoreFence();
                    OtherVersion.set(flowSource, "primary", OtherVersion.callStatic("unnamed.Flows", "share", flowFieldHolder));
                    Object flowFieldHolder2 = OtherVersion.construct("unnamed.FlowFieldHolder", (byte) 1);
                    OtherVersion.set(flowFieldHolder2, "holder", flowHolder);
                    VarHandle.storeStoreFence();
                    OtherVersion.set(flowSource, "secondary", OtherVersion.callStatic("unnamed.Flows", "share", flowFieldHolder2));
                    VarHandle.storeStoreFence();
                    composer4.updateValue(objRememberedValue3);
                }
                // The enabled argument is true only when flag is set and the position's
                // currentValue is nonzero. The orientation value, the direction flag and the
                // payload are passed along unchanged.
                Modifier modelCardFlow = (Modifier) OtherVersion.callStatic("unnamed.FlowBuildersKt", "createFlow", objRememberedValue3, sharedFlow.getValue(), enabled3 && (Float) OtherVersion.call(OtherVersion.field(flowHolder, "position"), "currentValue") != 0.0f, z3, suspendCall);
                composer4.endGroup(false);
                return modelCardFlow;
            default:
                Function2 readWriteHeader9 = s11.m0;
                Function2 readWriteHeader10 = s11.p0;
                Function2 readWriteHeader11 = s11.n0;
                Function2 readWriteHeader12 = s11.o0;
                Object mode = holder;
                boolean z4 = flag;
                UnaryFunction function1 = (UnaryFunction) payload;
                Object rowScope = p1Obj;
                Composer composer5 = (Composer) p2Obj;
                int flags5 = (Integer) p3Obj;
                rowScope.getClass();
                // Same scope-changed bits as the other bodies, applied to the row scope.
                if ((flags5 & 6) == 0) {
                    flags5 |= composer5.changed(rowScope) ? 4 : 2;
                }
                if (composer5.shouldSkip(flags5 & 1, (flags5 & 19) != 18)) {
                    Modifier palette3 = Modifier.Companion;
                    // The outer column fills the width through Scope2.apply on the row scope and
                    // stacks rows with 4 spacing.
                    Modifier modelCardApplyModifier = (Modifier) OtherVersion.callStatic("unnamed.Scope2", "apply", rowScope, w73.f(palette3, 1.0f));
                    MeasurePolicy brush2 = ColumnKt.columnMeasurePolicy(wf.f(4.0f), Alignment.Companion.getStart(), composer5, 6);
                    int keyHash10 = Long.hashCode(composer5.compositeKeyHash);
                    CompositionLocalMap compositionLocalMapState10 = composer5.currentState();
                    Modifier composed$default10 = ComposedModifierKt.materializeModifier(composer5, modelCardApplyModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 function05 = ComposeUiNode.Companion.getConstructor();
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(function05);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdater.set(readWriteHeader12, composer5, brush2);
                    NodeUpdater.set(readWriteHeader11, composer5, compositionLocalMapState10);
                    NodeUpdater.set(readWriteHeader10, composer5, Integer.valueOf(keyHash10));
                    // In this body an extra NodeUpdater.init call runs after the key hash and
                    // before the modifier is set.
                    NodeUpdater.init(composer5, null);
                    NodeUpdater.set(readWriteHeader9, composer5, composed$default10);
                    composer5.startReplaceGroup(-1087713415);
                    List<Object> modeList = (List<Object>) OtherVersion.staticField("unnamed.ParsedMode", "ALL_MODES");
                    modeList.getClass();
                    // Modes are split into rows of two with the short final window kept, so five
                    // modes give [a,b], [c,d], [e].
                    for (List rowModes : CollectionUtils.chunked(modeList, 2, 2, true)) {
                        Modifier modelCardFillWidth = w73.f(palette3, 1.0f);
                        MeasurePolicy pairStateRememberPair8 = RowKt.rowMeasurePolicy(wf.f(4.0f), Alignment.Companion.getTop(), composer5, 6);
                        int keyHash11 = Long.hashCode(composer5.compositeKeyHash);
                        CompositionLocalMap compositionLocalMapState11 = composer5.currentState();
                        Modifier composed$default11 = ComposedModifierKt.materializeModifier(composer5, modelCardFillWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0 function06 = ComposeUiNode.Companion.getConstructor();
                        composer5.startNode();
                        if (composer5.inserting) {
                            composer5.createNode(function06);
                        } else {
                            composer5.useNode();
                        }
                        NodeUpdater.set(readWriteHeader12, composer5, pairStateRememberPair8);
                        NodeUpdater.set(readWriteHeader11, composer5, compositionLocalMapState11);
                        NodeUpdater.set(readWriteHeader10, composer5, Integer.valueOf(keyHash11));
                        NodeUpdater.init(composer5, null);
                        NodeUpdater.set(readWriteHeader9, composer5, composed$default11);
                        composer5.startReplaceGroup(1709098053);
                        for (Object parsedMode : (List<Object>) rowModes) {
                            // Selection is by identity against the mode held in holder.
                            boolean z5 = parsedMode == mode;
                            // Each option's click task is remembered per mode, keyed on the
                            // callback and the mode's ordinal, and rebuilt when either changes.
                            boolean zChanged5 = composer5.changed(function1) | composer5.changed(((Enum) parsedMode).ordinal());
                            Object objRememberedValue4 = composer5.rememberedValue();
                            if (zChanged5 || objRememberedValue4 == ComposerDefaults.EMPTY) {
                                objRememberedValue4 = OtherVersion.construct("unnamed.ActionTask", (byte) 2);
                                OtherVersion.set(objRememberedValue4, "callback", function1);
                                OtherVersion.set(objRememberedValue4, "mode", parsedMode);
                                VarHandle.storeStoreFence();
                                composer5.updateValue(objRememberedValue4);
                            }
                            // Every option gets its selection state, the shared flag and its own
                            // remembered task.
                            OtherVersion.callStatic("unnamed.DictationComposablesKt", "modeOption", parsedMode, z5, z4, objRememberedValue4, composer5, 6);
                        }
                        composer5.endGroup(false);
                        // A one-mode row gets a spacer of weight 1 with fill true after its
                        // option. Two-mode rows open an empty group under a different key so the
                        // two shapes stay distinct.
                        if (rowModes.size() == 1) {
                            composer5.startReplaceGroup(1709109252);
                            if (!(1.0f > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            u22.c(composer5, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                        } else {
                            composer5.startReplaceGroup(1442805209);
                        }
                        composer5.endGroup(false);
                        // Closes the row node, then the loop continues with the next chunk.
                        composer5.endGroup(true);
                    }
                    composer5.endGroup(false);
                    // Closes the chunk loop group, then the outer column node.
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
