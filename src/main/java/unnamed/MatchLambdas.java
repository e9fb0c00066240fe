package unnamed;

import kotlin.jvm.functions.Function1;

/** NEXT_MATCH: from one match to the next (RegexMatch.next), for PatternWrapper.findAll. */
public final class MatchLambdas implements Function1<Object, Object> {
    public static final MatchLambdas NEXT_MATCH = new MatchLambdas();

    private MatchLambdas() {
    }

    @Override
    public final Object invoke(Object match) {
        return ((RegexMatch) match).next();
    }
}
