/*
 * Identifies a connection route by its request address, proxy and socket address, with equality
 * over all three and a readable description.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyRoute {
   public RouteAddress request;
   public Proxy proxy;
   public InetSocketAddress socketAddress;

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ProxyRoute) {
         ProxyRoute other1 = (ProxyRoute)other;
         return other1.request.equals(this.request) && other1.proxy.equals(this.proxy) && other1.socketAddress.equals(this.socketAddress);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from 527, which is 17 × 31, and folds in each field with 31.
      return ((527 + this.request.hashCode()) * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      StreamEndpoint url = this.request.url;
      String hostName = url.host;
      InetSocketAddress address = this.socketAddress;
      InetAddress inetAddress = address.getAddress();
      String str;
      if (inetAddress != null && (str = inetAddress.getHostAddress()) != null) {
         str = AddressUtil.format(str);
      } else {
         str = null;
      }

      // Host names that contain a colon are put in brackets so the port suffix can't be misread.
      if (StringSearch.contains(hostName, ':')) {
         builder.append("[");
         builder.append(hostName);
         builder.append("]");
      } else {
         builder.append(hostName);
      }

      // The URL port is shown when it differs from the socket port, or when the host already
      // equals the resolved address and nothing else follows. For example, host H on port 443
      // resolved to A with no proxy gives H at A:443.
      if (url.port != address.getPort() || hostName.equals(str)) {
         builder.append(":");
         builder.append(url.port);
      }

      if (!hostName.equals(str)) {
         if (this.proxy.equals(Proxy.NO_PROXY)) {
            builder.append(" at ");
         } else {
            builder.append(" via proxy ");
         }

         // A socket address with no resolved InetAddress prints as <unresolved>.
         if (str == null) {
            builder.append("<unresolved>");
         } else if (StringSearch.contains(str, ':')) {
            builder.append("[");
            builder.append(str);
            builder.append("]");
         } else {
            builder.append(str);
         }

         builder.append(":");
         builder.append(address.getPort());
      }

      return builder.toString();
   }
}
