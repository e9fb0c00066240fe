/*
 * Holds a format, a payload and a duration in milliseconds and returns them through the
 * TimedContentBase getters; getPayload returns the Buffer2 field as a ByteChannelSource.
 */
package unnamed;

public final class TimedContent extends TimedContentBase {
    public ContentFormat format;
    public Buffer2 payload;
    public long durationMs;

    @Override
    public final long getDurationMs() {
        return this.durationMs;
    }

    @Override
    public final ContentFormat getFormat() {
        return this.format;
    }

    @Override
    public final ByteChannelSource getPayload() {
        return this.payload;
    }
}
