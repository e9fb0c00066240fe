/*
 * Composable lambda whose h picks one of four kinds of content by kind, using ref1, ref2, flag and
 * ref3 as that kind's arguments. Kind 0 builds a filling box that holds either a rounded thumbnail
 * or text, with a cancel button in the top-end corner. Kind 1 forwards to ToggleSection. Kind 2
 * shows an intensity OptionSelector, an optional progress indicator and a preview ActionButton.
 * Every other kind forwards to SelectableLabel. Helper objects such as the semantics lambda, the
 * label mappers and the click action are built only when composer.M() returns the hz.a marker, and
 * are then stored with h0.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * Composable content holder; {@link #kind} selects which content {@link #h} emits. Another
 * version's pieces, which nothing here builds, are reached by name (OtherVersion): the image
 * (its R), SemanticsLambdas, PickerComponents, DictionaryComponentsKt, SetupPanel.ProgressIndicator,
 * SettingsState, IntensityLevel, SaveWordsAction and the intensity labels (ValueMapper 7 and 8, int
 * kinds of another version's ValueMapper, not this version's).
 */
public final class ComposeLambdaBlock implements hr0 {

    /**
     * Selects the branch in h. It is final, so one instance always renders the same kind of
     * content.
     */
    public final int kind;
    /**
     * ref1, ref2, flag and ref3 are untyped slots whose meaning depends on kind, and h casts them
     * per branch. For example, ref2 is a String for kinds 0 and 3 but a Modifier for kind 1, so
     * filling them for the wrong kind fails with a ClassCastException.
     */
    public Object ref1;
    public Object ref2;
    public boolean flag;
    public kotlin.Function ref3;

