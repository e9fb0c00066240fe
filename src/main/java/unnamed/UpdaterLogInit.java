/*
 * Registers a fixed tag with Logging once, when the class is first initialized.
 */
package unnamed;

public final class UpdaterLogInit {
    static {
        Logging.register("WMFgUpdater");
    }
}
