package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * One speech model of the catalog: where its files are fetched from (repo at revision, under
 * folder), the files with size and SHA-256, the memory it needs, the languages it covers and the
 * engine that runs it.
 */
public final class ModelSpec {
    public final String id;
    public final String name;
    public final EngineType engine;
    public final String repo;
    public final String revision;
    public final List<FileRef> files;
    public final long sizeBytes;
    public final byte minMemoryGb;
    public final String detail;
    public final boolean englishOnly;
    public final String folder;
    public final Set languages;
    public final boolean translation;
    public final boolean lightweight;
    public final SherpaFamily sherpaFamily;
    /** The bytes a download fetches: the sum of the file sizes. */
    public final long totalBytes;

    /**
     * Each set mask bit gives its argument the default: 0x400 folder null, 0x800 no language list,
     * 0x1000 translation false, 0x2000 lightweight true, 0x4000 sherpaFamily null.
     */
    public ModelSpec(String id, String name, EngineType engine, String repo, String revision, List files, long sizeBytes,
            int minMemoryGb, String detail, boolean englishOnly, String folder, Set supportedLanguages, boolean translation,
            boolean lightweight, SherpaFamily sherpaFamily, int mask) {
        this.id = id;
        this.name = name;
        this.engine = engine;
        this.repo = repo;
        this.revision = revision;
        this.files = files;
        this.sizeBytes = sizeBytes;
        this.minMemoryGb = (byte) minMemoryGb;
        this.detail = detail;
        this.englishOnly = englishOnly;
        this.folder = (mask & 0x400) != 0 ? null : folder;
        this.languages = (mask & 0x800) != 0 || supportedLanguages == null ? java.util.Collections.emptySet() : supportedLanguages;
        this.translation = (mask & 0x1000) == 0 && translation;
        this.lightweight = (mask & 0x2000) != 0 || lightweight;
        this.sherpaFamily = (mask & 0x4000) != 0 ? null : sherpaFamily;
        long total = 0L;
        for (Object file : files) {
            total += ((FileRef) file).size;
        }
        this.totalBytes = total;
    }

    /** The download size for display, for example "83 MB" or "1.2 GB". */
    public String sizeLabel() {
        return formatBytes(totalBytes);
    }

    public String downloadLabel() {
        return sizeLabel();
    }

    public static String formatBytes(long bytes) {
        double mb = bytes / 1_000_000.0;
        if (mb >= 1000.0) {
            return String.format(Locale.ROOT, "%.1f GB", mb / 1000.0);
        }
        return String.format(Locale.ROOT, "%.0f MB", mb);
    }

    /** The languages this model can translate into: Whisper's translate task gives English only; null without translation. */
    public Set translationTargets() {
        return translation ? java.util.Collections.singleton("en") : null;
    }

    /** The hotword vocabulary asset another version's specs name; this version's specs carry none. */
    public String vocabularyAssetName() {
        return null;
    }

    @Override
    public String toString() {
        return "ModelSpec(id=" + id + ", name=" + name + ", engine=" + engine + ")";
    }
}
