package unnamed;

import kotlin.jvm.functions.Function1;

/** Kinds 14 and 15: a token's text. Kind 26: the word at a token index of target. */
public final class TokenMapper implements Function1 {
    public final byte kind;
    public TokenSequence target;

    public TokenMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 26) {
            return target.word(((Number) value).intValue());
        }
        return ((Token2) value).text;
    }
}
