/*
 * Maps one argument to a display string, a semantics setting, a geometry vector or restored
 * selection state, with the branch picked by the kind byte given at construction. Most kinds take
 * an enum and switch on its ordinal, returning a short label or a longer description. Ordinals
 * past the handled ones go to Errors.noWhenBranchMatched before null is returned. Other kinds set
 * semantics properties on a receiver, convert between packed Offset longs and AnimationVector2D,
 * save and restore a SelectionRegistrarImpl through its saver, rebuild a RestoredSelection from a
 * saved list, or check a trimmed name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless apart from kind, so one instance can serve repeated calls with different arguments.
 */
public final class SettingDescriber implements Function1 {
    /**
     * Kinds 0 to 28 each have a branch, and any other value, negatives included, falls to the
     * AnimationSpeed labels.
     */
    public final byte kind;

    public SettingDescriber(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Default result shared by kinds 21 and 22: ordinal 0 of Side and ordinal 10 of
        // CharsetKind both return it unchanged.
        String str = "Off";
        switch (kind) {
            case 0: {
                SemanticsPropertyReceiver consumer = (SemanticsPropertyReceiver) arg;
                // The hyphenated name is a Kotlin mangled function for an inline-class parameter,
                // which Java source cannot call directly. It is therefore reached by name through
                // Composer.callStatic, with the role passed as the int 3.
                Composer.callStatic(SemanticsPropertiesKt.class, "setRole-kuIjeqM", consumer, 3);
                return unit;
            }
            case 1: {
                SemanticsPropertyReceiver consumer = (SemanticsPropertyReceiver) arg;
                // Marks the node as a selectable group; the property holds Unit, so only its
                // presence matters.
                consumer.set(SemanticsProperties.INSTANCE.getSelectableGroup(), unit);
                return unit;
            }
            case 2: {
                // Offset is a Kotlin inline class over one long; its raw 64 bits are read by
                // calling unbox-impl by name.
                long packed = (Long) Composer.callOn(Offset.class, arg, "unbox-impl");
                // Masking off both sign bits makes the comparison ignore signs, and a match maps
                // to (NaN, NaN). Otherwise the high 32 bits become v1 and the low 32 bits v2, so
                // 0x3F80000040000000 gives (1.0, 2.0).
                return (0x7fffffff7fffffffL & packed) != 9205357640488583168L ? new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (4294967295L & packed))) : new AnimationVector2D(Float.NaN, Float.NaN);
            }
            case 3: {
                AnimationVector2D point = (AnimationVector2D) arg;
                // Inverse packing: v1's raw bits go to the high half, and the low half is masked
                // to 32 bits so a negative v2 cannot sign-extend over v1. (1.0, 2.0) packs back to
                // 0x3F80000040000000.
                return Composer.callStatic(Offset.class, "box-impl", ((long) Float.floatToRawIntBits(point.getV1()) << 32) | (Float.floatToRawIntBits(point.getV2()) & 4294967295L));
            }
            case 4:
                // The scope lambda answers true for any value, so nothing is rejected as
                // unsaveable.
                return SelectionRegistrarImpl.Companion.getSaver().save(value -> true, (SelectionRegistrarImpl) arg);
            case 5: {
                long j = ((Long) arg).longValue();
                // arg must be a Long; any other type throws ClassCastException at the cast.
                return SelectionRegistrarImpl.Companion.getSaver().restore(j);
            }
            case 6: {
                List options = (List) arg;
                RestoredSelection snapHost = new RestoredSelection();
                // Expected layout: index 0 is a list of categories and index 1 is an Integer or
                // something else. When index 1 is an Integer, indices 2 to 7 hold a long, a
                // direction name, an int, a long, a direction name and a boolean.
                List categoryValues = (List) options.get(0);
                // getClass throws NullPointerException here if REGISTRY is null, before any list
                // is built.
                RestoredEntry.REGISTRY.getClass();
                // Sized to the number of categories, which is its upper bound once nulls are
                // dropped.
                ArrayList entries = new ArrayList(categoryValues.size());
                int index = 0;
                int length = categoryValues.size();
                while (index < length) {
                    Object category = categoryValues.get(index);
                    RestoredEntry entry = (RestoredEntry) ((Function1) RestoredEntry.REGISTRY.handler).invoke(category);
                    // Categories that the handler maps to null are dropped, so entries may be
                    // shorter than categoryValues.
                    if (entry != null) {
                        entries.add(entry);
                    }
                    index++;
                }
                // The entries list is stored even when it is empty or when index 1 is not an
                // Integer.
                snapHost.entriesState.setValue(entries);
                Object countValue = options.get(1);
                // A non-Integer at index 1, null included, means no pair is restored: pairState is
                // left untouched and indices 2 onward are never read.
                Integer primaryCount = countValue instanceof Integer ? (Integer) countValue : null;
                if (primaryCount != null) {
                    long primary = ((Long) options.get(2)).longValue();
                    String primaryMode = (String) options.get(3);
                    int secondary = ((Integer) options.get(4)).intValue();
                    long secondaryCount = ((Long) options.get(5)).longValue();
                    String secondaryMode = (String) options.get(6);
                    boolean lastOrigin = ((Boolean) options.get(7)).booleanValue();
                    // valueOf throws IllegalArgumentException for a name that is not a
                    // ResolvedTextDirection constant.
                    ResolvedTextDirection primaryModeValue = ResolvedTextDirection.valueOf(primaryMode);
                    ResolvedTextDirection secondaryModeValue = ResolvedTextDirection.valueOf(secondaryMode);
                    // The first anchor takes the Integer from index 1 and the long from index 2;
                    // the second mirrors it with indices 4 and 5.
                    Selection.AnchorInfo setting = new Selection.AnchorInfo(primaryModeValue, primaryCount, primary);
                    Selection.AnchorInfo secondarySetting = new Selection.AnchorInfo(secondaryModeValue, secondary, secondaryCount);
                    Selection pair = new Selection(setting, secondarySetting, lastOrigin);
                    // pairState is set only on this path; otherwise the returned snapHost keeps
                    // whatever its constructor gave pairState.
                    snapHost.pairState.setValue(pair);
                }
                return snapHost;
            }
            case 7:
                // True only for a null argument.
                return arg == null;
            case 8:
                return "";
            case 9:
                // Answers true whatever the argument.
                return Boolean.TRUE;
            case 10: {
                EditableFieldMode mode = (EditableFieldMode) arg;
                int ordinal = mode.ordinal();
                // Ordinal 0 gives the every-field label and ordinal 1 the app-only label.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        return "Never (app only)";
                    }
                    Errors.noWhenBranchMatched();
                    return null;
                }
                return "Every eligible text field";
            }
            case 11:
                return null;
            case 12: {
                String input = (String) arg;
                // Validator: null means the trimmed name is accepted, and otherwise the hint text
                // is returned.
                String name = StringUtils.trim(input).toString();
                // Names shorter than 3 characters after trimming skip both scans and get the hint,
                // for example " Jo ".
                if (name.length() >= 3) {
                    int length = name.length();
                    int letterIndex = 0;
                    // Finds the first letter, and letterIndex ends at -1 when there is none. An
                    // all-apostrophe name such as "'''" is therefore rejected even though it would
                    // pass the second scan.
                    while (true) {
                        if (letterIndex >= length) {
                            letterIndex = -1;
                            break;
                        }
                        if (Character.isLetter(name.charAt(letterIndex))) {
                            break;
                        }
                        letterIndex++;
                    }
                    if (letterIndex != -1) {
                        int charIndex = 0;
                        // Every character must be a letter or an apostrophe, and reaching the end
                        // returns null, as for "O'Neil". "Ann-Marie" breaks at the hyphen and
                        // falls through to the hint.
                        while (true) {
                            if (charIndex >= length) {
                                return null;
                            }
                            char ch = name.charAt(charIndex);
                            if (!Character.isLetter(ch) && ch != '\'') {
                                break;
                            }
                            charIndex++;
                        }
                    }
                }
                return "Letters only, at least 3.";
            }
            case 13: {
                InstalledApp app = (InstalledApp) arg;
                return app.packageName;
            }
            case 14: {
                ParsedMode mode = (ParsedMode) arg;
                return mode.label();
            }
            case 15: {
                ParsedMode mode = (ParsedMode) arg;
                // Six ordinals, 0 to 5, each have one description; higher ordinals reach
                // noWhenBranchMatched.
                switch (mode.ordinal()) {
                    case 0:
                        return "Exactly what the model returned, with nothing changed.";
                    case 1:
                        return "Spacing tidied and a closing full stop. Random capitals from the model are flattened; names like VocaPhone stay.";
                    case 2:
                        return "Sentence capitalization and a closing full stop. Mid-sentence Title Case from the model is flattened.";
                    case 3:
                        return "Sentences kept, but no closing full stop.";
                    case 4:
                        return "All lowercase, sentences joined with commas.";
                    case 5:
                        return "Every statement ends with an exclamation mark.";
                    default:
                        Errors.noWhenBranchMatched();
                        return null;
                }
            }
            case 16: {
                ColorScheme scheme = (ColorScheme) arg;
                // Short labels for the three ColorScheme ordinals; kind 17 gives the matching
                // longer descriptions in the same order.
                int ordinal = scheme.ordinal();
                if (ordinal == 0) {
                    return "Unchanged";
                }
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    return "Traditional (Hong Kong)";
                }
                return "Traditional (Taiwan)";
            }
            case 17: {
                ColorScheme scheme = (ColorScheme) arg;
                int ordinal = scheme.ordinal();
                if (ordinal == 0) {
                    return "Chinese comes out the way the model writes it, usually Simplified.";
                }
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    return "\u8f6f\u4ef6 becomes \u8edf\u4ef6: Hong Kong characters and vocabulary.";
                }
                return "\u8f6f\u4ef6 becomes \u8edf\u9ad4: Taiwan characters and vocabulary.";
            }
            case 18: {
                FieldFilter filter = (FieldFilter) arg;
                // The checks nest from the last ordinal back: 0 maps to one hour, 1 to one day and
                // 2 to one week.
                int ordinal = filter.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        return "1 week";
                    }
                    return "1 day";
                }
                return "1 hour";
            }
            case 19: {
                Density2 density = (Density2) arg;
                int ordinal = density.ordinal();
                // The nested checks run from the last ordinal back, so ordinal 0 ends on the
                // outermost return, Compact.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        return "Tall";
                    }
                    return "Default";
                }
                return "Compact";
            }
            case 20: {
                LogLevel level = (LogLevel) arg;
                int ordinal = level.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        return "Never";
                    }
                    return "Always";
                }
                return "Auto";
            }
            case 21: {
                // Ordinal 0 returns str, which is still "Off" from the start of invoke; ordinals 1
                // and 2 give the sides.
                Side side = (Side) arg;
                int ordinal = side.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        return "Right";
                    }
                    return "Left";
                }
                return str;
            }
            case 22: {
                CharsetKind sound = (CharsetKind) arg;
                // Assigning str in each branch leaves ordinal 10 with the initial "Off", the same
                // label kind 21 uses.
                switch (sound.ordinal()) {
                    case 0:
                        str = "Lift";
                        return str;
                    case 1:
                        str = "Flick";
                        return str;
                    case 2:
                        str = "Ember";
                        return str;
                    case 3:
                        str = "Step";
                        return str;
                    case 4:
                        str = "Voca";
                        return str;
                    case 5:
                        str = "Soft";
                        return str;
                    case 6:
                        str = "Chirp";
                        return str;
                    case 7:
                        str = "Scale";
                        return str;
                    case 8:
                        str = "Drop";
                        return str;
                    case 9:
                        str = "Glass";
                        return str;
                    case 10:
                        return str;
                    default:
                        Errors.noWhenBranchMatched();
                        return null;
                }
            }
            case 23: {
                CharsetKind sound = (CharsetKind) arg;
                // Descriptions for the same eleven CharsetKind ordinals that kind 22 labels, in
                // the same order, with ordinal 10 describing no sound.
                switch (sound.ordinal()) {
                    case 0:
                        str = "Rising chime when dictation starts and stops.";
                        return str;
                    case 1:
                        str = "Short snap when dictation starts and stops.";
                        return str;
                    case 2:
                        str = "Warm, muted start and stop cues.";
                        return str;
                    case 3:
                        str = "Two-note step up to start, down to stop.";
                        return str;
                    case 4:
                        str = "Default VocaPhone start and stop cues.";
                        return str;
                    case 5:
                        str = "Quiet, short start and stop cues.";
                        return str;
                    case 6:
                        str = "Bright chirp when dictation starts and stops.";
                        return str;
                    case 7:
                        str = "A short scale up to start, down to stop.";
                        return str;
                    case 8:
                        str = "Falling tone when dictation starts and stops.";
                        return str;
                    case 9:
                        str = "Bright tap when dictation starts and stops.";
                        return str;
                    case 10:
                        str = "No sound when dictation starts or stops.";
                        return str;
                    default:
                        Errors.noWhenBranchMatched();
                        return null;
                }
            }
            case 24: {
                AppConfig config = (AppConfig) arg;
                byte minutes = config.minutes;
                // minutes is a signed byte, so its values run from -128 to 127. Only exactly 1 is
                // singular: 1 gives "1 minute", 5 gives "5 minutes" and 0 gives "0 minutes".
                int minuteCount = minutes;
                return minutes == 1 ? "1 minute" : minuteCount + " minutes";
            }
            case 25: {
                AudioRouteType route = (AudioRouteType) arg;
                return route.displayName();
            }
            case 26: {
                TagType timeout = (TagType) arg;
                // Five TagType ordinals run from the shortest to the longest hold time; kind 27
                // describes the same five in the same order.
                int ordinal = timeout.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    Errors.noWhenBranchMatched();
                                    return null;
                                }
                                return "Until the app closes";
                            }
                            return "10 minutes";
                        }
                        return "2 minutes";
                    }
                    return "30 seconds";
                }
                return "Immediately";
            }
            case 27: {
                TagType timeout = (TagType) arg;
                int ordinal = timeout.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    Errors.noWhenBranchMatched();
                                    return null;
                                }
                                return "Stay loaded until VocaPhone is killed or Android needs the RAM.";
                            }
                            return "Stay warm through a longer break.";
                        }
                        return "A short pause between dictations will not reload.";
                    }
                    return "Keep the model ready for a quick follow-up.";
                }
                return "Unload as soon as you stop dictating.";
            }
            case 28: {
                Speed speed = (Speed) arg;
                // Speed ordinals 0 to 2 run from the fastest setting to the most accurate one.
                int ordinal = speed.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        return "Accurate";
                    }
                    return "Balanced";
                }
                return "Fast";
            }
            default: {
                // Reached for every kind not listed above, so a wrong kind makes the cast to
                // AnimationSpeed fail.
                AnimationSpeed strength = (AnimationSpeed) arg;
                int ordinal = strength.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        return "Aggressive";
                    }
                    return "Normal";
                }
                return "Mild";
            }
        }
    }
}
