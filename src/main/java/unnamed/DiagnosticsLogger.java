package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The diagnostics event log, files/diagnostics/events.log: one line an event with the time, the
 * app version, where it happened and what. Writes and reads of the file hold this object's lock,
 * and a failed write loses only that event.
 */
public final class DiagnosticsLogger {
    public static final Companion Companion = new Companion();

    public File file;
    public String version;
    public LogLevel level;
    /** Events written since the log was created or last cleared. */
    public int eventCount;

    public final synchronized void log(String event, String source) {
        String line = System.currentTimeMillis() + "\t" + version + "\t" + source + "\t" + event + "\n";
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file, true)) {
                out.write(line.getBytes(StandardCharsets.UTF_8));
            }
            eventCount++;
        } catch (IOException e) {
            // the event is dropped; logging never stops the app
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
