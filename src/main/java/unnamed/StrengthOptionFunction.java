package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The line under each autocorrect strength in its choice row (kind 0): what the keyboard does at
 * that strength (AutocorrectTuning: lenient for mild, strict for aggressive).
 */
public final class StrengthOptionFunction implements Function1 {
    public final byte kind;

    public StrengthOptionFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option) {
        switch ((AnimationSpeed) option) {
            case MILD:
                return "Fixes only clear typos.";
            case AGGRESSIVE:
                return "Fixes more, even when less sure.";
            default:
                return "Fixes common typos.";
        }
    }
}
