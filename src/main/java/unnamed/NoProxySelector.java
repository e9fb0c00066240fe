/*
 * ProxySelector that sends every non-null URI direct by returning a one-element list holding
 * Proxy.NO_PROXY, and ignores connection failures; INSTANCE is a shared instance.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        if (uri != null) {
            return ay.J(Proxy.NO_PROXY);
        }
        // A null uri is reported to the helper with a message instead of getting a list.
        GlRenderOps.throwIllegalArgumentText("uri must not be null");
        return null;
    }
}
