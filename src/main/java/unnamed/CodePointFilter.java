package unnamed;

import java.util.function.IntPredicate;

/** Kind 2: true for a code point in StyleChecker.emojis. */
public final class CodePointFilter implements IntPredicate {
    public final byte kind;

    public CodePointFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(int codePoint) {
        return StyleChecker.emojis.contains(codePoint);
    }
}
