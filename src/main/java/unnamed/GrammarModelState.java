/*
 * Immutable snapshot of a model's download state: readiness, an in-progress flag, byte counts and
 * an optional failure message. It offers value equality, a matching hash, readable text and a
 * bitmask-driven copy.
 */
package unnamed;

public final class GrammarModelState {
    public final boolean ready;
    public final boolean downloading;
    public final long downloadedBytes;
    public final long totalBytes;
    public final String failure;

    public GrammarModelState(boolean z, boolean z2, long j, long j2, String str) {
        this.ready = z;
        this.downloading = z2;
        this.downloadedBytes = j;
        this.totalBytes = j2;
        this.failure = str;
    }

    /**
     * Each bit set in i takes that field from the source, and a clear bit takes the parameter. Bit
     * 8 differs: when clear, totalBytes becomes a fixed constant, since no parameter exists for
     * it. Example: i = 27 (bits 1, 2, 8, 16) with j = 500 keeps ready, downloading, totalBytes and
     * failure, and sets downloadedBytes to 500.
     */
    public static GrammarModelState copy(
            GrammarModelState grammarModelState,
            boolean z,
            boolean z2,
            long j,
            String str,
            int i) {
        if ((i & 1) != 0) {
            z = grammarModelState.ready;
        }
        if ((i & 2) != 0) {
            z2 = grammarModelState.downloading;
        }
        if ((i & 4) != 0) {
            j = grammarModelState.downloadedBytes;
        }
        long j2 = (i & 8) != 0 ? grammarModelState.totalBytes : 28115617L;
        if ((i & 16) != 0) {
            str = grammarModelState.failure;
        }
        return new GrammarModelState(z, z2, j, j2, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrammarModelState)) {
            return false;
        }
        GrammarModelState t = (GrammarModelState) obj;
        if (this.ready != t.ready) {
            return false;
        }
        if (this.downloading != t.downloading) {
            return false;
        }
        if (this.downloadedBytes != t.downloadedBytes) {
            return false;
        }
        if (this.totalBytes != t.totalBytes) {
            return false;
        }
        if (!ObjectUtils.equals(this.failure, t.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Applies the usual 31-multiplier chain over ready, downloading, downloadedBytes and
        // totalBytes, then adds failure's hash, or 0 when failure is null.
        int c =
                (Boolean.hashCode(this.ready) * 31 + Boolean.hashCode(this.downloading)) * 31;
        int d = (c + Long.hashCode(this.downloadedBytes)) * 31;
        int d2 = (d + Long.hashCode(this.totalBytes)) * 31;
        String e = this.failure;
        return d2 + (e == null ? 0 : e.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder e =
                new StringBuilder("GrammarModelState(ready=")
                        .append(this.ready)
                        .append(", downloading=")
                        .append(this.downloading)
                        .append(", downloadedBytes=")
                        .append(this.downloadedBytes)
                        .append(", totalBytes=")
                        .append(this.totalBytes)
                        .append(", failure=");
        // The failure text and the closing parenthesis are appended by StringFormatter.finish, not
        // by the builder directly.
        return StringFormatter.finish(e, this.failure, ")");
    }
}
