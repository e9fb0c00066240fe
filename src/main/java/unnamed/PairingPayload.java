package unnamed;

/** What a pairing code carries: host is the checked gateway address, code the bearer token. */
public final class PairingPayload {
    public String host;
    public String code;
}
