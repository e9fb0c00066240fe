/*
 * Implements a Sink in two modes chosen by kind. In kind 0, source is a Deflater and sink is a
 * RealSink: write feeds the buffer's segments into the deflater one at a time, drainDeflater moves
 * compressed bytes into the RealSink's buffer, and close finishes the stream, ends the deflater
 * and closes the RealSink. In other kinds, source is a Deflation codec and sink is a
 * ForwardingTimeout: writes and flushes pass to the codec connection's sink while open, and close
 * detaches the timeout and changes the codec's state.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

/**
 * A sink that compresses data written to it with a {@link Deflater} (kind 0), or that
 * forwards writes to a codec's sink until closed (other kinds).
 */
public final class DeflaterSink implements Sink {
    /**
     * Set by close in both modes; later closes do nothing and, outside kind 0, writes and flushes
     * are refused or skipped.
     */
    public boolean closed;
    public Object sink;
    public Object source;
    public final int kind;

    public DeflaterSink(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        switch (kind) {
            case 0 -> {
                Deflater deflater = (Deflater) this.source;
                java.util.Objects.requireNonNull(source);
                // byteCount must lie within the source buffer's size.
                CoreUtils.checkOffsetAndCount(source.size, 0L, byteCount);
                while (byteCount > 0L) {
                    Segment segment = source.head;
                    // Each pass takes the smaller of what is left and what the head segment holds;
                    // with 10000 bytes left and 8192 readable in the head, the first pass deflates
                    // 8192 and the next 1808.
                    int toDeflate = (int) Math.min(byteCount, (long) (segment.limit - segment.pos));
                    deflater.setInput(segment.data, segment.pos, toDeflate);
                    // drainDeflater returns only once the deflater needs input, so it has used the
                    // whole array range before the segment is advanced and possibly recycled
                    // below.
                    drainDeflater(false);
                    final int time = toDeflate;
                    source.size -= (long) time;
                    segment.pos += time;
                    if (segment.pos == segment.limit) {
                        source.head = segment.pop();
                        BufferPool.recycle(segment);
                    }
                    byteCount -= (long) time;
                }
                // Replacing the input with an empty array stops the deflater from referring to a
                // segment array that may already be back in the pool.
                deflater.setInput(ByteArrays.EMPTY, 0, 0);
            }
            default -> {
                java.util.Objects.requireNonNull(source);
                // A closed sink goes through checkOpen and writes nothing.
                if (this.closed) {
                    Preconditions.checkOpen("closed");
                    return;
                }
                Bounds.checkOffsetAndCount(source.size, 0L, byteCount);
                ((RealSink) ((Deflation) this.source).connection.sink).write(source, byteCount);
            }
        }
    }

    @Override
    public void flush() {
        switch (kind) {
            case 0 -> {
                // Mode 2 is Deflater.SYNC_FLUSH, which pushes out all pending compressed data
                // before the RealSink is flushed.
                drainDeflater(true);
                ((RealSink) sink).flush();
            }
            default -> {
                if (!this.closed) {
                    ((RealSink) ((Deflation) this.source).connection.sink).flush();
                }
            }
        }
    }

    @Override
    public Timeout timeout() {
        return switch (kind) {
            // Kind 0 reports the timeout of the sink beneath the RealSink; other kinds report the
            // ForwardingTimeout.
            case 0 -> ((RealSink) sink).sink.timeout();
            default -> (ForwardingTimeout) this.sink;
        };
    }

    /**
     * Deflates into the tail segment of the RealSink's buffer until the deflater produces nothing
     * and asks for more input; when it produces nothing but does not yet need input, the loop
     * tries again.
     */
    public void drainDeflater(boolean sync) {
        Deflater deflater = (Deflater) this.source;
        RealSink realSink = (RealSink) this.sink;
        Buffer buffer = realSink.buffer;
        while (true) {
            Segment segment = buffer.writableSegment(1);
            byte[] bArr = segment.data;
            int i = segment.limit;
            int deflated;
            try {
                if (sync) {
                    // A segment holds 8192 bytes, so 8192 - limit is the free space after the
                    // written bytes.
                    deflated = deflater.deflate(bArr, i, 8192 - i, 2);
                } else {
                    deflated = deflater.deflate(bArr, i, 8192 - i);
                }
            } catch (IllegalStateException b8) {
                throw sneakyThrow(new IOException("Deflater already closed", b8));
            } catch (NullPointerException b82) {
                throw sneakyThrow(new IOException("Deflater already closed", b82));
            }
            // New output extends the segment and the buffer size, and emitCompleteSegments lets
            // the RealSink write out full segments.
            if (deflated > 0) {
                segment.limit += deflated;
                buffer.size += (long) deflated;
                realSink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // writableSegment may have added a segment that got no output; an empty one is
                // removed and recycled so the buffer does not keep it.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    BufferPool.recycle(segment);
                }
                return;
            }
        }
    }

    @Override
    public void close() {
        switch (kind) {
            case 0 -> {
                Deflater deflater = (Deflater) this.source;
                if (this.closed) {
                    return;
                }
                // Each close step runs even if an earlier one fails; only the first failure is
                // kept and thrown at the end.
                Throwable thisThrowable1 = null;
                try {
                    deflater.finish();
                    drainDeflater(false);
                } catch (Throwable firstError) {
                    thisThrowable1 = firstError;
                }
                try {
                    deflater.end();
                } catch (Throwable thisThrowable) {
                    if (thisThrowable1 == null) {
                        thisThrowable1 = thisThrowable;
                    }
                }
                try {
                    ((RealSink) this.sink).close();
                } catch (Throwable thisThrowable) {
                    if (thisThrowable1 == null) {
                        thisThrowable1 = thisThrowable;
                    }
                }
                // The flag is set even when a step failed, so a second close returns at once.
                this.closed = true;
                if (thisThrowable1 == null) {
                    return;
                }
                throw sneakyThrow(thisThrowable1);
            }
            default -> {
                Deflation codec = (Deflation) this.source;
                if (!this.closed) {
                    // The delegate is swapped for Timeout.NONE before its timeout and deadline are
                    // cleared, so later use of the forwarding timeout no longer reaches it.
                    this.closed = true;
                    ForwardingTimeout forwardingTimeout = (ForwardingTimeout) this.sink;
                    Timeout delegate = forwardingTimeout.delegate;
                    forwardingTimeout.delegate = Timeout.NONE;
                    delegate.clearTimeout();
                    delegate.clearDeadline();
                    codec.state = 3;
                }
            }
        }
    }

    @Override
    public String toString() {
        return switch (kind) {
            // Shows the wrapped RealSink in kind 0 and falls back to Object.toString for other
            // kinds.
            case 0 -> "DeflaterSink(" + (RealSink) this.sink + ')';
            default -> super.toString();
        };
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
