/*
 * Key wrapper whose equality, hash and string form come from its provider. The no-argument
 * constructor leaves provider null, which makes hashCode throw. The other constructor throws on a
 * null provider.
 */
package unnamed;

public final class ProviderKey extends KeyBase {
    public ProviderRef provider;

    public ProviderKey() {
    }

    public ProviderKey(ProviderRef provider) {
        super();
        provider.getClass();
        this.provider = provider;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderKey)) {
            return false;
        }
        return ObjectUtils.areEqual(this.provider, ((ProviderKey) obj).provider);
    }

    public final int hashCode() {
        return this.provider.hashCode();
    }

    public final String toString() {
        return "Key(key=" + this.provider + ")";
    }
}
