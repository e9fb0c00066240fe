/*
 * Pairs an output file and its media type with an optional temporary file, and deletes that
 * temporary file recursively on close. AUDIO_MP4_TYPE is parsed once from "audio/mp4".
 */
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import okhttp3.MediaType;

public final class TempMp4File implements AutoCloseable {
    public static final ScreenKeys COMPANION = new ScreenKeys((byte) 0);
    public static final MediaType AUDIO_MP4_TYPE;
    public final File outputFile;
    public final MediaType mediaType;
    public final File tempFile;

    static {
        MediaType.Companion factory = MediaType.Companion;
        AUDIO_MP4_TYPE = ObjectUtils.parseMediaType("audio/mp4");
    }

    /**
     * file2 may be null when there is nothing to clean up. outputFile is kept by close in every
     * case.
     */
    public TempMp4File(File file, MediaType mediaType, File file2) {
        this.outputFile = file;
        this.mediaType = mediaType;
        this.tempFile = file2;
    }

    @Override
    public final void close() {
        File file = this.tempFile;
        if (file != null) {
            // Recursive deletion also removes a directory's contents. The boolean result of
            // deleteRecursively is not checked.
            FilesKt.deleteRecursively(file);
        }
    }
}
