package unnamed;

import java.io.IOException;
import java.net.UnknownHostException;

/**
 * How a failed model download is told to the user and whether its staged bytes are kept:
 * AppHelpers.downloadErrorMessage and isRetryable (AppHelpers.kt stays out of the build), its
 * ChecksumException being ChecksumMismatchException here.
 */
public final class DownloadErrors {
    private DownloadErrors() {
    }

    /**
     * A network or disk error leaves staged bytes worth resuming from; a file of the wrong size or
     * checksum does not, nor does any other error.
     */
    public static boolean canResume(Throwable error, Object unused) {
        return error instanceof IOException;
    }

    public static String describe(String modelName, Throwable error) {
        // The exception's own message wins; the generic free-space text is used only when the
        // message is null.
        if (error instanceof ModelSizeException) {
            String message = error.getMessage();
            return message != null ? message : "There is not enough free space for " + modelName + ".";
        }
        if (error instanceof DownloadSizeException || error instanceof ChecksumMismatchException) {
            return modelName + " did not match its checksum, so the download was discarded. Tap Retry to download it again.";
        }
        if (error instanceof UnknownHostException) {
            return "No internet connection. Connect, then tap Retry to continue the download.";
        }
        if (error instanceof IOException) {
            return "The connection dropped. Tap Retry to continue the download.";
        }
        return modelName + " could not be downloaded. Tap Retry to try again.";
    }
}
