package unnamed;

/** A pairing code that parsed: its gateway address and token. */
public final class ParsedPairing implements Outcome {
    public PairingPayload payload;
}
