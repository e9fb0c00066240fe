package unnamed;

/** What a storage check before a model download found (StorageInfo: not enough storage). */
public interface StorageCheckResult {
}
