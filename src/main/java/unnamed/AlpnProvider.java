/*
 * Contract for ALPN protocol negotiation on an SSLSocket: report whether it is available, whether
 * a socket supports it, configure the offered protocols and read back the selected one.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnProvider {
    boolean isAvailable();

    void configureProtocols(SSLSocket sSLSocket, String str, List list, ProtocolBuffer buffer) throws EOFException, NoSuchMethodException;

    boolean supportsAlpn(SSLSocket sSLSocket);

    String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException;
}
