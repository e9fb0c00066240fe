/*
 * Pairs a host name with an InetAddress as a value key: keys are equal when both parts match
 * through pe1.j, and the hash is the host's hash times 31 plus the address hash, so both fields
 * must be non-null before hashing.
 */
package unnamed;

import java.net.InetAddress;

public final class HostAddressKey {
    public String host;
    public InetAddress address;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HostAddressKey) {
            HostAddressKey other = (HostAddressKey) obj;
            if (pe1.j(other.host, this.host) && pe1.j(other.address, this.address)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.host.hashCode() * 31) + this.address.hashCode());
    }

    @Override
    public final String toString() {
        return this.host + "/" + this.address.getHostAddress();
    }
}
