/*
 * Immutable record of six fields with value equality. equals and hashCode cover all six fields, so
 * reports that are equal also hash alike.
 */
package unnamed;

public final class ConnectionReport {
    public final boolean reachable;
    public final boolean tokenValid;
    public final String engine;
    public final boolean engineReady;
    public final Boolean streamingSupported;
    public final String message;

    /**
     * engine and message must not be null, because equals and hashCode call methods on them
     * directly. streamingSupported is the only field that may be null.
     */
    public ConnectionReport(boolean reachable, boolean tokenValid, String engine, boolean engineReady, Boolean streamingSupported, String message) {
        this.reachable = reachable;
        this.tokenValid = tokenValid;
        this.engine = engine;
        this.engineReady = engineReady;
        this.streamingSupported = streamingSupported;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConnectionReport) {
            ConnectionReport report = (ConnectionReport) obj;
            // streamingSupported goes through pe1.j since it may be null; the other fields are
            // compared with == or equals.
            return this.reachable == report.reachable && this.tokenValid == report.tokenValid && this.engine.equals(report.engine) && this.engineReady == report.engineReady && pe1.j(this.streamingSupported, report.streamingSupported) && this.message.equals(report.message);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int c = HashUtils.combineBoolean(HashUtils.combine(HashUtils.combineBoolean(Boolean.hashCode(this.reachable) * 31, 31, this.tokenValid), 31, this.engine), 31, this.engineReady);
        Boolean streamingSupported = this.streamingSupported;
        // A null streamingSupported adds 0 here, which differs from the Boolean hash codes 1231
        // for true and 1237 for false, so null never collides with either value.
        int i = (c + (streamingSupported == null ? 0 : streamingSupported.hashCode())) * 31;
        return this.message.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "ConnectionReport(reachable=" + this.reachable + ", tokenValid=" + this.tokenValid + ", engine=" + this.engine + ", engineReady=" + this.engineReady + ", streamingSupported=" + this.streamingSupported + ", message=" + this.message + ")";
    }
}
