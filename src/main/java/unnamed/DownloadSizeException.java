/*
 * A checked error whose message compares byte counts; for example, prefix "File" with 10 and 20
 * gives "File downloaded 10 bytes; expected 20.".
 */
package unnamed;

public final class DownloadSizeException extends Exception {
    public DownloadSizeException(String prefix, long actual, long expected) {
        super(prefix + " downloaded " + actual + " bytes; expected " + expected + ".");
    }
}
