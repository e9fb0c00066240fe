/*
 * Forwarding source that latches end of stream. After the delegate first returns -1, it closes
 * with ReadOutcome.END and answers -1 to later reads without touching the delegate. close() runs
 * the NORMAL close only if that end was never reached, then marks the source closed.
 */
package unnamed;

public final class ReadUntilEofSource extends ForwardingSource {
    public ReadUntilEofSource(Closer ownerSource, Source delegate) {
        super(ownerSource, delegate);
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        sink.getClass();

        // A negative count goes to the illegal-argument helper, with the count in the message,
        // before the closed state is checked.
        if (byteCount < 0) {
            GlRenderOps.throwIllegalArgument(Utils.concat(byteCount, "byteCount < 0: "));
            return 0;
        }

        if (!super.closed) {
            if (this.eofReached) {
                return -1;
            } else {
                var num = super.read(sink, byteCount);

                if (num == -1) {
                    this.eofReached = true;
                    this.closeWith(ReadOutcome.END);
                    return -1;
                } else {
                    return num;
                }
            }
        } else {
            GlRenderOps.throwIllegalStateText("closed");
            return 0;
        }
    }

    /**
     * Set only on the first -1 from the delegate. It also tells close() that the END close already
     * happened, so the NORMAL one is skipped.
     */
    public boolean eofReached;

    @Override
    public final void close() {
        // Returns early when already closed, so repeat calls do nothing.
        if (super.closed) {
            return;
        }
        if (!this.eofReached) {
            this.closeWith(Closer.NORMAL);
        }
        super.closed = true;
    }
}
