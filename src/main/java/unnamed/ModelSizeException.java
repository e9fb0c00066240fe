package unnamed;

/**
 * A model larger than the free storage (AppHelpers.downloadErrorMessage's ModelSizeException): the
 * download is refused before it starts; [storage] holds the free and the needed bytes.
 */
public final class ModelSizeException extends Exception {
    public final StorageInfo storage;

    public ModelSizeException(StorageInfo storage) {
        this.storage = storage;
    }
}
