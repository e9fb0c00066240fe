package unnamed;

/** One process exit Android recorded for the app (ApplicationExitInfo). */
public final class ExitRecord {
    public long timestamp;
    public int reason;
    public int status;
    public int importance;
    public long rss;
}
