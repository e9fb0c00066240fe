/*
 * Key for a set or map of issues: equal id, start and end make one key, and hashCode hashes the
 * same three fields.
 */
package unnamed;

import java.util.Objects;

/** Identity of a non-correction issue: the same id over the same range is reported once. */
public final class IssueKey {
    public final String id;
    public final Integer start;
    public final Integer end;

    public IssueKey(String id, Integer start, Integer end) {
        this.id = id;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IssueKey)) {
            return false;
        }
        IssueKey o = (IssueKey) other;
        // Objects.equals compares the boxed Integers by value and lets null starts or ends match
        // each other.
        return Objects.equals(id, o.id) && Objects.equals(start, o.start) && Objects.equals(end, o.end);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, start, end);
    }
}
