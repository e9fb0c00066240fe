/*
 * When called, sends a window update for one stream through the HTTP/2 connection's writer. If the
 * write throws IOException, the connection is closed with PROTOCOL_ERROR for both codes and the
 * exception. All three fields must be set before call runs.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class WindowUpdateTask implements Action {
    public Http2Connection connection;
    public int streamId;
    public int windowSize;

    @Override
    public final Object call() {
        Http2Connection conn = connection;
        int streamId = this.streamId;
        int windowSize = this.windowSize;

        try {
            conn.writer.windowUpdate(streamId, windowSize, true);
        } catch (IOException e) {
            ErrorCode error = ErrorCode.PROTOCOL_ERROR;
            conn.close(error, error, e);
        }

        return Unit.INSTANCE;
    }
}
