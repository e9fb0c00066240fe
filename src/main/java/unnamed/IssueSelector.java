package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys of an issue: kind 6 the length of the text a correction replaces (shorter first), kind
 * 7 its start, kind 8 its end.
 */
public final class IssueSelector implements Function1 {
    public final byte kind;

    public IssueSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SearchItem item = (SearchItem) value;
        switch (kind) {
            case 6:
                return item.end - item.start;
            case 7:
                return item.start;
            default:
                return item.end;
        }
    }
}
