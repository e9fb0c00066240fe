package unnamed;

import java.util.Objects;

/**
 * One issue found in a text: the range [start, end) it covers and its original text, the
 * replacement (null for an issue that only points something out), the range to show
 * [displayStart, displayEnd), the kind of issue (id, category, title, message), lenient, the
 * source type and, for a pattern rule, the rule's name. The spell checker reads the id as ruleId
 * and the shown range as contextStart and contextEnd.
 */
public final class SearchItem {
    public final int start;
    public final int end;
    public final String originalText;
    public final String replacement;
    public final int displayStart;
    public final int displayEnd;
    public final int contextStart;
    public final int contextEnd;
    public final String id;
    public final String ruleId;
    public final RuleCategory category;
    public final String title;
    public final String message;
    public final boolean lenient;
    public final RuleType type;
    public final String ruleName;

    public SearchItem(int start, int end, String originalText, String replacement, int displayStart, int displayEnd, String id,
            RuleCategory category, String title, String message, boolean lenient, RuleType type, String ruleName) {
        this.start = start;
        this.end = end;
        this.originalText = originalText;
        this.replacement = replacement;
        this.displayStart = displayStart;
        this.displayEnd = displayEnd;
        this.contextStart = displayStart;
        this.contextEnd = displayEnd;
        this.id = id;
        this.ruleId = id;
        this.category = category;
        this.title = title;
        this.message = message;
        this.lenient = lenient;
        this.type = type;
        this.ruleName = ruleName;
    }

    public final String original() {
        return originalText;
    }

    public final String replacement() {
        return replacement;
    }

    public final String id() {
        return id;
    }

    /** A sure correction (not lenient) is pinned: the keyboard shows it first. */
    public final boolean isPinned() {
        return replacement != null && !lenient;
    }

    /** An issue with a replacement can be applied; the others only point something out. */
    public final boolean isCorrection() {
        return replacement != null;
    }

    /** The text with this replacement put over [start, end). */
    public final String applyTo(String text) {
        return replacement == null ? text : text.substring(0, start) + replacement + text.substring(end);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchItem)) {
            return false;
        }
        SearchItem o = (SearchItem) other;
        return start == o.start && end == o.end && Objects.equals(originalText, o.originalText) && Objects.equals(replacement, o.replacement)
                && displayStart == o.displayStart && displayEnd == o.displayEnd && Objects.equals(id, o.id) && category == o.category
                && Objects.equals(title, o.title) && Objects.equals(message, o.message) && lenient == o.lenient && type == o.type
                && Objects.equals(ruleName, o.ruleName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(start, end, originalText, replacement, displayStart, displayEnd, id, category, title, message, lenient, type, ruleName);
    }

    @Override
    public final String toString() {
        return "SearchItem(start=" + start + ", end=" + end + ", original=" + originalText + ", replacement=" + replacement + ", id=" + id
                + ", category=" + category + ", message=" + message + ", type=" + type + ")";
    }
}
