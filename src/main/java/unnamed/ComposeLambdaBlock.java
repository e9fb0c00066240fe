package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * Composable content holder; {@link #kind} selects which content {@link #h} emits.
 */
public final class ComposeLambdaBlock implements hr0 {

    /**
     * Kind 0 draws an image or text with a cancel button, 1 a toggle section, 2 the intensity
     * settings, any other value a selectable label.
     */
    public final int kind;
    public Object ref1;
    public Object ref2;
    public boolean flag;
    public dr0 ref3;

    /**
     * This constructor always yields kind 2; other kinds are built with the int constructor and
     * fields set afterwards.
     */
    public ComposeLambdaBlock(SettingsState settings, tq0 onSelect, boolean previewing, tq0 onPreview) {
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
                oz1 image = (oz1) this.ref1;
                String text = (String) this.ref2;
                boolean enabled = this.flag;
                rq0 onCancel = (rq0) this.ref3;
                ls0 composer = (ls0) composerArg;
                int changed = (Integer) changedArg;
                // Bit 0 of changed forces recomposition; low bits equal to 2 mean nothing changed
                // and the content may be skipped.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    cl0 fillModifier = yo2.c;
                    kl1 outerPolicy = bk.c(r82.R, false);
                    int outerHash = Long.hashCode(composer.T);
                    CompositionLocalMap outerLocals = composer.l();
                    Modifier outerModifier = v6.a0(composer, fillModifier);
                    uz factory = az.b;
                    composer.a0();
                    // While inserting, a new node is created from the factory; otherwise the
                    // existing node is reused.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    wb setPolicy = az.f;
                    by1.C(setPolicy, composer, outerPolicy);
                    wb setLocals = az.e;
                    by1.C(setLocals, composer, outerLocals);
                    Integer outerHashValue = outerHash;
                    wb setHash = az.g;
                    by1.C(setHash, composer, outerHashValue);
                    c6 setHashIfChanged = az.h;
                    by1.z(composer, setHashIfChanged);
                    wb setModifier = az.d;
                    by1.C(setModifier, composer, outerModifier);
                    r82 boxScope = r82.i0;
                    // With an image the thumbnail is shown; text is the fallback only when the
                    // image is null.
                    if (image != null) {
                        // Each branch opens its own group with a distinct key so switching
                        // branches does not reuse the other's slots.
                        composer.X(1637635798);
                        PickerComponents.RoundedThumbnail((String) image.R, ak1.r(v80.L(fillModifier, 6.0F), ud2.a(6.0F)),
                                composer, 0);
                        composer.p(false);
                    } else {
                        composer.X(1637949518);
                        u23.b(text, v80.O(fillModifier, 10.0F, 8.0F, 28.0F, 8.0F), 0L, mx1.k(13), null, 0L, null,
                                mx1.k(16), 2, false, 4, 0, null, composer, 24576, 25008, 239596);
                        composer.p(false);
                    }
                    cj topEnd = r82.T;
                    mo1 base = mo1.a;
                    Modifier buttonArea = yo2.h(boxScope.b(base, topEnd), 32.0F);
                    Object semantics = composer.M();
                    // The semantics object is remembered; it is created only when the slot is
                    // still empty.
                    if (semantics == empty) {
                        semantics = new SemanticsLambdas(9);
                        composer.h0(semantics);
                    }
                    Modifier buttonModifier = v6.w(vj2.b(buttonArea, false, (tq0) semantics), enabled, null, null, onCancel, 14);
                    kl1 innerPolicy = bk.c(r82.V, false);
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
                    ep.t(innerHash, composer, setHash, composer, setHashIfChanged);
                    by1.C(setModifier, composer, innerModifier);
                    sy0.b(nz1.k(com.cytavex.vocaphone.R.drawable.ic_cancel, 0, composer), null, yo2.h(base, 14.0F),
                            ((mv) composer.j(ov.a)).s, composer, 440, 0);
                    // Two closing calls end the inner button box and the outer box, in that order.
                    composer.p(true);
                    composer.p(true);
                } else {
                    // Skip keeps the previous output when inputs are unchanged.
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
                DictionaryComponentsKt.ToggleSection(enabled, onToggle, modifier, content, composer, ly1.J(3073));
                return unit;
            }

            case 2: {
                SettingsState settings = (SettingsState) this.ref1;
                tq0 onSelect = (tq0) this.ref2;
                boolean previewing = this.flag;
                tq0 onPreview = (tq0) this.ref3;
                ls0 composer = (ls0) composerArg;
                int changed = (Integer) changedArg;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    yh0 levels = IntensityLevel.entries;
                    IntensityLevel intensity = settings.intensity;
                    Object labelMapper = composer.M();
                    // Both mappers are cached in slots and built only once per composition.
                    if (labelMapper == empty) {
                        labelMapper = new ValueMapper(7);
                        composer.h0(labelMapper);
                    }
                    tq0 labelOf = (tq0) labelMapper;
                    Object descriptionMapper = composer.M();
                    if (descriptionMapper == empty) {
                        descriptionMapper = new ValueMapper(8);
                        composer.h0(descriptionMapper);
                    }
                    DictionaryComponentsKt.OptionSelector(levels, intensity, labelOf, (tq0) descriptionMapper, onSelect,
                            null, false, null, composer, 3456, 224);
                    if (previewing) {
                        composer.X(-1288123335);
                        SetupPanel.ProgressIndicator(null, composer, 6);
                        composer.p(false);
                    } else {
                        composer.X(-1288047416);
                        composer.p(false);
                    }
                    String label = previewing ? "Stop preview" : "Preview";
                    // The bitwise or evaluates both checks so each records its value, unlike a
                    // short-circuit or.
                    boolean invalid = composer.f(onPreview) | composer.h(settings);
                    Object onClick = composer.M();
                    // The click handler is rebuilt when the callback or settings change, so it
                    // never captures stale ones.
                    if (invalid || onClick == empty) {
                        SaveWordsAction action = new SaveWordsAction(0);
                        onClick = action;
                        action.callback = onPreview;
                        action.settings = settings;
                        // The fence publishes the handler's fields before it is stored for other
                        // readers.
                        VarHandle.storeStoreFence();
                        composer.h0(onClick);
                    }
                    rq0 clickHandler = (rq0) onClick;
                    IntensityLevel currentIntensity = settings.intensity;
                    // The button is enabled only while intensity is not OFF.
                    DictionaryComponentsKt.ActionButton(label, clickHandler, null, currentIntensity != IntensityLevel.OFF,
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
                rq0 onSecondaryClick = (rq0) this.ref1;
                ls0 composer = (ls0) composerArg;
                PickerComponents.SelectableLabel(text, selected, onClick, onSecondaryClick, composer, ly1.J(1));
                return unit;
            }
        }
    }

    public ComposeLambdaBlock(int kind) {
        this.kind = kind;
    }
}
