package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 22: turns a token found in text into a WordToken, with the text between the previous
 * token's end (held by in) and this token as its space; a protected placeholder is fixed.
 */
public final class ViewRequest implements Function1 {
    public final byte kind;
    public String text;
    public IndexHolder in;

    public ViewRequest(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        RegexMatch match = (RegexMatch) value;
        IndexSpan range = match.range();
        String space = text.substring(Math.min(in.value, range.start), range.start);
        in.value = range.end + 1;
        String token = match.value();
        return new WordToken(token, space, TokenizedText.PLACEHOLDER_PATTERN.matches(token));
    }
}
