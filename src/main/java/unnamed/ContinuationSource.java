/*
 * Source that reads a block of data spread over continuation frames of one stream. read returns
 * bytes from the current frame while left is nonzero; when left reaches zero, it skips the padding
 * and, unless flag bit 4 is set, reads the next frame header and loops. A following frame that is
 * not type 9 throws an IOException, and a changed stream id reports a failure through
 * ErrorLog.fail and returns 0.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements Source2 {
    public int flags;
    /**
     * Bytes still unread in the current frame's payload.
     */
    public int left;
    /**
     * Padding bytes to skip once the payload is used up; reset to 0 after skipping.
     */
    public int padding;
    public FrameSource source;
    /**
     * Stream id of the current frame; each following header must carry the same id.
     */
    public int streamId;

    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            sink.getClass();
            while (true) {
                int remaining = this.left;
                FrameSource frameSource = this.source;
                if (remaining != 0) {
                    // Reads at most min(byteCount, left), so a read never runs into the next frame
                    // header; for example, left 100 and byteCount 8192 read at most 100 bytes. A
                    // -1 from the underlying source is passed on.
                    long read = frameSource.read(sink, Math.min(byteCount, remaining));
                    if (read == -1) {
                        return -1L;
                    }
                    this.left -= (int) read;
                    return read;
                }
                frameSource.skip(this.padding);
                this.padding = 0;
                // Flag bit 4 on the last header ends the block, so read returns -1 without reading
                // another header.
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                // Saved so the stream id in the new header can be compared with the previous one.
                int previousStreamId = this.streamId;
                this.left = FrameReader.readMedium(frameSource);
                int type = frameSource.readByte() & 255;
                this.flags = frameSource.readByte() & 255;
                Logger logger = FrameLogger.logger;
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(FrameNames.frameLog(true, this.streamId, this.left, type, this.flags));
                }
                // Masking with Integer.MAX_VALUE drops the top bit of the 32-bit stream id.
                this.streamId = frameSource.readInt() & Integer.MAX_VALUE;
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
                if (this.streamId != previousStreamId) {
                    ErrorLog.fail("TYPE_CONTINUATION streamId changed");
                    return 0L;
                }
            }
        } catch (Throwable e) {
            // Every throwable, including the checked IOException, is rethrown unchanged, so read
            // does not have to declare it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
