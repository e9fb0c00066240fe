package unnamed;

/** A downloaded file whose SHA-256 differs from the catalog's. */
public final class ChecksumMismatchException extends Exception {
    public ChecksumMismatchException(String modelId, String expected, String actual) {
        super(modelId + " failed its checksum: expected " + expected + ", got " + actual + ".");
    }
}
