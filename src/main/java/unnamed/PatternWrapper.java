/*
 * Wraps a compiled java.util.regex Pattern with helpers for full matching, matching at an offset,
 * lazy iteration over matches, literal or computed replacement, and splitting. Each method builds
 * its own Matcher, so wrappers share only the immutable Pattern.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternWrapper implements Serializable {
    public final Pattern pattern;

    public PatternWrapper(String str) {
        this.pattern = Pattern.compile(str);
    }

    // Lazily yields successive matches, starting at index 0
    public static LazySequence findAll(PatternWrapper patternWrapper, CharSequence charSequence) {
        if (charSequence.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + charSequence.length());
        }
        // Nothing is matched yet: the first lambda finds the first match and NEXT_MATCH derives
        // each later one as the sequence is consumed. The fence orders the field writes before the
        // lambda is handed on.
        BoundLambda firstMatch = new BoundLambda((byte) 10);
        firstMatch.first = patternWrapper;
        firstMatch.second = charSequence;
        VarHandle.storeStoreFence();
        MatchLambdas nextMatch = MatchLambdas.NEXT_MATCH;
        LazySequence sequence = new LazySequence((byte) 2);
        sequence.seed = firstMatch;
        sequence.step = nextMatch;
        return sequence;
    }

    public final RegexMatch matchAt(String str, int i) {
        // Transparent, non-anchoring bounds let lookarounds see text before i and keep ^ and $
        // from matching at the region edges. lookingAt needs the match to start at i but not to
        // reach the end; e.g. "\d+" on "ab12" gives "12" at i=2 and null at i=0.
        Matcher matcherRegion = this.pattern.matcher(str).useAnchoringBounds(false).useTransparentBounds(true).region(i, str.length());
        if (matcherRegion.lookingAt()) {
            return new RegexMatch(matcherRegion, str);
        }
        return null;
    }

    public final boolean matches(CharSequence charSequence) {
        return this.pattern.matcher(charSequence).matches();
    }

    public final String replaceWith(CharSequence charSequence, UnaryFunction transform) {
        Matcher matcher = this.pattern.matcher(charSequence);
        int position = 0;
        RegexMatch match;
        // With no match, the input is returned as a string unchanged.
        if (!matcher.find(0)) {
            match = null;
        } else {
            match = new RegexMatch(matcher, charSequence);
        }
        if (match == null) {
            return charSequence.toString();
        }
        int length = charSequence.length();
        StringBuilder sb = new StringBuilder(length);
        do {
            // Copies the text since the previous match, then the transform's output; range().last
            // is inclusive, hence +1. With "\d" wrapped in brackets, "a1b2" becomes "a[1]b[2]".
            sb.append(charSequence, position, match.range().first);
            sb.append((CharSequence) transform.invoke(match));
            position = match.range().last + 1;
            match = match.next();
        } while (position < length && match != null);
        if (position < length) {
            sb.append(charSequence, position, length);
        }
        return sb.toString();
    }

    public final String replaceAllText(String str, String str2) {
        // The replacement is a Matcher replacement string, so "$" and backslashes in it act as
        // group references and escapes.
        String strReplaceAll = this.pattern.matcher(str).replaceAll(str2);
        return strReplaceAll;
    }

    public final List split(CharSequence charSequence) {
        int start = 0;
        StringUtils.checkNonNegative(0);
        Matcher matcher = this.pattern.matcher(charSequence);
        // With no match, the result is a one-element list holding the whole input.
        if (!matcher.find()) {
            return CollectionUtils.listOf(charSequence.toString());
        }
        ArrayList arrayList = new ArrayList(10);
        do {
            // Pieces lie between consecutive matches, and leading, adjacent and trailing empties
            // are kept; e.g. "a,,b," split on "," gives ["a", "", "b", ""].
            arrayList.add(charSequence.subSequence(start, matcher.start()).toString());
            start = matcher.end();
        } while (matcher.find());
        arrayList.add(charSequence.subSequence(start, charSequence.length()).toString());
        return arrayList;
    }

    @Override
    public final String toString() {
        // Returns the pattern's source text.
        String string = this.pattern.toString();
        return string;
    }
}
