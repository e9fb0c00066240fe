package unnamed;

/** A result that is either a value (ParsedPairing for a pairing code) or a failure (ErrorResult, Failed). */
public interface Outcome {
}
