/*
 * Writes data in chunked form to the sink held in owner.c_2.T. Each f call sends the byte count, a
 * CRLF, the bytes and another CRLF. close sends the final zero chunk and sets owner.d to 3. close
 * and flush lock on this and return early once closed, while f reports "closed" through c.p
 * instead.
 */
package unnamed;

public final class ChunkedBodySink implements vo2 {
    public eq0 body;
    public boolean closed;
    public mx0 owner;

    @Override
    public final void close() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            ((y82) owner.c_2.T).B("0\r\n\r\n");
            eq0 timeout = this.body;
            m43 delegate = timeout.e;
            // m43.d is swapped in before a and b are called on the old delegate, so the body no
            // longer points at that delegate.
            timeout.e = m43.d;
            delegate.a();
            delegate.b();
            this.owner.d = 3;
        }
    }

    @Override // unnamed.vo2
    public final m43 d() {
        return this.body;
    }

    @Override // unnamed.vo2
    public final void f(el source, long byteCount) {
        source.getClass();
        if (this.closed) {
            c.p("closed");
            return;
        }
        if (byteCount == 0) {
            return;
        }
        y82 sink = (y82) this.owner.c_2.T;
        if (sink.S) {
            c.p("closed");
            return;
        }
        sink.R.L(byteCount);
        sink.c();
        sink.B("\r\n");
        sink.f(source, byteCount);
        sink.B("\r\n");
    }

    @Override // unnamed.vo2
    public final void flush() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            ((y82) this.owner.c_2.T).flush();
        }
    }
}
