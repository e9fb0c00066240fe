/*
 * Builds a Connection and turns a SpellCheckException from its constructor into a
 * ConnectionException that wraps it.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

public final class ConnectionFactory {
    public static Connection create(Context context, Object value, LinkedHashSet set) throws ConnectionException {
        try {
            return new Connection(context, value, set);
        } catch (SpellCheckException ex) {
            throw new ConnectionException(ex);
        }
    }
}
