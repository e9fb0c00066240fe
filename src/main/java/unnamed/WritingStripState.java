/*
 * Immutable state for the writing strip: an optional report, a checking flag and an optional
 * autoFixed text. It has null-tolerant equality and hashing, and an issue count taken from the
 * report.
 */
package unnamed;

public final class WritingStripState {
    public final boolean checking;
    public final SearchUiState report;
    public final String autoFixed;

    public WritingStripState(SearchUiState searchUiState, boolean z, String str) {
        this.report = searchUiState;
        this.checking = z;
        this.autoFixed = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WritingStripState)) {
            return false;
        }
        WritingStripState writingStripState = (WritingStripState) obj;
        // report and autoFixed may be null, and two nulls compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.report, writingStripState.report) && this.checking == writingStripState.checking && kotlin.jvm.internal.Intrinsics.areEqual(this.autoFixed, writingStripState.autoFixed);
    }

    public final int getIssueCount() {
        // A null report counts as zero issues; otherwise the count is the size of its items list.
        SearchUiState searchUiState = this.report;
        if (searchUiState != null) {
            return searchUiState.items.size();
        }
        return 0;
    }

    public int hashCode() {
        SearchUiState searchUiState = this.report;
        // Hash is (reportHash * 31 + checkingHash) * 31 + autoFixedHash, using 0 for each null
        // field.
        int hash = (((searchUiState == null ? 0 : searchUiState.hashCode()) * 31) + Boolean.hashCode(this.checking)) * 31;
        String str = this.autoFixed;
        return hash + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        SearchUiState searchUiState = this.report;
        boolean z = this.checking;
        return "WritingStripState(report=" + searchUiState + ", checking=" + z + ", autoFixed=" + this.autoFixed + ")";
    }
}
