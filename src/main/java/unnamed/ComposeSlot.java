/*
 * One Function2 serves as a composable slot for several small UI pieces, and the kind byte picks
 * which one invoke draws from the shared first, second and flag fields. Most kinds forward those
 * fields to a single composable with fixed change flags. Kind 2 draws a dictation's status text
 * itself, choosing the error message or the given text and an error or muted colour. Kind 6 builds
 * a button whose click action is remembered in the composer and rebuilt only when its callback or
 * settings change.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlot implements Function2 {

    public boolean flag;

    public Object first;

    public Object second;

    /**
     * Fixed at construction and selects the switch case in invoke; any value outside 0 to 6 falls
     * to the default entry-row case.
     */
    public final byte kind;

    public ComposeSlot(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        byte current = kind;
        Unit done = Unit.INSTANCE;
        // Cases 0, 1, 3, 4, 5 and the default ignore changedValue and pass constant change flags;
        // only cases 2 and 6 read it to decide whether to skip.
        switch (current) {
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    IndicatorState state = (IndicatorState) second;
                    // The flag is passed on as an int, 1 or 0.
                    int value = flag ? 1 : 0;
                    Composer composer = (Composer) composerValue;
                    Indicators.indicator(modifier, state, composer, ChangeFlags.updateChangedFlags(49), value);
                    return done;
                }
            case 1:
                {
                    LayoutHelper helper = (LayoutHelper) second;
                    boolean value = flag;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) composerValue;
                    helper.render(value, modifier, composer, ChangeFlags.updateChangedFlags(385));
                    return done;
                }
            case 2:
                {
                    boolean failed = flag;
                    Dictation dictation = (Dictation) first;
                    String text = (String) second;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    // The second argument is false only when the low two bits of changed equal 2;
                    // shouldExecute also gets bit 0 and decides whether the body runs or the group
                    // is skipped.
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        // On failure the dictation's own error message replaces the given text,
                        // with a fixed sentence when that message is null; otherwise a null text
                        // shows as empty.
                        if (failed) {
                            text = dictation.errorMessage;
                            if (text == null) {
                                text = "This dictation failed.";
                            }
                        } else if (text == null) {
                            text = "";
                        }
                        TextStyleSpec style = ((TypographyTheme) composer.consume(TypographyLocals.LOCAL)).bodySmall;
                        long color;
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between the error and muted colour keeps the group structure
                        // consistent; the shared end(false) closes whichever group was opened.
                        if (failed) {
                            composer.startReplaceGroup(833531453);
                            color = ((ThemeColors) composer.consume(ColorLocals.LOCAL)).errorColor;
                        } else {
                            composer.startReplaceGroup(833532641);
                            color = ((ThemeColors) composer.consume(ColorLocals.LOCAL)).mutedColor;
                        }
                        composer.end(false);
                        Text.render(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 3:
                {
                    ModelInfo model = (ModelInfo) first;
                    boolean value = flag;
                    Action onClick = (Action) second;
                    Composer composer = (Composer) composerValue;
                    Widgets.modelRow(model, value, onClick, composer, ChangeFlags.updateChangedFlags(1));
                    return done;
                }
            case 4:
                {
                    boolean value = flag;
                    Action onFirst = (Action) first;
                    Action onSecond = (Action) second;
                    Composer composer = (Composer) composerValue;
                    Toggles.toggleBar(value, onFirst, onSecond, composer, ChangeFlags.updateChangedFlags(55));
                    return done;
                }
            case 5:
                {
                    Panel panel = (Panel) first;
                    boolean value = flag;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) composerValue;
                    panel.render(value, content, composer, ChangeFlags.updateChangedFlags(3073));
                    return done;
                }
            case 6:
                {
                    Function1 onClick = (Function1) first;
                    VocaPhoneSettings settings = (VocaPhoneSettings) second;
                    boolean value = flag;
                    Composer composer = (Composer) composerValue;
                    int changed = (Integer) changedValue;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The click action is rebuilt when onClick changes by equality or settings
                        // changes by instance, or on first composition while the slot still holds
                        // EMPTY.
                        boolean invalid = composer.changed(onClick) | composer.changedInstance(settings);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == ComposerDefaults.EMPTY) {
                            BoundAction click = new BoundAction((byte) 14);
                            remembered = click;
                            click.first = onClick;
                            click.second = settings;
                            // Orders the field writes before the reference is stored in the
                            // composer.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        Action clickAction = (Action) remembered;
                        // The button content is a new lambda on every run, carrying only the flag
                        // and wrapped by composableLambda under a fixed key.
                        FlagLambda content = new FlagLambda((byte) 1);
                        content.flag = value;
                        VarHandle.storeStoreFence();
                        Widgets.button(clickAction, null, false, null, null, null, UiKit.composableLambda(785737144, content, composer), composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Covers kind 7 and any other value: an entry row with its flag and click action.
            default:
                {
                    Entry entry = (Entry) first;
                    boolean value = flag;
                    Action onClick = (Action) second;
                    Composer composer = (Composer) composerValue;
                    DictationComposablesKt.entryRow(entry, value, onClick, composer, ChangeFlags.updateChangedFlags(1));
                    return done;
                }
        }
    }
}
