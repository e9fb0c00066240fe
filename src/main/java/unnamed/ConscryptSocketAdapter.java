/*
 * Lets a TLS socket layer use Conscrypt-specific handling. A socket qualifies only when
 * ConscryptAdapterImpl.supported is true and Conscrypt recognizes the socket, and each call to
 * createAdapter returns a fresh ConscryptAdapterImpl.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
   @Override
   public final boolean isSupported(SSLSocket socket) {
      boolean supported;
      if (ConscryptAdapterImpl.supported && Conscrypt.isConscrypt(socket)) {
         supported = true;
      } else {
         supported = false;
      }

      return supported;
   }

   @Override
   public final SocketAdapterInstance createAdapter(SSLSocket socket) {
      return new ConscryptAdapterImpl();
   }
}
