/*
 * Holds a map of stream specs together with the highest supported frame rate, compared and hashed
 * by value over both fields.
 */
package unnamed;

import java.util.Map;

public final class StreamSpecQueryResult {
    public Map streamSpecs;
    public int maxSupportedFrameRate;

    @Override
    public final String toString() {
        return "StreamSpecQueryResult(streamSpecs=" + this.streamSpecs + ", maxSupportedFrameRate=" + this.maxSupportedFrameRate + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the map hash plus the rate hash, so equal results hash alike;
        // streamSpecs must be non-null here.
        return (this.streamSpecs.hashCode() * 31) + Integer.hashCode(this.maxSupportedFrameRate);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamSpecQueryResult)) {
            return false;
        }
        StreamSpecQueryResult other = (StreamSpecQueryResult) o;
        if (!ObjectUtils.equal(this.streamSpecs, other.streamSpecs) || this.maxSupportedFrameRate != other.maxSupportedFrameRate) {
            return false;
        }
        return true;
    }
}
