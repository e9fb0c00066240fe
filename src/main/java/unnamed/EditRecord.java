/*
 * Value holder for four parallel lists (words, ids, starts, decisions) with field-by-field
 * equality, a matching hash and a readable dump.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EditRecord {
    public ArrayList words;
    public List ids;
    public List starts;
    public ArrayList decisions;

    /**
     * Equality needs all four fields non-null on this instance, because each is compared with
     * equals on this side.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditRecord)) {
            return false;
        }
        EditRecord pass = (EditRecord) obj;
        return this.words.equals(pass.words) && this.ids.equals(pass.ids) && this.starts.equals(pass.starts) && this.decisions.equals(pass.decisions);
    }

    public final int hashCode() {
        // Combines the four lists' hashes with multiplier 31 through the mixing helper, using the
        // same fields as equals so equal records hash alike.
        return this.decisions.hashCode() + HashUtils.mix(this.starts, HashUtils.mix(this.ids, this.words.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        ArrayList arrayList = this.words;
        List list = this.ids;
        List list2 = this.starts;
        ArrayList arrayList2 = this.decisions;
        StringBuilder sb = new StringBuilder();
        sb.append("Pass(words=");
        sb.append(arrayList);
        sb.append(", ids=");
        sb.append(list);
        sb.append(", starts=");
        sb.append(list2);
        sb.append(", decisions=");
        sb.append(arrayList2);
        sb.append(")");
        return sb.toString();
    }
}
