package unnamed;

/** The part of the settings that decides where dictation runs: the local model and the gateway token. */
public final class SnapshotState {
    public boolean localTranscriptionEnabled;
    public String localModelId;
    public boolean hasUsableToken;
}
