package unnamed;

import java.io.IOException;

/** How a failed model download is told to the user and whether its staged bytes are kept. */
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
        if (error instanceof DownloadSizeException || error instanceof ChecksumMismatchException) {
            return modelName + " was rejected: " + error.getMessage();
        }
        if (error instanceof IOException) {
            return modelName + " could not be downloaded. Check the connection and try again.";
        }
        String message = error.getMessage();
        return modelName + " could not be downloaded" + (message == null ? "." : ": " + message);
    }
}
