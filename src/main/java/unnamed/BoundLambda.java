package unnamed;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;

/** Kind 10: the first match of the PatternWrapper first in the text second, or null. */
public final class BoundLambda implements Function0<Object> {
    public final byte kind;
    public Object first;
    public Object second;

    public BoundLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CharSequence input = (CharSequence) second;
        Matcher matcher = ((PatternWrapper) first).pattern.matcher(input);
        return matcher.find(0) ? new RegexMatch(matcher, input) : null;
    }
}
