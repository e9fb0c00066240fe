/*
 * Reads bytes into a Buffer2 from one of two backends picked by kind. Kind 0 wraps an InputStream
 * and fills the sink's tail segment directly. Any other kind is the reading end of a Pipe: it
 * takes bytes from the pipe's shared buffer while holding the pipe's ReentrantLock, and waits on
 * its Condition while that buffer is empty. close follows the same split, either closing the
 * stream or flagging the pipe's source side closed and waking every waiter. Both read paths use
 * timeout, so it must be set before read2 is called.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ByteSource implements Source2 {
    /**
     * 0 selects the InputStream path and every other value selects the Pipe path; source must hold
     * the matching type or the casts fail.
     */
    public final byte kind;
    public Object source;

    public Timeout timeout;

    public ByteSource(byte b) {
        this.kind = b;
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                ((InputStream) this.source).close();
                return;
            default:
                Pipe pipe = (Pipe) this.source;
                ReentrantLock reentrantLock = (ReentrantLock) pipe.lock;
                reentrantLock.lock();
                try {
                    // Setting sourceClosed under the lock and then signalling all waiters lets
                    // threads blocked on the pipe's condition see the close at once.
                    pipe.sourceClosed = true;
                    ((Condition) pipe.condition).signalAll();
                    return;
                } finally {
                    reentrantLock.unlock();
                }
        }
    }

    @Override
    public final Timeout getTimeout() {
        switch (this.kind) {
            case 0:
                Timeout timeout = this.timeout;
                return timeout;
            default:
                Timeout timeout2 = this.timeout;
                return timeout2;
        }
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                return "source(" + ((InputStream) this.source) + ")";
            default:
                return super.toString();
        }
    }

    @Override
    public final long read2(Buffer2 sink, long byteCount) {
        try {
            long w;
            byte b = this.kind;
            Object obj = this.source;
            sink.getClass();
            switch (b) {
                case 0:
                    if (byteCount == 0) {
                        return 0L;
                    }
                    if (byteCount < 0) {
                        Checks.throwIllegalArgument(Messages.format(byteCount, "byteCount < 0: "));
                        return 0L;
                    }
                    try {
                        this.timeout.g();
                        BufferSegment segment = sink.writableSegment(1);
                        // Caps the read at the room left before the segment's 8192 boundary, so
                        // one call never spans two segments; for example, limit 8000 and byteCount
                        // 1000 read at most 192 bytes.
                        int min = (int) Math.min(byteCount, 8192 - segment.limit);
                        int read = ((InputStream) obj).read(segment.data, segment.limit, min);
                        if (read == -1) {
                            // At end of stream, an empty tail segment is unlinked from head and
                            // recycled, so the sink is never left holding a segment with no data.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentPool.recycle(segment);
                            }
                            return -1L;
                        }
                        // The segment limit and the sink size both advance by the bytes read,
                        // keeping the buffer's total in step with its segments.
                        segment.limit += read;
                        long j = read;
                        sink.size += j;
                        return j;
                    } catch (AssertionError e) {
                        // An AssertionError that ErrorUtil classes as an I/O failure surfaces as
                        // an IOException; any other propagates unchanged.
                        if (ErrorUtil.isIoFailure(e)) {
                            throw new IOException(e);
                        }
                        throw e;
                    }
                default:
                    Pipe pipe = (Pipe) obj;
                    ReentrantLock reentrantLock = (ReentrantLock) pipe.lock;
                    reentrantLock.lock();
                    try {
                        boolean closed = pipe.sourceClosed;
                        Condition condition = (Condition) pipe.condition;
                        if (closed) {
                            throw new IllegalStateException("closed");
                        }
                        if (pipe.canceled) {
                            throw new IOException("canceled");
                        }
                        Buffer2 buffer2;
                        // Each pass rereads pipe.buffer, and -1 is returned only once the buffer
                        // is empty and the sink side is closed, so data written before the close
                        // is still delivered; cancellation is checked again after every wait.
                        while (true) {
                            buffer2 = (Buffer2) pipe.buffer;
                            if (buffer2.size != 0) {
                                break;
                            }
                            if (pipe.sinkClosed) {
                                return -1L;
                            }
                            this.timeout.awaitSignal(condition);
                            if (pipe.canceled) {
                                throw new IOException("canceled");
                            }
                        }
                        w = buffer2.read2(sink, byteCount);
                        // Taking bytes frees space in the pipe buffer, so every thread waiting on
                        // the shared condition is woken.
                        condition.signalAll();
                        return w;
                    } finally {
                        reentrantLock.unlock();
                    }
            }
        } catch (Throwable th) {
            // Checked exceptions, such as the IOExceptions above, leave unwrapped even though
            // read2 declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions that the interface method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