    /**
     * Always builds kind 2. ref1 holds the settings object, and both callbacks are stored in their
     * typed slots.
     */
    public ComposeLambdaBlock(Object settings, tq0 onSelect, boolean previewing, tq0 onPreview) {
        this.kind = 2;
        this.ref1 = settings;
        this.ref2 = onSelect;
        this.flag = previewing;
        this.ref3 = onPreview;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        final int kind = this.kind;
        final Object empty = hz.a;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Object image = this.ref1;
                String text = (String) this.ref2;
                boolean enabled = this.flag;
                rq0 onCancel = (rq0) this.ref3;
                ls0 composer = (ls0) composerArg;
                int changed = (Integer) changedArg;
                // Content is emitted only when composer.P agrees; otherwise S is called instead.
                // For example, changed = 2 passes 0 and false, and changed = 3 passes 1 and true.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    Modifier fillModifier = w73.d(Modifier.Companion, 1.0F);
                    MeasurePolicy outerPolicy = km.c(Alignment.Companion.getTopStart(), false);
                    int outerHash = Long.hashCode(composer.T);
                    CompositionLocalMap outerLocals = composer.l();
                    Modifier outerModifier = v6.a0(composer, fillModifier);
                    Function0 factory = az.b;
                    // Starts the outer layout node. When composer.S is true the node is created
                    // through the az.b factory; otherwise k0 is called. The node setters are then
                    // applied in order: measure policy, locals, hash, the az.h hash-change hook,
                    // and modifier.
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    Object setPolicy = az.f;
                    by1.C(setPolicy, composer, outerPolicy);
                    Object setLocals = az.e;
                    by1.C(setLocals, composer, outerLocals);
                    Integer outerHashValue = outerHash;
                    Object setHash = az.g;
                    by1.C(setHash, composer, outerHashValue);
                    Function1 setHashIfChanged = az.h;
                    by1.z(composer, setHashIfChanged);
                    Object setModifier = az.d;
                    by1.C(setModifier, composer, outerModifier);
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The thumbnail is drawn when an image is present. It reads the image's R
                    // field as a String and is padded and clipped to corners of 6. Without an
                    // image, the text is shown in 13 sp type with a 16 sp line height, limited by
                    // the arguments 2 and 4.
                    if (image != null) {
                        // The two branches open groups with different keys, and each group is
                        // closed by p(false), so the composer can tell which branch ran before.
                        composer.X(1637635798);
                        OtherVersion.callStatic("unnamed.PickerComponents", "RoundedThumbnail", (String) OtherVersion.field(image, "R"), ClipKt.clip(b74.O(fillModifier, 6.0F), bt2.a(6.0F)),
                                composer, 0);
                        composer.p(false);
                    } else {
                        composer.X(1637949518);
                        u23.b(text, b74.S(fillModifier, 10.0F, 8.0F, 28.0F, 8.0F, 0), 0L, TextUnitKt.getSp(13), null, 0L, null,
                                TextUnitKt.getSp(16), 2, false, 4, 0, null, composer, 24576, 25008, 239596);
                        composer.p(false);
                    }
                    Alignment topEnd = Alignment.Companion.getTopEnd();
                    Modifier base = Modifier.Companion;
                    // The cancel button occupies a 32-unit area aligned to the top end of the
                    // outer box.
                    Modifier buttonArea = yo2.h(boxScope.align(base, topEnd), 32.0F);
                    // The semantics lambda is built once from SemanticsLambdas with argument 9 and
                    // is then reused from the composer.
                    Object semantics = composer.M();
                    if (semantics == empty) {
                        semantics = OtherVersion.construct("unnamed.SemanticsLambdas", 9);
                        composer.h0(semantics);
                    }
                    // The area becomes clickable only while enabled is true, and a click runs
                    // onCancel.
                    Modifier buttonModifier = (Modifier) Composer.callStatic(ClickableKt.class, "clickable-XHw0xAI", SemanticsModifierKt.semantics(buttonArea, false, (Function1) semantics), enabled, null, null, onCancel);
                    MeasurePolicy innerPolicy = km.c(Alignment.Companion.getCenter(), false);
                    int innerHash = Long.hashCode(composer.T);
                    CompositionLocalMap innerLocals = composer.l();
                    Modifier innerModifier = v6.a0(composer, buttonModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    by1.C(setPolicy, composer, innerPolicy);
                    by1.C(setLocals, composer, innerLocals);
                    // ep.t applies the hash and the hash-change hook in one call, matching the two
                    // separate setter calls made for the outer node.
                    ep.t(innerHash, composer, setHash, composer, setHashIfChanged);
                    by1.C(setModifier, composer, innerModifier);
                    // A 14-unit ic_cancel icon tinted with the s colour of the ny read from py.a.
                    sy0.b(nz1.k(com.cytavex.vocaphone.R.drawable.ic_cancel, 0, composer), null, yo2.h(base, 14.0F),
                            ((ny) composer.j(py.a)).s, composer, 440, 0);
                    // The first p(true) closes the inner button node and the second closes the
                    // outer box, in the reverse of the order they were opened.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }

            case 1: {
                boolean enabled = this.flag;
                tq0 onToggle = (tq0) this.ref1;
                Modifier modifier = (Modifier) this.ref2;
                ComposableLambdaImpl3 content = (ComposableLambdaImpl3) this.ref3;
                ls0 composer = (ls0) composerArg;
                // Passes flag, ref1, ref2 and ref3 straight to ToggleSection, with ly1.J(3073) as
                // the change flags.
                OtherVersion.callStatic("unnamed.DictionaryComponentsKt", "ToggleSection", enabled, onToggle, modifier, content, composer, ly1.J(3073));
                return unit;
            }

            case 2: {
                Object settings = this.ref1;
                tq0 onSelect = (tq0) this.ref2;
                boolean previewing = this.flag;
                tq0 onPreview = (tq0) this.ref3;
                ls0 composer = (ls0) composerArg;
                int changed = (Integer) changedArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // The entries of IntensityLevel are the selectable options, and the settings'
                    // current intensity is the one selected.
                    Object levels = OtherVersion.callStatic("unnamed.IntensityLevel", "getEntries");
                    Object intensity = OtherVersion.field(settings, "intensity");
                    // The two ValueMapper instances, built with 7 and 8, are each stored once in
                    // their own remembered slot. They are passed as the label and description
                    // functions.
                    Object labelMapper = composer.M();
                    if (labelMapper == empty) {
                        labelMapper = OtherVersion.construct("unnamed.ValueMapper", 7);
                        composer.h0(labelMapper);
                    }
                    tq0 labelOf = (tq0) labelMapper;
                    Object descriptionMapper = composer.M();
                    if (descriptionMapper == empty) {
                        descriptionMapper = OtherVersion.construct("unnamed.ValueMapper", 8);
                        composer.h0(descriptionMapper);
                    }
                    OtherVersion.callStatic("unnamed.DictionaryComponentsKt", "OptionSelector", levels, intensity, labelOf, (tq0) descriptionMapper, onSelect,
                            null, false, null, composer, 3456, 224);
                    // The non-preview branch opens and at once closes an empty group, so both
                    // branches keep the same group structure.
                    if (previewing) {
                        composer.X(-1288123335);
                        OtherVersion.callStatic("unnamed.SetupPanel", "ProgressIndicator", null, composer, 6);
                        composer.p(false);
                    } else {
                        composer.X(-1288047416);
                        composer.p(false);
                    }
                    String label = previewing ? "Stop preview" : "Preview";
                    // The click action is rebuilt whenever the composer reports that onPreview or
                    // settings has changed, and also on the first pass.
                    boolean invalid = composer.f(onPreview) | composer.h(settings);
                    Object onClick = composer.M();
                    if (invalid || onClick == empty) {
                        Object action = OtherVersion.construct("unnamed.SaveWordsAction", 0);
                        onClick = action;
                        OtherVersion.set(action, "callback", onPreview);
                        OtherVersion.set(action, "settings", settings);
                        // Makes sure the callback and settings written into the action are visible
                        // before h0 publishes it.
                        VarHandle.storeStoreFence();
                        composer.h0(onClick);
                    }
                    rq0 clickHandler = (rq0) onClick;
                    Object currentIntensity = OtherVersion.field(settings, "intensity");
                    // The button's label follows previewing. The boolean passed is true unless the
                    // settings' intensity is IntensityLevel.OFF.
                    OtherVersion.callStatic("unnamed.DictionaryComponentsKt", "ActionButton", label, clickHandler, null, currentIntensity != OtherVersion.staticField("unnamed.IntensityLevel", "OFF"),
                            false, composer, 0, 20);
                } else {
                    composer.S();
                }
                return unit;
            }

            default: {
                String text = (String) this.ref2;
                boolean selected = this.flag;
                rq0 onClick = (rq0) this.ref3;
                // ref1 is passed to SelectableLabel after onClick, as the second click callback.
                rq0 onSecondaryClick = (rq0) this.ref1;
                ls0 composer = (ls0) composerArg;
                OtherVersion.callStatic("unnamed.PickerComponents", "SelectableLabel", text, selected, onClick, onSecondaryClick, composer, ly1.J(1));
                return unit;
            }
        }
    }

    /**
     * Sets only kind. The caller must fill ref1, ref2, flag and ref3 as that kind expects before h
     * runs.
     */
    public ComposeLambdaBlock(int kind) {
        this.kind = kind;
    }
}
