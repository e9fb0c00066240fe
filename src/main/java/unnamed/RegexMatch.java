package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

/**
 * Kotlin's MatcherMatchResult under the name the files use: one match of a pattern in input, its
 * range (end included), text and group values, and the next match after it.
 */
public final class RegexMatch implements kotlin.text.MatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchResult result;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.result = matcher.toMatchResult();
    }

    public final IndexSpan range() {
        return new IndexSpan(result.start(), result.end() - 1, 1);
    }

    public final String value() {
        return result.group();
    }

    /** The text of each group, group 0 (the whole match) first; a group that took no part is "". */
    public final MatchGroups groupValues() {
        return new MatchGroups(result);
    }

    public final MatchGroups groups() {
        return groupValues();
    }

    /** The next match after this one, or null; after an empty match the search starts one further. */
    public final RegexMatch next() {
        int nextIndex = result.end() + (result.end() == result.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new RegexMatch(nextMatcher, input) : null;
    }

    @Override
    public final IntRange getRange() {
        return new IntRange(result.start(), result.end() - 1);
    }

    @Override
    public final String getValue() {
        return value();
    }

    @Override
    public final List<String> getGroupValues() {
        return groupValues();
    }

    @Override
    public final MatchGroupCollection getGroups() {
        return new Groups();
    }

    /** Each group with its text and range, null for a group that took no part. */
    private final class Groups extends AbstractCollection<MatchGroup> implements MatchGroupCollection {
        @Override
        public MatchGroup get(int index) {
            int start = result.start(index);
            return start < 0 ? null : new MatchGroup(result.group(index), new IntRange(start, result.end(index) - 1));
        }

        @Override
        public int size() {
            return result.groupCount() + 1;
        }

        @Override
        public Iterator<MatchGroup> iterator() {
            List<MatchGroup> groups = new ArrayList<>(size());
            for (int i = 0; i < size(); i++) {
                groups.add(get(i));
            }
            return groups.iterator();
        }
    }

    @Override
    public final kotlin.text.MatchResult.Destructured getDestructured() {
        return new kotlin.text.MatchResult.Destructured(this);
    }
}
