package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sequence predicates (kind 6: the element is null, which Kotlin's mapNotNull drops through a
 * filterNot).
 */
public final class EntryFilter implements Function1 {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element == null;
    }
}
