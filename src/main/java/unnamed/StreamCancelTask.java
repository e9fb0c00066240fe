/*
 * Task acting on one stream of an i71 connection, identified by streamId; both fields are set
 * after construction. Kind 0, and every kind other than 1, first passes the id with ip0.CANCEL to
 * n0.q and then removes the id from p0. Kind 1 only removes it. Every path returns Unit.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class StreamCancelTask implements jy0 {
    public final byte kind;
    public i71 connection;
    public int streamId;

    public StreamCancelTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                i71 connection = this.connection;
                int id = this.streamId;
                // getClass() on a0 throws NullPointerException when a0 is null, before anything
                // else runs.
                connection.a0.getClass();
                try {
                    // lets the IOException handler compile when the writer declares no checked exception
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.n0.q(id, ip0.CANCEL);
                    // p0 is changed only while holding the connection's monitor, so the change is
                    // serialized with other code that synchronizes on the same connection.
                    synchronized (connection) {
                        connection.p0.remove(id);
                    }
                } catch (IOException ignored) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                i71 connection = this.connection;
                int id = this.streamId;
                connection.a0.getClass();
                // Kind 1 sends nothing to n0 and only forgets the stream id.
                synchronized (connection) {
                    connection.p0.remove(id);
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0.
            default: {
                i71 connection = this.connection;
                int id = this.streamId;
                connection.a0.getClass();
                try {
                    // lets the IOException handler compile when the writer declares no checked exception
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.n0.q(id, ip0.CANCEL);
                    synchronized (connection) {
                        connection.p0.remove(id);
                    }
                } catch (IOException ignored) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
