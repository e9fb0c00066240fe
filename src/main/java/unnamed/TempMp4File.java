package unnamed;

import java.io.File;

/**
 * close deletes only tempFile; outputFile is never touched here.
 */
public final class TempMp4File implements AutoCloseable {
    public static final ScreenKeys COMPANION = new ScreenKeys((byte) 0);
    public static final tx1 AUDIO_MP4_TYPE;
    public final File outputFile;
    public final tx1 mediaType;
    public final File tempFile;

    static {
        MediaTypeFactory factory = tx1.c;
        // Parsed once, when the class loads.
        AUDIO_MP4_TYPE = ObjectUtils.parseMediaType("audio/mp4");
    }

    public TempMp4File(File file, tx1 mediaType, File file2) {
        this.outputFile = file;
        this.mediaType = mediaType;
        this.tempFile = file2;
    }

    @Override
    public final void close() {
        File file = this.tempFile;
        // A null tempFile makes close a no-op.
        if (file != null) {
            FileIo.deleteQuietly(file);
        }
    }
}
