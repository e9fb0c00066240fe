package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/** Kotlin's groupValues under the name the files use: each group's text, "" for a group that took no part. */
public final class MatchGroups extends AbstractList<String> {
    private final MatchResult result;

    public MatchGroups(MatchResult result) {
        this.result = result;
    }

    @Override
    public final String get(int index) {
        String group = result.group(index);
        return group != null ? group : "";
    }

    @Override
    public final int size() {
        return result.groupCount() + 1;
    }
}
