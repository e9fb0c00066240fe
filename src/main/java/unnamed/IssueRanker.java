package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys for StyleChecker's issues (lower sorts first). Kind 0 ranks corrections for the
 * overlap pass: pattern rules first, then dictionary spelling, then the sentence model, and
 * within one source the heavier category (weights from checker's config). Kind 1 orders issues
 * at the same place: heavier categories first.
 */
public final class IssueRanker implements Function1 {
    public final byte kind;
    public StyleChecker checker;

    public IssueRanker(byte kind) {
        this.kind = kind;
    }

    private double weight(SearchItem item) {
        Map weights = checker.config.categoryWeights;
        Object weight = weights.get(item.category);
        return weight != null ? ((Number) weight).doubleValue() : 1.0;
    }

    @Override
    public final Object invoke(Object value) {
        SearchItem item = (SearchItem) value;
        if (kind == 0) {
            // Source rank in steps of 1000, less the category weight (weights stay far below 1000).
            return item.type.ordinal() * 1000.0 - weight(item);
        }
        return -weight(item);
    }
}
