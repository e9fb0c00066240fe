/*
 * Action whose kind byte picks one of five small jobs using the target and argument fields. Kind 0
 * copies a record's sessionId into a MutableState; kind 1 runs an HTTP/2 connection's
 * frame-reading loop; kind 2 passes an installed app's package name to a callback. Kind 3 calls a
 * two-argument callback with an item's key and its negated enabled flag, and any other kind passes
 * the argument to a one-argument callback.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

public final class SwitchTask implements Action {
    public final byte kind;
    public Object target;
    public Object argument;

    public SwitchTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Object unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((MutableState) argument).setValue(((DictationRecordEntity) target).sessionId);
                return unit;
            case 1:
                // Reads frames until the peer stops, then closes the connection with the matching codes
                Http2Connection http2Connection = (Http2Connection) argument;
                Http2Reader reader = (Http2Reader) target;
                IOException e = null;
                // These INTERNAL_ERROR defaults are used only when something other than an
                // IOException leaves the try. The finally block still closes with them, and the
                // throwable then propagates.
                ErrorCode connectionCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
                try {
                    // The first frame is read in preface mode; if it fails, the connection is
                    // closed as a protocol error.
                    // The served Http2Reader takes okhttp's own handler: the connection's reader runnable.
                    if (!reader.nextFrame(true, http2Connection.getReaderRunnable())) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Later frames are read in normal mode until nextFrame returns false. That
                    // counts as a clean end: the connection closes with NO_ERROR and its streams
                    // with CANCEL.
                    while (reader.nextFrame(false, http2Connection.getReaderRunnable())) {
                    }
                    connectionCode = ErrorCode.NO_ERROR;
                    streamCode = ErrorCode.CANCEL;
                } catch (IOException e2) {
                    e = e2;
                    connectionCode = ErrorCode.PROTOCOL_ERROR;
                    streamCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Runs on every outcome, so the connection and the reader are closed even when
                    // reading fails.
                    http2Connection.close$okhttp(connectionCode, streamCode, e);
                    Util.closeQuietly(reader);
                }
                return unit;
            case 2:
                ((Function1) target).invoke(((InstalledApp) argument).packageName);
                return unit;
            case 3:
                ((Function2) target).invoke(OtherVersion.field(argument, "key"), Boolean.valueOf(!(Boolean) OtherVersion.field(argument, "enabled")));
                return unit;
            default:
                ((Function1) target).invoke(argument);
                return unit;
        }
    }
}
