package unnamed;

/**
 * One file of a downloadable model: its path inside the model, its size in bytes, its SHA-256 in
 * hex, and, when set, the path to fetch it from instead of path.
 */
public final class FileRef {
    public final String path;
    public final long size;
    public final String sha256;
    public final String overrideUrl;

    public FileRef(String path, long size, String sha256, String overrideUrl) {
        this.path = path;
        this.size = size;
        this.sha256 = sha256;
        this.overrideUrl = overrideUrl;
    }
}
