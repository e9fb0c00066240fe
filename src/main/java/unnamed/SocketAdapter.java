/*
 * Per-socket strategy that tells whether it handles a given SSLSocket and supplies that socket's
 * AlpnProvider, which may throw NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean matchesSocket(SSLSocket sslSocket);

    AlpnProvider getPlatformSettings(SSLSocket sslSocket) throws NoSuchMethodException;
}
