package unnamed;

import kotlin.jvm.functions.Function1;

/** A choice row's label for an option; kind 29: the autocorrect strength's label. */
public final class LabelFunction implements Function1 {
    public final byte kind;

    public LabelFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option) {
        return ((AnimationSpeed) option).label;
    }
}
