/*
 * Value record pairing a text with its suggestion and tone lists, statistics and a pending flag.
 * It is compared and hashed field by field.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class Report {
    public final String text;
    public final List suggestions;
    public final List tones;
    public final TextStatistics stats;
    public final boolean modelPending;

    /**
     * text must not be null. The lists and statistics are stored as given, but equals and hashCode
     * later call methods on them.
     */
    public Report(String text, List list, List list2, TextStatistics textStatistics, boolean z) {
        text.getClass();
        this.text = text;
        this.suggestions = list;
        this.tones = list2;
        this.stats = textStatistics;
        this.modelPending = z;
    }

    /**
     * Bit 0 of i keeps report.text instead of str, and bit 1 keeps report.suggestions instead of
     * list. Bit 2 keeps the tones; without it tones become an empty list. stats and modelPending
     * are always carried over. Example: i = 1 with a new list L gives the old text, L and empty
     * tones. A null resulting text or list throws.
     */
    public static Report copy(Report report, String str, List list, int i) {
        String str2 = (i & 1) != 0 ? report.text : str;
        List list2 = (i & 2) != 0 ? report.suggestions : list;
        List list3 = (i & 4) != 0 ? report.tones : EmptyList.INSTANCE;
        TextStatistics textStatistics = report.stats;
        boolean z = report.modelPending;
        report.getClass();
        str2.getClass();
        list2.getClass();
        return new Report(str2, list2, list3, textStatistics, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Report) {
                Report report = (Report) obj;
                if (ObjectUtils.areEqual(this.text, report.text) && this.suggestions.equals(report.suggestions) && this.tones.equals(report.tones) && this.stats.equals(report.stats) && this.modelPending == report.modelPending) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Hash chain with multiplier 31 over the fields in the order equals compares them. The text
     * hash is multiplied by 31, each list is mixed in by HashUtils.mixHash, stats is added and the
     * sum multiplied by 31, and the flag's hash is added last.
     */
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int f = HashUtils.mixHash(this.suggestions, hashCode, 31);
        int f2 = HashUtils.mixHash(this.tones, f, 31);
        int hashCode2 = (this.stats.hashCode() + f2) * 31;
        return Boolean.hashCode(this.modelPending) + hashCode2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Report(text=");
        sb.append(this.text);
        sb.append(", suggestions=");
        sb.append(this.suggestions);
        sb.append(", tones=");
        sb.append(this.tones);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", modelPending=");
        return HashUtils.appendAndBuild(sb, this.modelPending, ")");
    }
}
